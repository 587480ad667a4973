/*
 * Runs TestIntf.main with System.out captured and checks what it prints: the text before the first
 * reply marker must end with a download URL, then three replies must each carry return code
 * A000000, holding in turn a URL, a yyyy-MM-dd HH:mm:ss TIME, and success with VALID_RET 0.
 */
package com.peltenor.szgs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltenor.szgs.ServerTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class TestIntfTest extends ServerTest {
	@Test
	public void mainPrintsTheThreeReplies() throws Exception {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Autoflush sends every print into buf before it is read.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			TestIntf.main(new String[0]);
		} finally {
			// Restored in finally, so a throwing main still gives System.out back.
			System.setOut(out);
		}
		String[] replies = buf.toString("UTF-8").split("返回的xml结果:");
		assertEquals(4, replies.length);
		assertTrue(replies[0].trim().endsWith("http://203.0.113.10:7003/download/invoice-auth.apk"));
		assertTrue(replies[1].contains("<RETURNCODE>A000000</RETURNCODE>") && replies[1].contains("<URL>"));
		assertTrue(replies[2].contains("<RETURNCODE>A000000</RETURNCODE>") && replies[2].matches("(?s).*<TIME>\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d</TIME>.*"));
		assertTrue(replies[3].contains("<RETURNCODE>A000000</RETURNCODE><RETURNMESSAGE>成功</RETURNMESSAGE><VALID_RET>0</VALID_RET>"));
	}
}
