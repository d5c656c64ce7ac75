package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class Kontrakt implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private double wartosc;

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public double getWartosc() {
		return wartosc;
	}

	public void setWartosc(double wartosc) {
		this.wartosc = wartosc;
	}
}
