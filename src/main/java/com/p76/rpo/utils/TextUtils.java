package com.p76.rpo.utils;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;

public class TextUtils {

	/**
	 * The goal of the poddziałanie, or of the działanie when none is chosen, from data/cele.txt
	 * (lines "kod;cel"); an empty or missing goal gives the code alone.
	 */
	public static String getCelBasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie) {
		String kod = "".equals(poddzialanie.getKodPoddzialania()) ? dzialanie.getKodDzialania() : poddzialanie.getKodPoddzialania();
		for (String[] pola : ListyPodstawoweDAO.czytaj("cele.txt")) {
			if (pola[0].equals(kod) && pola.length > 1 && pola[1].length() > 0)
				return pola[1];
		}
		return kod;
	}
}
