/*
 * Holds three employment figures as doubles, read through getters only. No constructor or setter
 * here assigns them, so a freshly constructed instance reports 0.0 for each.
 */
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

	public double getWielkoscZatrudnieniaWOstatnimOkresie() {
		return wielkoscZatrudnieniaWOstatnimOkresie;
	}

	public double getWielkoscZatrudnieniaWPoprzednimOkresie() {
		return wielkoscZatrudnieniaWPoprzednimOkresie;
	}
}
