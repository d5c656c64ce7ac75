/*
 * Groups the rows of mapowania.txt by their first field, building one inner map per mapping name.
 * Each inner map is keyed by the row's code, and its value is the list of ids parsed from the
 * third field. The single instance reads the file on the first getInstance call, through
 * ListyPodstawoweDAO.czytaj.
 */
package com.p76.rpo.dao.pomerania;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mappings of /data/mapowania.txt, lines "mapping;code of a działanie or poddziałanie;ids":
 * F1, F2, F3 (the F.1.1-F.1.3 codes offered), pomoc and instrument (the documents of F.3).
 */
public class PropertiesLoader {

	private static PropertiesLoader instance;

	private Map<String, Map<String, List<Long>>> mapowania = new HashMap<String, Map<String, List<Long>>>();

	private PropertiesLoader() {
		for (String[] pola : ListyPodstawoweDAO.czytaj("mapowania.txt")) {
			List<Long> ids = new ArrayList<Long>();
			// Spaces around ids are dropped and empty pieces skipped: " 4, 9," gives [4, 9], and
			// an empty field gives an empty list.
			for (String id : pola[2].split(",")) {
				if (!id.trim().isEmpty()) {
					ids.add(Long.valueOf(id.trim()));
				}
			}
			if (!mapowania.containsKey(pola[0])) {
				mapowania.put(pola[0], new HashMap<String, List<Long>>());
			}
			// If a code appears twice within one mapping, the later row replaces the earlier one.
			mapowania.get(pola[0]).put(pola[1], ids);
		}
	}

	public static synchronized PropertiesLoader getInstance() {
		if (instance == null) {
			instance = new PropertiesLoader();
		}
		return instance;
	}

	public Map<String, List<Long>> getF1Mapping() {
		return getMapping("F1");
	}

	public Map<String, List<Long>> getF2Mapping() {
		return getMapping("F2");
	}

	public Map<String, List<Long>> getF3Mapping() {
		return getMapping("F3");
	}

	public Map<String, List<Long>> getMapping(String nazwa) {
		// An unknown mapping name gives an empty, unmodifiable map rather than null.
		return mapowania.getOrDefault(nazwa, Collections.<String, List<Long>>emptyMap());
	}
}
