/*
 * Backs a five-row, three-column Swing table holding one Double per row; only the value column of
 * rows 0 to 3 is editable, and row 4 is displayed as a percent.
 */
package com.p76.rpo.pomerania.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.p76.rpo.utils.FormatUtils;

/**
 * The F.2 funding-gap values: v0 / v1 gives the gap, v3 * v4 * gap the grant; v4 is the
 * co-financing level the form writes in.
 */
public class LukiTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private static final String[] KOLUMNY = {"Wyszczególnienie", "Wartość", "Jedn."};
	public static final String[] WIERSZE = {
			"Maksymalny wydatek kwalifikowalny (Max EE = DIC - DNR)",
			"Zdyskontowany koszt inwestycji (DIC)",
			"Zdyskontowany dochód (DNR)",
			"Koszt kwalifikowalny (EC)",
			"Maksymalny poziom dofinansowania (Max CRpa)"};
	/**
	 * Five zeros, so every row has a value before setValues runs.
	 */
	private List<Double> values = new ArrayList<Double>(Collections.nCopies(WIERSZE.length, 0.0));

	public int getRowCount() {
		return WIERSZE.length;
	}

	public int getColumnCount() {
		return KOLUMNY.length;
	}

	public String getColumnName(int column) {
		return KOLUMNY[column];
	}

	public Object getValueAt(int row, int column) {
		if (column == 0) {
			return WIERSZE[row];
		}
		// Row 4 also gets no unit text in column 2.
		if (row == 4) {
			return column == 1 ? FormatUtils.getFormattedPercent(values.get(4)) : "";
		}
		return column == 1 ? FormatUtils.getFormattedNumberGroup(values.get(row)) : "PLN";
	}

	public boolean isCellEditable(int row, int column) {
		return column == 1 && row != 4;
	}

	public void setValueAt(Object value, int row, int column) {
		// Text that fails to parse leaves the old value in place and fires no event.
		try {
			values.set(row, FormatUtils.getParsedNumber(String.valueOf(value)));
		} catch (Exception e) {
			return;
		}
		fireTableCellUpdated(row, column);
	}

	public List<Double> getValues() {
		return values;
	}

	public void setValues(List<Double> values) {
		// Keeps the given list itself without firing an event; getValueAt reads indexes 0 to 4, so
		// the list needs at least five entries.
		this.values = values;
	}
}
