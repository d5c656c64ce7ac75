/*
 * Adapts a Powiat to Entity: the constructor copies the powiat's id and name into the inherited
 * fields, and toString delegates to the wrapped powiat.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

/** A row of the F.1.5 check list. */
public class PowiatWrapper extends Entity {

	private static final long serialVersionUID = 1L;

	private Powiat powiat;

	public PowiatWrapper(Powiat powiat) {
		this.powiat = powiat;
		this.id = powiat.getId();
		this.nazwa = powiat.getNazwa();
	}

	public Powiat getPowiat() {
		return powiat;
	}

	@Override
	public String toString() {
		return powiat.toString();
	}
}
