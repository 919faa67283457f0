/*
 * Parses a getContractEnddate reply. The constructor installs this file's Header and Body, then
 * runs the base load; Body.load installs a new Info first. Info reads six child elements, five of
 * them by upper-case names, into plain strings with no date or number parsing.
 */
package kr.co.evvodex.pltfom.unitycert.soap.response;

import kr.co.evvodex.pltfom.unitycert.soap.Response;

import org.jdom.Element;

/**
 * 계약만료정보 조회 (UnityCert)
 */
public class GetContractEnddateResponse extends Response {
	
	public GetContractEnddateResponse(Element eResponse) {
		super(eResponse);
		// Assigned before super.load so the load that follows sees these subclass instances.
		this.header = new Header();
		this.body = new Body();
		super.load(eResponse);
	}
	
	public class Header extends kr.co.evvodex.pltfom.unitycert.soap.Header {
		
		@Override
		public void load(Element eHeader) {
			super.load(eHeader);
		}		
	}
	
	public class Body extends kr.co.evvodex.pltfom.unitycert.soap.Body {
		
		@Override
		public void load(Element eBody) {
			// Each load replaces the Info with a new one before the base body load.
			this.info = new Info();
			super.load(eBody);			
		}	
	}
	
	public class Info extends kr.co.evvodex.pltfom.unitycert.soap.Info {
		
		private String div;
		private String startDT;
		private String endDT;
		private String div_desc;
		private String remain_days;
		private String AlertEndInfo;

		/**
		 * Field names differ in case from the element names, for example startDT comes from
		 * START_DT; XML names are case-sensitive, so both spellings must stay matched.
		 */
		@Override
		public void load(Element eInfo) {
			setDiv(eInfo.getChildText("DIV"));
			setStartDT(eInfo.getChildText("START_DT"));
			setEndDT(eInfo.getChildText("END_DT"));
			setDivDesc(eInfo.getChildText("DIV_DESC"));
			setRemainDays(eInfo.getChildText("REMAIN_DAYS"));
			setAlertEndInfo(eInfo.getChildText("AlertEndInfo"));

		}

		/**
		 * Null from a missing DIV child becomes "" here.
		 */
		public String getDiv() {
			return (this.div == null) ? "":this.div;
		}

		public void setDiv(String div) {
			this.div = div;
		}

		public String getStartDT() {
			return (this.startDT == null) ? "":this.startDT;
		}

		public void setStartDT(String startDT) {
			this.startDT = startDT;
		}

		public String getEndDT() {
			return (this.endDT == null) ? "":this.endDT;
		}

		public void setEndDT(String endDT) {
			this.endDT = endDT;
		}

		/**
		 * Unlike the getters above, this returns the stored value unchanged, so it is null when
		 * DIV_DESC was absent.
		 */
		public String getDivDesc() {
			return this.div_desc;
		}

		public void setDivDesc(String div_desc) {
			this.div_desc = div_desc;
		}

		/**
		 * The day count is kept as text; a caller doing arithmetic must parse it and handle null
		 * when REMAIN_DAYS is missing.
		 */
		public String getRemainDays() {
			return this.remain_days;
		}

		public void setRemainDays(String remain_days) {
			this.remain_days = remain_days;
		}

		/**
		 * A missing AlertEndInfo child gives "" rather than null.
		 */
		public String getAlertEndInfo() {
			return (this.AlertEndInfo == null) ? "":this.AlertEndInfo;
		}

		public void setAlertEndInfo(String alertEndInfo) {
			this.AlertEndInfo = alertEndInfo;
		} 

	}
	
}
