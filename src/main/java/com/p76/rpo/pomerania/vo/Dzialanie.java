/*
 * Coded reference entry; getKodDzialania returns the same value as getKod.
 */
package com.p76.rpo.pomerania.vo;

public class Dzialanie extends EntityZKodem {

	private static final long serialVersionUID = 1L;

	public String getKodDzialania() {
		return getKod();
	}
}
