/*
 * Holds the login screen's state as observable LiveData fields, which the screen reads and writes
 * through plain getters and setters. The constructor seeds the fields once from
 * SettingValuesManager: the user id saved under "save_user_for_login" and the auto-login flag
 * under "AUTO_LOGIN". The password, validity, certificate flag and error message always start
 * empty or false. Every setter goes through setValue, so callers must be on the main thread, or
 * LiveData throws.
 */
package com.evvodex.mcptt.ktp.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.SettingValuesManager;

public class LoginViewModel extends ViewModel {
    private static final String TAG = "LoginViewModel";

    MutableLiveData<String> id;
    MutableLiveData<String> password;
    MutableLiveData<Boolean> isLoginValid;
    MutableLiveData<Boolean> isAutoLogin;
    MutableLiveData<Boolean> isKTPCert;
    MutableLiveData<String> errorMessage;

    public LoginViewModel() {
        SettingValuesManager settingValuesManager = SettingValuesManager.getInstance();
        String idStr = settingValuesManager.getString("save_user_for_login");

        // A missing or empty saved id both fall back to "", so observers of id never receive null
        // on first read.
        if(idStr != null && !idStr.isEmpty()) {
            id = new MutableLiveData<>(idStr);
        } else {
            id = new MutableLiveData<>("");
        }
        password = new MutableLiveData<>("");
        isLoginValid = new MutableLiveData<>(false);
        // If "AUTO_LOGIN" has never been stored, the false default is used, so auto-login starts
        // off.
        isAutoLogin = new MutableLiveData<>(settingValuesManager.getBoolean("AUTO_LOGIN", false));
        isKTPCert = new MutableLiveData<>(false);
        errorMessage = new MutableLiveData<>("");
    }

    public MutableLiveData<String> getId() {
        return id;
    }

    /**
     * setValue notifies active observers synchronously and only works on the main thread; the same
     * holds for every setter below.
     */
    public void setId(String _id) {
        id.setValue(_id);
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public void setPassword(String _password) {
        password.setValue(_password);
    }

    public MutableLiveData<Boolean> getIsLoginValid() {
        Log.d(TAG, "LoginViewModel : getisLoginValid() : "+isLoginValid);
        return isLoginValid;
    }

    /**
     * Logs the new value before storing it, so the log shows each change of the validity flag.
     */
    public void setIsLoginValid(boolean _isLoginValid) {
        Log.d(TAG, "LoginViewModel : setIsLoginValid "+_isLoginValid);
        isLoginValid.setValue(_isLoginValid);
    }

    public MutableLiveData<Boolean> getIsAutoLogin() {
        return isAutoLogin;
    }

    public void setIsAutoLogin(boolean _isAutoLogin) {
        isAutoLogin.setValue(_isAutoLogin);
    }

    public MutableLiveData<Boolean> getIsKTPCert() {
        return isKTPCert;
    }

    public void setIsKTPCert(boolean _isKTPCert) {
        isKTPCert.setValue(_isKTPCert);
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String _errorMessage) {
        errorMessage.setValue(_errorMessage);
    }
}
