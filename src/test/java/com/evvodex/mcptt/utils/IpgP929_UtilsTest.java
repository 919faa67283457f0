package com.evvodex.mcptt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The session type rules that the history and call screens sort calls by. */
public class IpgP929_UtilsTest {

    @Test
    public void anLbgVideoShareIsAnLbgSessionAsItsTextAndCallTypeSay() {
        assertEquals("LBG영상공유", IpgP929_Utils.getSessionTypeText(0xE3));
        assertTrue(IpgP929_Utils.isLBGSessionType(0xE3));
        assertFalse(IpgP929_Utils.isUDGSessionType(0xE3));
        assertTrue(IpgP929_Utils.isUDGSessionType(0xD3));
    }
}
