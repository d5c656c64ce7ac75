/*
 * Keeps one expense's yearly amounts in a year-keyed map with a SUMA row, and recomputes VAT,
 * brutto and the totals from each year's netto. Changing start or end reshapes the map through
 * ustawLata, which then calls przelicz. setStawkaVat does not recompute, so przelicz must be
 * called after a rate change or a netto edit.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import com.p76.rpo.utils.CalendarUtils;

/**
 * One F.6 expense: its amounts per year, from the year before the start ("Poniesione do") to the
 * end year, and their totals under "SUMA".
 */
public class Wydatek implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date start;
	private Date end;
	/**
	 * Keys are year strings plus SUMA. TreeMap sorts them as strings, which keeps four-digit years
	 * in order and puts SUMA after them.
	 */
	private TreeMap<String, WydatekWRoku> listaWydatkow = new TreeMap<String, WydatekWRoku>();
	private String nazwaWydatku = "";
	/**
	 * A percent as text that przelicz parses, or ZWOLNIONY, which counts as a zero rate.
	 */
	private String stawkaVat = "23";
	private String czyZasadyPomocy = "NIE";
	private String czyInstrument = "NIE";

	public Wydatek(Date start, Date end) {
		this.start = start;
		this.end = end;
		ustawLata();
	}

	public void setStart(Date start) {
		this.start = start;
		ustawLata();
	}

	public void setEnd(Date end) {
		this.end = end;
		ustawLata();
	}

	/**
	 * Removes years outside start year minus one through end year, adds zero rows for missing
	 * years and keeps the values of years that stay. For example, start 2020 and end 2022 give
	 * 2019 to 2022 and SUMA.
	 */
	private void ustawLata() {
		final int od = CalendarUtils.getYear(start) - 1;
		final int doRoku = CalendarUtils.getYear(end);
		for (Iterator<String> lata = listaWydatkow.keySet().iterator(); lata.hasNext();) {
			String rok = lata.next();
			if (!"SUMA".equals(rok) && (Integer.parseInt(rok) < od || Integer.parseInt(rok) > doRoku)) {
				lata.remove();
			}
		}
		for (int rok = od; rok <= doRoku; rok++) {
			listaWydatkow.putIfAbsent(String.valueOf(rok), new WydatekWRoku());
		}
		listaWydatkow.putIfAbsent("SUMA", new WydatekWRoku());
		przelicz();
	}

	/**
	 * VAT and brutto of every year from its netto and the rate, then the totals.
	 */
	public void przelicz() {
		double stawka = "ZWOLNIONY".equals(stawkaVat) ? 0 : Double.parseDouble(stawkaVat) / 100;
		WydatekWRoku suma = listaWydatkow.get("SUMA");
		// The totals are rebuilt from zero on each call; without this reset, repeated calls would
		// keep adding the same years again.
		for (int i = 0; i < 3; i++) {
			suma.getWydatekPln().set(i, 0.0);
			suma.getWydatekKw().set(i, 0.0);
		}
		for (String rok : listaWydatkow.keySet()) {
			if (!"SUMA".equals(rok)) {
				WydatekWRoku w = listaWydatkow.get(rok);
				przelicz(w.getWydatekPln(), stawka, suma.getWydatekPln());
				przelicz(w.getWydatekKw(), stawka, suma.getWydatekKw());
			}
		}
	}

	private static void przelicz(List<Double> kwoty, double stawka, List<Double> suma) {
		// Netto 100 at rate 0.23 gives VAT 23.0 and brutto 123.0, then each of the three is added
		// into the matching total.
		kwoty.set(1, kwoty.get(0) * stawka);
		kwoty.set(2, kwoty.get(0) + kwoty.get(1));
		for (int i = 0; i < 3; i++) {
			suma.set(i, suma.get(i) + kwoty.get(i));
		}
	}

	public TreeMap<String, WydatekWRoku> getListaWydatkow() {
		return listaWydatkow;
	}

	public double getSumaBrutto() {
		return listaWydatkow.get("SUMA").getWydatekPln().get(2);
	}

	public double getSumaBruttoKw() {
		return listaWydatkow.get("SUMA").getWydatekKw().get(2);
	}

	public double getSumaVat() {
		return listaWydatkow.get("SUMA").getWydatekPln().get(1);
	}

	public double getSumaVatKw() {
		return listaWydatkow.get("SUMA").getWydatekKw().get(1);
	}

	public String getNazwaWydatku() {
		return nazwaWydatku;
	}

	public void setNazwaWydatku(String nazwaWydatku) {
		this.nazwaWydatku = nazwaWydatku;
	}

	public String getStawkaVat() {
		return stawkaVat;
	}

	public void setStawkaVat(String stawkaVat) {
		this.stawkaVat = stawkaVat;
	}

	public String getCzyZasadyPomocy() {
		return czyZasadyPomocy;
	}

	public void setCzyZasadyPomocy(String czyZasadyPomocy) {
		this.czyZasadyPomocy = czyZasadyPomocy;
	}

	public String getCzyInstrument() {
		return czyInstrument;
	}

	public void setCzyInstrument(String czyInstrument) {
		this.czyInstrument = czyInstrument;
	}
}
