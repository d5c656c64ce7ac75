package com.p76.rpo.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.vo.Entity;

public class MappingUtils {

	/**
	 * The entries whose ids are mapped to the poddziałanie's code, else to the działanie's; the
	 * whole list where neither code is mapped.
	 */
	public static List<? extends Entity> getFilteredListOfEntities(Dzialanie dzialanie, Poddzialanie poddzialanie,
			Map<String, List<Long>> mapping, List<? extends Entity> all) {
		List<Long> ids = mapping.get(poddzialanie.getKodPoddzialania());
		if (ids == null) {
			ids = mapping.get(dzialanie.getKodDzialania());
		}
		if (ids == null) {
			return all;
		}
		List<Entity> wybrane = new ArrayList<Entity>();
		for (Entity e : all) {
			if (ids.contains(e.getId())) {
				wybrane.add(e);
			}
		}
		return wybrane;
	}
}
