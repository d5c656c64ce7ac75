/*
 * Paints a table header in two rows whenever at least one group is registered; with no groups,
 * painting is left to Swing. Groups are added with addColumnGroup, and each column's group is
 * found by scanning the registered groups. The preferred height is doubled to match.
 */
package com.p76.rpo.gui.components.jtable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A header of two rows: the title of each column group over its columns, and below them the
 * columns' own names. Columns outside a group take both rows.
 */
public class GroupableTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1L;

	private final List<ColumnGroup> grupy = new ArrayList<ColumnGroup>();

	public GroupableTableHeader(TableColumnModel model) {
		super(model);
	}

	public void addColumnGroup(ColumnGroup group) {
		grupy.add(group);
	}

	public void resetColumnGroups() {
		grupy.clear();
	}

	private ColumnGroup getGroup(TableColumn column) {
		for (ColumnGroup g : grupy) {
			if (g.kolumny.contains(column)) {
				return g;
			}
		}
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		if (!grupy.isEmpty()) {
			// Doubling the height gives the second row; without it, the group titles would overlap
			// the column names.
			d.height *= 2;
		}
		return d;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (grupy.isEmpty()) {
			super.paintComponent(g);
			return;
		}
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		// The top half holds group titles, and the bottom half holds the names of grouped columns.
		int h = getHeight() / 2;
		int x = 0;
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			TableColumn column = columnModel.getColumn(i);
			ColumnGroup group = getGroup(column);
			if (group == null) {
				paintCell(g, column.getHeaderValue(), i, x, 0, column.getWidth(), getHeight());
			} else {
				// A title is painted once, from its group's first column and across the group's
				// full width: columns 80 and 120 wide give a title 200 wide.
				if (group.kolumny.get(0) == column) {
					paintCell(g, group.nazwa, i, x, 0, group.getWidth(), h);
				}
				// The bottom row takes getHeight() - h, so an odd height gives the extra pixel to
				// the column names.
				paintCell(g, column.getHeaderValue(), i, x, h, column.getWidth(), getHeight() - h);
			}
			x += column.getWidth();
		}
	}

	private void paintCell(Graphics g, Object value, int column, int x, int y, int w, int h) {
		// Row -1 asks the default renderer for a header cell; the same renderer paints titles and
		// names.
		Component c = getDefaultRenderer().getTableCellRendererComponent(getTable(), value, false, false, -1, column);
		SwingUtilities.paintComponent(g, c, this, x, y, w, h);
	}
}
