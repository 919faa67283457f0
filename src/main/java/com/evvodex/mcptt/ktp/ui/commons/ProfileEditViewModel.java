/*
 * Holds no state; the profile edit fragment only binds it to its layout.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import androidx.lifecycle.ViewModel;

public class ProfileEditViewModel extends ViewModel {

    public ProfileEditViewModel() {
    }

}
