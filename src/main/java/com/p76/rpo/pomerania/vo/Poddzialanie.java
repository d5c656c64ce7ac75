package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class Poddzialanie extends Entity {

	private static final long serialVersionUID = 1L;

	private String kodPoddzialania = "";

	public String getKodPoddzialania() {
		return kodPoddzialania;
	}

	public void setKodPoddzialania(String kodPoddzialania) {
		this.kodPoddzialania = kodPoddzialania;
	}

	@Override
	public String toString() {
		return (kodPoddzialania + " " + nazwa).trim();
	}
}
