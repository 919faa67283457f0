/*
 * Parses an IssueToken reply. The constructor installs the nested header, body and info objects,
 * stores the raw XML text and runs the superclass load on the root element. The body creates an
 * Info before the shared loading, so the info element's SMS flag, token, account, URL, group,
 * intrlckCd and bunchNo values are read into it. No list object exists, so a list element is
 * ignored. Every getter returns an empty string for a missing value.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public class IssueTokenResponse extends Response {

    public class Header extends cert.sa.com.lib.Header {
        @Override
        public void load(Element root) {
            super.load(root);
        }
    }

    public class Body extends cert.sa.com.lib.Body {
        @Override
        public void load(final Element root) {
            // A fresh Info is made on each load; Body.load reads the info element only when this
            // field is set.
            info = new Info();

            super.load(root);
        }
    }

    public class Info extends cert.sa.com.lib.Info {

        private String smsYn; //SMS 연동 여부
        private String tokenInfo; //토큰정보
        private String unityId; //아이디
        private String unityPw; //영문비번
        private String unityUrl; //통합URL
        private String groupList; //그룹사목록
        private String intrlckCd; //연동코드
        private String bunchNo; //다발성번호

        @Override
        public void load(final Element root) {

            // getChildText gives null for an absent tag, and that null is stored as is.
            this.setSmsYn(root.getChildText("smsYn"));
            this.setTokenInfo(root.getChildText("tokenInfo"));
            this.setUnityId(root.getChildText("unityId"));
            this.setUnityPw(root.getChildText("unityPw"));
            this.setUnityUrl(root.getChildText("unityUrl"));
            this.setGroupList(root.getChildText("groupList"));
            this.setIntrlckCd(root.getChildText("intrlckCd"));
            this.setBunchNo(root.getChildText("bunchNo"));
        }
        /**
         * Null becomes an empty string so callers need no null checks.
         */
        public String getSmsYn() { return smsYn == null ? "" : smsYn;}

        public void setSmsYn(String smsYn) {
            this.smsYn = smsYn;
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

    public IssueTokenResponse(Element root, String xmlText) {
        super(root);

        // Inner-class instances tied to this response, created before the final load call.
        this.header = new Header();
        this.body = new Body();

        // The raw XML is kept alongside the parsed tree.
        this.xmlText = xmlText;

        super.load(root);
    }
}
