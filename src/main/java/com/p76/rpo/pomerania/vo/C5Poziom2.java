/*
 * Middle level of the tree: holds its C5Poziom3 children in a list changed in place, and shows as
 * nazwa.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

import com.p76.rpo.vo.Entity;

public class C5Poziom2 extends Entity {

	private static final long serialVersionUID = 1L;

	private List<C5Poziom3> poziom3 = new ArrayList<C5Poziom3>();

	public List<C5Poziom3> getPoziom3() {
		return poziom3;
	}

	@Override
	public String toString() {
		return nazwa;
	}
}
