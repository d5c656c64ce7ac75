/*
 * Serializable record of two texts that start empty and two dates that start null; only getters
 * are declared, and each Date returned is the object held here.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.Date;

public class Etap implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String opis = "";
	private Date dataRozpoczecia;
	private Date dataZakonczenia;

	public String getNazwa() {
		return nazwa;
	}

	public String getOpis() {
		return opis;
	}

	public Date getDataRozpoczecia() {
		return dataRozpoczecia;
	}

	public Date getDataZakonczenia() {
		return dataZakonczenia;
	}
}
