/*
 * Lets the parent choose the grey or the normal background, then repaints selected cells in the
 * table's selection colours.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Component;

import javax.swing.JTable;

/**
 * As NonActiveCellRenderer, but the selected row is shown.
 */
public class SelectableNonActiveCellRenderer extends NonActiveCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Selection takes precedence over grey, so a selected read-only cell shows as selected
		// rather than grey.
		if (isSelected) {
			c.setForeground(table.getSelectionForeground());
			c.setBackground(table.getSelectionBackground());
		}
		return c;
	}
}
