/*
 * Callbacks for settings item clicks and for bottom file-manager and logout button visibility.
 */
package com.evvodex.mcptt.ktp.ui.settings;

public interface OnSettingsItemClick {
    void onClick(String name);
    void setBottomFileManagerButtonVisibility(boolean isVisible);
    void setBottomLogoutButtonVisibility(boolean isVisible);
}
