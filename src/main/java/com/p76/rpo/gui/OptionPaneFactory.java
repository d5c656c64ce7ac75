package com.p76.rpo.gui;

import javax.swing.JOptionPane;

/**
 * The program's message dialogs. The text may be HTML or hold line breaks.
 */
public class OptionPaneFactory {

	public static void showErrorsPane(String text) {
		JOptionPane.showMessageDialog(null, text, "Błędy", JOptionPane.ERROR_MESSAGE);
	}

	public static void showInfoPane(String text) {
		JOptionPane.showMessageDialog(null, text, "Informacja", JOptionPane.INFORMATION_MESSAGE);
	}
}
