package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class Partner implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String rola = "";

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getRola() {
		return rola;
	}

	public void setRola(String rola) {
		this.rola = rola;
	}
}
