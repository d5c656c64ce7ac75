/*
 * Serializable holder of three totals, all starting at 0. Nothing ties them together, so
 * sumaBrutto is not checked against sumaBruttoKw plus sumaBruttoNKw.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class PodsumowanieWydatkow implements Serializable {

	private static final long serialVersionUID = 1L;

	private double sumaBrutto;
	private double sumaBruttoKw;
	private double sumaBruttoNKw;

	public double getSumaBrutto() {
		return sumaBrutto;
	}

	public void setSumaBrutto(double sumaBrutto) {
		this.sumaBrutto = sumaBrutto;
	}

	public double getSumaBruttoKw() {
		return sumaBruttoKw;
	}

	public void setSumaBruttoKw(double sumaBruttoKw) {
		this.sumaBruttoKw = sumaBruttoKw;
	}

	public double getSumaBruttoNKw() {
		return sumaBruttoNKw;
	}

	public void setSumaBruttoNKw(double sumaBruttoNKw) {
		this.sumaBruttoNKw = sumaBruttoNKw;
	}

	/**
	 * Returns a new zeroed object on every call, so summaries built from it never share state.
	 */
	public static PodsumowanieWydatkow getPustePodsumowanie() {
		return new PodsumowanieWydatkow();
	}
}
