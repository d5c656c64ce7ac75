package com.p76.rpo.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.dao.pomerania.PropertiesLoader;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;

/**
 * The legal bases of F.3 (/data/dokumenty.txt) mapped to the poddziałanie, else to the
 * działanie; an empty list where neither is mapped (not under public-aid rules).
 */
public class DokumentyUtils {

	private static final List<DokumentPomocPubliczna> DOKUMENTY = ListyPodstawoweDAO.lista("dokumenty.txt",
			DokumentPomocPubliczna.class);

	/** The public-aid legal bases. */
	public static List<DokumentPomocPubliczna> getDokumentyBasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie) {
		return dokumenty(dzialanie, poddzialanie, "pomoc");
	}

	/** The documents of the flexibility-instrument question. */
	public static List<DokumentPomocPubliczna> getDokumenty2BasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie) {
		return dokumenty(dzialanie, poddzialanie, "instrument");
	}

	@SuppressWarnings("unchecked")
	private static List<DokumentPomocPubliczna> dokumenty(Dzialanie dzialanie, Poddzialanie poddzialanie, String nazwa) {
		Map<String, List<Long>> mapping = PropertiesLoader.getInstance().getMapping(nazwa);
		if (!mapping.containsKey(poddzialanie.getKodPoddzialania()) && !mapping.containsKey(dzialanie.getKodDzialania())) {
			return new ArrayList<DokumentPomocPubliczna>();
		}
		return (List<DokumentPomocPubliczna>) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, mapping, DOKUMENTY);
	}
}
