package com.p76.rpo.pomerania.vo;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class WydatekF6Test {

	private static Date rok(int rok) {
		return new GregorianCalendar(rok, Calendar.JUNE, 1).getTime();
	}

	@Test
	public void noweDatyZachowujaKwotyLatWZakresie() {
		Wydatek w = new Wydatek(rok(2010), rok(2012));
		w.getListaWydatkow().get("2009").getWydatekPln().set(0, 10.0);
		w.getListaWydatkow().get("2011").getWydatekPln().set(0, 100.0);
		w.getListaWydatkow().get("2011").getWydatekKw().set(0, 50.0);

		w.setEnd(rok(2013));
		w.setStart(rok(2011));

		assertEquals(Arrays.asList("2010", "2011", "2012", "2013", "SUMA"), Arrays.asList(w.getListaWydatkow().keySet().toArray()));
		assertEquals(Arrays.asList(100.0, 23.0, 123.0), w.getListaWydatkow().get("2011").getWydatekPln());
		assertEquals(123.0, w.getSumaBrutto(), 1e-9);
		assertEquals(61.5, w.getSumaBruttoKw(), 1e-9);
		assertEquals(11.5, w.getSumaVatKw(), 1e-9);
	}
}
