package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The amounts of one expense in one year: [netto, VAT, brutto] in total and of them eligible.
 */
public class WydatekWRoku implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Double> wydatekPln = new ArrayList<Double>(Collections.nCopies(3, 0.0));
	private List<Double> wydatekKw = new ArrayList<Double>(Collections.nCopies(3, 0.0));

	public List<Double> getWydatekPln() {
		return wydatekPln;
	}

	public List<Double> getWydatekKw() {
		return wydatekKw;
	}

	public Double getCalkowitaKwotaWydatkowWRoku() {
		return wydatekPln.get(2);
	}

	public Double getCalkowitaKwotaKwalifikowanychWRoku() {
		return wydatekKw.get(2);
	}
}
