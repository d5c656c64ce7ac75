/*
 * Top of a three-level tree: holds its C5Poziom2 children in a list changed in place, and shows as
 * nazwa.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

import com.p76.rpo.vo.Entity;

public class C5Poziom1 extends Entity {

	private static final long serialVersionUID = 1L;

	private List<C5Poziom2> poziom2 = new ArrayList<C5Poziom2>();

	public List<C5Poziom2> getPoziom2() {
		return poziom2;
	}

	@Override
	public String toString() {
		return nazwa;
	}
}
