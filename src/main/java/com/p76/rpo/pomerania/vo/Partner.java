/*
 * Serializable record of two texts, each starting empty, with getters only.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class Partner implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String rola = "";

	public String getNazwa() {
		return nazwa;
	}

	public String getRola() {
		return rola;
	}
}
