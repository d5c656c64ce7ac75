/*
 * Holds a group title and its columns in the order they were added. GroupableTableHeader reads
 * both fields directly and sums the columns' current widths to size the title.
 */
package com.p76.rpo.gui.components.jtable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Adjacent columns under one title of a GroupableTableHeader.
 */
public class ColumnGroup {

	final String nazwa;

	final List<TableColumn> kolumny = new ArrayList<TableColumn>();

	public ColumnGroup(String nazwa) {
		this.nazwa = nazwa;
	}

	public void add(TableColumn column) {
		kolumny.add(column);
	}

	int getWidth() {
		int szerokosc = 0;
		for (TableColumn kolumna : kolumny) {
			szerokosc += kolumna.getWidth();
		}
		return szerokosc;
	}
}
