package com.p76.rpo.gui.forms.pomerania.msp;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.panels.WydatekInstrumentElastycznosciPanel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends JPanel implements Form {

	private JPanel wydatkiPanel = null;
	private JTabbedPane instrumentElastycznosciTabbedPane = null;
	private JPanel wydatekInstrumentPanel = null;
	private JLabel nazwaInstrumentLabel = null;

	private JLabel wartoscInstrumentLabel = null;
	private JLabel uzasadnienieInstrumentLabel = null;
	private JTextField nazwaInstrumentText = null;
	private JTextField wartoscInstrumentText = null;

	class DokumentPomocPublicznaWrapper extends Entity {
		
		private static final long serialVersionUID = -3108282403554427962L;
		
		DokumentPomocPubliczna dokument = null;

		public DokumentPomocPublicznaWrapper(DokumentPomocPubliczna dokument) {
			this.dokument = dokument;
		}
		
		@Override
		public String toString() {
			// The <html> wrapper makes Swing render the text as HTML.
			return "<html>"+ dokument.toString() +"</html>";
		}

		public int compareTo(Entity o) {
			return dokument.compareTo(o);
		}

		public long getId() {
			return dokument.getId();
		}

		public String getNazwa() {
			return dokument.getNazwa();
		}

		public void setId(long id) {
			dokument.setId(id);
		}

		public void setNazwa(String nazwa) {
			dokument.setNazwa(nazwa);
		}
		
		public boolean equals(Object o) {
			// Any Entity with the same id and name counts as equal, whatever its class; the other
			// entity's name must not be null, or this throws NullPointerException.
			return (o instanceof Entity) && ((Entity)o).getId() == getId() && ((Entity)o).getNazwa().equals(getNazwa());
		}
		
		public int hashCode() {
			return dokument.hashCode();
		}

	}
	
	class WgPriorytetowWrapper extends Entity {
		
		private static final long serialVersionUID = -3108282403554427962L;
		
		WgPriorytetow wgPriorytetow = null;

		public WgPriorytetowWrapper(WgPriorytetow wgPriorytetow) {
			this.wgPriorytetow = wgPriorytetow;
			// Copies the wrapped id into the inherited field once; the getters and setters here go
			// to the wrapped object instead.
			this.id = wgPriorytetow.getId();
		}
		
		@Override
		public String toString() {
			// The <html> wrapper lets the breaks added by insertBrAt take effect in the list cell.
			return "<html>"+ FormUtils.insertBrAt(wgPriorytetow.toString(), 130) +"</html>";
		}

		public int compareTo(Entity o) {
			return wgPriorytetow.compareTo(o);
		}

		public long getId() {
			return wgPriorytetow.getId();
		}

		public String getNazwa() {
			return wgPriorytetow.getNazwa();
		}

		public void setId(long id) {
			wgPriorytetow.setId(id);
		}

		public void setNazwa(String nazwa) {
			wgPriorytetow.setNazwa(nazwa);
		}
		
		public boolean equals(Object o) {
			// Same rule as in DokumentPomocPublicznaWrapper: id and name decide, and a null name
			// on the other entity throws.
			return (o instanceof Entity) && ((Entity)o).getId() == getId() && ((Entity)o).getNazwa().equals(getNazwa());
		}
		
		public int hashCode() {
			return wgPriorytetow.hashCode();
		}

	}
	/**
	 * Static nested, so it reaches the form only through owner; every change to the table calls
	 * przeliczLukiTable.
	 */
	private static class LukiListener implements  TableModelListener {
		
		private FInformacjeFinansowe owner;
		
		public LukiListener(FInformacjeFinansowe owner) {
			super();
			this.owner = owner;
		}
		public void tableChanged(TableModelEvent e) {
			owner.przeliczLukiTable();
		}

	}

	private List<DokumentPomocPubliczna> dokumentyPomocPubliczna2 = new ArrayList<DokumentPomocPubliczna>();
	private DefaultListModel dokumentyModel2 = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();
	
	/**
	 * Shared by all instances; MessageFormat is not synchronized, so it must not be used from more
	 * than one thread at once.
	 */
	private static final MessageFormat UZASADNIENIE = new MessageFormat("<html>Uzasadnienie:<br>({0} znaków)</html>");
	
	private JXCheckList dokumenty2List = null;
	
	private boolean isUpdating2 = false;
	
	private JXCheckList getDokumenty2List() {
		if(dokumenty2List == null) {
			dokumenty2List = new JXCheckList();
			dokumenty2List.setVisibleRowCount(6);
			// Starts on the empty model, while getDokumenty2 reads rows from dokumentyModel2.
			dokumenty2List.setModel(emptyDokumentyModel2);
			dokumenty2List.addCheckListListener(new CheckListListener() {
				public void checkListChanged(JXCheckList list, int oldIndex, int newIndex) {
					// Ignores the events raised by getDokumenty2 itself while it resets the
					// checks.
					if(!isUpdating2) {
						getDokumenty2(oldIndex);
					}
				}
			});
		}
		return dokumenty2List;
	}
	// keeps at most one document checked and collects the checked ones
	private List<DokumentPomocPubliczna> getDokumenty2(int selected) {
		// With -1 the checks stay untouched and the list from the last toggle is returned.
		if(selected != -1) {
			// The same list instance is cleared and refilled on every toggle, so callers holding
			// it see the change.
			dokumentyPomocPubliczna2.clear();
			// Suppresses the check-list listener while the checks are rewritten below; without the
			// flag, each setChecked would call back into this method.
			isUpdating2  = true;
			// The old checks must be read before they are cleared, since only the row at selected
			// keeps its check, and only if it was checked.
			boolean[] checked = dokumenty2List.getChecked();
			dokumenty2List.setChecked(false);
			if(checked[selected]) {
				dokumenty2List.setChecked(selected, true);
			}
			isUpdating2  = false;
			boolean[] checked2 = dokumenty2List.getChecked();
			for(int i = 0; i < checked2.length; i++) {
				if(checked2[i]) {
					// Rows are looked up in dokumentyModel2, so the list must show that model
					// whenever a row can be checked.
					DokumentPomocPubliczna dokument = ((DokumentPomocPublicznaWrapper)dokumentyModel2.getElementAt(i)).dokument;
					dokumentyPomocPubliczna2.add(dokument);
				}
			}
			dokumenty2List.repaint();
		}
		return dokumentyPomocPubliczna2;
	}
	
	private JPanel dodajUsunWydatekInstrumentPanel = null;
	private JButton dodajWydatekInstrumentButton = null;
	private JButton usunWydatekInstrumentButton = null;
		
	private JPanel getDodajUsunWydatekInstrumentPanel() {
		if (dodajUsunWydatekInstrumentPanel == null) {
			java.awt.GridBagConstraints gridBagConstraints75 = new java.awt.GridBagConstraints();
			gridBagConstraints75.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints75.gridx = 1;
			gridBagConstraints75.gridy = 0;
			gridBagConstraints75.insets = new java.awt.Insets(0,0,0,0);
			java.awt.GridBagConstraints gridBagConstraints65 = new java.awt.GridBagConstraints();
			gridBagConstraints65.gridx = 0;
			gridBagConstraints65.gridy = 0;
			
			dodajUsunWydatekInstrumentPanel = new JPanel();
			dodajUsunWydatekInstrumentPanel.setLayout(new GridBagLayout());
			dodajUsunWydatekInstrumentPanel.add(getDodajWydatekInstrumentButton(), gridBagConstraints65);
			dodajUsunWydatekInstrumentPanel.add(getUsunWydatekInstrumentButton(), gridBagConstraints75);
		}
		return dodajUsunWydatekInstrumentPanel;
	}

	private JButton getDodajWydatekInstrumentButton() {
		if(dodajWydatekInstrumentButton == null) {
			dodajWydatekInstrumentButton = new JButton();
			dodajWydatekInstrumentButton.setText("Dodaj");
			dodajWydatekInstrumentButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dodajWydatekInstrument();
				}
			});
		}
		return dodajWydatekInstrumentButton;
	}
	
	private JButton getUsunWydatekInstrumentButton() {
		if(usunWydatekInstrumentButton == null) {
			usunWydatekInstrumentButton = new JButton();
			usunWydatekInstrumentButton.setText("Usuń");
			usunWydatekInstrumentButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					usunWydatekInstrument();
				}
			});
		}
		return usunWydatekInstrumentButton;
	}
	
	protected void dodajWydatekInstrument() {
		
		// Reads the field directly, so getInstrumentElastycznosciTabbedPane must have run before
		// the first click.
		int tabCount = instrumentElastycznosciTabbedPane.getTabCount();
		
		// At most 20 expenses; further clicks add nothing and show no message.
		if(tabCount < 20) {
			// tabCount + 1 is the next free number only because removal renumbers the tabs.
			instrumentElastycznosciTabbedPane.add("Wydatek nr " + (tabCount + 1), new WydatekInstrumentElastycznosciPanel());
		}
	}

	protected void usunWydatekInstrument() {
		int selectedIndex = instrumentElastycznosciTabbedPane.getSelectedIndex();
		
		// -1 means no tab exists, so there is nothing to remove.
		if(selectedIndex != -1) {
			instrumentElastycznosciTabbedPane.removeTabAt(selectedIndex);
			// Renumbers the titles: removing tab 2 of 3 leaves "Wydatek nr 1" and "Wydatek nr 3"
			// until this call makes them 1 and 2.
			recreateInstrumentWydatki();
		}
	}

	private JPanel getWydatkiPanel() {
		if (wydatkiPanel == null) {
			
			java.awt.GridBagConstraints gridBagConstraints87 = new java.awt.GridBagConstraints();
			gridBagConstraints87.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints87.gridy = 1;
			gridBagConstraints87.weightx = 1.0;
			gridBagConstraints87.weighty = 1.0;
			gridBagConstraints87.gridx = 0;
			
			wydatkiPanel = new JPanel();
			wydatkiPanel.setLayout(new GridBagLayout());
			wydatkiPanel.setBackground(FormUtils.BLUE);
			wydatkiPanel.add(getInstrumentElastycznosciTabbedPane(), gridBagConstraints87);
		}
		return wydatkiPanel;
	}
	
	private JTabbedPane getInstrumentElastycznosciTabbedPane() {
		if (instrumentElastycznosciTabbedPane == null) {
			instrumentElastycznosciTabbedPane = new JTabbedPane();
			// Minimum equals preferred size so the tabs keep at least 200x180 when the layout is
			// short of room.
			instrumentElastycznosciTabbedPane.setMinimumSize(new Dimension(200, 180));
			instrumentElastycznosciTabbedPane.setPreferredSize(new Dimension(200, 180));
		}
		return instrumentElastycznosciTabbedPane;
	}
	
	// re-adds the remaining tabs so their titles are numbered consecutively again
	private void recreateInstrumentWydatki() {
		
		List<WydatekInstrumentElastycznosciPanel> wydatki = new ArrayList<WydatekInstrumentElastycznosciPanel>();
		
		for (int i = 0; i < instrumentElastycznosciTabbedPane.getTabCount(); i++) {
			// Every tab must be a WydatekInstrumentElastycznosciPanel, or the cast throws.
			wydatki.add((WydatekInstrumentElastycznosciPanel)instrumentElastycznosciTabbedPane.getComponentAt(i));
		}
		
		// The panels are gathered first because removeAll drops every tab together with its
		// component.
		instrumentElastycznosciTabbedPane.removeAll();
		
		for (int i = 0; i < wydatki.size(); i++) {
			instrumentElastycznosciTabbedPane.addTab("Wydatek nr " + (i + 1), wydatki.get(i));
		}
		
	}
	
	private JPanel getWydatekInstrumentPanel() {
		if (wydatekInstrumentPanel == null) {
			java.awt.GridBagConstraints gridBagConstraints38 = new java.awt.GridBagConstraints();
			gridBagConstraints38.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints38.insets = new java.awt.Insets(3,5,3,5);
			gridBagConstraints38.gridheight = 2;
			gridBagConstraints38.gridx = 2;
			gridBagConstraints38.gridy = 2;
			gridBagConstraints38.weighty = 1.0;
			gridBagConstraints38.fill = java.awt.GridBagConstraints.BOTH;
			java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
			gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints21.insets = new java.awt.Insets(3,5,3,5);
			gridBagConstraints21.gridx = 2;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.fill = java.awt.GridBagConstraints.BOTH;
			java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
			gridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints28.insets = new java.awt.Insets(3,5,3,5);
			gridBagConstraints28.gridx = 2;
			gridBagConstraints28.gridy = 0;
			gridBagConstraints28.weightx = 1.0;
			gridBagConstraints28.fill = java.awt.GridBagConstraints.BOTH;
			java.awt.GridBagConstraints gridBagConstraints35 = new java.awt.GridBagConstraints();
			gridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints35.gridheight = 2;
			gridBagConstraints35.gridx = 0;
			gridBagConstraints35.gridy = 2;
			gridBagConstraints35.insets = new java.awt.Insets(3,5,3,5);
			// Created before getUzasasdnenieInstrumentPanel builds the text area whose listener
			// updates this label.
			uzasadnienieInstrumentLabel = new JLabel("uzasadnienie");
			java.awt.GridBagConstraints gridBagConstraints31 = new java.awt.GridBagConstraints();
			gridBagConstraints31.insets = new java.awt.Insets(3,5,3,5);
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.gridx = 0;
			wartoscInstrumentLabel = new JLabel();
			wartoscInstrumentLabel.setText("Wartość wydatku:");
			java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.gridy = 0;
			gridBagConstraints19.insets = new java.awt.Insets(3,5,3,5);
			nazwaInstrumentLabel = new JLabel();
			
			// Must run after nazwaInstrumentLabel is created above, or setText is called on null.
			setWydatekInstrumentElastycznosciText();
			
			wydatekInstrumentPanel = new JPanel();
			wydatekInstrumentPanel.setLayout(new GridBagLayout());
			wydatekInstrumentPanel.setBackground(FormUtils.BLUE);
			wydatekInstrumentPanel.add(nazwaInstrumentLabel, gridBagConstraints19);
			wydatekInstrumentPanel.add(wartoscInstrumentLabel, gridBagConstraints31);
			wydatekInstrumentPanel.add(uzasadnienieInstrumentLabel, gridBagConstraints35);
			wydatekInstrumentPanel.add(getNazwaInstrumentText(), gridBagConstraints28);
			wydatekInstrumentPanel.add(getWartoscInstrumentText(), gridBagConstraints21);
			// The justification area sits in column 2 spanning two rows with weighty 1, so it
			// takes the spare height.
			wydatekInstrumentPanel.add(getUzasasdnenieInstrumentPanel(), gridBagConstraints38);
		}
		return wydatekInstrumentPanel;
	}
	
	private void setWydatekInstrumentElastycznosciText() {
		if(MspVersionUtils.is11or12()) {
			nazwaInstrumentLabel.setText("Nazwa wydatku:");
		} else {
			nazwaInstrumentLabel.setText("Nazwa wydatku");
		}
	}
	
	private JTextField getNazwaInstrumentText() {
		if(nazwaInstrumentText == null) {
			// 70 is the limit passed for the expense name.
			nazwaInstrumentText = SharedComponents.getLimitedTextField(70);
		}
		return nazwaInstrumentText;
	}
	private JTextField getWartoscInstrumentText() {
		if(wartoscInstrumentText == null) {
			
			wartoscInstrumentText = new JTextField();
			wartoscInstrumentText.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					double valueDouble = FormatUtils.getParsedNumberNE(wartoscInstrumentText.getText());
					// Only the upper bound is enforced: 1500000000 becomes 999999999.99, while
					// negative values pass unchanged.
					if(valueDouble > 9.9999999999E08) {
						valueDouble = 9.9999999999E08;
					}
					// Rewrites the field in grouped form whenever focus leaves it, so the shown
					// text is always the reparsed value.
					wartoscInstrumentText.setText(FormatUtils.getFormattedNumberGroup(Double.valueOf(valueDouble)));
				}
			});
		}
		return wartoscInstrumentText;
	}
	
	private JPanel uzasasdnenieInstrumentPanel = null;
	private JScrollPane uzasadnienieInstrumentScroll = null;
	private JTextArea uzasadnienieInstrumentTextArea = null;
	private JPanel getUzasasdnenieInstrumentPanel() {
		if (uzasasdnenieInstrumentPanel == null) {
			java.awt.GridBagConstraints gridBagConstraints37 = new java.awt.GridBagConstraints();
			gridBagConstraints37.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints37.gridx = 0;
			gridBagConstraints37.gridy = 0;
			gridBagConstraints37.weightx = 1.0;
			gridBagConstraints37.weighty = 1.0;
			gridBagConstraints37.gridheight = 2;
			uzasasdnenieInstrumentPanel = new JPanel();
			uzasasdnenieInstrumentPanel.setLayout(new GridBagLayout());
			
			uzasasdnenieInstrumentPanel.add(getUzasadnienieInstrumentScroll(), gridBagConstraints37);
		}
		return uzasasdnenieInstrumentPanel;
	}
	
	private JScrollPane getUzasadnienieInstrumentScroll() {
		if(uzasadnienieInstrumentScroll == null) {
			uzasadnienieInstrumentScroll = new JScrollPane();
			uzasadnienieInstrumentScroll.setMinimumSize(new Dimension(100, 60));
			uzasadnienieInstrumentScroll.setViewportView(getUzasadnienieInstrumentTextArea());
			uzasadnienieInstrumentScroll.setPreferredSize(new Dimension(100, 60));
		}
		return uzasadnienieInstrumentScroll;
	}
	
	private JTextArea getUzasadnienieInstrumentTextArea() {
		if(uzasadnienieInstrumentTextArea == null) {
			uzasadnienieInstrumentTextArea = new JTextArea();
			uzasadnienieInstrumentTextArea.setLineWrap(true);
			uzasadnienieInstrumentTextArea.setRows(4);
			
			uzasadnienieInstrumentTextArea.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Cuts the text to 1500 characters after each key release; changes made
					// without a key event are not cut here.
					FormUtils.trimTextField(uzasadnienieInstrumentTextArea, 1500);
				}
			});
			
			// All three callbacks refresh the counter, so the label follows the length on inserts,
			// removals and attribute changes alike.
			uzasadnienieInstrumentTextArea.getDocument().addDocumentListener(new DocumentListener() {
				
				public void changedUpdate(DocumentEvent arg0) {
					// Writes into uzasadnienieInstrumentLabel, which getWydatekInstrumentPanel
					// creates before this text area exists.
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel, UZASADNIENIE, arg0.getDocument().getLength(), 1500);
				}
				
				public void insertUpdate(DocumentEvent arg0) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel, UZASADNIENIE, arg0.getDocument().getLength(), 1500);
				}
				
				public void removeUpdate(DocumentEvent arg0) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel, UZASADNIENIE, arg0.getDocument().getLength(), 1500);
				}
			});
		}
		return uzasadnienieInstrumentTextArea;
	}

}
