/*
 * Loads every reference list once, when the single instance is built, and serves the loaded lists
 * from memory afterwards. czytaj reads a file from /data/ on the classpath into rows of fields,
 * and lista turns those rows into entities of a given class. The field initializers run these
 * reads before the constructor body reads the axis row. Lookups by code scan the lists in file
 * order, and getKodyWersji joins działania and poddziałania into the codes that MainWindow
 * accepts.
 */
package com.p76.rpo.dao.pomerania;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.EntityZKodem;
import com.p76.rpo.pomerania.vo.OsPriorytetowa;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;

/**
 * The reference lists, read once from the files under /data/ on the classpath: UTF-8 lines of
 * fields separated by ";", lists as "id;kod;nazwa" (an empty name shows the code alone).
 */
public class ListyPodstawoweDAO {

	/**
	 * Created by the first getInstance call; each later call returns the same object and so the
	 * same lists.
	 */
	private static ListyPodstawoweDAO instance;

	private List<WgPriorytetow> wgPriorytetow = lista("wg_priorytetow.txt", WgPriorytetow.class);

	private List<WgFinansowania> wgFinansowania = lista("wg_finansowania.txt", WgFinansowania.class);

	private List<WgObszarow> wgObszarow = lista("wg_obszarow.txt", WgObszarow.class);

	private List<WgDzialanosci> wgDzialanosci = lista("wg_dzialanosci.txt", WgDzialanosci.class);

	private List<Powiat> powiaty = lista("powiaty.txt", Powiat.class);

	private List<Dzialanie> dzialania = lista("dzialania.txt", Dzialanie.class);

	private List<Poddzialanie> poddzialania = lista("poddzialania.txt", Poddzialanie.class);

	/**
	 * Filled by the constructor from the first row of os_priorytetowa.txt, after the list fields
	 * above are already loaded.
	 */
	private OsPriorytetowa os = new OsPriorytetowa();

	private ListyPodstawoweDAO() {
		// Takes the first non-blank row of the file and needs at least four fields; an empty file
		// makes get(0) throw. The rate is parsed by Double.parseDouble, so it must use "." as its
		// decimal separator.
		String[] pola = czytaj("os_priorytetowa.txt").get(0);
		os.setId(Long.parseLong(pola[0]));
		os.setKod(pola[1]);
		os.setNazwa(pola[2]);
		os.setProcDof(Double.parseDouble(pola[3]));
	}

	/**
	 * Synchronized, so that two threads calling first cannot both build the instance and read the
	 * files twice.
	 */
	public static synchronized ListyPodstawoweDAO getInstance() {
		if (instance == null) {
			instance = new ListyPodstawoweDAO();
		}
		return instance;
	}

	public List<WgPriorytetow> getWgPriorytetow() {
		return wgPriorytetow;
	}

	public List<WgFinansowania> getWgFinansowania() {
		return wgFinansowania;
	}

	public List<WgObszarow> getWgObszarow() {
		return wgObszarow;
	}

	public List<WgDzialanosci> getWgDzialanosci() {
		return wgDzialanosci;
	}

	public List<Powiat> pobierzPowiaty() {
		return powiaty;
	}

	public OsPriorytetowa getOs() {
		return os;
	}

	public Dzialanie getDzialanie(String kod) {
		// Returns the first działanie whose code is equal to the given one; null means the code is
		// unknown.
		for (Dzialanie d : dzialania) {
			if (d.getKodDzialania().equals(kod)) {
				return d;
			}
		}
		return null;
	}

	/** The poddziałanie of the code; for "" or the code of a działanie the empty one (code "", id 0); else null. */
	public Poddzialanie getPoddzialanie(String kod) {
		for (Poddzialanie p : poddzialania) {
			if (p.getKodPoddzialania().equals(kod)) {
				return p;
			}
		}
		// The fallback covers a działanie with no poddziałania: for "1.1." with no poddziałanie
		// coded "1.1.", it gives a fresh Poddzialanie rather than null.
		return "".equals(kod) || getDzialanie(kod) != null ? new Poddzialanie() : null;
	}

	/** The codes an application can be for: each poddziałanie, and each działanie without one. */
	public List<String> getKodyWersji() {
		List<String> kody = new ArrayList<String>();
		for (Dzialanie d : dzialania) {
			// ile records the size before the scan, so an unchanged size shows that no
			// poddziałanie fell under this działanie.
			int ile = kody.size();
			for (Poddzialanie p : poddzialania) {
				// A prefix match: działanie "1.2." takes poddziałania "1.2.1" and "1.2.2", in the
				// order of the poddziałania file.
				if (p.getKodPoddzialania().startsWith(d.getKodDzialania())) {
					kody.add(p.getKodPoddzialania());
				}
			}
			if (kody.size() == ile) {
				kody.add(d.getKodDzialania());
			}
		}
		return kody;
	}

	public static <T extends EntityZKodem> List<T> lista(String plik, Class<T> klasa) {
		List<T> lista = new ArrayList<T>();
		try {
			for (String[] pola : czytaj(plik)) {
				// Each class needs an accessible no-argument constructor; a reflective failure is
				// rethrown unchecked as IllegalStateException.
				T e = klasa.getDeclaredConstructor().newInstance();
				// A non-numeric id throws NumberFormatException, and a row with fewer than three
				// fields throws ArrayIndexOutOfBoundsException.
				e.setId(Long.parseLong(pola[0]));
				e.setKod(pola[1]);
				e.setNazwa(pola[2]);
				lista.add(e);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return lista;
	}

	public static List<String[]> czytaj(String plik) {
		List<String[]> wiersze = new ArrayList<String[]>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				ListyPodstawoweDAO.class.getResourceAsStream("/data/" + plik), StandardCharsets.UTF_8))) {
			// Rows keep the order of the file.
			for (String linia = in.readLine(); linia != null; linia = in.readLine()) {
				// Blank lines are skipped; other lines are split as they stand, without trimming.
				if (!linia.trim().isEmpty()) {
					// The limit of -1 keeps trailing empty fields, so "7;1.3;" gives three fields,
					// with "" as the name.
					wiersze.add(linia.split(";", -1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return wiersze;
	}
}
