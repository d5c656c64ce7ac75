/*
 * Serializable record of one partner's address and contact texts, its authorised persons and its
 * bank data. Every field starts non-null, texts as empty strings, and only getters are declared.
 * The persons list and the DaneBanku come back as the held objects, so adding a person to the
 * returned list changes this record.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaneTeleadresowePartner implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String wojewodztwo = "";
	private String powiat = "";
	private String gmina = "";
	private String miejscowosc = "";
	private String kodPocztowy = "";
	private String ulica = "";
	private String numerDomu = "";
	private String numerTelefonu = "";
	private String numerFaksu = "";
	private String email = "";
	/**
	 * Starts empty; each OsobaUpowazniona added keeps a null signing date until one is set.
	 */
	private List<OsobaUpowazniona> osobyUpowaznione = new ArrayList<OsobaUpowazniona>();
	private DaneBanku daneBanku = new DaneBanku();
	private String oswiadczenie = "";

	public String getNazwa() {
		return nazwa;
	}

	public String getWojewodztwo() {
		return wojewodztwo;
	}

	public String getPowiat() {
		return powiat;
	}

	public String getGmina() {
		return gmina;
	}

	public String getMiejscowosc() {
		return miejscowosc;
	}

	public String getKodPocztowy() {
		return kodPocztowy;
	}

	public String getUlica() {
		return ulica;
	}

	public String getNumerDomu() {
		return numerDomu;
	}

	public String getNumerTelefonu() {
		return numerTelefonu;
	}

	public String getNumerFaksu() {
		return numerFaksu;
	}

	public String getEmail() {
		return email;
	}

	public List<OsobaUpowazniona> getOsobyUpowaznione() {
		return osobyUpowaznione;
	}

	public DaneBanku getDaneBanku() {
		return daneBanku;
	}

	public String getOswiadczenie() {
		return oswiadczenie;
	}
}
