package com.p76.rpo.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarUtils {

	private static final Calendar DZIS = Calendar.getInstance();

	/** The first day the application may be signed: today. */
	public static final Date SIGNING_DATE_START = new GregorianCalendar(DZIS.get(Calendar.YEAR), DZIS.get(Calendar.MONTH),
			DZIS.get(Calendar.DAY_OF_MONTH)).getTime();

	/** The last day the application may be signed: 31 December of next year. */
	public static final Date SIGNING_DATE_END = new GregorianCalendar(DZIS.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31).getTime();

	public static int getYear(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(Calendar.YEAR);
	}
}
