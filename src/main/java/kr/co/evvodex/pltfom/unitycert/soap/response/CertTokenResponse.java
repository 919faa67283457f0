/*
 * Parses a CertToken reply into typed header, body and info objects. The constructor installs this
 * file's Header and Body, then runs the base load on the reply element; Body.load in turn installs
 * a new Info before the base body load runs. Info copies seven child texts into string fields
 * whose getters turn a missing value into an empty string.
 */
package kr.co.evvodex.pltfom.unitycert.soap.response;

import kr.co.evvodex.pltfom.unitycert.soap.Response;

import org.jdom.Element;

/**
 * 인증서 토큰 정보
 */
public class CertTokenResponse extends Response {
	
	public CertTokenResponse(Element eResponse) {
		super(eResponse);
		// Header and body are assigned after the super constructor but before super.load, so these
		// inner-class instances are in place when the load runs.
		this.header = new Header();
		this.body = new Body();
		super.load(eResponse);
	}
	
	/**
	 * Non-static inner class; its load only delegates to the base header load.
	 */
	public class Header extends kr.co.evvodex.pltfom.unitycert.soap.Header {
		
		@Override
		public void load(Element eHeader) {
			super.load(eHeader);
		}		
	}
	
	public class Body extends kr.co.evvodex.pltfom.unitycert.soap.Body {
		
		@Override
		public void load(Element eBody) {
			// A fresh Info is made on every load, replacing any earlier one, before the base body
			// load runs.
			this.info = new Info();
			super.load(eBody);			
		}	
	}
	
	public class Info extends kr.co.evvodex.pltfom.unitycert.soap.Info {
		
		private String tokenYn;
		private String unityId;
		private String unityPw;
		private String unityUrl;
		private String groupList;
		private String intrlckCd;
		/** 서비스군정보 번호 */
		private String bunchNo;

		/**
		 * JDOM's getChildText returns null when no child has that name, and names match
		 * case-sensitively, so a misspelt or absent child leaves the field null.
		 */
		@Override
		public void load(Element eInfo) {
			setTokenYn(eInfo.getChildText("tokenYn"));
			setUnityId(eInfo.getChildText("unityId"));
			setUnityPw(eInfo.getChildText("unityPw"));
			setUnityUrl(eInfo.getChildText("unityUrl"));
			setGroupList(eInfo.getChildText("groupList"));
			setIntrlckCd(eInfo.getChildText("intrlckCd"));
			setBunchNo(eInfo.getChildText("bunchNo"));
		}

		/**
		 * Example: with no tokenYn child the field is null and this returns ""; an empty tokenYn
		 * element also yields "", so callers cannot tell the two apart here.
		 */
		public String getTokenYn() {
			return (this.tokenYn == null) ? "":this.tokenYn;
		}

		public void setTokenYn(String tokenYn) {
			this.tokenYn = tokenYn;
		}

		public String getUnityId() {
			return (this.unityId == null) ? "":this.unityId;
		}

		public void setUnityId(String unityId) {
			this.unityId = unityId;
		}

		public String getUnityPw() {
			return (this.unityPw == null) ? "":this.unityPw;
		}

		public void setUnityPw(String unityPw) {
			this.unityPw = unityPw;
		}

		public String getUnityUrl() {
			return (this.unityUrl == null) ? "":this.unityUrl;
		}

		public void setUnityUrl(String unityUrl) {
			this.unityUrl = unityUrl;
		}

		public String getGroupList() {
			return (this.groupList == null) ? "":this.groupList;
		}

		public void setGroupList(String groupList) {
			this.groupList = groupList;
		}

		public String getIntrlckCd() {
			return (this.intrlckCd == null) ? "":this.intrlckCd;
		}

		public void setIntrlckCd(String intrlckCd) {
			this.intrlckCd = intrlckCd;
		}

		/** 서비스군정보 번호 */
		public String getBunchNo() {
			return (this.bunchNo == null) ? "":this.bunchNo;
		}

		/** 서비스군정보 번호 */
		public void setBunchNo(String bunchNo) {
			this.bunchNo = bunchNo;
		}

	}
	
}
