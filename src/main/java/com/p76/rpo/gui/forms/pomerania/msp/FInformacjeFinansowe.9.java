package com.p76.rpo.gui.forms.pomerania.msp;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.jtable.ColumnGroup;
import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends JPanel implements Form {
	private JLabel poziomDotacjiLabel = null;

	private JTextField rozdzialINumerStronyText = null;

	private JTable lukiTable = null;

	private DefaultListModel dokumentyModel = new DefaultListModel();
	private DefaultListModel dokumentyModel2 = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();

	private ZrodlaFinansowaniaModel niepubliczne;

	private ZrodlaFinansowaniaModel publiczne;

	private JTabbedPane planowaneWydatkiTabbedPane = null;

	private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;

	private JComboBox czyPomocPublicznaComboBox = null;

	private JScrollPane niepubliczneScrollPane = null;

	private JTable niepubliczneTable = null;

	private JScrollPane publiczneScrollPane = null;

	private JTable publiczneTable = null;

	private JPanel poziomDotaciPanel = null;

	private JComboBox poziomDotacjiUEComboBox = null;

	private TableCellRenderer nonActive = new AllNonActiveCellRenderer();

	private TableCellRenderer active = new NonActiveCellRenderer();

	private String wkladWybrany = "TAK";

	private JPanel pytanieCzyInstrumentElastycznosciPanel = null;

	private JLabel pytanieCzyInstrumentElastycznosciLabel = null;

	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

	private JPanel czyInstrumentElastycznosciPanel = null;

	private JScrollPane czyInstrumentElastycznosciScroll = null;

	private JXCheckList dokumentyList = null;

	private JXCheckList dokumenty2List = null;
	
	private boolean isUpdating = false;
	
	private boolean[] previouslyChecked = new boolean[] {};


	private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel;

	private JXCheckList getDokumentyList() {
		if (dokumentyList == null) {
			dokumentyList = new JXCheckList();
			dokumentyList.setVisibleRowCount(6);
			dokumentyList.setModel(emptyDokumentyModel);
			dokumentyList.addCheckListListener(new CheckListListener() {

				public void checkListChanged(JXCheckList list, int index, int secondIndex) {
					// The isUpdating guard drops the events fired by this listener's own
					// setChecked calls, and the focus and showing checks keep programmatic model
					// swaps from overwriting the recorded state.
					if (!isUpdating && dokumentyList.isFocusOwner() && dokumentyList.isShowing()) {
						// A snapshot of the user's checks is kept so that setDokumenty can restore
						// them after it rebuilds the list.
						previouslyChecked = new boolean[list.getChecked().length];
						System.arraycopy(list.getChecked(), 0, previouslyChecked, 0, previouslyChecked.length);
						// outside versions 1.2 and 1.12 only one document may stay checked
						if (!MspVersionUtils.is12() && !MspVersionUtils.is112()) {
							isUpdating = true;
							for (int i = 0; i < previouslyChecked.length; i++) {
								previouslyChecked[i] = false;
							}
							// Clears every check and re-checks only the clicked row, so at most
							// one document stays checked in these versions.
							dokumentyList.setChecked(false);
							dokumentyList.setChecked(index, true);
							previouslyChecked[index] = true;
							isUpdating = false;
						}
					}
				}
			});
		}

		return dokumentyList;
	}


	private void setDokumenty(List<DokumentPomocPubliczna> dokumentyUE, boolean[] checked) {
		// The filled model is rebuilt on every call, but it is shown only while the documents are
		// subject to public aid; otherwise the list shows emptyDokumentyModel.
		dokumentyModel.removeAllElements();
		for (DokumentPomocPubliczna d : dokumentyUE) {
			dokumentyModel.addElement(new DokumentPomocPublicznaWrapper(d));
		}

		if (!FormUtils.czyNiePodlegaPomocyPublicznej(dokumentyUE)) {
			czyPomocPublicznaComboBox.setEnabled(true);
			// The list is only ever enabled here, not disabled, so a "NIE" answer keeps whatever
			// enabled state the list already has.
			if (czyPomocPublicznaComboBox.getSelectedItem().equals("TAK")) {
				dokumentyList.setEnabled(true);
			}
			dokumentyList.setVisibleRowCount(4);
			dokumentyList.setModel(dokumentyModel);
			// Checks are restored by position, so row i gets the check recorded for row i of the
			// list as it was when the user last clicked.
			for (int i = 0; i < dokumentyList.getChecked().length; i++) {
				dokumentyList.setChecked(i, previouslyChecked[i]);
			}
		} else {
			FormUtils.selectEntity(czyPomocPublicznaComboBox, "NIE");
			czyPomocPublicznaComboBox.setEnabled(false);
			dokumentyList.setModel(emptyDokumentyModel);
			dokumentyList.setEnabled(false);
		}
	}


	public void setDokumenty2(List<DokumentPomocPubliczna> dokumentyPP, List<? extends Entity> links) {
			dokumentyModel2.removeAllElements();

			for (DokumentPomocPubliczna d : dokumentyPP) {
				dokumentyModel2.addElement(new DokumentPomocPublicznaWrapper(d));
			}

			if (!FormUtils.czyNiePodlegaPomocyPublicznej(dokumentyPP)) {
				pytanieCzyInstrumentElastycznosciComboBox.setEnabled(true);
				if (pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().equals("TAK")) {
					dokumenty2List.setEnabled(true);
				}
				dokumenty2List.setVisibleRowCount(4);
				dokumenty2List.setModel(dokumentyModel2);
				FormUtils.selectEntity(dokumenty2List, links);
			} else if (MspVersionUtils.is162()) {
				pytanieCzyInstrumentElastycznosciComboBox.setEnabled(true);
				if (pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().equals("TAK")) {
					dokumenty2List.setEnabled(true);
				}
				dokumenty2List.setVisibleRowCount(4);
				dokumenty2List.setModel(emptyDokumentyModel2);
			} else {
				FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, "NIE");
				pytanieCzyInstrumentElastycznosciComboBox.setEnabled(false);
				dokumenty2List.setModel(emptyDokumentyModel2);
				dokumenty2List.setEnabled(false);
			}
	}

	private JScrollPane getNiepubliczneScrollPane() {
		if (niepubliczneScrollPane == null) {
			niepubliczneScrollPane = new JScrollPane();
			niepubliczneScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			niepubliczneScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			niepubliczneScrollPane.setViewportView(getNiepubliczneTable());
		}

		return niepubliczneScrollPane;
	}



	private JTable getNiepubliczneTable() {
		if (niepubliczneTable == null) {
			niepubliczneTable = new JTable() {


				private static final long serialVersionUID = -8763521949201055594L;

				protected JTableHeader createDefaultTableHeader() {
					// correctWidths casts the header to GroupableTableHeader, so this override
					// must stay in place.
					return new GroupableTableHeader(columnModel);
				}
			};

			// With this Swing property, an edit in progress is stopped when focus leaves the table
			// rather than left open.
			niepubliczneTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			// Reordering is turned off because column groups are built from adjacent column pairs
			// by index.
			niepubliczneTable.getTableHeader().setReorderingAllowed(false);
			niepubliczneTable.setModel(niepubliczne);
			niepubliczneTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			// Auto-resize is off so the fixed widths from correctWidths hold, and the horizontal
			// scroll bar set above lets wide tables scroll.
			niepubliczneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}

		return niepubliczneTable;
	}

	private JScrollPane getPubliczneScrollPane() {
		if (publiczneScrollPane == null) {
			publiczneScrollPane = new JScrollPane();
			publiczneScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			publiczneScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			publiczneScrollPane.setViewportView(getPubliczneTable());
		}

		return publiczneScrollPane;
	}

	private JTable getPubliczneTable() {
		if (publiczneTable == null) {
			publiczneTable = new JTable() {


				private static final long serialVersionUID = -8763521949201055594L;



				protected JTableHeader createDefaultTableHeader() {
					// correctWidths casts the header to GroupableTableHeader, so this override
					// must stay in place.
					return new GroupableTableHeader(columnModel);
				}
			};

			publiczneTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			publiczneTable.getTableHeader().setReorderingAllowed(false);




			publiczneTable.setModel(publiczne);
			publiczneTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());

			publiczneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		}

		return publiczneTable;
	}

	/**
	 * Column 0 is the label column, sized 250 to 350. The columns after it are treated as pairs
	 * (i, i+1) starting at 1. Odd columns are fixed at 80 and even ones at 50. For example, 5
	 * columns give the groups (1,2) and (3,4).
	 */
	private void correctWidths(JTable table) {
		// True for every version except 1.1 and 1.2.
		boolean modernFlag = !MspVersionUtils.is11() && !MspVersionUtils.is12();
		TableColumnModel widthModel = table.getColumnModel();
		int count = widthModel.getColumnCount();
		if (count > 0) {
			TableColumn column0 = widthModel.getColumn(0);
			column0.setMinWidth(250);
			column0.setPreferredWidth(350);
			column0.setMaxWidth(350);
			for (int i = 1; i < count; i++) {
				TableColumn column = widthModel.getColumn(i);
				if (i % 2 == 0) {
					column.setMinWidth(50);
					column.setPreferredWidth(50);
					column.setMaxWidth(50);
				} else {
					column.setMinWidth(80);
					column.setPreferredWidth(80);
					column.setMaxWidth(80);
				}
			}

			// versions 1.1 and 1.2 hide the first column pair
			if (!modernFlag) {
				TableColumn column1 = widthModel.getColumn(1);
				column1.setMinWidth(0);
				column1.setPreferredWidth(0);
				column1.setMaxWidth(0);
				TableColumn column2 = widthModel.getColumn(2);
				column2.setMinWidth(0);
				column2.setPreferredWidth(0);
				column2.setMaxWidth(0);
			}

			// Create groupable headers
			GroupableTableHeader header = (GroupableTableHeader) table.getTableHeader();
			// Old groups are dropped first so that repeated calls don't stack duplicate group
			// headers.
			header.resetColumnGroups();
			for (int i = 1; i < count; i += 2) {
				// Each group header takes the name of the first column of its pair.
				ColumnGroup cGroup = new ColumnGroup(table.getColumnName(i));
				cGroup.add(widthModel.getColumn(i));
				cGroup.add(widthModel.getColumn(i + 1));
				header.addColumnGroup(cGroup);
			}
			header.revalidate();
		}

	}




	public void posumujInstrument() {
		List atts = new ArrayList();

		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			// Every tab must be a WydatekPanel, or this cast fails.
			atts.add(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}
		PodsumowanieWydatkow summary = FormUtils.zliczInstrument(atts);
		podsumowaniePubliczneNiePubliczneTableModel.setInstrument(summary);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();

		// Column widths and groups are reapplied after every summary update.
		correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
	}

	private JPanel getPoziomDotaciPanel() {
		if (poziomDotaciPanel == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11.gridwidth = 2;
			gridBagConstraints11.gridx = 2;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.gridx = 4;
			poziomDotaciPanel = new JPanel();
			poziomDotaciPanel.setBackground(FormUtils.BLUE);
			poziomDotaciPanel.setLayout(new GridBagLayout());
			poziomDotaciPanel.add(getPoziomDotacjiUEComboBox(), gridBagConstraints3);
			poziomDotaciPanel.add(poziomDotacjiLabel, gridBagConstraints11);
		}
		return poziomDotaciPanel;
	}

	private JComboBox getPoziomDotacjiUEComboBox() {
		if (poziomDotacjiUEComboBox == null) {
			poziomDotacjiUEComboBox = SharedComponents.getTakNieDotyczyCombo();
			poziomDotacjiUEComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// JComboBox fires DESELECTED for the old item before SELECTED for the new one,
					// so wkladWybrany and the enabled state end up matching the new selection.
					wkladWybrany = e.getItem().toString();
					if ("TAK".equals(wkladWybrany)) {
						changeWkladF2(true);
					} else {
						changeWkladF2(false);
					}

				}
			});
		}

		return poziomDotacjiUEComboBox;
	}





	/**
	 * true enables the page field and the table with the normal renderer. false disables both and
	 * switches the table to the renderer that greys every cell.
	 */
	protected void changeWkladF2(boolean value) {
		if (value) {
			lukiTable.setDefaultRenderer(Object.class, active);
		} else {
			lukiTable.setDefaultRenderer(Object.class, nonActive);
		}

		rozdzialINumerStronyText.setEnabled(value);
		lukiTable.setEnabled(value);

	}


	private JPanel getPytanieCzyInstrumentElastycznosciPanel() {
		if (pytanieCzyInstrumentElastycznosciPanel == null) {
			GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
			gridBagConstraints54.anchor = GridBagConstraints.WEST;
			gridBagConstraints54.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints54.gridx = 1;
			gridBagConstraints54.gridy = 0;
			gridBagConstraints54.weightx = 1.0;
			gridBagConstraints54.fill = GridBagConstraints.VERTICAL;

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(3, 5, 3, 5);
			pytanieCzyInstrumentElastycznosciLabel = new JLabel();
			pytanieCzyInstrumentElastycznosciLabel
					.setText("Czy wydatki planowane w ramach instrumentu elastyczności są objęte zasadami Pomocy Publicznej?");
			pytanieCzyInstrumentElastycznosciPanel = new JPanel();
			pytanieCzyInstrumentElastycznosciPanel.setLayout(new GridBagLayout());
			pytanieCzyInstrumentElastycznosciPanel.setBackground(FormUtils.BLUE);
			pytanieCzyInstrumentElastycznosciPanel.add(pytanieCzyInstrumentElastycznosciLabel, gridBagConstraints);
			pytanieCzyInstrumentElastycznosciPanel.add(getPytanieCzyInstrumentElastycznosciComboBox(),
					gridBagConstraints54);
		}

		return pytanieCzyInstrumentElastycznosciPanel;
	}

	private JComboBox getPytanieCzyInstrumentElastycznosciComboBox() {
		if (pytanieCzyInstrumentElastycznosciComboBox == null) {
			pytanieCzyInstrumentElastycznosciComboBox = SharedComponents.getTakNieNieDotyczyCombo();
			pytanieCzyInstrumentElastycznosciComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Only "TAK" enables the list. In version 1.62 even "TAK" shows the empty
					// model. The DESELECTED event for the old item runs first, but the SELECTED
					// event for the new item decides the final state.
					boolean dokumentyEnabled = true;
					if ("TAK".equals(e.getItem().toString())) {
						if (!MspVersionUtils.is162()) {
							dokumenty2List.setModel(dokumentyModel2);
						} else {
							dokumenty2List.setModel(emptyDokumentyModel2);
						}
					} else {
						dokumenty2List.setModel(emptyDokumentyModel2);
						dokumentyEnabled = false;
					}
					dokumenty2List.setEnabled(dokumentyEnabled);
					dokumenty2List.repaint();
				}
			});
		}

		return pytanieCzyInstrumentElastycznosciComboBox;
	}

	private JPanel getCzyInstrumentElastycznosciPanel() {
		if (czyInstrumentElastycznosciPanel == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2.gridheight = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.weighty = 1.0D;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			czyInstrumentElastycznosciPanel = new JPanel();
			czyInstrumentElastycznosciPanel.setLayout(new GridBagLayout());
			czyInstrumentElastycznosciPanel.setBackground(FormUtils.BLUE);
			// Equal minimum, preferred and maximum sizes pin the document list area at 100 by 120.
			czyInstrumentElastycznosciPanel.setMaximumSize(new Dimension(100, 120));
			czyInstrumentElastycznosciPanel.setMinimumSize(new Dimension(100, 120));
			czyInstrumentElastycznosciPanel.setPreferredSize(new Dimension(100, 120));
			czyInstrumentElastycznosciPanel.add(getCzyInstrumentElastycznosciScroll(), gridBagConstraints2);
		}

		return czyInstrumentElastycznosciPanel;
	}

	private JScrollPane getCzyInstrumentElastycznosciScroll() {
		if (czyInstrumentElastycznosciScroll == null) {
			czyInstrumentElastycznosciScroll = new JScrollPane();
			czyInstrumentElastycznosciScroll.setViewportView(getDokumenty2List());
		}

		return czyInstrumentElastycznosciScroll;
	}

}
