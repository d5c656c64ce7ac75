package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

/**
 * A reference-list entry with a code; shown as "kod nazwa", or the code alone.
 */
public abstract class EntityZKodem extends Entity {

	private static final long serialVersionUID = 1L;

	private String kod = "";

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	@Override
	public String toString() {
		return (kod + " " + nazwa).trim();
	}
}
