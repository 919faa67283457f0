/*
 * Wraps a native authentication record reached through nativePtr; every getter and setter passes
 * that handle to a matching native method. Instances either borrow an existing pointer or allocate
 * a new record through newAuthInfo and fill it field by field. Only allocated records are freed,
 * and only when delete() is called, since no finalizer exists.
 */
package com.lansatec.p929.sdk.parts;

public class AuthInfo {
    private static final String TAG = "AuthInfo";
    /**
     * Handle to the native record; 0 means none.
     */
    private long nativePtr = 0;
    /**
     * True only when this object allocated the record, which is the only case where delete() frees
     * it.
     */
    boolean ownPtr = false;

    /**
     * Borrows a pointer owned elsewhere; delete() will leave it alone.
     */
    public AuthInfo(long ptr) {
        nativePtr = ptr;
        ownPtr = false;
    }

    /**
     * Returns the handle, or 0 when the object holds none.
     */
    public long getPtr() {
        if (0 != nativePtr)
            return nativePtr;
        else
            return 0;
    }

    /**
     * Allocates first so that each setter has a valid handle, and marks ownership only after all
     * fields are written.
     */
    public AuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        nativePtr = newAuthInfo();
        setUsername(username);
        setUserId(userid);
        setPassword(passwd);
        setHa1(ha1);
        setDomain(domain);
        setRealm(realm);
        ownPtr = true;
    }

    /**
     * Goes through setAmf, setOperatorId, setOpc and setK, which call toUpperCase, so passing null
     * for any of those four throws NullPointerException.
     */
    public AuthInfo(String username, String userid, String passwd, String amf, String operateorId, String opc , String K, String ha1, String realm, String domain) {
        nativePtr = newAuthInfo();
        setUsername(username);
        setUserId(userid);
        setPassword(passwd);
        setAmf(amf);
        setOperatorId(operateorId);
        setOpc(opc);
        setK(K);
        setHa1(ha1);
        setDomain(domain);
        setRealm(realm);
        ownPtr = true;
    }

    public AuthInfo(String username, String passwd, String realm, String domain) {
        // userid and ha1 arrive as null and go to the native setters unchanged, since those
        // setters do no string work.
        this(username, null, passwd, null, realm, domain);
    }

    /**
     * Frees the record only when owned; a borrowed pointer stays valid for its owner.
     */
    public void delete() {
        if (ownPtr){
            delete(nativePtr);
        }
    }

    public String getPassword() {
        return getPassword(nativePtr);
    }

    public void setPassword(String passwd) {
        setPassword(nativePtr, passwd);
    }

    public String getRealm() {
        return getRealm(nativePtr);
    }

    public void setRealm(String realm) {
        setRealm(nativePtr, realm);
    }

    public String getUsername() {
        return getUsername(nativePtr);
    }

    public void setUsername(String username) {
        setUsername(nativePtr, username);
    }

    public String getUserId() {
        return getUserId(nativePtr);
    }

    public void setUserId(String username) {
        setUserId(nativePtr, username);
    }

    public String getHa1() {
        return getHa1(nativePtr);
    }

    public void setHa1(String ha1) {
        setHa1(nativePtr, ha1);
    }

    public String getDomain() {
        return getDomain(nativePtr);
    }

    public void setDomain(String domain) {
        setDomain(nativePtr, domain);
    }
    public void setAmf(String amf) {
        // Uppercases with the default locale before storing, so "a1b2" is stored as "A1B2".
        String tmp = amf.toUpperCase();
        setAmf(nativePtr, tmp);
    }
    public void setOperatorId(String operatorId) {
        String tmp = operatorId.toUpperCase();
        setOperatorId(nativePtr, tmp);
    }
    public void setOpc(String opc) {
        String tmp = opc.toUpperCase();
        setOpc(nativePtr, tmp);
    }

    public void setK(String K) {
        String tmp = K.toUpperCase();
        setK(nativePtr, tmp);
    }

    /**
     * Each native method takes the handle as its first argument and reads or writes that record.
     */
    private native String getDomain(final long nativePtr);

    private native void setDomain(final long nativePtr, final String domain);

    private native void setRealm(final long nativePtr, final String realm);

    private native String getRealm(final long nativePtr);

    private native void setHa1(final long nativePtr, final String ha1);

    private native String getHa1(final long nativePtr);

    private native String getUserId(final long nativePtr);

    private native void setUserId(final long nativePtr, final String userId);

    private native void setPassword(final long nativePtr, final String password);

    private native String getPassword(final long nativePtr);

    private native long newAuthInfo();

    private native void delete(final long nativePtr);

    private native void setUsername(final long nativePtr, final String username);

    private native String getUsername(final long nativePtr);

    private native void setAmf(final long nativePtr, final String amf);

    private native void setOperatorId(final long nativePtr, final String operatorId);

    private native void setOpc(final long nativePtr, final String opc);

    private native void setK(final long nativePtr, final String k);
}
