/*
 * Serves four fixed rows from PodsumowanieWydatkow objects, with the three sums of each in columns
 * 1 to 3, and appends yearly rows that fill only the label and amount columns. Each fixed-row
 * setter stores its object by reference and repaints only that row. setWydatkiWLatach rebuilds all
 * yearly rows from a year-keyed map and fires a full change, since the row count moves.
 */
package com.p76.rpo.pomerania.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;

/**
 * The F.6 summary: all expenses, those under public-aid rules, those not, the flexibility
 * instrument, then the total of each year.
 */
public class PodsumowaniePubliczneNiePubliczneTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private static final String[] KOLUMNY = {"", "Wartość ogółem", "Wydatki kwalifikowalne", "Wydatki niekwalifikowalne"};
	public static final String[] WIERSZE = {
			"Wszystkie wydatki",
			"Wydatki podlegające zasadom pomocy publicznej",
			"Wydatki niepodlegające zasadom pomocy publicznej",
			"Wydatki objęte instrumentem elastyczności"};
	/**
	 * Four empty summaries, one per fixed row, so the table shows zeros before any setter runs.
	 */
	private PodsumowanieWydatkow[] podsumowania = {PodsumowanieWydatkow.getPustePodsumowanie(),
			PodsumowanieWydatkow.getPustePodsumowanie(), PodsumowanieWydatkow.getPustePodsumowanie(),
			PodsumowanieWydatkow.getPustePodsumowanie()};
	/**
	 * Parallel lists: index i holds the label and amount of table row WIERSZE.length + i.
	 */
	private List<String> lata = new ArrayList<String>();
	private List<Double> kwotyWLatach = new ArrayList<Double>();

	public int getRowCount() {
		return WIERSZE.length + lata.size();
	}

	public int getColumnCount() {
		return KOLUMNY.length;
	}

	public String getColumnName(int column) {
		return KOLUMNY[column];
	}

	public Object getValueAt(int row, int column) {
		if (row >= WIERSZE.length) {
			// Shifts the row to an index into the yearly lists; columns 2 and 3 stay blank for
			// those rows.
			row -= WIERSZE.length;
			return column == 0 ? lata.get(row) : column == 1 ? FormatUtils.getFormattedNumberGroup(kwotyWLatach.get(row)) : "";
		}
		PodsumowanieWydatkow p = podsumowania[row];
		switch (column) {
		case 0:
			return WIERSZE[row];
		case 1:
			return FormatUtils.getFormattedNumberGroup(p.getSumaBrutto());
		case 2:
			return FormatUtils.getFormattedNumberGroup(p.getSumaBruttoKw());
		default:
			return FormatUtils.getFormattedNumberGroup(p.getSumaBruttoNKw());
		}
	}

	private void set(int row, PodsumowanieWydatkow p) {
		podsumowania[row] = p;
		fireTableRowsUpdated(row, row);
	}

	public void setSuma(PodsumowanieWydatkow p) {
		set(0, p);
	}

	public void setPomocPubliczna(PodsumowanieWydatkow p) {
		set(1, p);
	}

	public void setNiePomocPubliczna(PodsumowanieWydatkow p) {
		set(2, p);
	}

	public void setInstrument(PodsumowanieWydatkow p) {
		set(3, p);
	}

	public void setWydatkiWLatach(LinkedHashMap<String, Double> wydatki, Date start, Date end) {
		lata.clear();
		kwotyWLatach.clear();
		int pierwszy = CalendarUtils.getYear(start);
		// Starts one year before the start year, so with start in year Y and end in Y + 1 it adds
		// three rows: spending up to Y, then Y and Y + 1. A year missing from the map shows 0.0.
		for (int rok = pierwszy - 1; rok <= CalendarUtils.getYear(end); rok++) {
			Double kwota = wydatki.get(String.valueOf(rok));
			lata.add(rok < pierwszy ? "Wydatki poniesione do " + pierwszy : "Wydatki w roku " + rok);
			kwotyWLatach.add(kwota == null ? 0.0 : kwota);
		}
		fireTableDataChanged();
	}
}
