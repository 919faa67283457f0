/*
 * Subscription direction as a Java enum. fromInt maps 0 and 1 and turns every other int into
 * Invalid instead of throwing.
 */
package com.lansatec.p929.sdk.state;

public enum SubscriptionDir {
	Incoming(0),
	Outgoing(1),
	Invalid(2);

	final int mValue;

	SubscriptionDir(int val) {
		mValue = val;
	}

	public static SubscriptionDir fromInt(int val) {
		switch (val) {
			case 0: return Incoming;
			case 1: return Outgoing;
			default: return Invalid;
		}
	}
}
