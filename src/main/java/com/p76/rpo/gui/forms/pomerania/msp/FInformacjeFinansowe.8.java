package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.PodsumowanieWydatkowRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXCheckList;

/**
 * Form section F lists planned expenses as numbered tabs and asks whether public aid applies. It
 * also summarizes public and non-public costs and computes the financing gap and grant.
 */
public class FInformacjeFinansowe extends JPanel implements Form{
	
	private JTable lukiTable = null;
	private JTextField wielkoscLukiText = null;
	private JTextField wielkoscDotacjiText = null;
	private JComboBox vatCombo = null;
	
	private DefaultListModel dokumentyModel = new DefaultListModel<>();
	private DefaultListModel emptyDokumentyModel = new DefaultListModel<>();
	private ZrodlaFinansowaniaModel niepubliczne;
	private ZrodlaFinansowaniaModel publiczne;
	private double f_6_kw = 0.0;
	private double f_6_nkw = 0.0;
	private JTabbedPane planowaneWydatkiTabbedPane = null;
	/**
	 * Each new Wydatek gets these dates, and zliczWLatach counts years between them.
	 */
	private volatile Date start = new Date();
	private volatile Date end = new Date();
	private JScrollPane podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane = null;
	private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;
	private JPanel publiczneNiePublicznePanel = null;
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = null;
	private JPanel zrodlaFinansowaniaPublicznePanel = null;
	private JPanel dodajUsunPanel = null;
	private JButton dodajButton = null;
	private JButton usunButton = null;
	private JLabel pytaniePomocPublicznaLabel = null;
	private JPanel pytanieCzyPomocPublicznaPanel = null;
	private JComboBox czyPomocPublicznaComboBox = null;
	private JTable publiczneTable = null;
	private JXCheckList dokumentyList = null;
	private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;
	private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);
	private List<DokumentPomocPubliczna> referenceToDocuments = null;
	/**
	 * Ostatnio zaznaczone checkboxy listy dokumentów, przywracane po ponownym wyborze "TAK".
	 */
	private boolean[] previouslyChecked = new boolean[0];
	
	/**
	 * Recomputes the gap percentage and grant amount from the gap table values and writes them to
	 * the two text fields.
	 */
	public void przeliczLukiTable() {

		List wartosci = ((LukiTableModel) lukiTable.getModel()).getValues();
		
		
		try {
			
			// Gap ratio is the first value divided by the second. For example, 200000 / 800000 =
			// 0.25, shown as a percent.
			double luka = (Double.valueOf((Double) wartosci.get(0)) /Double.valueOf((Double) wartosci.get(1)));
			wielkoscLukiText.setText(FormatUtils.getFormattedPercent(luka));
			// Grant is the fourth value times the fifth value times the gap. For example, 100000 *
			// 0.5 * 0.25 = 12500.
			double dotacja = Double.valueOf((Double) wartosci.get(3)) * Double.valueOf((Double) wartosci.get(4)) * luka;
			wielkoscDotacjiText.setText(FormatUtils.getFormattedNumberGroup(dotacja));
		} catch (ArithmeticException e) {
			OptionPaneFactory.showErrorsPane("Wystąpił problem z obliczeniem luki i wielkości dotacji\n"
					+ "pradowpodobnie wystąpiła próba dzielenia przez zero (zdyskontowany koszt inwestycji równy zero?)");
		} catch (Exception e) {
			// Any other failure also ends here and leaves both fields unchanged, such as a list
			// shorter than five values or an entry that is not a Double.
			OptionPaneFactory.showErrorsPane("Wystąpił problem z obliczeniem luki i wielkości dotacji");
		}
		
	}

	/**
	 * Renumeruje zakładki wydatków po dodaniu lub usunięciu.
	 */
	protected void recreateLiczbaWydatkow() {
		// The panels are copied out first because removeAll detaches them. They are then re-added
		// with titles counted from 1, so removing tab 2 of 3 leaves "Wydatek nr 1" and "Wydatek nr
		// 2".
		List<WydatekPanel> jLikeCols = new ArrayList<WydatekPanel>();
		for(int i = 0 ; i < planowaneWydatkiTabbedPane.getTabCount();i++) {
			jLikeCols.add((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
		}
		planowaneWydatkiTabbedPane.removeAll();
		for(int i = 0 ; i < jLikeCols.size() ; i++) {
			planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (i+1), jLikeCols.get(i));
		}
	}

	protected void usunWydatek() {
		int selected = planowaneWydatkiTabbedPane.getSelectedIndex();
		// The index is -1 when there are no tabs, and then nothing is removed.
		if(selected != -1) {
			planowaneWydatkiTabbedPane.removeTabAt(selected);
			recreateLiczbaWydatkow();
		}
	}

	protected void dodajWydatek() {
		int tabCount = planowaneWydatkiTabbedPane.getTabCount();
		// There are at most 40 expense tabs, and at 40 the Add button does nothing.
		if(tabCount >= 0 && tabCount < 40) {
			Wydatek w = new Wydatek(start,end);
			WydatekPanel wp = new WydatekPanel(w,this);
			// Public aid fields are switched off whenever MspVersionUtils.is11() or is12() holds,
			// whatever the combo shows.
			wp.updatePomocPubliczna(("NIE".equals(czyPomocPublicznaComboBox.getSelectedItem())) && !MspVersionUtils.is11() && !MspVersionUtils.is12());
			wp.setPoniesioneDoWidoczne(!MspVersionUtils.is11() && !MspVersionUtils.is12());
			planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (planowaneWydatkiTabbedPane.getTabCount() + 1), wp);
			// The whole tab set is renumbered so the new tab's title matches its position.
			recreateLiczbaWydatkow();
			// This is applied after the panel is in the tabbed pane, with the same rule the combo
			// listener uses for existing tabs.
			wp.setPomocPublicznaEnabled(("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) && !MspVersionUtils.is11() && !MspVersionUtils.is12());
			// The newly added tab, which is the last one, becomes selected.
			planowaneWydatkiTabbedPane.setSelectedIndex(planowaneWydatkiTabbedPane.getTabCount() - 1);
		}
		
	}

	/**
	 * Recomputes both VAT sums over every tab before setKomentarz runs. vatCombo must have a
	 * selected item, or toString fails.
	 */
	public void refreshComment() {
		List<Wydatek> wydatki = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel jLikePanel = ((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(jLikePanel.getWydatek());
		}
		f_6_kw = FormUtils.zsumujVatOdKwalifikowanych(wydatki);
		f_6_nkw = FormUtils.zsumujVatOdNiekwalifikowanych(wydatki);
		setKomentarz(vatCombo.getSelectedItem().toString());
	}

	public void refreshPodsumowanieWydatkow() {
		List<Wydatek> wydatki = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel jLikePanel = ((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(jLikePanel.getWydatek());
		}
		setPodsumowanie(FormUtils.zsumujWartoscWydatkow(wydatki));
	}
	/**
	 * This method initializes podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getPodsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane() {
		if (podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane == null) {
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane = new JScrollPane();
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setViewportView(getPodsumowanieWydatkiPublicznePubliczneNiePubliczneTable());
			// Minimum, maximum and preferred sizes are equal, so GridBagLayout keeps the summary
			// at a fixed 115 pixel height.
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setMinimumSize(new Dimension(100,115));
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setMaximumSize(new Dimension(100,115));
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setPreferredSize(new Dimension(100,115));
		}
		return podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane;
	}

	/**
	 * This method initializes podsumowanieWydatkiPublicznePubliczneNiePubliczneTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getPodsumowanieWydatkiPublicznePubliczneNiePubliczneTable() {
		if (podsumowanieWydatkiPublicznePubliczneNiePubliczneTable == null) {
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = new JTable();
			// A pending cell edit is ended when the table loses focus, so typed text is not left
			// uncommitted in the editor.
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
			// Columns cannot be dragged, so on-screen order always matches the model order.
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.getTableHeader().setReorderingAllowed(false);
			// The model is kept in a field because posumujPubliczneNiePubliczne writes to it. This
			// getter must therefore run before that method.
			podsumowaniePubliczneNiePubliczneTableModel = DataModelFactory.getPodsumowaniePubliczneNiePubliczneTableModel();
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setModel(podsumowaniePubliczneNiePubliczneTableModel);
			correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setDefaultRenderer(Object.class,new PodsumowanieWydatkowRenderer());
		}
		return podsumowanieWydatkiPublicznePubliczneNiePubliczneTable;
	}

	/**
	 * Rebuilds the public and non-public aid summaries and the per-year totals from all expense
	 * tabs.
	 */
	public void posumujPubliczneNiePubliczne() {
		List<Wydatek> wydatki = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel jLikePanel = ((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(jLikePanel.getWydatek());
		}
		// Table state is set first, and enablePubliczneTable also recalculates both financing
		// source models.
		enablePubliczneTable(FormUtils.isPublic(wydatki));
		// This local variable hides the field of the same name, so the field is only reached
		// through enablePubliczneTable here.
		PodsumowanieWydatkow publiczne = FormUtils.zliczPublicze(wydatki);
		PodsumowanieWydatkow nie_publiczne = FormUtils.zliczNiePublicze(wydatki);
		
		// Years are counted between the start and end dates that every new Wydatek also receives.
		LinkedHashMap wydatki_w_latach = FormUtils.zliczWLatach(wydatki,start, end);
		podsumowaniePubliczneNiePubliczneTableModel.setPomocPubliczna(publiczne);
		podsumowaniePubliczneNiePubliczneTableModel.setNiePomocPubliczna(nie_publiczne);
		podsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach(wydatki_w_latach,start,end);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
		// Widths are applied again after the model data is replaced.
		correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
	}

	/**
	 * Both branches end by recalculating publiczne and niepubliczne, so those fields must already
	 * be set.
	 */
	private void enablePubliczneTable(boolean enable) {
		if(enable) {
			publiczneTable.setEnabled(true);
			publiczneTable.setDefaultRenderer(Object.class,new NonActiveCellRenderer());
			zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.setForeground(Color.BLACK);
		} else {
			publiczneTable.setEnabled(false);
			publiczneTable.setDefaultRenderer(Object.class,new AllNonActiveCellRenderer());
		}
		publiczne.przelicz();
		niepubliczne.przelicz();
	}

	/**
	 * This method initializes publiczneNiePublicznePanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPubliczneNiePublicznePanel() {
		if (publiczneNiePublicznePanel == null) {
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.fill = GridBagConstraints.BOTH;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.weighty = 1.0;
			gridBagConstraints21.gridx = 0;
			publiczneNiePublicznePanel = new JPanel();
			publiczneNiePublicznePanel.setLayout(new GridBagLayout());
			publiczneNiePublicznePanel.setBackground(FormUtils.BLUE);
			publiczneNiePublicznePanel.add(getPodsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane(), gridBagConstraints21);
		}
		return publiczneNiePublicznePanel;
	}

	/**
	 * This method initializes zrodlaFinansowaniaPublicznePanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getZrodlaFinansowaniaPublicznePanel() {
		if (zrodlaFinansowaniaPublicznePanel == null) {
			GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
			gridBagConstraints53.fill = GridBagConstraints.BOTH;
			gridBagConstraints53.gridy = 0;
			gridBagConstraints53.weightx = 1.0;
			gridBagConstraints53.weighty = 1.0;
			gridBagConstraints53.gridx = 0;
			GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
			gridBagConstraints52.anchor = GridBagConstraints.WEST;
			gridBagConstraints52.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints52.gridx = 0;
			gridBagConstraints52.gridy = 0;
			gridBagConstraints52.weightx = 1.0;
			gridBagConstraints52.weighty = 0.0;
			gridBagConstraints52.fill = GridBagConstraints.BOTH;
			zrodlaFinansowaniaPublicznePanel = new JPanel();
			zrodlaFinansowaniaPublicznePanel.setLayout(new GridBagLayout());
			zrodlaFinansowaniaPublicznePanel.setBackground(FormUtils.BLUE);
			// Fixed at ZRODLA_NORMAL (100 x 256) in all three size hints.
			zrodlaFinansowaniaPublicznePanel.setMaximumSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaPublicznePanel.setMinimumSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaPublicznePanel.setPreferredSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaPublicznePanel.add(getPubliczneScrollPane(), gridBagConstraints53);
		
		}
		return zrodlaFinansowaniaPublicznePanel;
	}

	public String getFullName() {
		return "F. Informacje finansowe.";
	}

	private JPanel getDodajUsunPanel() {
		if (dodajUsunPanel == null) {
			GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
			gridBagConstraints55.gridx = 1;
			gridBagConstraints55.gridy = 0;
			GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
			gridBagConstraints54.gridx = 0;
			gridBagConstraints54.gridy = 0;
			dodajUsunPanel = new JPanel();
			dodajUsunPanel.setLayout(new GridBagLayout());
			dodajUsunPanel.add(getDodajButton(), gridBagConstraints54);
			dodajUsunPanel.add(getUsunButton(), gridBagConstraints55);
		}
		return dodajUsunPanel;
	}

	/**
	 * This method initializes dodajButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getDodajButton() {
		if (dodajButton == null) {
			dodajButton = new JButton();
			dodajButton.setText("Dodaj");
			dodajButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dodajWydatek();
				}
			});
		}
		return dodajButton;
	}

	/**
	 * This method initializes usunButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getUsunButton() {
		if (usunButton == null) {
			usunButton = new JButton();
			usunButton.setText("Usuń");
			usunButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					usunWydatek();
				}
			});
		}
		return usunButton;
	}

	/**
	 * This method initializes pytanieCzyPomocPublicznaPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPytanieCzyPomocPublicznaPanel() {
		if (pytanieCzyPomocPublicznaPanel == null) {
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints61.gridy = 0;
			gridBagConstraints61.weightx = 1.0;
			gridBagConstraints61.anchor = GridBagConstraints.WEST;
			gridBagConstraints61.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints61.gridx = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.EAST;
			gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints5.gridy = 0;
			pytanieCzyPomocPublicznaPanel = new JPanel();
			pytanieCzyPomocPublicznaPanel.setLayout(new GridBagLayout());
			pytanieCzyPomocPublicznaPanel.setBackground(FormUtils.BLUE);
			pytanieCzyPomocPublicznaPanel.add(pytaniePomocPublicznaLabel, gridBagConstraints5);
			pytanieCzyPomocPublicznaPanel.add(getCzyPomocPublicznaComboBox(), gridBagConstraints61);
		}
		return pytanieCzyPomocPublicznaPanel;
	}

	/**
	 * This method initializes czyPomocPublicznaComboBox
	 *
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getCzyPomocPublicznaComboBox() {
		if (czyPomocPublicznaComboBox == null) {
			czyPomocPublicznaComboBox = SharedComponents.getTakNieCombo();
			czyPomocPublicznaComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// A combo change fires DESELECTED for the old item and SELECTED for the new
					// one. Only SELECTED is handled, so this runs once per change.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						String selected = e.getItem().toString();
						
						boolean enable = true;
						// Any value other than "NIE" goes to the else branch and enables the list.
						if("NIE".equals(selected)) {
							// An empty model is swapped in, so dokumentyModel and its checks are
							// not cleared.
							dokumentyList.setModel(emptyDokumentyModel);
							enable = false;
						} else {
							// The list is refilled and previouslyChecked is restored before the
							// model is shown again.
							setDokumenty(referenceToDocuments, previouslyChecked);
							dokumentyList.setModel(dokumentyModel);						
						}
						dokumentyList.setEnabled(enable);
						// Existing tabs follow the same rule as dodajWydatek, so public aid is off
						// for versions 11 and 12.
						for(int i = 0 ; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
							((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i)).
								setPomocPublicznaEnabled(enable && !MspVersionUtils.is11() && !MspVersionUtils.is12());
						}						
						dokumentyList.repaint();
					}
				}
			});
		}
		return czyPomocPublicznaComboBox;
	}

	
}
