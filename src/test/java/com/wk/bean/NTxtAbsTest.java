/*
 * Checks that NTxtAbs's prebuilt reply bytes parse back as GsLoginBusHttpbk messages with the
 * expected codes, and that println and warn write lines to stderr naming the calling stack frame.
 */
package com.wk.bean;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import msg.InnerMessage;

class NTxtAbsTest {

	@Test
	void prebuiltRepliesParseBack() throws Exception {
		assertEquals(NTxtAbs.SUCCESS, InnerMessage.GsLoginBusHttpbk.parseFrom(NTxtAbs.GSLOGIN_BUS_SUCCESS).getCode());
		assertEquals(10035, InnerMessage.GsLoginBusHttpbk.parseFrom(NTxtAbs.GSLOGINBUS_SERVER_TEMPLATE_EMPTY).getCode());
	}

	/**
	 * warn's int picks how many frames up to name; with 2 from inside this helper, the line names
	 * the test method that called the helper.
	 */
	private static void warnFromHelper() {
		NTxtAbs.warn("careful", 2);
	}

	@Test
	void printlnAndWarnWriteTheCallingFrame() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// stderr is swapped for a buffer and restored in finally, so a failed call does not leave
		// later tests writing into it.
		System.setErr(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			NTxtAbs.println("hello");
			warnFromHelper();
		} finally {
			System.setErr(err);
		}
		String[] lines = out.toString(StandardCharsets.UTF_8).split("\\R");
		String frame = "NTxtAbsTest.printlnAndWarnWriteTheCallingFrame(NTxtAbsTest.java:";
		assertTrue(lines[0].contains(frame) && lines[0].endsWith(" -hello"), lines[0]);
		// println writes its own line and then logs the same text as an ERROR through logicLog, so
		// the second line ends with the first.
		assertTrue(lines[1].endsWith("ERROR logicLog - " + lines[0]), lines[1]);
		assertTrue(lines[2].contains(frame) && lines[2].endsWith(" -careful"), lines[2]);
		assertEquals(3, lines.length);
		// A depth past the end of the stack throws rather than falling back to some frame.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> NTxtAbs.warn("deep", 10000));
	}
}
