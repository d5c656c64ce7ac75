/*
 * Edits one F.6 expense in place and keeps the owning FInformacjeFinansowe in step. Each edit
 * writes to the expense, and then zmiana recalculates it, refreshes the amount table and has the
 * form refresh its comment, summaries and panels. setWydatek loads values with ladowanie raised,
 * so the listeners fired by loading write nothing back. It needs the components from initialize,
 * which is why the constructor calls initialize first. The amount table reads the expense's year
 * map on every call, so its columns follow that map's keys.
 */
package com.p76.rpo.gui.components.panels;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;

/**
 * One F.6 expense: its name, VAT rate, the public-aid and flexibility-instrument answers and the
 * netto amounts of each year, in total and eligible. Every change is passed back to the form.
 */
public class WydatekPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final String[] STAWKI_VAT = {"23", "8", "5", "0", "ZWOLNIONY"};
	private static final String[] WIERSZE = {"Wydatki netto", "VAT", "Wydatki brutto",
			"Wydatki kwalifikowalne netto", "VAT od wydatków kwalifikowalnych", "Wydatki kwalifikowalne brutto"};
	private Wydatek wydatek = null;
	private FInformacjeFinansowe form = null;
	/**
	 * False by default, which hides the first key of the year map, the spent-before-start column.
	 */
	private boolean poniesioneDoWidoczne = false;
	/**
	 * Raised only while setWydatek loads the controls; the listeners ignore events while it is
	 * set.
	 */
	private boolean ladowanie = false;
	private JTextField nazwaText = null;
	private JComboBox stawkaVatCombo = null;
	private JComboBox pomocPublicznaCombo = null;
	private JComboBox instrumentCombo = null;
	private JScrollPane kwotyScrollPane = null;
	private JTable kwotyTable = null;
	private AbstractTableModel kwotyModel = null;

	public WydatekPanel(Wydatek wydatek, FInformacjeFinansowe form) {
		this.form = form;
		this.wydatek = wydatek;
		initialize();
		setWydatek(wydatek);
	}

	private void initialize() {
		this.setLayout(new GridBagLayout());
		this.setBackground(FormUtils.BLUE);
		this.add(new JLabel("Nazwa wydatku:"), pozycja(0, 0));
		this.add(getNazwaText(), pozycja(1, 0));
		this.add(new JLabel("Stawka VAT:"), pozycja(0, 1));
		this.add(getStawkaVatCombo(), pozycja(1, 1));
		this.add(new JLabel("Czy wydatek podlega zasadom pomocy publicznej?"), pozycja(0, 2));
		this.add(getPomocPublicznaCombo(), pozycja(1, 2));
		this.add(new JLabel("Czy wydatek jest objęty instrumentem elastyczności?"), pozycja(0, 3));
		this.add(getInstrumentCombo(), pozycja(1, 3));
		GridBagConstraints tabela = pozycja(0, 4);
		tabela.gridwidth = 2;
		tabela.weighty = 1.0D;
		tabela.fill = GridBagConstraints.BOTH;
		this.add(getKwotyScrollPane(), tabela);
	}

	private static GridBagConstraints pozycja(int x, int y) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = x;
		c.gridy = y;
		c.insets = new Insets(3, 5, 3, 5);
		c.anchor = GridBagConstraints.WEST;
		// With weightx equal to x, the label column takes no extra width and the field column
		// takes all of it.
		c.weightx = x;
		c.fill = x == 0 ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL;
		return c;
	}

	private JTextField getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextField();
			nazwaText.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					changedUpdate(e);
				}

				public void removeUpdate(DocumentEvent e) {
					changedUpdate(e);
				}

				public void changedUpdate(DocumentEvent e) {
					// The name is stored without calling zmiana, since no amount depends on it.
					if (!ladowanie) {
						wydatek.setNazwaWydatku(nazwaText.getText());
					}
				}
			});
		}
		return nazwaText;
	}

	private JComboBox getStawkaVatCombo() {
		if (stawkaVatCombo == null) {
			stawkaVatCombo = new JComboBox(STAWKI_VAT);
			stawkaVatCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED is handled, because a change also fires DESELECTED for the old
					// item and would otherwise recalculate twice.
					if (e.getStateChange() == ItemEvent.SELECTED && !ladowanie) {
						wydatek.setStawkaVat(e.getItem().toString());
						zmiana();
					}
				}
			});
		}
		return stawkaVatCombo;
	}

	private JComboBox getPomocPublicznaCombo() {
		if (pomocPublicznaCombo == null) {
			pomocPublicznaCombo = SharedComponents.getTakNieCombo();
			pomocPublicznaCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED && !ladowanie) {
						wydatek.setCzyZasadyPomocy(e.getItem().toString());
						// Expenses under public-aid rules have nothing spent before the start.
						if ("TAK".equals(wydatek.getCzyZasadyPomocy())) {
							WydatekWRoku poniesione = wydatek.getListaWydatkow().firstEntry().getValue();
							poniesione.getWydatekPln().set(0, 0.0);
							poniesione.getWydatekKw().set(0, 0.0);
						}
						zmiana();
					}
				}
			});
		}
		return pomocPublicznaCombo;
	}

	private JComboBox getInstrumentCombo() {
		if (instrumentCombo == null) {
			instrumentCombo = SharedComponents.getTakNieCombo();
			instrumentCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED && !ladowanie) {
						wydatek.setCzyInstrument(e.getItem().toString());
						zmiana();
					}
				}
			});
		}
		return instrumentCombo;
	}

	private JScrollPane getKwotyScrollPane() {
		if (kwotyScrollPane == null) {
			kwotyScrollPane = new JScrollPane();
			kwotyScrollPane.setPreferredSize(new Dimension(100, 125));
			kwotyScrollPane.setMinimumSize(new Dimension(100, 125));
			kwotyScrollPane.setViewportView(getKwotyTable());
		}
		return kwotyScrollPane;
	}

	private JTable getKwotyTable() {
		if (kwotyTable == null) {
			kwotyTable = new JTable(getKwotyModel());
			// An edit in progress is committed when focus leaves the table, so a typed amount is
			// not lost.
			kwotyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			kwotyTable.getTableHeader().setReorderingAllowed(false);
		}
		return kwotyTable;
	}

	/**
	 * Columns: the row label, then the years (the one before the start only when shown) and
	 * "SUMA"; rows: netto, VAT, brutto in total, then the same of the eligible expenses.
	 */
	private AbstractTableModel getKwotyModel() {
		if (kwotyModel == null) {
			kwotyModel = new AbstractTableModel() {

				private static final long serialVersionUID = 1L;

				public int getRowCount() {
					return WIERSZE.length;
				}

				public int getColumnCount() {
					// One label column plus one column per shown key, "SUMA" included.
					return 1 + getLata().size();
				}

				public String getColumnName(int column) {
					if (column == 0) {
						return "";
					}
					String rok = getLata().get(column - 1);
					// A first key of N is labelled "Poniesione do N+1"; all other keys are shown
					// as they are.
					return rok.equals(wydatek.getListaWydatkow().firstKey()) ? "Poniesione do " + (Integer.parseInt(rok) + 1) : rok;
				}

				public Object getValueAt(int row, int column) {
					// row % 3 picks netto, VAT or brutto from the total list for rows 0-2, or from
					// the eligible list for rows 3-5: row 4 gives the eligible VAT.
					return column == 0 ? WIERSZE[row] : FormatUtils.getFormattedNumberGroup(getKwoty(row, column).get(row % 3));
				}

				public boolean isCellEditable(int row, int column) {
					// Only the netto rows, 0 and 3, take input; the VAT and brutto rows are
					// display only.
					if (column == 0 || row % 3 != 0) {
						return false;
					}
					String rok = getLata().get(column - 1);
					// The SUMA column is never editable, and the before-start column is locked for
					// expenses under public aid.
					return !"SUMA".equals(rok)
							&& !("TAK".equals(wydatek.getCzyZasadyPomocy()) && rok.equals(wydatek.getListaWydatkow().firstKey()));
				}

				public void setValueAt(Object value, int row, int column) {
					try {
						// Writes index 0, the netto amount, of the chosen list; text that fails to
						// parse returns early, keeping the old value and skipping zmiana.
						getKwoty(row, column).set(0, FormatUtils.getParsedNumber(String.valueOf(value)));
					} catch (Exception e) {
						return;
					}
					zmiana();
				}
			};
		}
		return kwotyModel;
	}

	private List<String> getLata() {
		// A copy of the keys, so removing the first key here leaves the expense untouched; column
		// 1 then maps to the first real year.
		List<String> lata = new ArrayList<String>(wydatek.getListaWydatkow().keySet());
		if (!poniesioneDoWidoczne) {
			lata.remove(0);
		}
		return lata;
	}

	private List<Double> getKwoty(int row, int column) {
		WydatekWRoku w = wydatek.getListaWydatkow().get(getLata().get(column - 1));
		// Rows 0-2 read the total amounts, and rows 3-5 read the eligible ones.
		return row < 3 ? w.getWydatekPln() : w.getWydatekKw();
	}

	private void zmiana() {
		// The expense is recalculated first, so the table and the form's summaries read the new
		// figures.
		wydatek.przelicz();
		kwotyModel.fireTableDataChanged();
		form.refreshComment();
		form.refreshPodsumowanieWydatkow();
		form.posumujPubliczneNiePubliczne();
		form.posumujInstrument();
		form.przeliczPanele();
	}

	public Wydatek getWydatek() {
		return wydatek;
	}

	public void setWydatek(Wydatek wydatek) {
		this.wydatek = wydatek;
		// setSelectedItem fires item events only when the selection changes; the flag makes those
		// events do nothing.
		ladowanie = true;
		nazwaText.setText(wydatek.getNazwaWydatku());
		stawkaVatCombo.setSelectedItem(wydatek.getStawkaVat());
		pomocPublicznaCombo.setSelectedItem(wydatek.getCzyZasadyPomocy());
		instrumentCombo.setSelectedItem(wydatek.getCzyInstrument());
		ladowanie = false;
		// A structure change, because the new expense may have a different set of years.
		kwotyModel.fireTableStructureChanged();
	}

	public void setPoniesioneDoWidoczne(boolean poniesioneDoWidoczne) {
		this.poniesioneDoWidoczne = poniesioneDoWidoczne;
		// Showing or hiding the first key changes the number of columns, so the structure is
		// rebuilt.
		kwotyModel.fireTableStructureChanged();
	}

	public void setInstrumentElastycznosciEnabled(boolean enabled) {
		instrumentCombo.setEnabled(enabled);
		if (!enabled) {
			// Disabling forces "NIE"; with ladowanie down, the listener writes it to the expense
			// and runs zmiana if the selection changed.
			instrumentCombo.setSelectedItem("NIE");
		}
	}

	/**
	 * A disabled answer follows the form: "TAK" in versions 1.1 and 1.2 (all under public aid),
	 * otherwise "NIE".
	 */
	public void setPomocPublicznaEnabled(boolean enabled) {
		pomocPublicznaCombo.setEnabled(enabled);
		if (!enabled) {
			// As with the instrument answer, a changed selection runs the listener, which stores
			// the answer and recalculates.
			pomocPublicznaCombo.setSelectedItem(MspVersionUtils.is11or12() ? "TAK" : "NIE");
		}
	}

	public void setPomocPublicznaValue(String value) {
		pomocPublicznaCombo.setSelectedItem(value);
	}

	public void updatePomocPubliczna(boolean nie) {
		// Only true acts, setting "NIE"; false leaves the current answer as it is.
		if (nie) {
			pomocPublicznaCombo.setSelectedItem("NIE");
		}
	}

	public void updateStawkaVatCombo(boolean enabled) {
		stawkaVatCombo.setEnabled(enabled);
	}
}
