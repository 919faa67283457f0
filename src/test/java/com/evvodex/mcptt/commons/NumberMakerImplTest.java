/*
 * Checks how NumberMakerImpl turns what the user types on the dial pad into a ten-digit private
 * number and back, once the owner number and private prefix are in SettingValuesManager. It also
 * checks how group, UDG and private numbers are told apart by their leading characters.
 */
package com.evvodex.mcptt.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dial-pad number rules, with the prefixes the service sets at login. */
@RunWith(RobolectricTestRunner.class)
public class NumberMakerImplTest {

    @Test
    public void typedNumbersBecomeFullPrivateNumbers() {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        // Sets the owner number and private prefix the way login leaves them; the expected values
        // below assume this prefix.
        svm.put("mOwner", "0102000001");
        svm.put("private_prefix", "010200");
        NumberMakerImpl numbers = NumberMakerImpl.getInstance();
        // A short entry fills the end of the prefix, so "5" becomes 010200 followed by 0005.
        assertEquals("0102000005", numbers.inputNumToPrivate("5"));
        assertEquals("0199999999", numbers.inputNumToPrivate("99999999"));
        // Star-separated parts are zero-padded to four digits each. "3*2*3" gives 03, 0002 and
        // 0003, and "12*345" gives 01, 0012 and 0345.
        assertEquals("0100120345", numbers.inputNumToPrivate("12*345"));
        assertEquals("0300020003", numbers.inputNumToPrivate("3*2*3"));
        assertEquals("0100000123", numbers.inputNumToPrivate("000000123"));
        // Letters give null, not a number or an exception.
        assertNull(numbers.inputNumToPrivate("abc"));
        // The reverse step drops each part's leading zeros and joins the parts with *.
        assertEquals("3*2*3", numbers.makeShortNumber("0300020003"));
    }

    @Test
    public void groupAndUdgNumbersAreToldApart() {
        NumberMakerImpl numbers = NumberMakerImpl.getInstance();
        // One leading # marks a group and two mark a UDG, and each check rejects the other form; a
        // # number is not private, while a plain ten-digit number is.
        assertTrue(numbers.isGroup("#12"));
        assertFalse(numbers.isGroup("##12"));
        assertTrue(numbers.isUdg("##12"));
        assertFalse(numbers.isPrivate("#12"));
        assertTrue(numbers.isPrivate("0102000005"));
    }
}
