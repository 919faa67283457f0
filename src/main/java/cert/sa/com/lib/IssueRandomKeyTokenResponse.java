/*
 * Parses an IssueRandomKeyToken reply. The constructor installs the nested header, body and info
 * objects, keeps the raw XML text and runs the superclass load on the root. The body supplies a
 * new Info, so the info element's SMS flag, token, account, URL, group and bunchNo values are read
 * into it. No list object is made, so any list element is skipped. The getters map missing values
 * to empty strings.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public class IssueRandomKeyTokenResponse extends Response {

    public class Header extends cert.sa.com.lib.Header {
        @Override
        public void load(Element root) {
            super.load(root);
        }
    }

    public class Body extends cert.sa.com.lib.Body {
        @Override
        public void load(final Element root) {
            // Without this Info, Body.load would ignore the info element; each load gets a fresh
            // one.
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
        private String bunchNo; //다발성번호

        @Override
        public void load(final Element root) {

            // Absent child tags come back null from getChildText and are stored as null.
            this.setSmsYn(root.getChildText("smsYn"));
            this.setTokenInfo(root.getChildText("tokenInfo"));
            this.setUnityId(root.getChildText("unityId"));
            this.setUnityPw(root.getChildText("unityPw"));
            this.setUnityUrl(root.getChildText("unityUrl"));
            this.setGroupList(root.getChildText("groupList"));
            this.setBunchNo(root.getChildText("bunchNo"));
        }
        /**
         * Returns an empty string in place of null, as the other getters here do.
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

        public void setBunchNo(String bunchNo) {
            this.bunchNo = bunchNo;
        }
    }

    public IssueRandomKeyTokenResponse(Element root, String xmlText) {
        super(root);

        // Inner-class instances, created before the load call that ends the constructor.
        this.header = new Header();
        this.body = new Body();

        this.xmlText = xmlText;

        super.load(root);
    }
}
