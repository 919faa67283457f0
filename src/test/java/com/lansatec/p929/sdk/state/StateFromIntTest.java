package com.lansatec.p929.sdk.state;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.lansatec.p929.sdk.type.CryptoSuiteType;
import com.lansatec.p929.sdk.type.MediaEncryptionType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** The native core and the app's ServiceData hand states over as ints: fromInt(getValue()) must give the same instance back. */
public class StateFromIntTest {

	@Test
	public void fromIntReturnsTheInstanceOfEachCodeAndRejectsUnknownCodes() throws Exception {
		Class<?>[] classes = {CallState.class, ChatState.class, RegistrationState.class, GlobalState.class,
				CallStatus.class, PublishState.class, SubscriptionState.class, FloorControlState.class,
				FloorControlError.class, FCSReason.class, CryptoSuiteType.class, MediaEncryptionType.class};
		for (Class<?> c : classes) {
			Method fromInt = c.getMethod("fromInt", int.class);
			Method getValue = c.getMethod("getValue");
			for (Field f : c.getFields()) {
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
					Object state = f.get(null);
					assertSame(c.getSimpleName() + "." + f.getName(), state, fromInt.invoke(null, getValue.invoke(state)));
				}
			}
			try {
				fromInt.invoke(null, 9999);
				fail(c.getSimpleName() + ".fromInt(9999) should throw");
			} catch (java.lang.reflect.InvocationTargetException e) {
				if (!(e.getCause() instanceof RuntimeException)) throw e;
			}
		}
		// the app's first registration state (MainActivityViewModel)
		assertSame(RegistrationState.RegistrationNone, RegistrationState.fromInt(0));
	}
}
