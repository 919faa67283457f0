/*
 * Holds the verification code text as package-visible LiveData, without accessors.
 */
package com.evvodex.mcptt.ktp.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VerificationViewModel extends ViewModel {
    MutableLiveData<String> certStr;
}
