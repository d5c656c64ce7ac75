/*
 * Renders cells in the table's colours, choosing the background through isActive, which subclasses
 * can override and which by default asks whether the cell is editable.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Greys the cells the model does not let the user edit. Selection is not shown.
 */
public class NonActiveCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	static final Color NON_ACTIVE = new Color(228, 228, 228);

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// isSelected is passed as false, so the superclass never applies selection colours. Both
		// colours are set on every call because one renderer instance paints every cell and would
		// otherwise keep the last cell's colours.
		Component c = super.getTableCellRendererComponent(table, value, false, hasFocus, row, column);
		c.setForeground(table.getForeground());
		// An editable cell gets the table background, and any other cell gets the light grey
		// NON_ACTIVE.
		c.setBackground(isActive(table, row, column) ? table.getBackground() : NON_ACTIVE);
		return c;
	}

	protected boolean isActive(JTable table, int row, int column) {
		return table.isCellEditable(row, column);
	}
}
