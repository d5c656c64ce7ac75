/*
 * An EntityZKodem subtype that adds only a serial version id.
 */
package com.p76.rpo.pomerania.vo;

public class WgObszarow extends EntityZKodem {

	private static final long serialVersionUID = 1L;
}
