package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class DaneBanku implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwaBanku = "";
	private String adresBanku = "";
	private String numerKonta = "";

	public String getNazwaBanku() {
		return nazwaBanku;
	}

	public void setNazwaBanku(String nazwaBanku) {
		this.nazwaBanku = nazwaBanku;
	}

	public String getAdresBanku() {
		return adresBanku;
	}

	public void setAdresBanku(String adresBanku) {
		this.adresBanku = adresBanku;
	}

	public String getNumerKonta() {
		return numerKonta;
	}

	public void setNumerKonta(String numerKonta) {
		this.numerKonta = numerKonta;
	}
}
