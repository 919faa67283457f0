/*
 * Wraps a parsed XML response. The constructor keeps the raw text, installs its own Header and
 * Body, and then calls load on the root element. Body.load gives the response a new Info before
 * delegating, and Info.load copies nine named child texts into fields. Every getter turns a
 * missing value into an empty string, except getSmsYn.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public class UnityCertTokenResponse2 extends Response{

	public UnityCertTokenResponse2(Element rootElem, String xml) {
		super(rootElem);
		header = new Header();
		body = new Body();
		xmlText = xml;
		load(rootElem);
	}

	public class Header extends cert.sa.com.lib.Header {
		public void  load (Element headerElem) {
			super.load(headerElem);
		}		
	}

	public class Body extends cert.sa.com.lib.Body {
		public void  load (Element bodyElem) {
			// A fresh Info is installed on every load, so values from an earlier load are not
			// carried over.
			info = new Info();
			super.load(bodyElem);
		}
	}

	public class Info extends cert.sa.com.lib.Info {
		private String tokenYn;
		private String tokenInfo;
		private String unityId;
		private String unityPw;
		private String unityUrl;
		private String groupList;
		private String intrlckCd;
		private String bunchNo;
		private String SmsYn;
		
		/**
		 * JDOM's getChildText yields null when the child element is absent and an empty string
		 * when it is present but empty; the getters below turn both into "".
		 */
		public void load(Element element) {			
			this.setTokenYn		(element.getChildText("tokenYn"));
			this.setTokenInfo	(element.getChildText("tokenInfo"));
			this.setUnityId		(element.getChildText("unityId"));
			this.setUnityPw		(element.getChildText("unityPw"));
			this.setUnityUrl	(element.getChildText("unityUrl"));
			this.setGroupList	(element.getChildText("groupList"));
			this.setIntrlckCd	(element.getChildText("intrlckCd"));
			this.setBunchNo		(element.getChildText("bunchNo"));
			this.setSmsYn		(element.getChildText("smsYn"));		
		}
		
		public String getTokenYn() {
			return (tokenYn == null ? "" : tokenYn) ;
		}
		
		public void setTokenYn(String tokenYn) {
			this.tokenYn = tokenYn;
		}
		public String getTokenInfo() {
			return (tokenInfo == null ? "" : tokenInfo) ;
		}
		public void setTokenInfo(String tokenInfo) {
			this.tokenInfo = tokenInfo;
		}
		public String getUnityId() {
			return (unityId == null ? "" : unityId) ;
		}
		public void setUnityId(String unityId) {
			this.unityId = unityId;
		}
		public String getUnityPw() {
			return (unityPw == null ? "" : unityPw) ;
		}
		public void setUnityPw(String unityPw) {
			this.unityPw = unityPw;
		}
		public String getUnityUrl() {
			return (unityUrl == null ? "" : unityUrl) ;
		}
		public void setUnityUrl(String unityUrl) {
			this.unityUrl = unityUrl;
		}
		public String getGroupList() {
			return (groupList == null ? "" : groupList) ;
		}
		public void setGroupList(String groupList) {
			this.groupList = groupList;
		}
		public String getIntrlckCd() {
			return (intrlckCd == null ? "" : intrlckCd) ;
		}
		public void setIntrlckCd(String intrlckCd) {
			this.intrlckCd = intrlckCd;
		}
		public String getBunchNo() {
			return (bunchNo == null ? "" : bunchNo) ;
		}
		public void setBunchNo(String bunchNo) {
			this.bunchNo = bunchNo;
		}
		public void setSmsYn(String smsYn) {
			SmsYn = smsYn;
		}
		/**
		 * Unlike the other getters, this returns the stored value unchanged, so a response without
		 * an smsYn element gives null here.
		 */
		public String getSmsYn() {
			return SmsYn;
		}

	}
}
