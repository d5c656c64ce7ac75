/*
 * Serializable record of a text and a double, starting empty and 0, with getters only.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class Kontrakt implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private double wartosc;

	public String getNazwa() {
		return nazwa;
	}

	public double getWartosc() {
		return wartosc;
	}
}
