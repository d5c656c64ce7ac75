package com.p76.rpo.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.Powiat;

/** The maximum co-financing levels of /data/poziomy_dofinansowania.txt, lines "code;percent". */
public class DofinansowaniaUtils {

	private static final Map<String, Double> POZIOMY = new HashMap<String, Double>();

	static {
		for (String[] pola : ListyPodstawoweDAO.czytaj("poziomy_dofinansowania.txt")) {
			POZIOMY.put(pola[0], Double.valueOf(pola[1]));
		}
	}

	/** The level in percent for the code, or null where there is none; no level differs by location. */
	public static Double getPoziomDofinansowania(String kod, List<Powiat> lokalizacja) {
		return POZIOMY.get(kod);
	}
}
