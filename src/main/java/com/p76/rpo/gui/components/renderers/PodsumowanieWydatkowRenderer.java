/*
 * Greys every cell as its parent does, and aligns the label column left and the amount columns
 * right.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * The F.6 summary: read-only, the amounts aligned right.
 */
public class PodsumowanieWydatkowRenderer extends AllNonActiveCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {
		// The parent sets the colours on this same renderer, which is then returned.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Set on every call, because the one renderer instance is reused across columns and column
		// 0 must switch back to left.
		setHorizontalAlignment(column == 0 ? JLabel.LEFT : JLabel.RIGHT);
		return this;
	}
}
