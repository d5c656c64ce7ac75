/*
 * Keeps its figures in the ZrodlaFinansowania entries' own lists: setValueAt writes the parsed
 * amount there, then przelicz rewrites the whole model, fires a full refresh and calls the form's
 * refreshPodsumowanieTable. Visible rows are WIERSZE minus the indexes in ukryte, mapped back by
 * wiersz. The entry whose year is "SUMA" is not editable and receives only totals.
 */
package com.p76.rpo.pomerania.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.FormatUtils;

/**
 * F.7 sources of the eligible expenses, public (under aid rules) or not: a row per source, an
 * (amount, share) column pair per year and for "SUMA". Rows 0, 4 and 11 are sums, the others
 * are typed.
 */
public class ZrodlaFinansowaniaModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	public static final String[] WIERSZE = {
			"Środki publiczne",
			"- środki EFRR",
			"- budżet państwa",
			"- budżet jednostek samorządu terytorialnego i inne środki publiczne",
			"Środki prywatne (współfinansowanie ogółem)",
			"- kredyt",
			"- pożyczka",
			"- leasing",
			"- inne środki zewnętrzne",
			"- inne środki prywatne",
			"- środki własne",
			"Ogółem"};
	private FInformacjeFinansowe form;
	private boolean publiczne;
	private List<ZrodlaFinansowania> zrodla = new ArrayList<ZrodlaFinansowania>();
	/**
	 * Default 1 lets public sources reach the whole eligible amount; 0.85 would cap them at 85
	 * percent of it.
	 */
	private double maxDofinansowanie = 1;
	private int[] ukryte = FInformacjeFinansowe.ALL_ROWS;

	public ZrodlaFinansowaniaModel(FInformacjeFinansowe form, boolean publiczne) {
		this.form = form;
		this.publiczne = publiczne;
	}

	private static boolean isSuma(int wiersz) {
		return wiersz == 0 || wiersz == 4 || wiersz == 11;
	}

	/**
	 * Maps a visible row to its WIERSZE index by skipping hidden ones: with ukryte {1, 2}, visible
	 * row 1 is WIERSZE row 3.
	 */
	private int wiersz(int row) {
		for (int i = 0; i < WIERSZE.length; i++) {
			boolean ukryty = false;
			for (int u : ukryte) {
				ukryty |= u == i;
			}
			if (!ukryty && row-- == 0) {
				return i;
			}
		}
		return -1;
	}

	public int getRowCount() {
		return WIERSZE.length - ukryte.length;
	}

	public int getColumnCount() {
		return 1 + 2 * zrodla.size();
	}

	public String getColumnName(int column) {
		if (column == 0) {
			return "Źródła finansowania";
		}
		if (column % 2 == 0) {
			return "%";
		}
		// Odd column c uses entry c / 2, so columns 1 and 2 share entry 0. A first entry that is
		// not "SUMA" must hold a numeric year, since its heading shows that year plus one.
		String rok = zrodla.get(column / 2).getRok();
		return column > 1 || "SUMA".equals(rok) ? rok : "Poniesione do " + (Integer.parseInt(rok) + 1);
	}

	public Object getValueAt(int row, int column) {
		int w = wiersz(row);
		if (column == 0) {
			return WIERSZE[w];
		}
		ZrodlaFinansowania z = zrodla.get((column - 1) / 2);
		return column % 2 == 1 ? FormatUtils.getFormattedNumberGroup(z.getListaKwot().get(w))
				: FormatUtils.getFormattedPercent(z.getListaProcentow().get(w));
	}

	public boolean isCellEditable(int row, int column) {
		// Only amount columns of non-sum rows outside the "SUMA" entry are editable; shares and
		// sums are derived.
		return column % 2 == 1 && !isSuma(wiersz(row)) && !"SUMA".equals(zrodla.get(column / 2).getRok());
	}

	public void setValueAt(Object value, int row, int column) {
		// Unparsable text leaves the amount unchanged and skips the recalculation.
		try {
			zrodla.get(column / 2).getListaKwot().set(wiersz(row), FormatUtils.getParsedNumber(String.valueOf(value)));
		} catch (Exception e) {
			return;
		}
		przelicz();
	}

	/**
	 * Takes each year's eligible amount from the form, cuts the public sources of a year down to
	 * maxDofinansowanie of that amount, then sums rows and the "SUMA" pair and gives the shares.
	 */
	public void przelicz() {
		Map<String, Double> kwoty = publiczne ? form.getListaKwalifikowanycPublicznych() : form.getListaKwalifikowanychNiePublicznych();
		List<Double> sumy = new ArrayList<Double>(Collections.nCopies(WIERSZE.length, 0.0));
		double kwotaSuma = 0;
		ZrodlaFinansowania suma = null;
		for (ZrodlaFinansowania z : zrodla) {
			if ("SUMA".equals(z.getRok())) {
				suma = z;
				continue;
			}
			Double kwota = kwoty.get(z.getRok());
			z.setKwota(kwota == null ? 0 : kwota);
			List<Double> l = z.getListaKwot();
			// Excess of public rows 1 to 3 over the cap: amount 1000 at 0.85 caps at 850, so rows
			// of 600, 200 and 100 exceed it by 50.
			double nadwyzka = l.get(1) + l.get(2) + l.get(3) - FormatUtils.roundedNumber(maxDofinansowanie * z.getKwota(), 2);
			// Excess is taken from row 3 first, then 2, then 1: here row 3 drops to 50; had the
			// rows been 600, 280 and 20, row 3 would drop to 0 and row 2 to 250.
			for (int i = 3; i > 0 && nadwyzka > 0; i--) {
				double odjete = Math.min(nadwyzka, l.get(i));
				l.set(i, FormatUtils.roundedNumber(l.get(i) - odjete, 2));
				nadwyzka -= odjete;
			}
			przelicz(z);
			kwotaSuma += z.getKwota();
			for (int i = 0; i < WIERSZE.length; i++) {
				sumy.set(i, sumy.get(i) + l.get(i));
			}
		}
		if (suma != null) {
			suma.setKwota(kwotaSuma);
			// Collections.copy needs the SUMA entry's amount list to hold at least twelve entries.
			Collections.copy(suma.getListaKwot(), sumy);
			przelicz(suma);
		}
		fireTableDataChanged();
		form.refreshPodsumowanieTable();
	}

	private static void przelicz(ZrodlaFinansowania z) {
		List<Double> l = z.getListaKwot();
		l.set(0, l.get(1) + l.get(2) + l.get(3));
		l.set(4, l.get(5) + l.get(6) + l.get(7) + l.get(8) + l.get(9) + l.get(10));
		l.set(11, l.get(0) + l.get(4));
		for (int i = 0; i < WIERSZE.length; i++) {
			// Shares are row amount over the entry's eligible amount to four places, 600 of 1000
			// giving 0.6; a zero amount gives 0 shares.
			z.getListaProcentow().set(i, z.getKwota() == 0 ? 0 : FormatUtils.roundedNumber(l.get(i) / z.getKwota(), 4));
		}
	}

	public List<ZrodlaFinansowania> getZrodla() {
		return zrodla;
	}

	public void setZrodla(List<ZrodlaFinansowania> zrodla) {
		this.zrodla = zrodla;
		// Structure change, because the column count is 1 plus 2 per entry.
		fireTableStructureChanged();
	}

	public void setMaxDofinansowanie(double maxDofinansowanie) {
		// Does not recalculate; the new cap applies from the next przelicz.
		this.maxDofinansowanie = maxDofinansowanie;
	}

	/**
	 * false (versions 1.1 and 1.2) hides FInformacjeFinansowe.HIDDEN_ROWS, true shows all rows.
	 */
	public void setVersion(boolean wszystkie) {
		ukryte = wszystkie ? FInformacjeFinansowe.ALL_ROWS : FInformacjeFinansowe.HIDDEN_ROWS;
		fireTableDataChanged();
	}
}
