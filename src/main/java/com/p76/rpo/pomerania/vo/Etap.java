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

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getOpis() {
		return opis;
	}

	public void setOpis(String opis) {
		this.opis = opis;
	}

	public Date getDataRozpoczecia() {
		return dataRozpoczecia;
	}

	public void setDataRozpoczecia(Date dataRozpoczecia) {
		this.dataRozpoczecia = dataRozpoczecia;
	}

	public Date getDataZakonczenia() {
		return dataZakonczenia;
	}

	public void setDataZakonczenia(Date dataZakonczenia) {
		this.dataZakonczenia = dataZakonczenia;
	}
}
