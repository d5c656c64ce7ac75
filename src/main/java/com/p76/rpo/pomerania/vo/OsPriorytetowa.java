/*
 * Coded reference entry that adds one double, starting at 0, with a getter and setter.
 */
package com.p76.rpo.pomerania.vo;

public class OsPriorytetowa extends EntityZKodem {

	private static final long serialVersionUID = 1L;

	/** The maximum co-financing in percent. */
	private double procDof;

	public double getProcDof() {
		return procDof;
	}

	public void setProcDof(double procDof) {
		this.procDof = procDof;
	}
}
