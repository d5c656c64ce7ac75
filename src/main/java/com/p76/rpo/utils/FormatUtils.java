package com.p76.rpo.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Numbers as the forms and the printout show them: "1,234,567.89", "1234567.89", "85.00%". The
 * parse methods read what the format methods write; NaN and infinity are written, not thrown.
 */
public class FormatUtils {

	private static final String GROUP = "#,##0.00";
	private static final String PLAIN = "0.00";
	private static final String PERCENT = "0.00%";

	private static DecimalFormat format(String pattern) {
		DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format;
	}

	private static double parse(String pattern, String text) {
		String s = text.trim();
		ParsePosition pos = new ParsePosition(0);
		Number n = format(pattern).parse(s, pos);
		if (n == null || pos.getIndex() != s.length()) {
			throw new NumberFormatException("Niepoprawna liczba: " + text);
		}
		return n.doubleValue();
	}

	public static double roundedNumber(double value, int scale) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return value;
		}
		return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/** Reads "1,234.56" as well as "1234.56". */
	public static double getParsedNumber(String text) {
		return parse(GROUP, text);
	}

	/** Reads "85.00%" as 0.85. */
	public static double getParsedPercent(String text) {
		return parse(PERCENT, text);
	}

	/** As getParsedNumber, but 0 for text that is no number. */
	public static double getParsedNumberNE(String text) {
		try {
			return getParsedNumber(text);
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getFormattedNumber(double value) {
		return format(PLAIN).format(value);
	}

	/** A double, Double or BigDecimal as "1,234,567.89". */
	public static String getFormattedNumberGroup(Number value) {
		return format(GROUP).format(value);
	}

	public static String getFormattedNumberGroupInPLN(double value) {
		return getFormattedNumberGroup(value) + " PLN";
	}

	public static String getFormattedNumberInPLN(double value) {
		return getFormattedNumber(value) + " PLN";
	}

	/** A fraction as a percent: 0.85 gives "85.00%". */
	public static String getFormattedPercent(double fraction) {
		return format(PERCENT).format(fraction);
	}

	/** A fraction as a percent without the sign: 0.85 gives "85.00". */
	public static String getFormattedPercentNoSign(BigDecimal fraction) {
		return format(PLAIN).format(fraction.movePointRight(2));
	}

	public static String replaceAllNewLineWithBr(String text) {
		return text.replaceAll("\r?\n", "<br>");
	}

	public static String replaceBrWithNewLine(String text) {
		return text.replaceAll("(?i)<br\\s*/?>", "\n");
	}

	public static String replaceBrWithSpace(String text) {
		return text.replaceAll("(?i)<br\\s*/?>", " ");
	}

	/** Drops the grouping commas: "1,234.56" gives "1234.56". */
	public static String replaceAllCommas(String text) {
		return text.replace(",", "");
	}

	/** Plain text of an HTML label: line breaks become spaces, other tags go. */
	public static String removeHtmlMarkers(String text) {
		return replaceBrWithSpace(text).replaceAll("<[^>]*>", "");
	}
}
