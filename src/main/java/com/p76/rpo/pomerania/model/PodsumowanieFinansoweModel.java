/*
 * Lays out a single-row table with one column per amount, headed by consecutive years counted from
 * rokRozpoczecia; the start year is fixed at construction.
 */
package com.p76.rpo.pomerania.model;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.p76.rpo.utils.FormatUtils;

/**
 * The F.7 yearly summary: one amount per year from the start year on.
 */
public class PodsumowanieFinansoweModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private int rokRozpoczecia;
	private List<Double> values;

	public PodsumowanieFinansoweModel(int rokRozpoczecia, List<Double> values) {
		this.rokRozpoczecia = rokRozpoczecia;
		this.values = values;
	}

	public int getRowCount() {
		return 1;
	}

	public int getColumnCount() {
		return values.size();
	}

	public String getColumnName(int column) {
		// With a start year Y, column 2 is headed Y + 2.
		return String.valueOf(rokRozpoczecia + column);
	}

	public Object getValueAt(int row, int column) {
		return FormatUtils.getFormattedNumberGroup(values.get(column));
	}

	public List<Double> getValues() {
		return values;
	}

	public void setValues(List<Double> values) {
		this.values = values;
		// Structure change, because the column count follows the list's size.
		fireTableStructureChanged();
	}
}
