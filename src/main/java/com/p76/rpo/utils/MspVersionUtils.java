/*
 * Holds one process-wide version code that setVersion replaces and every is-check reads by prefix,
 * so "1.1.1." passes is11, is111 and is11or12 alike. The code starts empty, so every check answers
 * false until setVersion runs.
 */
package com.p76.rpo.utils;

/**
 * The version of the form: the code of the działanie or poddziałanie the application is for
 * ("1.1.1.", "1.2.", "1.5.2." ...).
 */
public class MspVersionUtils {

	private static String version = "";

	public static void setVersion(String kod) {
		version = kod;
	}

	public static String getVersion() {
		return version;
	}

	/**
	 * Only prefixes ending in a dot are tested, so "1.1" without the trailing dot matches none of
	 * these checks.
	 */
	public static boolean is11() {
		return version.startsWith("1.1.");
	}

	public static boolean is111() {
		return version.startsWith("1.1.1.");
	}

	public static boolean is112() {
		return version.startsWith("1.1.2.");
	}

	public static boolean is12() {
		return version.startsWith("1.2.");
	}

	public static boolean is11or12() {
		return is11() || is12();
	}

	public static boolean is14() {
		return version.startsWith("1.4.");
	}

	public static boolean is15() {
		return version.startsWith("1.5.");
	}

	public static boolean is152() {
		return version.startsWith("1.5.2.");
	}

	public static boolean is16() {
		return version.startsWith("1.6.");
	}

	public static boolean is162() {
		return version.startsWith("1.6.2.");
	}
}
