/*
 * Overrides isActive with false, so every cell gets the grey background, editable or not.
 */
package com.p76.rpo.gui.components.renderers;

import javax.swing.JTable;

/**
 * Greys every cell.
 */
public class AllNonActiveCellRenderer extends NonActiveCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	protected boolean isActive(JTable table, int row, int column) {
		return false;
	}
}
