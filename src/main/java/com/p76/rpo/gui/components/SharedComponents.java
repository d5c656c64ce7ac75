package com.p76.rpo.gui.components;

import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Components the forms share.
 */
public class SharedComponents {

	public static JComboBox<String> getTakNieCombo() {
		return new JComboBox<String>(new String[] { "TAK", "NIE" });
	}

	public static JComboBox<String> getTakNieDotyczyCombo() {
		return new JComboBox<String>(new String[] { "TAK", "NIE DOTYCZY" });
	}

	/** "TAK", "NIE", "NIE DOTYCZY", numbered 1, 2, 3 for disableItem and addItem; "TAK" selected. */
	public static MutableJComboBox getTakNieNieDotyczyCombo() {
		return new MutableJComboBox("TAK", "NIE", "NIE DOTYCZY");
	}

	/** A text field that takes at most max characters. */
	public static JTextField getLimitedTextField(final int max) {
		return new JTextField(new PlainDocument() {

			private static final long serialVersionUID = 1L;

			@Override
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str != null && getLength() + str.length() > max) {
					str = str.substring(0, Math.max(0, max - getLength()));
				}
				super.insertString(offs, str, a);
			}
		}, null, 0);
	}

	public static JXDatePicker getDayPicker(String format) {
		JXDatePicker picker = new JXDatePicker();
		picker.setFormats(format);
		return picker;
	}

	/** The table of authorised persons; the form sets its model. */
	public static JTable getZalacznikiOsobyTable() {
		return new JTable();
	}

	/**
	 * A combo whose items, numbered from 1 as the factory gave them, can be taken off and offered
	 * again. Both calls may be repeated: an item is never there twice.
	 */
	public static class MutableJComboBox extends JComboBox<String> {

		private static final long serialVersionUID = 1L;

		private final Map<Integer, String> numery = new HashMap<Integer, String>();

		public MutableJComboBox(String... items) {
			super(items);
			for (int i = 0; i < items.length; i++) {
				numery.put(i + 1, items[i]);
			}
		}

		/** Takes item nr off the list; if it was selected, item zamiast is selected instead. */
		public void disableItem(int nr, int zamiast) {
			String item = numery.get(nr);
			if (item.equals(getSelectedItem())) {
				setSelectedItem(numery.get(zamiast));
			}
			removeItem(item);
		}

		/** Offers item as number nr at position pozycja (from 1), unless it is offered already. */
		public void addItem(int nr, String item, int pozycja) {
			numery.put(nr, item);
			if (((DefaultComboBoxModel<String>) getModel()).getIndexOf(item) < 0) {
				insertItemAt(item, pozycja - 1);
			}
		}
	}
}
