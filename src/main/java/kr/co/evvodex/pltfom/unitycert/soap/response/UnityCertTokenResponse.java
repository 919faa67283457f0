/*
 * Parses a UnityCertToken reply into header, body and info objects. The constructor installs this
 * file's Header and Body before running the base load, and Body.load installs a new Info before
 * the base body load. Info reads the same eight child names as the IssueToken reply, smsYn through
 * bunchNo, into string fields whose getters return "" for null.
 */
package kr.co.evvodex.pltfom.unitycert.soap.response;

import kr.co.evvodex.pltfom.unitycert.soap.Response;

import org.jdom.Element;

/**
 * 인증서 토큰 정보
 */
public class UnityCertTokenResponse extends Response {
	
	public UnityCertTokenResponse(Element eResponse) {
		super(eResponse);
		// Must come before super.load so the load that follows works on these inner-class
		// instances.
		this.header = new Header();
		this.body = new Body();
		super.load(eResponse);
	}
	
	/**
	 * Inner class with no fields of its own; load only delegates to the base header load.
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
			// A new Info is created on every body load, discarding any earlier values.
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
		 * Absent children yield null from getChildText; those nulls are stored as is and only
		 * replaced by "" in the getters.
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
		 * Example: a reply without smsYn leaves the field null, so this returns "".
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
