/*
 * Callbacks that HomeWatcher fires for home-key and recent-apps broadcasts.
 */
package com.evvodex.mcptt.home;

public interface OnHomePressedListener {
	public void onHomePressed();

	public void onHomeLongPressed();
}
