/*
 * Checked exception whose constructors fold a wrapped cause's class name and message into its own
 * message, keeping the cause in a separate field so printStackTrace prints both traces.
 */
package com.lansatec.p929.sdk.parts;

public class IpgP929Exception extends Exception {
    Throwable cause;

    public IpgP929Exception() {
        super();
    }
    public IpgP929Exception(String e) {
        super(e);
    }

    public IpgP929Exception(Throwable e) {
        this(e.getClass().getName()+" "+e.getMessage());
        cause = e;
    }

    public IpgP929Exception(String e, Throwable cause) {
        // No space precedes "caused by", so "failed" with an IOException gives "failedcaused by
        // [java.io.IOException ...]".
        super(e+"caused by ["+cause.getClass().getName()+" "+cause.getMessage()+"]");
        this.cause=cause;
    }

    /**
     * Print a stack trace
     */
    @Override
    public void printStackTrace() {
        super.printStackTrace();
        if (cause != null) {
            cause.printStackTrace();
        }
    }
}
