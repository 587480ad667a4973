/*
 * Converts between Date and text in the fixed pattern yyyy-MM-dd HH:mm:ss, using the default time
 * zone.
 */
package com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转, 格式 yyyy-MM-dd HH:mm:ss
 */
public class UDate {

	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static String dateToStr(Date date) {
		// Each call builds its own SimpleDateFormat, since one instance is not thread-safe to
		// share.
		return new SimpleDateFormat(PATTERN, Locale.US).format(date);
	}

	public static Date strToDate(String str) throws ParseException {
		// Throws ParseException when the start of the text does not match the pattern; text after
		// a match is ignored.
		return new SimpleDateFormat(PATTERN, Locale.US).parse(str);
	}
}
