package com.p76.rpo.utils;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.pomerania.vo.OsPriorytetowa;
import com.p76.rpo.vo.Entity;

public class WkladUtils {

	/**
	 * The C.5 strategy list of the axis, read from data/wklad_w_strategie.txt: lines "level;id;name",
	 * a level-1 line names the axis by its code, the lines below it are its groups (2) and their items (3).
	 * An axis the file does not name gets no groups.
	 */
	public static C5Poziom1 getSelectedOs(OsPriorytetowa os) {
		C5Poziom1 wybrana = new C5Poziom1();
		C5Poziom1 poziom1 = null;
		C5Poziom2 poziom2 = null;
		for (String[] pola : ListyPodstawoweDAO.czytaj("wklad_w_strategie.txt")) {
			if ("1".equals(pola[0])) {
				poziom1 = pola[2].equals(os.getKod()) ? wybrana : new C5Poziom1();
				set(poziom1, pola);
			} else if ("2".equals(pola[0])) {
				poziom2 = set(new C5Poziom2(), pola);
				poziom1.getPoziom2().add(poziom2);
			} else
				poziom2.getPoziom3().add(set(new C5Poziom3(), pola));
		}
		return wybrana;
	}

	private static <T extends Entity> T set(T entity, String[] pola) {
		entity.setId(Long.parseLong(pola[1]));
		entity.setNazwa(pola[2]);
		return entity;
	}
}
