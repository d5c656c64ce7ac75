package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class Dzialanie extends Entity {

	private static final long serialVersionUID = 1L;

	private String kodDzialania = "";

	public String getKodDzialania() {
		return kodDzialania;
	}

	public void setKodDzialania(String kodDzialania) {
		this.kodDzialania = kodDzialania;
	}

	@Override
	public String toString() {
		return (kodDzialania + " " + nazwa).trim();
	}
}
