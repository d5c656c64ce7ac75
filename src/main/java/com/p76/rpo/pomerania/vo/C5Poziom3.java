/*
 * Leaf level of the tree, with no children; shows as nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class C5Poziom3 extends Entity {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return nazwa;
	}
}
