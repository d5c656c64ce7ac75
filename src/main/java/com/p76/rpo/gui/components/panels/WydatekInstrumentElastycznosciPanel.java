package com.p76.rpo.gui.components.panels;

import javax.swing.JPanel;

/**
 * A tab of the flexibility-instrument expenses, which nothing in the form builds.
 */
public class WydatekInstrumentElastycznosciPanel extends JPanel {

	private static final long serialVersionUID = 1L;
}
