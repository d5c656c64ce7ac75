/*
 * Serializable holder of three bank text fields, each starting empty; only getters are declared.
 */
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

	public String getAdresBanku() {
		return adresBanku;
	}

	public String getNumerKonta() {
		return numerKonta;
	}
}
