/*
 * Keeps attachment names for a two-column Swing table whose numbers come from row position plus a
 * prefix, not from stored data; names are editable only while enabled is true.
 */
package com.p76.rpo.pomerania.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The extra attachments of section G: a number (prefix + row number) and the name typed in.
 */
public class ZalacznikiModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private static final String[] KOLUMNY = {"Nr", "Nazwa załącznika"};
	private List<String> zalaczniki = new ArrayList<String>();
	private String prefix = "";
	private boolean enabled = true;

	public int getRowCount() {
		return zalaczniki.size();
	}

	public int getColumnCount() {
		return KOLUMNY.length;
	}

	@Override
	public String getColumnName(int column) {
		return KOLUMNY[column];
	}

	public Object getValueAt(int row, int column) {
		// With prefix P, row 0 is numbered P1; after a removal every later row takes the number
		// below.
		return column == 0 ? prefix + (row + 1) : zalaczniki.get(row);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return enabled && column == 1;
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		zalaczniki.set(row, (String) value);
		fireTableCellUpdated(row, column);
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
		fireTableDataChanged();
	}

	public void setEnabled(boolean enabled) {
		// Fires no event; the flag only affects edits started afterwards.
		this.enabled = enabled;
	}

	public void dodajZalacznik() {
		zalaczniki.add("");
		fireTableRowsInserted(zalaczniki.size() - 1, zalaczniki.size() - 1);
	}

	public void usunZalacznik(int row) {
		// A negative index, such as -1 from a table with nothing selected, is ignored.
		if (row < 0) {
			return;
		}
		zalaczniki.remove(row);
		fireTableRowsDeleted(row, row);
	}

	public List<String> getZalaczniki() {
		return zalaczniki;
	}

	public void setZalaczniki(List<String> zalaczniki) {
		// Copies the given list, so later edits here do not reach the caller's list; null becomes
		// empty.
		this.zalaczniki = zalaczniki == null ? new ArrayList<String>() : new ArrayList<String>(zalaczniki);
		fireTableDataChanged();
	}
}
