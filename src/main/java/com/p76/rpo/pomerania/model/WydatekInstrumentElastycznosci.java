/*
 * Serializable bean of three fields, two strings and a double, each with a plain getter and
 * setter; the strings start empty rather than null and the double at 0.
 */
package com.p76.rpo.pomerania.model;

import java.io.Serializable;

public class WydatekInstrumentElastycznosci implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwaWydatku = "";
	private double wartoscWydatku;
	private String uzasadnienie = "";

	public String getNazwaWydatku() {
		return nazwaWydatku;
	}

	public void setNazwaWydatku(String nazwaWydatku) {
		this.nazwaWydatku = nazwaWydatku;
	}

	public double getWartoscWydatku() {
		return wartoscWydatku;
	}

	public void setWartoscWydatku(double wartoscWydatku) {
		this.wartoscWydatku = wartoscWydatku;
	}

	public String getUzasadnienie() {
		return uzasadnienie;
	}

	public void setUzasadnienie(String uzasadnienie) {
		this.uzasadnienie = uzasadnienie;
	}
}
