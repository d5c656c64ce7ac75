/*
 * Shows a read-only Swing table with a running number, name, position and signing date per row,
 * read straight from the list's objects on each call.
 */
package com.p76.rpo.pomerania.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import com.p76.rpo.pomerania.vo.OsobaUpowazniona;

/**
 * The authorised persons of B.8 with their signing date, read only. It keeps the project's own
 * objects, so a date written into them reaches the project.
 */
public class OsobyPodpisyModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	private static final String[] KOLUMNY = {"Lp.", "Imię i nazwisko", "Stanowisko", "Data podpisania"};
	private List<OsobaUpowazniona> listaOsob = new ArrayList<OsobaUpowazniona>();

	public int getRowCount() {
		return listaOsob.size();
	}

	public int getColumnCount() {
		return KOLUMNY.length;
	}

	@Override
	public String getColumnName(int column) {
		return KOLUMNY[column];
	}

	public Object getValueAt(int row, int column) {
		final OsobaUpowazniona o = listaOsob.get(row);
		switch (column) {
		case 0:
			// Lp. counts from 1, so row 0 shows 1.
			return row + 1;
		case 1:
			return o.getImieNazwisko();
		case 2:
			return o.getStanowisko();
		default:
			// A person with no signing date shows an empty cell; otherwise the date prints as
			// year-month-day.
			return o.getDataPodpisania() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(o.getDataPodpisania());
		}
	}

	public List<OsobaUpowazniona> getListaOsob() {
		return listaOsob;
	}

	public void setListaOsob(List<OsobaUpowazniona> listaOsob) {
		// A null list becomes an empty one, so getRowCount never meets null.
		this.listaOsob = listaOsob == null ? new ArrayList<OsobaUpowazniona>() : listaOsob;
		fireTableDataChanged();
	}
}
