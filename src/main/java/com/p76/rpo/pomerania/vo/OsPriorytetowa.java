package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class OsPriorytetowa extends Entity {

	private static final long serialVersionUID = 1L;

	private String kod = "";

	/** The maximum co-financing in percent. */
	private double procDof;

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public double getProcDof() {
		return procDof;
	}

	public void setProcDof(double procDof) {
		this.procDof = procDof;
	}

	@Override
	public String toString() {
		return (kod + " " + nazwa).trim();
	}
}
