package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.p76.rpo.utils.FormatUtils;

/**
 * One year of the F.7 sources table ("SUMA" for the totals): 12 amounts and 12 shares.
 */
public class ZrodlaFinansowania implements Serializable {

	private static final long serialVersionUID = 1L;

	private String rok;
	private List<Double> listaKwot = new ArrayList<Double>(Collections.nCopies(12, 0.0));
	private List<Double> listaProcentow = new ArrayList<Double>(Collections.nCopies(12, 0.0));
	private double kwota;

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

	/** The eligible amount less the total of the sources. */
	public double getIleZostalo() {
		return FormatUtils.roundedNumber(kwota - getTotal(), 2);
	}

	/** The total of the sources, row 11. */
	public double getTotal() {
		return listaKwot.get(11);
	}
}
