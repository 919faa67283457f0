/*
 * Parses a token reply. The constructor installs this class's own Header and Body before calling
 * load, so the inherited loader fills these objects instead of hitting null fields. The element
 * passed in is the unityCert element of a real reply, or the root of the synthetic error document,
 * and its header and body children are read. Body.load installs a fresh Info bound to this
 * response, and Info.load copies the text of each known child element.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public class UnityCertTokenResponse extends Response {
    /**
     * txt is the raw reply kept for getXml; it is empty for error responses.
     */
    public UnityCertTokenResponse(Element root, String txt) {
        super(root);
        this.header = new Header();
        this.body = new Body();
        this.xmlText = txt;
        super.load(root);
    }

    /**
     * An inner class, so each Info belongs to one enclosing response instance.
     */
    public class Info extends cert.sa.com.lib.Info {
        private String bunchNo;
        private String groupList;
        private String intrlckCd;
        private String tokenInfo;
        private String tokenYn;
        private String unityId;
        private String unityPw;
        private String unityUrl;
        private String SmsYn;

        public Info() {
        }

        /**
         * getChildText returns null for a missing child, so absent fields stay null; the getters
         * turn null into an empty string, except getSmsYn.
         */
        public void load(Element root) {
            this.setTokenYn(root.getChildText("tokenYn"));
            this.setTokenInfo(root.getChildText("tokenInfo"));
            this.setUnityId(root.getChildText("unityId"));
            this.setUnityPw(root.getChildText("unityPw"));
            this.setUnityUrl(root.getChildText("unityUrl"));
            this.setGroupList(root.getChildText("groupList"));
            this.setIntrlckCd(root.getChildText("intrlckCd"));
            this.setBunchNo(root.getChildText("bunchNo"));
            // The element is read as smsYn with a lowercase s, unlike the field name.
            this.setSmsYn(root.getChildText("smsYn"));

        }

        public String getTokenYn() {
            return this.tokenYn == null ? "" : this.tokenYn;
        }

        public void setTokenYn(String tokenYn) {
            this.tokenYn = tokenYn;
        }

        public String getTokenInfo() {
            return this.tokenInfo == null ? "" : this.tokenInfo;
        }

        public void setTokenInfo(String tokenInfo) {
            this.tokenInfo = tokenInfo;
        }

        public String getUnityId() {
            return this.unityId == null ? "" : this.unityId;
        }

        public void setUnityId(String unityId) {
            this.unityId = unityId;
        }

        public String getUnityPw() {
            return this.unityPw == null ? "" : this.unityPw;
        }

        public void setUnityPw(String unityPw) {
            this.unityPw = unityPw;
        }

        public String getUnityUrl() {
            return this.unityUrl == null ? "" : this.unityUrl;
        }

        public void setUnityUrl(String unityUrl) {
            this.unityUrl = unityUrl;
        }

        public String getGroupList() {
            return this.groupList == null ? "" : this.groupList;
        }

        public void setGroupList(String groupList) {
            this.groupList = groupList;
        }

        public String getIntrlckCd() {
            return this.intrlckCd == null ? "" : this.intrlckCd;
        }

        public void setIntrlckCd(String intrlckCd) {
            this.intrlckCd = intrlckCd;
        }

        public String getBunchNo() {
            return this.bunchNo == null ? "" : this.bunchNo;
        }

        public void setBunchNo(String bunchNo) {
            this.bunchNo = bunchNo;
        }
        public void setSmsYn(String bSmsYn) {
            this.SmsYn = bSmsYn;
        }

        /**
         * Unlike the other getters, this returns null when smsYn was absent.
         */
        public String getSmsYn() {
            return this.SmsYn;
        }
    }

    public class Header extends cert.sa.com.lib.Header {
        public Header() {
        }

        public void load(Element root) {
            super.load(root);
        }
    }

    public class Body extends cert.sa.com.lib.Body {
        public Body() {
        }

        public void load(Element root) {
            // Each load replaces any earlier Info with a new one and sets it before delegating to
            // the base load.
            this.info = UnityCertTokenResponse.this.new Info();
            super.load(root);
        }
    }
}
