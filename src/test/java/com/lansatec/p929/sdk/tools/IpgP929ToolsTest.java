/*
 * Unit tests of the SDK's static helpers: version comparison, number and SIP address handling,
 * lenient number parsing, and content types chosen by file extension.
 */
package com.lansatec.p929.sdk.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IpgP929ToolsTest {

	@Test
	public void hasNewVersionComparesDottedPartsAsNumbers() {
		// Parts are compared as numbers, so 9 < 10 even though "9" sorts after "10" as a string.
		assertTrue(IpgP929Tools.hasNewVersion("1.9.0", "1.10.0"));
		// When the shared parts are equal, the version with an extra part counts as newer.
		assertTrue(IpgP929Tools.hasNewVersion("3.0", "3.0.1"));
		// An equal version is not new.
		assertFalse(IpgP929Tools.hasNewVersion("3.0.1", "3.0.1"));
		assertFalse(IpgP929Tools.hasNewVersion("3.1.0", "3.0.9"));
	}

	@Test
	public void numbersAndTelUris() {
		// BL.resGetUserProfile compares this with getMyPttID()
		assertEquals("821012345678", IpgP929Tools.getOnlyNumber("tel:+821012345678", "tel:", ""));
		// Null input gives an empty string rather than null.
		assertEquals("", IpgP929Tools.getOnlyNumber(null, "tel:", ""));
		assertEquals("sip:1001@example.org", IpgP929Tools.createIdentityAddr("1001", "example.org"));
	}

	@Test
	public void badNumbersParseToMinusOneSoApplyCommandIgnoresThem() {
		// Non-numeric text and null both give -1 instead of throwing.
		assertEquals(-1, IpgP929Tools.parseInteger("abc"));
		assertEquals(-1, IpgP929Tools.parseInteger(null));
		assertEquals(-1L, IpgP929Tools.parseLong(""));
		// Surrounding spaces are trimmed before the number is parsed.
		assertEquals(5000L, IpgP929Tools.parseLong(" 5000 "));
		assertFalse(IpgP929Tools.parseBoolean(null));
		// The match ignores case, while null gives false.
		assertTrue(IpgP929Tools.parseBoolean("TRUE"));
	}

	@Test
	public void contentTypesByExtension() {
		// Extensions are matched regardless of case.
		assertEquals("image/jpeg", IpgP929ContentTypeTools.getContentType("JPG"));
		assertTrue(IpgP929ContentTypeTools.isAudioType("m4a"));
		assertTrue(IpgP929ContentTypeTools.isVideoType("mp4"));
		assertTrue(IpgP929ContentTypeTools.isImageType("png"));
		// An unknown extension gives null, and a null extension is not an image.
		assertNull(IpgP929ContentTypeTools.getContentType("xyz"));
		assertFalse(IpgP929ContentTypeTools.isImageType(null));
	}
}
