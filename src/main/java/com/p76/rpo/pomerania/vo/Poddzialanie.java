/*
 * Coded reference entry; getKodPoddzialania returns the same value as getKod.
 */
package com.p76.rpo.pomerania.vo;

public class Poddzialanie extends EntityZKodem {

	private static final long serialVersionUID = 1L;

	public String getKodPoddzialania() {
		return getKod();
	}
}
