/*
 * Empty ViewModel that holds no state or behaviour of its own.
 */
package com.evvodex.mcptt.ktp.ui.group;

import androidx.lifecycle.ViewModel;

public class GroupMembersActionBarViewModel extends ViewModel {

}
