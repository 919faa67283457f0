/*
 * View model with no state, bound to CertFragment's layout.
 */
package com.evvodex.mcptt.ktp.ui.login;

import androidx.lifecycle.ViewModel;

public class CertViewModel extends ViewModel {

    private static final String TAG = "CertViewModel";

}
