/*
 * Mutable record of five permission flags (camera, location, microphone, phone, storage) plus an
 * imei string, each with a getter and setter that store values unchanged.
 */
package com.lansatec.p929.sdk.model;

public class AppPermission {
    /**
     * The flags are primitive and default to false, so a permission never set cannot be told apart
     * from one set to false.
     */
    private boolean camera;
    private boolean location;
    private boolean microphone;
    private boolean phone;
    private boolean storage;
    /**
     * Unlike the flags, imei is an object reference and stays null until setImei is called.
     */
    private String imei;

    public boolean getCamera() {
        return this.camera;
    }

    public boolean getLocation() {
        return this.location;
    }

    public boolean getMicrophone() {
        return this.microphone;
    }

    public boolean getPhone() {
        return this.phone;
    }

    public boolean getStorage() {
        return this.storage;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public void setMicrophone(boolean microphone) {
        this.microphone = microphone;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
