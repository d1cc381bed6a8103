/*
 * Checks that invitation codes are padded to six digits with leading zeros, that longer numbers
 * are kept whole, and that the codes parse back to the int.
 */
package com.wk.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ToolsUtilAbsTest {

	@Test
	void invitationCodesAreSixDigitsAndReadBack() {
		assertEquals("000001", ToolsUtilAbs.invitationToString(1));
		assertEquals("1234567", ToolsUtilAbs.invitationToString(1234567));
		assertEquals(1, ToolsUtilAbs.invitationToInt("000001"));
	}
}
