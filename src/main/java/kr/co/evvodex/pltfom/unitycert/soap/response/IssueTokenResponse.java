/*
 * Parses an IssueToken reply into header, body and info objects. The constructor installs this
 * file's Header and Body, then runs the base load; Body.load installs a new Info before the base
 * body load. Info reads eight child texts, smsYn and tokenInfo plus the account and group fields,
 * and each getter returns "" where the value is null.
 */
package kr.co.evvodex.pltfom.unitycert.soap.response;

import kr.co.evvodex.pltfom.unitycert.soap.Response;

import org.jdom.Element;

/**
 * 인증서 토큰 정보
 */
public class IssueTokenResponse extends Response {
	
	public IssueTokenResponse(Element eResponse) {
		super(eResponse);
		// Header and body are set before super.load so the load fills these instances rather than
		// whatever the super constructor left.
		this.header = new Header();
		this.body = new Body();
		super.load(eResponse);
	}
	
	/**
	 * Inner class that only delegates to the base header load.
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
			// Info is recreated on each body load, so values from an earlier load are not carried
			// over.
			this.info = new Info();
			super.load(eBody);			
		}	
	}
	
	public class Info extends kr.co.evvodex.pltfom.unitycert.soap.Info {
		
		private String smsYn;
		private String tokenInfo;
		private String unityId;
		private String unityPw;
		private String unityUrl;
		private String groupList;
		private String intrlckCd;
		/** 서비스군정보 번호 */
		private String bunchNo;

		/**
		 * getChildText gives null for any missing child; element names are case-sensitive and must
		 * match the strings below exactly.
		 */
		@Override
		public void load(Element eInfo) {
			setSmsYn(eInfo.getChildText("smsYn"));
			setTokenInfo(eInfo.getChildText("tokenInfo"));
			setUnityId(eInfo.getChildText("unityId"));
			setUnityPw(eInfo.getChildText("unityPw"));
			setUnityUrl(eInfo.getChildText("unityUrl"));
			setGroupList(eInfo.getChildText("groupList"));
			setIntrlckCd(eInfo.getChildText("intrlckCd"));
			setBunchNo(eInfo.getChildText("bunchNo"));
		}

		/**
		 * Example: with no smsYn child the field stays null and this returns "", the same as for
		 * an empty smsYn element.
		 */
		public String getSmsYn() {
			return (this.smsYn == null) ? "":this.smsYn;
		}

		public void setSmsYn(String smsYn) {
			this.smsYn = smsYn;
		}

		public String getTokenInfo() {
			return (this.tokenInfo == null) ? "":this.tokenInfo;
		}

		public void setTokenInfo(String tokenInfo) {
			this.tokenInfo = tokenInfo;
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
