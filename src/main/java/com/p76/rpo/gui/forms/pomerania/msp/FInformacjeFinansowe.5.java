package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.pdf.PdfComponents;
import com.p76.swing.base.Form;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import org.jdesktop.swingx.JXCheckList;

/**
 * Section F panel of the application form. Child components are created lazily by their getters,
 * and each getter returns the same instance on every later call.
 */
public class FInformacjeFinansowe extends JPanel implements Form
{

	private JLabel informacjeFinansoweLabel = null;

	private JLabel wykazKategoriiLabel = null;

	private JLabel kodyKlasyfikacjiLabel = null;

	private JComboBox kodyKlasyfikacjiCombo = null;

	private JLabel kodyKlasyfikacjiFinansowanieLabel = null;

	private JComboBox kodyKlasyfikacjiFinansowanieCombo = null;

	private JLabel kodyObszaruLabel = null;

	private JComboBox kodyObszaruCombo = null;

	private JLabel kodyDzialanosciLabel = null;

	private JComboBox kodyDzialanosciCombo = null;

	private JXCheckList kodyLokalizacjiList = null;

	private DefaultListModel kodyLokalizacjiModel = new DefaultListModel();

	private JLabel poziomDotacjiLabel = null;

	private JLabel rodzialINumberStronyLabel = null;

	private JTextField rozdzialINumerStronyText = null;

	private JLabel pomocPublicznaLabel = null;

	private JLabel kodyLokalizacjiLabel = null;

	private JTable lukiTable = null;

	private JPanel wielkoscLukiPanel = null;

	private JPanel wielkoscDotacjiPanel = null;

	private JLabel wielkoscLukiLabel = null;

	private JLabel wielkoscDotacjiLabel = null;

	private JTextField wielkoscLukiText = null;

	private JTextField wielkoscDotacjiText = null;

	private JPanel pomocPublicznaPanel = null;

	private JScrollPane pomocPublicznaScroll = null;

	private ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();

	private JScrollPane wgLokalizacjiScrollPane = null;

	private JLabel messageLabel = null;

	private DefaultListModel emptyDokumentyModel = new DefaultListModel();

	private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();

	private ZrodlaFinansowaniaModel niepubliczne;

	private ZrodlaFinansowaniaModel publiczne;

	/**
	 * Format arguments for the message and statement labels. initialize reads them while they
	 * still hold "" and 0.
	 */
	private String a_5 = "";

	private String a_4 = "";

	private double f_6_kw = 0D;

	private JLabel planowaneWydatkiLabel = null;

	private JLabel zrodlaFinansowaniaLabel = null;

	private JLabel messageLabel1 = null;

	private JLabel oswiadczenieBeneficjentaLabel = null;

	private JComboBox czyPomocPublicznaComboBox = null;

	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

	private JXCheckList dokumentyList = null;

	/**
	 * Static, with an explicit back reference, so it reaches the form only through this field.
	 * Every model event, whether a cell update or a whole-table change, triggers a full
	 * recalculation.
	 */
	private static class LukiListener implements TableModelListener
	{

		private FInformacjeFinansowe formularz;

		public LukiListener(FInformacjeFinansowe formularz)
		{
			this.formularz = formularz;
		}

		public void tableChanged(TableModelEvent e)
		{
			this.formularz.przeliczLukiTable();
		}

	}

	public FInformacjeFinansowe()
	{
		// Both funding-source models exist before initialize runs: one for public sources (true)
		// and one for non-public sources (false).
		this.publiczne = DataModelFactory.getZrodlaFinansowaniaModel(this, true);
		this.niepubliczne = DataModelFactory.getZrodlaFinansowaniaModel(this, false);
		initialize();
		// Runs after initialize so every component built there already exists when the empty
		// summary is applied.
		this.setPodsumowanie(PodsumowanieWydatkow.getPustePodsumowanie());
	}

	private void initialize()
	{
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.fill = GridBagConstraints.BOTH;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.weightx = 1.0D;
		gridBagConstraints6.weighty = 1.0D;
		gridBagConstraints6.gridwidth = 3;
		gridBagConstraints6.gridx = 0;
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.anchor = GridBagConstraints.EAST;
		gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints5.gridwidth = 2;
		gridBagConstraints5.gridy = 1;
		this.kodyLokalizacjiLabel = new JLabel();
		this.kodyLokalizacjiLabel.setText("F.1.5 Kody klasyfikacji wg kryterium lokalizacji:");
		this.pomocPublicznaLabel = new JLabel();
		this.pomocPublicznaLabel.setText("F.3. Pomoc publiczna:");
		this.rodzialINumberStronyLabel = new JLabel();
		this.rodzialINumberStronyLabel
				.setText("Rozdział i numer strony w studium wykonalności, gdzie można znaleźć informacje potwierdzające prawidłowość powyższych danych:");
		this.poziomDotacjiLabel = new JLabel();
		this.poziomDotacjiLabel.setText("F.2. Określenie poziomu dotacji UE przy zastosowaniu metody luki w finansowaniu:");
		this.kodyDzialanosciLabel = new JLabel();
		this.kodyDzialanosciLabel.setText("F.1.4. Kody klasyfikacji wg kryterium rodzaju działalności gospodarczej:");
		this.kodyObszaruLabel = new JLabel();
		this.kodyObszaruLabel.setText("F.1.3. Kody klasyfikacji wg kryterium obszaru:");
		this.kodyKlasyfikacjiFinansowanieLabel = new JLabel();
		this.kodyKlasyfikacjiFinansowanieLabel.setText("F.1.2. Kody klasyfikacji wg kryterium form finansowania:");
		this.kodyKlasyfikacjiLabel = new JLabel();
		this.kodyKlasyfikacjiLabel.setText("F.1.1. Kody klasyfikacji wg kryterium priorytetowych obszarów tematycznych:");
		this.wykazKategoriiLabel = new JLabel();
		this.wykazKategoriiLabel.setText("F.1. Wykaz kategorii wydatków wg załącznika II Rozp. WE/1828/2006:");
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints1.anchor = GridBagConstraints.NORTH;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridy = 1;
		this.informacjeFinansoweLabel = new JLabel();
		this.informacjeFinansoweLabel.setText("Sekcja F. Informacje finansowe");
		this.informacjeFinansoweLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		this.setSize(622, 1593);
		this.setLayout(new GridBagLayout());
		this.setBackground(FormUtils.BLUE);
		this.setName("1.5. Kody klasyfikacji wg kryterium lokalizacji");
		this.setBackground(FormUtils.BLUE);
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);

		this.messageLabel = new JLabel("Message");
		this.planowaneWydatkiLabel = new JLabel();
		this.planowaneWydatkiLabel.setText("F.6. Planowane wydatki w ramach projektu wg podstawowych kategorii kosztowych:");

		// Formatted once here with the initial values, which are empty strings and 0 PLN. The
		// argument order a_5, amount, a_4 must match the template's placeholders, while the
		// statement below passes a_4, a_5.
		messageLabel.setText(TAK_KOMENTARZ_11_12.format(new Object[]{
			this.a_5, FormatUtils.getFormattedNumberGroupInPLN(this.f_6_kw), this.a_4 }));
		this.zrodlaFinansowaniaLabel = new JLabel();
		this.zrodlaFinansowaniaLabel.setText("F.7. Źródła finansowania wydatków kwalifikowalnych projektu:");
		this.messageLabel1 = new JLabel();
		this.messageLabel1
				.setText("<html>Wnioskodawca jest świadom zasad regulująych przepływy finansowe w ramach RPO WP 2007 - 2013 i deklaruje zapewnienie pełnej płynności finansowej w trakcie realizacji inwestycji.</html>");
		this.oswiadczenieBeneficjentaLabel = new JLabel();
		// Versions 11 and 12 use a different statement template. The html wrapper lets the JLabel
		// wrap the long text.
		if (MspVersionUtils.is11or12())
			this.oswiadczenieBeneficjentaLabel.setText("<html>"
					+ PdfComponents.OSWIADCZENIE_11_12.format(new Object[]{ this.a_4, this.a_5 }) + "</html>");
		else
			this.oswiadczenieBeneficjentaLabel.setText("<html>"
					+ PdfComponents.OSWIADCZENIE_14_16.format(new Object[]{ this.a_4, this.a_5 }) + "</html>");
		this.add(this.informacjeFinansoweLabel, gridBagConstraints1);
		// The loops below read the combo fields directly instead of calling their getters. Those
		// fields stay null until a getter runs, so the scroll pane holding the combos must be
		// built and added before any item is added.
		this.add(getAllScrollPane(), gridBagConstraints6);

		for (WgDzialanosci dzialanosci : this.listy.getWgDzialanosci())
		{
			this.kodyDzialanosciCombo.addItem(dzialanosci);
		}
		for (WgFinansowania finansowania : this.listy.getWgFinansowania())
		{
			this.kodyKlasyfikacjiFinansowanieCombo.addItem(finansowania);
		}
		for (WgObszarow obszarow : this.listy.getWgObszarow())
		{
			this.kodyObszaruCombo.addItem(obszarow);
		}
		for (WgPriorytetow priorytetow : this.listy.getWgPriorytetow())
		{
			this.kodyKlasyfikacjiCombo.addItem(new WgPriorytetowWrapper(priorytetow));
		}

		this.dokumentyList.setModel(this.emptyDokumentyModel);
		FormUtils.selectEntity(this.czyPomocPublicznaComboBox, "NIE");
		this.dokumentyList.setModel(this.emptyDokumentyModel2);
		FormUtils.selectEntity(this.pytanieCzyInstrumentElastycznosciComboBox, "NIE");
	}

	private JComboBox getKodyKlasyfikacjiCombo()
	{
		if (this.kodyKlasyfikacjiCombo == null)
		{
			this.kodyKlasyfikacjiCombo = new JComboBox();
			this.kodyKlasyfikacjiCombo.setMinimumSize(new Dimension(100, 55));
		}
		return this.kodyKlasyfikacjiCombo;
	}

	private JComboBox getKodyKlasyfikacjiFinansowanieCombo()
	{
		if (this.kodyKlasyfikacjiFinansowanieCombo == null)
		{
			this.kodyKlasyfikacjiFinansowanieCombo = new JComboBox();
		}
		return this.kodyKlasyfikacjiFinansowanieCombo;
	}

	private JComboBox getKodyObszaruCombo()
	{
		if (this.kodyObszaruCombo == null)
		{
			this.kodyObszaruCombo = new JComboBox();
		}
		return this.kodyObszaruCombo;
	}

	private JComboBox getKodyDzialanosciCombo()
	{
		if (this.kodyDzialanosciCombo == null)
		{
			this.kodyDzialanosciCombo = new JComboBox();
		}
		return this.kodyDzialanosciCombo;
	}

	private JXCheckList getKodyLokalizacjiList()
	{
		if (this.kodyLokalizacjiList == null)
		{
			this.kodyLokalizacjiList = new JXCheckList();
			// The district list is filled only on the first call. kodyLokalizacjiModel is created
			// with the field, so it is never null here.
			for (Powiat powiat : ListyPodstawoweDAO.getInstance().pobierzPowiaty())
			{
				this.kodyLokalizacjiModel.addElement(new PowiatWrapper(powiat));
			}
			this.kodyLokalizacjiList.setModel(this.kodyLokalizacjiModel);
			// Shows four rows before the surrounding scroll pane starts scrolling.
			this.kodyLokalizacjiList.setVisibleRowCount(4);
		}
		return this.kodyLokalizacjiList;
	}

	private JTextField getRozdzialINumerStronyText()
	{
		if (this.rozdzialINumerStronyText == null)
		{
			// 80 is passed as the limit to the shared text field factory.
			this.rozdzialINumerStronyText = SharedComponents.getLimitedTextField(80);
		}
		return this.rozdzialINumerStronyText;
	}

	private JTable getLukiTable()
	{
		if (this.lukiTable == null)
		{
			this.lukiTable = new JTable();
			// Ends cell editing when the table loses focus, so a value typed and left without
			// Enter still reaches the model and fires the listener that recalculates the gap
			// figures.
			this.lukiTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			this.lukiTable.getTableHeader().setReorderingAllowed(false);
			this.lukiTable.setModel(DataModelFactory.getLukiModel());

			// Column 2 is a view index. It matches model column 2 only because reordering is
			// switched off above. The luki model must have at least three columns or this call
			// throws.
			this.lukiTable.getColumnModel().getColumn(2).setMaxWidth(50);
			// The listener is attached to this model instance, so setting a different model on the
			// table later would leave it unheard.
			this.lukiTable.getModel().addTableModelListener(new LukiListener(this));

			// Applies only to columns whose class resolves to Object. Columns that report Number,
			// Boolean and so on keep JTable's own renderers.
			this.lukiTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
		}
		return this.lukiTable;
	}

	private JPanel getWielkoscLukiPanel()
	{
		if (this.wielkoscLukiPanel == null)
		{
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.NONE;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.weightx = 1.0D;
			// Adds 100 pixels to the field's minimum width. With weightx 1 and an EAST anchor the
			// field sits at the right edge, while the 200-pixel left inset on the label indents
			// the label.
			gridBagConstraints4.ipadx = 100;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.insets = new Insets(3, 200, 3, 5);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridy = 0;
			this.wielkoscLukiLabel = new JLabel();
			this.wielkoscLukiLabel.setText("Wielkość luki w finansowaniu:");
			this.wielkoscLukiPanel = new JPanel();
			this.wielkoscLukiPanel.setLayout(new GridBagLayout());
			this.wielkoscLukiPanel.setBackground(FormUtils.BLUE);
			this.wielkoscLukiPanel.add(this.wielkoscLukiLabel, gridBagConstraints3);
			this.wielkoscLukiPanel.add(getWielkoscLukiText(), gridBagConstraints4);
		}
		return this.wielkoscLukiPanel;
	}

	private JPanel getWielkoscDotacjiPanel()
	{
		if (this.wielkoscDotacjiPanel == null)
		{
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.NONE;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.ipadx = 100;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.insets = new Insets(3, 200, 3, 5);
			gridBagConstraints3.gridy = 0;
			this.wielkoscDotacjiLabel = new JLabel();
			this.wielkoscDotacjiLabel.setText("Wielkość (maksymalnej) dotacji UE (PLN):");
			this.wielkoscDotacjiPanel = new JPanel();
			this.wielkoscDotacjiPanel.setLayout(new GridBagLayout());
			this.wielkoscDotacjiPanel.setBackground(FormUtils.BLUE);
			this.wielkoscDotacjiPanel.add(this.wielkoscDotacjiLabel, gridBagConstraints3);
			this.wielkoscDotacjiPanel.add(getWielkoscDotacjiText(), gridBagConstraints4);
		}
		return this.wielkoscDotacjiPanel;
	}

	private JTextField getWielkoscLukiText()
	{
		if (this.wielkoscLukiText == null)
		{
			this.wielkoscLukiText = new JTextField(FormatUtils.getFormattedPercent(0D));
			this.wielkoscLukiText.setMaximumSize(new Dimension(100, 20));
			this.wielkoscLukiText.setMinimumSize(new Dimension(100, 20));
			// Display-only: it is neither editable nor enabled, so only code sets its text.
			this.wielkoscLukiText.setEditable(false);
			this.wielkoscLukiText.setEnabled(false);
		}
		return this.wielkoscLukiText;
	}

	private JTextField getWielkoscDotacjiText()
	{
		if (this.wielkoscDotacjiText == null)
		{
			this.wielkoscDotacjiText = new JTextField("0.00");
			this.wielkoscDotacjiText.setEditable(false);
			this.wielkoscDotacjiText.setMaximumSize(new Dimension(100, 20));
			this.wielkoscDotacjiText.setMinimumSize(new Dimension(100, 20));
			this.wielkoscDotacjiText.setEnabled(false);
		}
		return this.wielkoscDotacjiText;
	}

	private JPanel getPomocPublicznaPanel()
	{
		if (this.pomocPublicznaPanel == null)
		{
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.weighty = 1.0D;
			gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints6.gridheight = 1;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.gridx = 0;
			this.pomocPublicznaPanel = new JPanel();
			// Equal preferred, minimum and maximum sizes fix the panel at 100x120, so longer
			// document lists scroll inside it.
			this.pomocPublicznaPanel.setPreferredSize(new Dimension(100, 120));
			this.pomocPublicznaPanel.setMaximumSize(new Dimension(100, 120));
			this.pomocPublicznaPanel.setMinimumSize(new Dimension(100, 120));
			this.pomocPublicznaPanel.setLayout(new GridBagLayout());
			this.pomocPublicznaPanel.setBackground(FormUtils.BLUE);
			this.pomocPublicznaPanel.add(getPomocPublicznaScroll(), gridBagConstraints6);
		}
		return this.pomocPublicznaPanel;
	}

	private JScrollPane getPomocPublicznaScroll()
	{
		if (this.pomocPublicznaScroll == null)
		{
			this.pomocPublicznaScroll = new JScrollPane();
			this.pomocPublicznaScroll.setViewportView(getDokumentyList());
		}
		return this.pomocPublicznaScroll;
	}

	private JScrollPane getWgLokalizacjiScrollPane()
	{
		if (this.wgLokalizacjiScrollPane == null)
		{
			this.wgLokalizacjiScrollPane = new JScrollPane();
			this.wgLokalizacjiScrollPane.setViewportView(getKodyLokalizacjiList());
		}
		return this.wgLokalizacjiScrollPane;
	}

}
