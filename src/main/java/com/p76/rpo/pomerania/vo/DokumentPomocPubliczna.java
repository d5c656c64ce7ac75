/*
 * Coded reference entry with no members beyond its serialVersionUID.
 */
package com.p76.rpo.pomerania.vo;

public class DokumentPomocPubliczna extends EntityZKodem {

	private static final long serialVersionUID = 1L;
}
