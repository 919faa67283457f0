/*
 * Mutable flags for advertising reception, privacy policy and terms of use, each a plain boolean
 * with a getter and setter that store values without checks.
 */
package com.lansatec.p929.sdk.model;

public class AppAgreement {
    /**
     * Primitive booleans default to false, so a flag never set reads false rather than unknown.
     */
    private boolean advertRecept;
    private boolean privacyPolicy;
    private boolean termsUse;

    public boolean getAdvertRecept() {
        return this.advertRecept;
    }

    public boolean getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public boolean getTermsUse() {
        return this.termsUse;
    }

    public void setAdvertRecept(boolean advertRecept) {
        this.advertRecept = advertRecept;
    }

    public void setPrivacyPolicy(boolean privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setTermsUse(boolean termsUse) {
        this.termsUse = termsUse;
    }
}
