/*
 * A powiat entity that declares no members of its own beyond a serial version id.
 */
package com.p76.rpo.pomerania.vo;

public class Powiat extends EntityZKodem {

	private static final long serialVersionUID = 1L;
}
