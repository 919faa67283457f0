/*
 * View model for AmbFragment, with no fields or methods of its own.
 */
package com.evvodex.mcptt.ktp;

import androidx.lifecycle.ViewModel;

public class AmbViewModel extends ViewModel {
}
