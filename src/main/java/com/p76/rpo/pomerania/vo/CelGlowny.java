/*
 * Entity subtype that declares nothing beyond its serialVersionUID.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class CelGlowny extends Entity {

	private static final long serialVersionUID = 1L;
}
