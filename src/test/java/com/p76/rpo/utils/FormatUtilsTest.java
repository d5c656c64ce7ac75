package com.p76.rpo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FormatUtilsTest {

	@Test
	public void parsingReadsWhatFormattingWrites() {
		assertEquals("1,234,567.89", FormatUtils.getFormattedNumberGroup(1234567.891));
		assertEquals(1234567.89, FormatUtils.getParsedNumber(FormatUtils.getFormattedNumberGroup(1234567.89)), 0);
		assertEquals(1234.5, FormatUtils.getParsedNumber(FormatUtils.getFormattedNumber(1234.5)), 0);
		assertEquals(0, FormatUtils.getParsedNumber("0.00"), 0);
		assertEquals("85.00%", FormatUtils.getFormattedPercent(0.85));
		assertEquals(0.85, FormatUtils.getParsedPercent("85.00%"), 1e-9);
		assertEquals("1234.50", FormatUtils.replaceAllCommas("1,234.50"));
	}

	@Test
	public void badTextThrowsOrGivesZero() {
		for (String bad : new String[] { "", "12a", "abc" }) {
			try {
				FormatUtils.getParsedNumber(bad);
				throw new AssertionError(bad);
			} catch (NumberFormatException expected) {
				assertEquals(0, FormatUtils.getParsedNumberNE(bad), 0);
			}
		}
	}

	@Test
	public void gapOfZerosIsFormattedNotThrown() {
		String luka = FormatUtils.getFormattedPercent(0.0 / 0.0);
		assertTrue(Double.isNaN(FormatUtils.getParsedPercent(luka)));
		FormatUtils.getFormattedNumberGroup(1.0 / 0.0);
	}
}
