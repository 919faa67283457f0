/*
 * Plain data holder for one settings row. Every field is private and has a matching getter and
 * setter that store and return the value as given, with no checks, copying or conversion. Apart
 * from itemType, which is an int, all values are held as strings, including flag-like ones, so
 * callers compare text rather than booleans.
 */
package com.evvodex.mcptt.ktp.ui.settings;

public class SettingsItem {

    private String prevStateKor;
    private String state;
    private String nextState;
    private String prevState;
    /**
     * The only numeric field; it stays 0 until setItemType is called.
     */
    private int itemType;
    private String strTitle;
    private String strDesc;
    private String strDesc1;
    private String preferenceName;
    private String preferenceName2;
    private String preferenceValue;
    private String defaultValue;
    private String preferenceMode;
    private String preferenceMulti;
    /**
     * The only field with an initial value, the string "false"; every other string field starts as
     * null.
     */
    private String uncheck = "false";
    private String preferenceSubName;
    private String preferenceType;
    private String actionButton;
    private String actionButtonTitle;
    private String noDisplay;

    /**
     * prevStateKor, state, nextState and prevState are independent strings; setting one does not
     * change the others.
     */
    public String getPrevStateKor() {
        return prevStateKor;
    }

    public void setPrevStateKor(String prevStateKor) {
        this.prevStateKor = prevStateKor;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNextState() {
        return nextState;
    }

    public void setNextState(String nextState) {
        this.nextState = nextState;
    }

    public String getPrevState() {
        return prevState;
    }

    public void setPrevState(String prevState) {
        this.prevState = prevState;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public String getStrDesc() {
        return strDesc;
    }

    public void setStrDesc(String strDesc) {
        this.strDesc = strDesc;
    }

    public String getStrDesc1() {
        return strDesc1;
    }

    public void setStrDesc1(String strDesc1) {
        this.strDesc1 = strDesc1;
    }

    public String getPreferenceName() {
        return preferenceName;
    }

    public void setPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
    }

    public String getPreferenceName2() {
        return preferenceName2;
    }

    public void setPreferenceName2(String preferenceName2) {
        this.preferenceName2 = preferenceName2;
    }

    public String getPreferenceValue() {
        return preferenceValue;
    }

    public void setPreferenceValue(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getPreferenceMode() {
        return preferenceMode;
    }

    public void setPreferenceMode(String preferenceMode) {
        this.preferenceMode = preferenceMode;
    }

    public String getPreferenceMulti() {
        return preferenceMulti;
    }

    public void setPreferenceMulti(String preferenceMulti) {
        this.preferenceMulti = preferenceMulti;
    }

    /**
     * Returns "false" until setUncheck is called, and null after setUncheck(null), since the
     * setter does not check its argument.
     */
    public String getUncheck() {
        return uncheck;
    }

    public void setUncheck(String uncheck) {
        this.uncheck = uncheck;
    }

    public String getPreferenceSubName() {
        return preferenceSubName;
    }

    public void setPreferenceSubName(String preferenceSubName) {
        this.preferenceSubName = preferenceSubName;
    }

    public String getPreferenceType() {
        return preferenceType;
    }

    public void setPreferenceType(String preferenceType) {
        this.preferenceType = preferenceType;
    }

    public String getActionButton() {
        return actionButton;
    }

    public void setActionButton(String actionButton) {
        this.actionButton = actionButton;
    }

    public String getActionButtonTitle() {
        return actionButtonTitle;
    }

    public void setActionButtonTitle(String actionButtonTitle) {
        this.actionButtonTitle = actionButtonTitle;
    }

    /**
     * Null until setNoDisplay is called, like the other string fields that have no initializer.
     */
    public String getNoDisplay() {
        return noDisplay;
    }

    public void setNoDisplay(String noDisplay) {
        this.noDisplay = noDisplay;
    }
}
