/*
 * Serializable record of three texts starting empty and a signing date starting null. The date is
 * the one field with a setter, and OsobyPodpisyModel shows null as an empty cell.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.Date;

public class OsobaUpowazniona implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imieNazwisko = "";
	private String stanowisko = "";
	private String nip = "";
	private Date dataPodpisania;

	public String getImieNazwisko() {
		return imieNazwisko;
	}

	public String getStanowisko() {
		return stanowisko;
	}

	public String getNip() {
		return nip;
	}

	public Date getDataPodpisania() {
		return dataPodpisania;
	}

	public void setDataPodpisania(Date dataPodpisania) {
		this.dataPodpisania = dataPodpisania;
	}
}
