/*
 * Wraps a parsed token response. The constructor installs the nested header, body and info types,
 * stores the raw XML text and runs the superclass load over the root element. The body creates an
 * Info before the shared body loading, so the info element's token, account, URL, group and code
 * fields are read into it. No list object is created, so a list element is ignored. The getters
 * turn absent values into empty strings.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public class CertTokenResponse extends Response {

    public class Header extends cert.sa.com.lib.Header {
        @Override
        public void load(Element root) {
            super.load(root);
        }
    }

    public class Body extends cert.sa.com.lib.Body {
        @Override
        public void load(Element root) {
            // A fresh Info on each load replaces any earlier one; without it, Body.load would skip
            // the info element.
            info = new Info();

            super.load(root);
        }
    }

    public class Info extends cert.sa.com.lib.Info {

        private String tokenYn; //토큰여부
        private String tokenInfo; //토큰정보
        private String unityId; //아이디
        private String unityPw; //영문비번
        private String unityUrl; //통합URL
        private String groupList; //그룹사목록
        private String intrlckCd; //연동코드
        private String bunchNo; //다발성번호

        @Override
        public void load(Element root) {

            // getChildText yields null for a missing child, so absent tags are stored here as
            // null.
            this.setTokenYn(root.getChildText("tokenYn"));
            this.setTokenInfo(root.getChildText("tokenInfo"));
            this.setUnityId(root.getChildText("unityId"));
            this.setUnityPw(root.getChildText("unityPw"));
            this.setUnityUrl(root.getChildText("unityUrl"));
            this.setGroupList(root.getChildText("groupList"));
            this.setIntrlckCd(root.getChildText("intrlckCd"));
            this.setBunchNo(root.getChildText("bunchNo"));

        }

        /**
         * Null is reported as an empty string, so callers can compare values without null checks.
         */
        public String getTokenYn() { return tokenYn == null ? "" : tokenYn;}
        public void setTokenYn(String tokenYn) {
            this.tokenYn = tokenYn;
        }
        public String getTokenInfo() { return tokenInfo == null ? "" : tokenInfo;}
        public void setTokenInfo(String tokenInfo) {
            this.tokenInfo = tokenInfo;
        }
        public String getUnityId() { return this.unityId == null ? "" : this.unityId;}
        public void setUnityId(String unityId) { this.unityId = unityId;}
        public String getUnityPw() { return this.unityPw == null ? "" : this.unityPw;}
        public void setUnityPw(String unityPw) { this.unityPw = unityPw;}

        public String getUnityUrl() { return this.unityUrl == null ? "" : this.unityUrl;}
        public void setUnityUrl(String unityUrl) { this.unityUrl = unityUrl;}
        public String getGroupList() { return groupList == null ? "" : groupList;}
        public void setGroupList(String groupList) {
            this.groupList = groupList;
        }
        public String getIntrlckCd() { return intrlckCd == null ? "" : intrlckCd;}
        public void setIntrlckCd(String intrlckCd) {
            this.intrlckCd = intrlckCd;
        }
        public String getBunchNo() { return bunchNo == null ? "" : bunchNo;}
        public void setBunchNo(String bunchNo) {
            this.bunchNo = bunchNo;
        }
    }

    public CertTokenResponse(Element root, String xmlText) {
        super(root);

        // Created as inner-class instances tied to this response, ahead of the load call at the
        // end of the constructor.
        this.header = new Header();
        this.body = new Body();

        this.xmlText = xmlText;

        super.load(root);
    }
}
