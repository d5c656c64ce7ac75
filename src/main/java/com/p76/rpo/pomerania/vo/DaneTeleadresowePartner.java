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
	private List<OsobaUpowazniona> osobyUpowaznione = new ArrayList<OsobaUpowazniona>();
	private DaneBanku daneBanku = new DaneBanku();
	private String oswiadczenie = "";

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getWojewodztwo() {
		return wojewodztwo;
	}

	public void setWojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
	}

	public String getPowiat() {
		return powiat;
	}

	public void setPowiat(String powiat) {
		this.powiat = powiat;
	}

	public String getGmina() {
		return gmina;
	}

	public void setGmina(String gmina) {
		this.gmina = gmina;
	}

	public String getMiejscowosc() {
		return miejscowosc;
	}

	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}

	public String getKodPocztowy() {
		return kodPocztowy;
	}

	public void setKodPocztowy(String kodPocztowy) {
		this.kodPocztowy = kodPocztowy;
	}

	public String getUlica() {
		return ulica;
	}

	public void setUlica(String ulica) {
		this.ulica = ulica;
	}

	public String getNumerDomu() {
		return numerDomu;
	}

	public void setNumerDomu(String numerDomu) {
		this.numerDomu = numerDomu;
	}

	public String getNumerTelefonu() {
		return numerTelefonu;
	}

	public void setNumerTelefonu(String numerTelefonu) {
		this.numerTelefonu = numerTelefonu;
	}

	public String getNumerFaksu() {
		return numerFaksu;
	}

	public void setNumerFaksu(String numerFaksu) {
		this.numerFaksu = numerFaksu;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public List<OsobaUpowazniona> getOsobyUpowaznione() {
		return osobyUpowaznione;
	}

	public void setOsobyUpowaznione(List<OsobaUpowazniona> osobyUpowaznione) {
		this.osobyUpowaznione = osobyUpowaznione;
	}

	public DaneBanku getDaneBanku() {
		return daneBanku;
	}

	public void setDaneBanku(DaneBanku daneBanku) {
		this.daneBanku = daneBanku;
	}

	public String getOswiadczenie() {
		return oswiadczenie;
	}

	public void setOswiadczenie(String oswiadczenie) {
		this.oswiadczenie = oswiadczenie;
	}
}
