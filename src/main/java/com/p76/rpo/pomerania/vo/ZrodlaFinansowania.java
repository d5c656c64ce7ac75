package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One year of the F.7 sources table ("SUMA" for the totals): 12 amounts and 12 shares.
 */
public class ZrodlaFinansowania implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rok;
	private List<Double> listaKwot = new ArrayList<Double>(Collections.nCopies(12, 0.0));
	private List<Double> listaProcentow = new ArrayList<Double>(Collections.nCopies(12, 0.0));
	private double kwota;
	private double ileZostalo;
	private double total;

	public ZrodlaFinansowania(String rok) {
		this.rok = rok;
	}

	public String getRok() {
		return rok;
	}

	public List<Double> getListaKwot() {
		return listaKwot;
	}

	public List<Double> getListaProcentow() {
		return listaProcentow;
	}

	public double getKwota() {
		return kwota;
	}

	public void setKwota(double kwota) {
		this.kwota = kwota;
	}

	public double getIleZostalo() {
		return ileZostalo;
	}

	public void setIleZostalo(double ileZostalo) {
		this.ileZostalo = ileZostalo;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}
}
