package com.p76.rpo.gui.components.listeners;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import com.p76.rpo.gui.components.SharedComponents;

/**
 * A double click on an editable cell opens a dialog to edit its text, at most limity[column]
 * characters long; -1 means no dialog for the column.
 */
public class TableDialogListener extends MouseAdapter {

	private final int[] limity;

	public TableDialogListener(int[] limity) {
		this.limity = limity;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		JTable table = (JTable) e.getSource();
		int row = table.rowAtPoint(e.getPoint());
		int column = table.columnAtPoint(e.getPoint());
		if (e.getClickCount() != 2 || row < 0 || column < 0) {
			return;
		}
		int limit = limity[table.convertColumnIndexToModel(column)];
		if (limit < 0 || !table.isCellEditable(row, column)) {
			return;
		}
		if (table.isEditing()) {
			table.getCellEditor().cancelCellEditing();
		}
		Object value = table.getValueAt(row, column);
		// The document of a limited field keeps the limit and takes no line breaks.
		JTextArea area = new JTextArea(SharedComponents.getLimitedTextField(limit).getDocument(), value == null ? "" : value.toString(), 5, 40);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		if (JOptionPane.showConfirmDialog(table, new JScrollPane(area), table.getColumnName(column), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
			table.setValueAt(area.getText(), row, column);
		}
	}
}
