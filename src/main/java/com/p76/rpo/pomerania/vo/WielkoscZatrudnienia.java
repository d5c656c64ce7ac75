package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class WielkoscZatrudnienia implements Serializable {

	private static final long serialVersionUID = 1L;

	private double wielkoscZatrudnienia;
	private double wielkoscZatrudnieniaWOstatnimOkresie;
	private double wielkoscZatrudnieniaWPoprzednimOkresie;

	public double getWielkoscZatrudnienia() {
		return wielkoscZatrudnienia;
	}

	public void setWielkoscZatrudnienia(double wielkoscZatrudnienia) {
		this.wielkoscZatrudnienia = wielkoscZatrudnienia;
	}

	public double getWielkoscZatrudnieniaWOstatnimOkresie() {
		return wielkoscZatrudnieniaWOstatnimOkresie;
	}

	public void setWielkoscZatrudnieniaWOstatnimOkresie(double wielkoscZatrudnieniaWOstatnimOkresie) {
		this.wielkoscZatrudnieniaWOstatnimOkresie = wielkoscZatrudnieniaWOstatnimOkresie;
	}

	public double getWielkoscZatrudnieniaWPoprzednimOkresie() {
		return wielkoscZatrudnieniaWPoprzednimOkresie;
	}

	public void setWielkoscZatrudnieniaWPoprzednimOkresie(double wielkoscZatrudnieniaWPoprzednimOkresie) {
		this.wielkoscZatrudnieniaWPoprzednimOkresie = wielkoscZatrudnieniaWPoprzednimOkresie;
	}
}
