/*
 * An indicator with a name, a unit and a list of values. The strings start empty, and the getter
 * hands out the live list, so values are added through it.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Wskaznik implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String jednostka = "";
	private List<Double> wartosci = new ArrayList<Double>();

	public String getNazwa() {
		return nazwa;
	}

	public String getJednostka() {
		return jednostka;
	}

	public List<Double> getWartosci() {
		return wartosci;
	}
}
