/*
 * Builds the Swing panel for section G of a PomeraniaMSPProject application: G.1 attachment items
 * as choice combos, a free list of extra attachments with add and remove buttons, the fixed G.2
 * statements, one signing date and the authorised persons table. The constructor builds the whole
 * component tree at once through lazy getters. toView then fills it from the project, adjusting
 * item numbering, hidden rows, locked combos and available choices by MspVersionUtils checks and
 * by the project's action codes. toModel copies the choices and the attachment list back, and
 * validateForm checks that list. The two table models, created with their tables, are the state
 * all entry points share.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.SharedComponents.MutableJComboBox;
import com.p76.rpo.gui.components.listeners.TableDialogListener;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.OsobyPodpisyModel;
import com.p76.rpo.pomerania.model.ZalacznikiModel;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The Form contract is met by toView, toModel, validateForm and getFullName. The first three
 * expect the component tree built by the constructor, because the combos and models they touch are
 * created during construction.
 */
public class GZalaczniki extends JPanel implements Form {

	/**
	 * HTML-wrapped statement text. The html wrapper makes a JLabel honour the br tag and break the
	 * sentence over two lines. Being public and static, it can be read without an instance.
	 */
	public static final String INSTYTUCJA_OSWIADCZENIE = "<html>W imieniu Beneficjenta o\u015bwiadczam(y), i\u017c instytucja okre\u015blona w Sekcji B niniejszego formularza wniosku o dofinansowanie, nie podlega<br>wykluczeniu z ubiegania si\u0119 o dofinansowanie (na podstawie art. 211 ustawy z dnia 30 czerwca 2005r. o finansach publicznych)</html>";
	private static final long serialVersionUID = 7205102310773805687L;
	/**
	 * Section heading added directly to this panel. validateForm also uses its text as the field
	 * name for every attachment error it reports.
	 */
	private JLabel zaalcznikiLabel = null;
	private JLabel listaZalacznikowLabel = null;
	private JPanel zalacznikiPanel = null;
	private JLabel biznesPlanLabel = null;
	private MutableJComboBox biznesPlanCombo = null;
	private JLabel dokumentyFinansoweLabel = null;
	private MutableJComboBox dokumentyFinansoweCombo = null;
	private JLabel zaswiadczenieEDGLabel = null;
	private MutableJComboBox zaswiadczenieEDGCombo = null;
	private JLabel pelnomocnictwoLabel = null;
	private MutableJComboBox pelnomocnictwoCombo = null;
	private JLabel wypisKRSLabel = null;
	private MutableJComboBox wypisKRSCombo = null;
	/**
	 * Label beside zalacznikiCombo. toView rewrites its text as item G.1.14 or G.1.17 depending on
	 * version, matching the prefix that toView gives zalacznikiModel.
	 */
	private JLabel zalacznikiLabel = null;
	private MutableJComboBox zalacznikiCombo = null;
	private JLabel oswiadczeniePrawdziwoscLabel = null;
	private JLabel oswiadcznieZakresLabel = null;
	private JLabel herbLabel = null;
	private JPanel allPanel = null;
	private JPanel osobyUpowaznionePanel = null;
	private JLabel gInfoLabel = null;
	private JLabel oswiadczeniePrawaIObowiazkiLabel = null;
	private JScrollPane allScrollPane = null;
	private JScrollPane dodatkiScrollPane = null;
	private JTable zalacznikiTable = null;
	private JPanel dodajUsunZalacznikPanel = null;
	private JButton dodajZalacznikButton = null;
	private JButton usunZalacznikButton = null;
	/**
	 * Backing model of zalacznikiTable, created in getZalacznikiTable rather than here. toView
	 * loads it, toModel reads its list and validateForm checks it. The zalacznikiCombo listener
	 * and the two buttons switch or edit it. It is therefore null until the table getter has run,
	 * which construction guarantees.
	 */
	private ZalacznikiModel zalacznikiModel;
	private JScrollPane osobyScrollPane = null;
	private JTable osobyTable = null;
	/**
	 * Created in getOsobyTable and filled by toView with the project's B_8 persons. The signing
	 * date picker's listener writes into the person objects this model holds.
	 */
	private OsobyPodpisyModel osobyModel = null;
	private JLabel pozwolenieNaBudoweLabel = null;
	private JLabel oswiadczenieBudynekLabel = null;
	private JLabel pomocPublicznaLabel = null;
	private MutableJComboBox pomocPublicznaCombo = null;
	private MutableJComboBox oswiadczeniBudynekCombo = null;
	private MutableJComboBox pozwolenieNaBudoweCombo = null;
	private JPanel oswiadczenie1Panel = null;
	private JPanel oswiadczenie2Panel = null;
	private JPanel oswiadczenie3Panel = null;
	private JLabel dataPodpisaniaDokumentuLabel = null;
	private JPanel dataPodpisaniaPanel = null;
	/**
	 * Shows a single signing date for all persons. toView loads the first person's date into it,
	 * and its action listener copies a newly picked date to every person in osobyModel.
	 */
	private JXDatePicker dataPodpisaniaPicker = null;
	private JLabel dysponowanieLabel = null;
	private JLabel oddzialywanieLabel = null;
	private JLabel umowaMiedzyPartneramiLabel = null;
	private MutableJComboBox oddzialywanieCombo = null;
	private MutableJComboBox dysponowanieCombo = null;
	private JLabel oswiadczeniaWnioskodawcyLabel = null;
	private JPanel oswiadczenie4Panel = null;
	private JLabel oswiadcznieUpadloscLabel = null;
	private JPanel oswiadczenie5Panel = null;
	private JLabel oswiadcznieUrzadSkarbowyLabel = null;
	private JPanel oswiadczenie6Panel = null;
	private JLabel oswiadcznieWyrokiLabel = null;
	private JPanel oswiadczenie7Panel = null;
	private JLabel oswiadczniePrzeslankiLabel = null;
	private JPanel oswiadczenie9Panel = null;
	private JLabel oswiadcznieTerminowscLabel = null;
	private JLabel osobyUpowaznioneLabel = null;
	private MutableJComboBox umowaMiedzyPartneramiCombo = null;
	private JLabel studiumWykonalnosciLabel = null;
	private MutableJComboBox studiumWykonalnosciCombo = null;
	private JLabel informacjaOPomcyPublicznejLabel = null;
	private MutableJComboBox informacjaOPomocyPublicznejCombo = null;
	
	/**
	 * Height-zero size that toView applies to the label and combo of items a version does not use,
	 * collapsing their rows to nothing. The width of 65 equals REGULAR's, so switching between the
	 * two changes only the height.
	 */
	private Dimension ZERO = new Dimension(65, 0);
	private JPanel oswiadczenie8Panel = null;
	private JLabel oswiadcznieKonkurencyjnoscLabel = null;
	private JLabel informacjaOWielkosciLabel = null;
	private MutableJComboBox informacjaOWielkosciCombo = null;
	private JLabel opiniaInnowacyjnoscLabel = null;
	private MutableJComboBox opiniaInnowacyjnoscCombo = null;
	private JLabel klasterKluczowyLabel = null;
	private MutableJComboBox klasterKluczowyCombo = null;
	private JLabel rozwojKlastra = null;
	/**
	 * Declared as a plain JComboBox, unlike the other choice combos. toView therefore leaves it
	 * out of the disableItem and addItem calls and changes it only through size, enabled state and
	 * selection.
	 */
	private JComboBox rozwojKlastraCombo = null;

	
	/**
	 * Normal label size with a 20 px height. toView uses it to restore labels that another version
	 * collapsed with ZERO.
	 */
	private Dimension REGULAR = new Dimension(65, 20);
	/**
	 * Normal combo size. toView applies it when a row is shown, and also to the
	 * opiniaInnowacyjnosc label and combo when is11or12 holds.
	 */
	private Dimension REGULAR_COMBO = new Dimension(35, 20);

	
	/**
	 * This is the default constructor
	 */
	public GZalaczniki() {
		super();
		// Builds the full component tree immediately. As a result every lazy getter has run, and
		// every component and model field is set before toView, toModel or validateForm can be
		// called.
		initialize();
	}

	/**
	 * Creates the labels that the lazy getters add without creating: gInfoLabel,
	 * listaZalacznikowLabel and the G.2.1 and G.2.3 statement labels. Only then does it call
	 * getAllScrollPane, which builds everything else. Reversing that order would hand null
	 * components to the panels' add calls.
	 */
	private void initialize() {
		// The scroll pane goes in row 1, below the heading. Weights of 1.0 and fill BOTH give it
		// all spare space in both directions, so the form grows with the window while the heading
		// keeps its own height.
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.fill = GridBagConstraints.BOTH;
		gridBagConstraints12.gridy = 1;
		gridBagConstraints12.weightx = 1.0;
		gridBagConstraints12.weighty = 1.0;
		gridBagConstraints12.gridwidth = 2;
		gridBagConstraints12.gridx = 1;
		// Created here because getZalacznikiPanel adds it to row 0, column 1, without creating it.
		gInfoLabel = FormUtils.getInfoLabel(null, "G1");
		oswiadcznieZakresLabel = new JLabel();
		// A fixed 35 px box for this two-line HTML text. Minimum and preferred size are both set,
		// so GridBagLayout keeps the height whether or not space is short; the maximum is set for
		// consistency.
		Dimension dimension = new Dimension(65, 35);
		oswiadcznieZakresLabel.setPreferredSize(dimension);
		oswiadcznieZakresLabel.setMinimumSize(dimension);
		oswiadcznieZakresLabel.setMaximumSize(dimension);
		oswiadcznieZakresLabel.setText("<html>G.2.3. Oświadczam, że zakres niniejszego projektu nie został objęty dofinansowaniem z innych " +
		"Programów Operacyjnych w ramach<br/>Narodowych Strategicznych Ram Odniesienia na lata 2007-2013.</html>");
		oswiadcznieZakresLabel.setBackground(FormUtils.BLUE);
		oswiadczeniePrawdziwoscLabel = new JLabel();
		Dimension dimension1 = new Dimension(65, 35);
		
		oswiadczeniePrawdziwoscLabel.setPreferredSize(dimension1);
		oswiadczeniePrawdziwoscLabel.setMinimumSize(dimension1);
		oswiadczeniePrawdziwoscLabel.setMaximumSize(dimension1);
		oswiadczeniePrawdziwoscLabel.setText("<html>G.2.1. Oświadczam, że informacje zawarte we wniosku i załącznikach są zgodne z prawdą. Jestem świadomy odpowiedzialności karnej<br/>wynikającej z art. 297 kodeksu karnego.</html>");
		oswiadczeniePrawdziwoscLabel.setBackground(FormUtils.BLUE);
		listaZalacznikowLabel = new JLabel();
		listaZalacznikowLabel.setText("G.1. Lista załączników:");
		// The heading in row 0 spans two columns with fill NONE and anchor NORTH. The bold title
		// therefore keeps its natural width and sits at the top centre of its cell.
		GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
		gridBagConstraints63.gridx = 0;
		gridBagConstraints63.fill = GridBagConstraints.NONE;
		gridBagConstraints63.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints63.anchor = GridBagConstraints.NORTH;
		gridBagConstraints63.weightx = 2.0D;
		gridBagConstraints63.ipadx = 0;
		gridBagConstraints63.gridwidth = 2;
		gridBagConstraints63.gridy = 0;
		zaalcznikiLabel = new JLabel();
		zaalcznikiLabel.setText("Sekcja G. Lista załączników i oświadczenia Beneficjenta");
		zaalcznikiLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		this.setLayout(new GridBagLayout());
		this.setBackground(FormUtils.BLUE);
		// setSize matters only until a layout manager sizes this panel. The minimum, maximum and
		// preferred sizes are all pinned to FormUtils.PANEL_SIZE, which is what a parent layout
		// will use.
		this.setSize(new Dimension(1705, 1126));
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		this.add(zaalcznikiLabel, gridBagConstraints63);
		this.add(getAllScrollPane(), gridBagConstraints12);
		
		// This step comes last because zalacznikiCombo's listener touches zalacznikiTable,
		// zalacznikiModel and both buttons. getZalacznikiPanel creates those only after the combo
		// itself. If this selection changes the combo, the listener takes its non-TAK branch and
		// starts the attachment table and buttons locked.
		FormUtils.selectEntity(zalacznikiCombo, "NIE DOTYCZY");
	}

	/**
	 * Copies each combo's selected item, cast to String, into its project field, then copies the
	 * attachment list. Some combos feed fields named for other items, such as
	 * zaswiadczenieEDGCombo into G_wpis_do_KRS and wypisKRSCombo into G_prokura; toView reads them
	 * back the same way. A null selection is stored as null. Hidden or disabled combos are copied
	 * like any other, so a locked TAK or NIE DOTYCZY is saved as that value.
	 */
	public void toModel(FormVO vo) {
		final PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
		project.setG_biznes_plan((String) biznesPlanCombo.getSelectedItem());
		project.setG_studium_wykonalnosci((String) studiumWykonalnosciCombo.getSelectedItem());
		project.setG_dokumenty_finansowe((String) dokumentyFinansoweCombo.getSelectedItem());
		project.setG_wpis_do_KRS((String) zaswiadczenieEDGCombo.getSelectedItem());
		project.setG_pelnomocnictwo((String) pelnomocnictwoCombo.getSelectedItem());
		project.setG_prokura((String) wypisKRSCombo.getSelectedItem());
		project.setG_pomoc_publiczna((String) informacjaOPomocyPublicznejCombo.getSelectedItem());
		project.setG_pomoc_deminis((String) pomocPublicznaCombo.getSelectedItem());
		project.setG_nieruchomosc((String) oswiadczeniBudynekCombo.getSelectedItem());
		project.setG_pozwolenie_na_budowe((String) pozwolenieNaBudoweCombo.getSelectedItem());
		project.setG_dysponowanie_nieruchmoscia((String) dysponowanieCombo.getSelectedItem());
		project.setG_oddzialywanie((String) oddzialywanieCombo.getSelectedItem());
		// For every version this line writes umowaMiedzyPartneramiCombo to G_porozumienie. The
		// branch below then writes it again to G_porozumienie when is11or12 holds, or to
		// G_efekt_zachety otherwise. toView loads the combo back from the same field per version.
		project.setG_porozumienie((String) umowaMiedzyPartneramiCombo.getSelectedItem());

		if (MspVersionUtils.is11or12()) {
			project.setG_porozumienie((String) umowaMiedzyPartneramiCombo.getSelectedItem());
		} else {
			project.setG_efekt_zachety((String) umowaMiedzyPartneramiCombo.getSelectedItem());
		}
		
		project.setG_zalaczniki((String) zalacznikiCombo.getSelectedItem());
		// Passes on whatever list getZalaczniki returns. Edits still open in a cell reach the
		// model when the table loses focus, through the terminateEditOnFocusLost property set in
		// getZalacznikiTable.
		project.setG_zalaczniki_list(zalacznikiModel.getZalaczniki());
		project.setG_oswiadczenie_o_wielkosci((String)informacjaOWielkosciCombo.getSelectedItem());
		project.setG_opinia_o_innowacyjnosci((String)opiniaInnowacyjnoscCombo.getSelectedItem());
		project.setG_klaster((String)klasterKluczowyCombo.getSelectedItem());
		project.setG_rozwoj_klastra((String)rozwojKlastraCombo.getSelectedItem());
		
	}

	/**
	 * The order of steps matters, and later steps win. First come locks from the action codes,
	 * then the per-version item lists, then stored values, and finally per-version overrides of
	 * selection, label text and sizes. A project with no action or subaction set leaves both lock
	 * combos enabled.
	 */
	public void toView(FormVO vo) {
		final PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
		Dzialanie dzialanie = project.getA_2_dzialanie();
		// kodDzialania is null when the project has no action. The equals checks below then fail,
		// and the combo is re-enabled.
		String kodDzialania = dzialanie != null ? dzialanie.getKodDzialania() : null;
		Poddzialanie poddzialanie = project.getA_3_poddzialanie();

		// Example: action code 7.1. or 9.2. disables oswiadczeniBudynekCombo and selects TAK. Any
		// other code, including none, re-enables it, so a lock from a previously shown project
		// does not linger.
		if (dzialanie != null && ("7.1.".equals(kodDzialania) || "9.2.".equals(kodDzialania))) {
			oswiadczeniBudynekCombo.setEnabled(false);
			FormUtils.selectEntity(oswiadczeniBudynekCombo, "TAK");
		} else {
			oswiadczeniBudynekCombo.setEnabled(true);
		}

		// The same pattern applies to subaction code 3.2.1. on wypisKRSCombo. A null subaction
		// re-enables the combo.
		if (poddzialanie != null && "3.2.1.".equals(poddzialanie.getKodPoddzialania())) {
			wypisKRSCombo.setEnabled(false);
			FormUtils.selectEntity(wypisKRSCombo, "TAK");
		} else {
			wypisKRSCombo.setEnabled(true);
		}
		
		// załączniki
		if (MspVersionUtils.is11or12()) {
			// Every MutableJComboBox of the section receives the same disableItem call, so all
			// items behave alike in these versions. rozwojKlastraCombo is a plain JComboBox, has
			// no such method and is not in either list.
			biznesPlanCombo.disableItem(2, 3);
			studiumWykonalnosciCombo.disableItem(2, 3);
			dokumentyFinansoweCombo.disableItem(2, 3);
			zaswiadczenieEDGCombo.disableItem(2, 3);
			pelnomocnictwoCombo.disableItem(2, 3);
			wypisKRSCombo.disableItem(2, 3);
			informacjaOPomocyPublicznejCombo.disableItem(2, 3);
			pomocPublicznaCombo.disableItem(2, 3);
			oswiadczeniBudynekCombo.disableItem(2, 3);
			pozwolenieNaBudoweCombo.disableItem(2, 3);
			dysponowanieCombo.disableItem(2, 3);
			oddzialywanieCombo.disableItem(2, 3);
			umowaMiedzyPartneramiCombo.disableItem(2, 3);
			zalacznikiCombo.disableItem(2, 3);
			
			informacjaOWielkosciCombo.disableItem(2, 3);
			opiniaInnowacyjnoscCombo.disableItem(2, 3);
			klasterKluczowyCombo.disableItem(2, 3);
			
		} else {
			biznesPlanCombo.addItem(2, "NIE", 2);
			studiumWykonalnosciCombo.addItem(2, "NIE", 2);
			dokumentyFinansoweCombo.addItem(2, "NIE", 2);
			zaswiadczenieEDGCombo.addItem(2, "NIE", 2);
			pelnomocnictwoCombo.addItem(2, "NIE", 2);
			wypisKRSCombo.addItem(2, "NIE", 2);
			informacjaOPomocyPublicznejCombo.addItem(2, "NIE", 2);
			pomocPublicznaCombo.addItem(2, "NIE", 2);
			oswiadczeniBudynekCombo.addItem(2, "NIE", 2);
			pozwolenieNaBudoweCombo.addItem(2, "NIE", 2);
			dysponowanieCombo.addItem(2, "NIE", 2);
			oddzialywanieCombo.addItem(2, "NIE", 2);
			umowaMiedzyPartneramiCombo.addItem(2, "NIE", 2);
			zalacznikiCombo.addItem(2, "NIE", 2);

			informacjaOWielkosciCombo.addItem(2, "NIE", 2);
			opiniaInnowacyjnoscCombo.addItem(2, "NIE", 2);
			klasterKluczowyCombo.addItem(2, "NIE", 2);

		}
		
		// Stored values are selected only after the item lists were changed above. This way a
		// stored NIE already has an entry to match in versions where addItem provides it. A combo
		// locked above keeps its TAK.
		FormUtils.selectEntity(biznesPlanCombo, project.getG_biznes_plan());
		FormUtils.selectEntity(studiumWykonalnosciCombo, project.getG_studium_wykonalnosci());
		FormUtils.selectEntity(dokumentyFinansoweCombo, project.getG_dokumenty_finansowe());
		FormUtils.selectEntity(zaswiadczenieEDGCombo, project.getG_wpis_do_KRS());
		FormUtils.selectEntity(pelnomocnictwoCombo, project.getG_pelnomocnictwo());
		// The stored G_prokura value is used only while the combo is enabled. When locked, TAK is
		// selected instead, and the next toModel writes TAK back to G_prokura whatever was loaded.
		FormUtils.selectEntity(wypisKRSCombo, wypisKRSCombo.isEnabled() ? project.getG_prokura() : "TAK");
		FormUtils.selectEntity(informacjaOPomocyPublicznejCombo, project.getG_pomoc_publiczna());
		FormUtils.selectEntity(pomocPublicznaCombo, project.getG_pomoc_deminis());
		// Likewise, a building combo locked by action code 7.1. or 9.2. makes the next toModel
		// save TAK into G_nieruchomosc, replacing whatever value the project had.
		FormUtils.selectEntity(oswiadczeniBudynekCombo, oswiadczeniBudynekCombo.isEnabled() ? project.getG_nieruchomosc() : "TAK");
		FormUtils.selectEntity(pozwolenieNaBudoweCombo, project.getG_pozwolenie_na_budowe());
		FormUtils.selectEntity(dysponowanieCombo, project.getG_dysponowanie_nieruchmoscia());
		FormUtils.selectEntity(oddzialywanieCombo, project.getG_oddzialywanie());
		// This selection is replaced further down: again from G_porozumienie when is11or12 holds,
		// and from G_efekt_zachety otherwise.
		FormUtils.selectEntity(umowaMiedzyPartneramiCombo, project.getG_porozumienie());
		FormUtils.selectEntity(zalacznikiCombo, project.getG_zalaczniki());

		FormUtils.selectEntity(informacjaOWielkosciCombo, project.getG_oswiadczenie_o_wielkosci());
		FormUtils.selectEntity(opiniaInnowacyjnoscCombo, project.getG_opinia_o_innowacyjnosci());
		FormUtils.selectEntity(klasterKluczowyCombo, project.getG_klaster());
		// When is11or12 does not hold, the klaster and rozwojKlastra selections made here are
		// replaced by NIE DOTYCZY further down whenever those combos are locked for the running
		// version.
		FormUtils.selectEntity(rozwojKlastraCombo, project.getG_rozwoj_klastra());
		
		// correctWidthsZalaczniki reapplies the 20 px rows and the 40 px first column after the
		// model is refilled. The same call follows every change made to this model in this class.
		zalacznikiModel.setZalaczniki(project.getG_zalaczniki_list());
		correctWidthsZalaczniki();

		// osoby i podpisy
		osobyModel.setListaOsob(project.getB_8_osoby_upowaznione());
		// The loop with break reads only the first person's date. An empty list leaves the picker
		// at its previous date, which on a fresh panel is CalendarUtils.SIGNING_DATE_START.
		for (OsobaUpowazniona o : osobyModel.getListaOsob()) {
			dataPodpisaniaPicker.setDate(o.getDataPodpisania());
			break;
		}

		// Each branch renumbers the G.1 labels for its own layout, collapses or restores rows, and
		// sets the G.2.4 to G.2.7 texts and the attachment prefix. These texts replace the ones
		// set when the labels were created.
		if (MspVersionUtils.is11or12()) {
			FormUtils.selectEntity(umowaMiedzyPartneramiCombo, project.getG_porozumienie());

			oswiadcznieUpadloscLabel
					.setText("<html>G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji,<br/>postępowania upadłościowego lub postępowania układowego z wierzycielami.</html>");
			oswiadcznieUrzadSkarbowyLabel
					.setText("<html>G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz " +
							"<br/>nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych " +
							"<br/>świadczeń Pracowniczych oraz podatków.</html>");
			oswiadcznieWyrokiLabel
					.setText("<html>G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań," +
							"<br/>przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe" +
							"<br/>albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.</html>");
			dokumentyFinansoweLabel.setText("<html>G.1.2. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie trzy lata" +
			" poprzedzające rok<br/>składania wniosku; jeżeli Wnioskodawca działa krócej – za okres działalności; dla Wnioskodawców, którzy nie" +
			"<br/>sporządzają bilansu – kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania:</html>");
			// The items unused in this layout are studium wykonalnosci, klaster, wypisKRS and
			// rozwojKlastra. Their labels and combos get ZERO, collapsing those rows. Their stored
			// values still pass through untouched, since toModel copies every combo whether or not
			// it is visible.
			studiumWykonalnosciLabel.setMinimumSize(ZERO);
			studiumWykonalnosciLabel.setPreferredSize(ZERO);
			studiumWykonalnosciLabel.setMaximumSize(ZERO);
			
			studiumWykonalnosciCombo.setMinimumSize(ZERO);
			studiumWykonalnosciCombo.setPreferredSize(ZERO);
			studiumWykonalnosciCombo.setMaximumSize(ZERO);

			klasterKluczowyLabel.setMinimumSize(ZERO);
			klasterKluczowyLabel.setPreferredSize(ZERO);
			klasterKluczowyLabel.setMaximumSize(ZERO);
			klasterKluczowyCombo.setMinimumSize(ZERO);
			klasterKluczowyCombo.setPreferredSize(ZERO);
			klasterKluczowyCombo.setMaximumSize(ZERO);

			// Here opiniaInnowacyjnosc uses REGULAR_COMBO for both label and combo, so its label
			// is one 20 px line high for the short G.1.13 text.
			opiniaInnowacyjnoscLabel.setMinimumSize(REGULAR_COMBO);
			opiniaInnowacyjnoscLabel.setPreferredSize(REGULAR_COMBO);
			opiniaInnowacyjnoscLabel.setMaximumSize(REGULAR_COMBO);

			opiniaInnowacyjnoscCombo.setMinimumSize(REGULAR_COMBO);
			opiniaInnowacyjnoscCombo.setPreferredSize(REGULAR_COMBO);
			opiniaInnowacyjnoscCombo.setMaximumSize(REGULAR_COMBO);

			
			informacjaOPomocyPublicznejCombo.setPreferredSize(REGULAR_COMBO);
			informacjaOPomocyPublicznejCombo.setMaximumSize(REGULAR_COMBO);
			// In this layout the public aid information item is shown as G.1.6, with a 75 x 35
			// label for its two lines. The other branch collapses the same row with ZERO.
			Dimension dimension = new Dimension(75, 35);
			informacjaOPomcyPublicznejLabel.setMinimumSize(dimension);
			informacjaOPomcyPublicznejLabel.setPreferredSize(dimension);
			informacjaOPomcyPublicznejLabel.setMaximumSize(dimension);


			// The same 60 x 45 size set at creation, giving the financial documents text and its
			// two br breaks a fixed three-line box.
			Dimension dimensionX1 = new Dimension(60, 45);
			dokumentyFinansoweLabel.setMinimumSize(dimensionX1);
			dokumentyFinansoweLabel.setPreferredSize(dimensionX1);
			dokumentyFinansoweLabel.setMaximumSize(dimensionX1);
			
			
			wypisKRSLabel.setMinimumSize(ZERO);
			wypisKRSLabel.setPreferredSize(ZERO);
			wypisKRSLabel.setMaximumSize(ZERO);
		
			wypisKRSCombo.setMinimumSize(ZERO);
			wypisKRSCombo.setPreferredSize(ZERO);
			wypisKRSCombo.setMaximumSize(ZERO);


			rozwojKlastra.setMinimumSize(ZERO);
			rozwojKlastra.setPreferredSize(ZERO);
			rozwojKlastra.setMaximumSize(ZERO);
		
			rozwojKlastraCombo.setMinimumSize(ZERO);
			rozwojKlastraCombo.setPreferredSize(ZERO);
			rozwojKlastraCombo.setMaximumSize(ZERO);

			
			// Items move up one number compared with the other branch, because studium
			// wykonalnosci and wypisKRS are hidden here. Rows 3 to 19 of getZalacznikiPanel
			// therefore read G.1.2 to G.1.14, skipping the collapsed rows.
			zaswiadczenieEDGLabel
			.setText("<html>G.1.3. Wydruk z Centralnej Ewidencji i Informacji o Działalności Gospodarczej lub pełny odpis z Krajowego Rejestru Sądowego:</html>");
			pelnomocnictwoLabel
			.setText("<html>G.1.4. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie:</html>");
			informacjaOWielkosciLabel
			.setText("<html>G.1.5. Formularz informacji przedstawianych przy ubieganiu się o pomoc de minimis:</html>");
			
			informacjaOPomcyPublicznejLabel
			.setText("<html>G.1.6. Formularz informacji przedstawianych przy ubieganiu się o pomoc inną niż pomoc w rolnictwie lub<br/>rybołówstwie," +
					" pomoc de minimis lub pomoc de minimis w rolnictwie lub rybołówstwie:</html>");
			pomocPublicznaLabel
			.setText("<html>G.1.7. Oświadczenie o otrzymanej wielkości pomocy de minimis lub o nieotrzymaniu pomocy de minimis:</html>");
			oswiadczenieBudynekLabel
			.setText("<html>G.1.8. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane:</html>");
			pozwolenieNaBudoweLabel
			.setText("<html>G.1.9. Ostateczne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych:</html>");
			dysponowanieLabel
			.setText("<html>G.1.10. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu:</html>");
			oddzialywanieLabel
			.setText("<html>G.1.11. Dokumenty dotyczące postępowania OOŚ:</html>");
			umowaMiedzyPartneramiLabel
			.setText("<html>G.1.12. Umowa/porozumienie między Partnerami projektu:</html>");
			opiniaInnowacyjnoscLabel
			.setText("<html>G.1.13. Opinia o innowacyjności:</html>");

			zalacznikiLabel
			.setText("<html>G.1.14. Załączniki dodatkowe – możliwość wpisania dodatkowych załączników:</html>");
			
			// The prefix matches the item number shown in zalacznikiLabel: 1.14. here and 1.17. in
			// the other branch.
			zalacznikiModel.setPrefix("1.14.");

			oswiadczniePrzeslankiLabel
					.setText("<html>G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach RPO WP 2007-2013 nie zachodzą " +
							"<br/>negatywne przesłanki do otrzymania pomocy określone w art. 207 ustawy z dnia 27 sierpnia 2009 r. " +
							"<br/>o finansach publicznych (Dz. U. z 2013 r., poz. 885 ze zm.).</html>");

		} else {
			// In these versions the partner agreement combo loads G_efekt_zachety, mirroring
			// toModel, which writes it there. The G_porozumienie selection made earlier is
			// replaced.
			FormUtils.selectEntity(umowaMiedzyPartneramiCombo, project.getG_efekt_zachety());

			oswiadcznieUpadloscLabel
					.setText("<html>G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji,<br/>postępowania upadłościowego lub postępowania układowego z wierzycielami.</html>");
			oswiadcznieUrzadSkarbowyLabel
					.setText("<html>G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz " +
							"<br/>nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych " +
							"<br/>świadczeń Pracowniczych oraz podatków.</html>");
			oswiadcznieWyrokiLabel
					.setText("<html>G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań," +
							"<br/>przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe" +
							"<br/>albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.</html>");
			
			// Rows collapsed in the other branch are restored here. Studium wykonalnosci, the
			// klaster combo, wypisKRS and rozwojKlastra get REGULAR or REGULAR_COMBO, and the
			// klaster label gets a 75 x 35 box for its two lines.
			studiumWykonalnosciLabel.setMinimumSize(REGULAR);
			studiumWykonalnosciLabel.setPreferredSize(REGULAR);
			studiumWykonalnosciLabel.setMaximumSize(REGULAR);
			
			studiumWykonalnosciCombo.setMinimumSize(REGULAR_COMBO);
			studiumWykonalnosciCombo.setPreferredSize(REGULAR_COMBO);
			studiumWykonalnosciCombo.setMaximumSize(REGULAR_COMBO);
			

			klasterKluczowyCombo.setMinimumSize(REGULAR_COMBO);
			klasterKluczowyCombo.setPreferredSize(REGULAR_COMBO);
			klasterKluczowyCombo.setMaximumSize(REGULAR_COMBO);

			wypisKRSLabel.setMinimumSize(REGULAR);
			wypisKRSLabel.setPreferredSize(REGULAR);
			wypisKRSLabel.setMaximumSize(REGULAR);
		
			wypisKRSCombo.setMinimumSize(REGULAR_COMBO);
			wypisKRSCombo.setPreferredSize(REGULAR_COMBO);
			wypisKRSCombo.setMaximumSize(REGULAR_COMBO);


			rozwojKlastra.setMinimumSize(REGULAR);
			rozwojKlastra.setPreferredSize(REGULAR);
			rozwojKlastra.setMaximumSize(REGULAR);
		
			rozwojKlastraCombo.setMinimumSize(REGULAR_COMBO);
			rozwojKlastraCombo.setPreferredSize(REGULAR_COMBO);
			rozwojKlastraCombo.setMaximumSize(REGULAR_COMBO);

			Dimension dimensionX = new Dimension(75, 35);
			klasterKluczowyLabel.setMinimumSize(dimensionX);
			klasterKluczowyLabel.setPreferredSize(dimensionX);
			klasterKluczowyLabel.setMaximumSize(dimensionX);
			
			
			opiniaInnowacyjnoscLabel.setMinimumSize(dimensionX);
			opiniaInnowacyjnoscLabel.setPreferredSize(dimensionX);
			opiniaInnowacyjnoscLabel.setMaximumSize(dimensionX);
			
			
			// The public aid information row is collapsed instead. Only preferred and maximum size
			// become ZERO on its combo, matching the other branch, which also leaves that combo's
			// minimum size unset.
			informacjaOPomcyPublicznejLabel.setMinimumSize(ZERO);
			informacjaOPomcyPublicznejLabel.setPreferredSize(ZERO);
			informacjaOPomcyPublicznejLabel.setMaximumSize(ZERO);

			informacjaOPomocyPublicznejCombo.setPreferredSize(ZERO);
			informacjaOPomocyPublicznejCombo.setMaximumSize(ZERO);

			
			
			Dimension dimensionX1 = new Dimension(60, 45);
			dokumentyFinansoweLabel.setMinimumSize(dimensionX1);
			dokumentyFinansoweLabel.setPreferredSize(dimensionX1);
			dokumentyFinansoweLabel.setMaximumSize(dimensionX1);
			
			studiumWykonalnosciLabel.setText("<html>G.1.2. Studium wykonalności:</html>");
			dokumentyFinansoweLabel.setText("<html>G.1.3. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie trzy lata" +
			" poprzedzające rok<br/>składania wniosku; jeżeli Wnioskodawca działa krócej – za okres działalności; dla Wnioskodawców, którzy nie" +
			"<br/> sporządzają bilansu – kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania:</html>");
			zaswiadczenieEDGLabel
			.setText("<html>G.1.4. Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego" +
					"<br/>lub inny dokument potwierdzający osobowość prawną:</html>");
			pelnomocnictwoLabel
			.setText("<html>G.1.5. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie:</html>");
			// In this layout the de minimis form text sits on wypisKRSLabel as G.1.6. In the other
			// branch the same text is on informacjaOWielkosciLabel. The printed item is therefore
			// stored in G_prokura or G_oswiadczenie_o_wielkosci depending on version.
			wypisKRSLabel
			.setText("<html>G.1.6. Formularz informacji przedstawianych przy ubieganiu się o pomoc de minimis:</html>");
			informacjaOWielkosciLabel
			.setText("<html>G.1.7. Formularz informacji przedstawianych przy ubieganiu się o pomoc inną niż pomoc w rolnictwie lub<br/>rybołówstwie," +
					" pomoc de minimis lub pomoc de minimis w rolnictwie lub rybołówstwie:</html>");
			
			
			pomocPublicznaLabel
			.setText("<html>G.1.8. Oświadczenie o otrzymanej wielkości pomocy de minimis lub o nieotrzymaniu pomocy de minimis:</html>");
			oswiadczenieBudynekLabel
			.setText("<html>G.1.9. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane:</html>");
			pozwolenieNaBudoweLabel
			.setText("<html>G.1.10. Ostateczne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych:</html>");
			dysponowanieLabel
			.setText("<html>G.1.11. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu:</html>");
			oddzialywanieLabel
			.setText("<html>G.1.12. Dokumenty dotyczące postępowania OOŚ:</html>");
			umowaMiedzyPartneramiLabel
			.setText("<html>G.1.13. Umowa/porozumienie między Partnerami projektu:</html>");
			// Here opiniaInnowacyjnoscLabel carries the efekt zachety statement as G.1.14, in the
			// 75 x 35 box set above. Its combo is still saved to G_opinia_o_innowacyjnosci by
			// toModel.
			opiniaInnowacyjnoscLabel
			.setText("<html>G.1.14. Oświadczenie dotyczące \u201Eefektu zachęty\u201D dla projektów Beneficjentów objętych Pomocą Publiczną<br/>spełniających kryteria dużego przedsiębiorstwa:</html>");

			
			zalacznikiLabel
			.setText("<html>G.1.17. Załączniki dodatkowe – możliwość wpisania dodatkowych załączników:</html>");
			
			zalacznikiModel.setPrefix("1.17.");

			
			// Example: when is15 or is16 holds, klasterKluczowyCombo stays editable with its
			// stored value. In any other version reaching this branch it is disabled and forced to
			// NIE DOTYCZY, overwriting the selection made earlier, so the next toModel saves NIE
			// DOTYCZY to G_klaster.
			if (MspVersionUtils.is15() || MspVersionUtils.is16()) {
				klasterKluczowyCombo.setEnabled(true);
			} else {
				klasterKluczowyCombo.setEnabled(false);
				FormUtils.selectEntity(klasterKluczowyCombo, "NIE DOTYCZY");
			}
			
			// The same rule applies to rozwojKlastraCombo with is152. When that check fails, the
			// combo is locked at NIE DOTYCZY and G_rozwoj_klastra receives that value on the next
			// toModel.
			if (MspVersionUtils.is152()) {
				rozwojKlastraCombo.setEnabled(true);
			} else {
				rozwojKlastraCombo.setEnabled(false);
				FormUtils.selectEntity(rozwojKlastraCombo, "NIE DOTYCZY");
			}

						
			
			// The G.2.7 text here is identical to the one in the is11or12 branch. Both replace the
			// text given at creation, whose legal journal citation differs.
			oswiadczniePrzeslankiLabel.setText("<html>G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach RPO WP 2007-2013 nie zachodzą " +
			"<br/>negatywne przesłanki do otrzymania pomocy określone w art. 207 ustawy z dnia 27 sierpnia 2009 r. " +
			"<br/>o finansach publicznych (Dz. U. z 2013 r., poz. 885 ze zm.).</html>");
		}
	}

	/**
	 * Collects errors without changing the form. With TAK chosen, the list needs at least one
	 * entry. Separately, and whatever the choice, every blank entry is reported by its 1-based
	 * position. Example: entries "A", "" and null give errors for positions 2 and 3, and no count
	 * error because the list size is 3.
	 */
	@Override
	public List<ValidationError> validateForm() {
		final Validator validator = new Validator();
		if ("TAK".equals(zalacznikiCombo.getSelectedItem().toString())) {
			validator.atLeastN(zalacznikiModel.getZalaczniki().size(), zaalcznikiLabel.getText(), 1);
		}
		// The counter advances with each entry so that the message names the row as users number
		// it, starting at 1.
		int i = 1;
		for (final String s : zalacznikiModel.getZalaczniki()) {
			if (s == null || "".equals(s)) {
				validator.addError(zaalcznikiLabel.getText(), "W polu załączniki - pozycja " + i
						+ " powinna być wpisana nazwa");
			}
			i++;
		}
		return validator.getErrors();
	}

	/**
	 * This method initializes zalacznikiPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getZalacznikiPanel() {
		// Builds the G.1 grid once, with labels in column 0 and combos in column 1. Row 0 holds
		// listaZalacznikowLabel and gInfoLabel, rows 1 to 10 and 12 to 19 one item each, row 20
		// the add and remove buttons, and row 21 the attachment table. Row 11 is empty and takes
		// no height. Many label texts set here are replaced by toView.
		if (zalacznikiPanel == null) {
			GridBagConstraints gridBagConstraints92 = new GridBagConstraints();
			gridBagConstraints92.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints92.gridy = 18;
			gridBagConstraints92.weightx = 1.0;
			gridBagConstraints92.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints92.anchor = GridBagConstraints.WEST;
			gridBagConstraints92.gridx = 1;
			GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
			gridBagConstraints91.gridx = 0;
			gridBagConstraints91.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints91.anchor = GridBagConstraints.WEST;
			gridBagConstraints91.weightx = 1.0;
			gridBagConstraints91.gridy = 18;
			rozwojKlastra = new JLabel();
			// A label despite its name. toView never replaces its G.1.16 text; it only changes the
			// label's size by version.
			rozwojKlastra.setText("G.1.16: Strategia Rozwoju Klastra (dot. wyłącznie Poddziałania 1.5.2):");
			GridBagConstraints gridBagConstraints90 = new GridBagConstraints();
			gridBagConstraints90.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints90.gridy = 17;
			gridBagConstraints90.weightx = 1.0;
			gridBagConstraints90.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints90.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints90.gridx = 1;
			GridBagConstraints gridBagConstraints89 = new GridBagConstraints();
			gridBagConstraints89.gridx = 0;
			gridBagConstraints89.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints89.anchor = GridBagConstraints.WEST;
			gridBagConstraints89.gridy = 17;
			klasterKluczowyLabel = new JLabel();
			// toView never replaces this G.1.15 text either. It only switches the label between a
			// collapsed ZERO height and a 75 x 35 two-line box.
			klasterKluczowyLabel
					.setText("<html>G.1.15. Oświadczenie dotyczące realizacji projektu wynikające z bezpośredniej strategii rozwoju klastra kluczowego <br/>(dot. wyłącznie Działań 1.5 i 1.6):</html>");
			GridBagConstraints gridBagConstraints88 = new GridBagConstraints();
			gridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints88.gridy = 16;
			gridBagConstraints88.weightx = 1.0;
			gridBagConstraints88.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints88.anchor = GridBagConstraints.WEST;
			gridBagConstraints88.gridx = 1;
			GridBagConstraints gridBagConstraints87 = new GridBagConstraints();
			gridBagConstraints87.gridx = 0;
			gridBagConstraints87.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints87.anchor = GridBagConstraints.WEST;
			gridBagConstraints87.gridy = 16;
			opiniaInnowacyjnoscLabel = new JLabel();
			opiniaInnowacyjnoscLabel.setText("<html>G.1.13: Opinia o innowacyjności:</html>");
			GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
			gridBagConstraints82.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints82.gridy = 7;
			gridBagConstraints82.weightx = 1.0;
			gridBagConstraints82.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints82.anchor = GridBagConstraints.WEST;
			gridBagConstraints82.gridx = 1;
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			gridBagConstraints81.gridx = 0;
			gridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints81.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints81.anchor = GridBagConstraints.WEST;
			gridBagConstraints81.gridy = 7;
			informacjaOWielkosciLabel = new JLabel();
			informacjaOWielkosciLabel.setMaximumSize(new Dimension(75, 35));
			informacjaOWielkosciLabel.setPreferredSize(new Dimension(75, 35));
			informacjaOWielkosciLabel
					.setText("<html>G.1.6. Oświadczenie o wielkości i przeznaczeniu pomocy publicznej otrzymanej w odniesieniu do tych samych<br/> kosztów kwalifikujących się do objęcia pomocą, na pokrycie których ma być przeznaczona pomoc de minimis:</html>");
			informacjaOWielkosciLabel.setMinimumSize(new Dimension(75, 35));
			GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
			gridBagConstraints80.anchor = GridBagConstraints.EAST;
			gridBagConstraints80.gridx = 1;
			gridBagConstraints80.gridy = 0;
			gridBagConstraints80.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints79 = new GridBagConstraints();
			gridBagConstraints79.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints79.gridy = 8;
			gridBagConstraints79.weightx = 1.0;
			gridBagConstraints79.anchor = GridBagConstraints.WEST;
			gridBagConstraints79.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints79.gridx = 1;
			GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
			gridBagConstraints78.gridx = 0;
			gridBagConstraints78.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints78.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints78.gridy = 8;
			Dimension dimension12 = new Dimension(75, 35);
			informacjaOPomcyPublicznejLabel = new JLabel();
			informacjaOPomcyPublicznejLabel.setMinimumSize(dimension12);
			informacjaOPomcyPublicznejLabel.setPreferredSize(dimension12);
			informacjaOPomcyPublicznejLabel.setMaximumSize(dimension12);
			informacjaOPomcyPublicznejLabel
					.setText("G.1.6. Informacja o pomocy publicznej dla podmiotów ubiegających się o pomoc inną niż pomoc de minimis lub " +
							"pomoc de " +
							"minimis w rolnictwie lub rybołówstwie:");
			GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
			gridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints60.gridy = 2;
			gridBagConstraints60.weightx = 1.0;
			gridBagConstraints60.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints60.anchor = GridBagConstraints.WEST;
			gridBagConstraints60.gridx = 1;
			GridBagConstraints gridBagConstraints59 = new GridBagConstraints();
			gridBagConstraints59.gridx = 0;
			gridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints59.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints59.anchor = GridBagConstraints.WEST;
			gridBagConstraints59.gridy = 2;
			studiumWykonalnosciLabel = new JLabel();
			studiumWykonalnosciLabel.setText("G.1.2. Studium wykonalności:");
			GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
			gridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints58.gridy = 15;
			gridBagConstraints58.weightx = 1.0;
			gridBagConstraints58.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints58.anchor = GridBagConstraints.WEST;
			gridBagConstraints58.gridx = 1;
			GridBagConstraints gridBagConstraints103 = new GridBagConstraints();
			gridBagConstraints103.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints103.gridy = 13;
			gridBagConstraints103.weightx = 1.0;
			gridBagConstraints103.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints103.anchor = GridBagConstraints.WEST;
			gridBagConstraints103.gridx = 1;
			GridBagConstraints gridBagConstraints102 = new GridBagConstraints();
			gridBagConstraints102.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints102.gridy = 14;
			gridBagConstraints102.weightx = 1.0;
			gridBagConstraints102.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints102.anchor = GridBagConstraints.WEST;
			gridBagConstraints102.gridx = 1;
			GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
			gridBagConstraints101.gridx = 0;
			gridBagConstraints101.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints101.anchor = GridBagConstraints.WEST;
			gridBagConstraints101.gridy = 15;
			umowaMiedzyPartneramiLabel = new JLabel();
			umowaMiedzyPartneramiLabel.setText("G.1.11: Umowa/porozumienie między Partnerami projektu:");
			GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
			gridBagConstraints100.gridx = 0;
			gridBagConstraints100.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints100.anchor = GridBagConstraints.WEST;
			gridBagConstraints100.gridy = 14;
			oddzialywanieLabel = new JLabel();
			oddzialywanieLabel.setText("<html>G.1.10: Dokumenty dotyczące postępowania OOŚ:</html>");
			GridBagConstraints gridBagConstraints99 = new GridBagConstraints();
			gridBagConstraints99.gridx = 0;
			gridBagConstraints99.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints99.anchor = GridBagConstraints.WEST;
			gridBagConstraints99.gridy = 13;
			dysponowanieLabel = new JLabel();
			dysponowanieLabel.setText("G.1.9: Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu:");
			GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
			gridBagConstraints98.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints98.gridy = 12;
			gridBagConstraints98.weightx = 1.0;
			gridBagConstraints98.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints98.anchor = GridBagConstraints.WEST;
			gridBagConstraints98.gridx = 1;
			GridBagConstraints gridBagConstraints97 = new GridBagConstraints();
			gridBagConstraints97.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints97.gridy = 10;
			gridBagConstraints97.weightx = 1.0;
			gridBagConstraints97.anchor = GridBagConstraints.WEST;
			gridBagConstraints97.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints97.gridx = 1;
			GridBagConstraints gridBagConstraints95 = new GridBagConstraints();
			gridBagConstraints95.fill = GridBagConstraints.BOTH;
			gridBagConstraints95.gridy = 9;
			gridBagConstraints95.weightx = 1.0;
			gridBagConstraints95.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints95.anchor = GridBagConstraints.WEST;
			gridBagConstraints95.gridx = 1;
			GridBagConstraints gridBagConstraints96 = new GridBagConstraints();
			gridBagConstraints96.gridx = 0;
			gridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints96.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints96.anchor = GridBagConstraints.WEST;
			gridBagConstraints96.weightx = 1.0;
			gridBagConstraints96.gridy = 9;
			pomocPublicznaLabel = new JLabel();
			pomocPublicznaLabel.setText("G.1.6: Informacja o otrzymanej pomocy publicznej innej niż pomoc de minimis:");
			GridBagConstraints gridBagConstraints94 = new GridBagConstraints();
			gridBagConstraints94.gridx = 0;
			gridBagConstraints94.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints94.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints94.anchor = GridBagConstraints.WEST;
			gridBagConstraints94.weightx = 1.0;
			gridBagConstraints94.gridy = 10;
			oswiadczenieBudynekLabel = new JLabel();
			oswiadczenieBudynekLabel.setText("G.1.7: Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane:");
			GridBagConstraints gridBagConstraints93 = new GridBagConstraints();
			gridBagConstraints93.gridx = 0;
			gridBagConstraints93.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints93.anchor = GridBagConstraints.WEST;
			gridBagConstraints93.weightx = 1.0;
			gridBagConstraints93.gridy = 12;
			pozwolenieNaBudoweLabel = new JLabel();
			pozwolenieNaBudoweLabel.setText("G.1.8: Prawomocne pozwolenie na budowę, zgłoszenie budowy lub robót budowlanych:");
			GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			gridBagConstraints37.gridx = 0;
			gridBagConstraints37.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints37.anchor = GridBagConstraints.WEST;
			gridBagConstraints37.gridy = 20;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.BOTH;
			gridBagConstraints17.gridy = 21;
			gridBagConstraints17.weightx = 1.0;
			// The table's constraints are the only ones in this panel with a weighty. Extra panel
			// height therefore goes to the attachment table, which also spans three columns so it
			// is wider than the label column.
			gridBagConstraints17.weighty = 1.0;
			gridBagConstraints17.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.gridwidth = 3;
			gridBagConstraints17.gridx = 0;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.weightx = 1.0D;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.gridy = 19;
			gridBagConstraints33.weightx = 1.0;
			gridBagConstraints33.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints33.anchor = GridBagConstraints.WEST;
			gridBagConstraints33.gridx = 1;
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.weightx = 1.0D;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.gridy = 19;
			zalacznikiLabel = new JLabel();
			zalacznikiLabel.setText("G.1.12: Załączniki dodatkowe:");
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.gridy = 6;
			gridBagConstraints32.weightx = 1.0;
			gridBagConstraints32.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints32.anchor = GridBagConstraints.WEST;
			gridBagConstraints32.gridx = 1;
			GridBagConstraints gridBagConstraints17222 = new GridBagConstraints();
			gridBagConstraints17222.gridx = 0;
			gridBagConstraints17222.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17222.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints17222.anchor = GridBagConstraints.WEST;
			gridBagConstraints17222.weightx = 1.0;
			gridBagConstraints17222.gridy = 6;
			wypisKRSLabel = new JLabel();
			wypisKRSLabel.setText("G.1.5: W przypadku występowania prokury - wypis z Krajowego Rejestru Sądowego:");
			GridBagConstraints gridBagConstraints1722 = new GridBagConstraints();
			gridBagConstraints1722.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1722.gridy = 5;
			gridBagConstraints1722.weightx = 1.0;
			gridBagConstraints1722.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints1722.anchor = GridBagConstraints.WEST;
			gridBagConstraints1722.gridx = 1;
			GridBagConstraints gridBagConstraints1622 = new GridBagConstraints();
			gridBagConstraints1622.gridx = 0;
			gridBagConstraints1622.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints1622.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1622.anchor = GridBagConstraints.WEST;
			gridBagConstraints1622.weightx = 1.0D;
			gridBagConstraints1622.gridy = 5;
			pelnomocnictwoLabel = new JLabel();
			pelnomocnictwoLabel
					.setText("G.1.4: W przypadku udzielenia pełnomocnictwa- kopia pełnomocnictwa potwierdzona notarialnie:");
			GridBagConstraints gridBagConstraints1522 = new GridBagConstraints();
			gridBagConstraints1522.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1522.gridy = 4;
			gridBagConstraints1522.weightx = 1.0;
			gridBagConstraints1522.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints1522.anchor = GridBagConstraints.WEST;
			gridBagConstraints1522.gridx = 1;
			GridBagConstraints gridBagConstraints1422 = new GridBagConstraints();
			gridBagConstraints1422.gridx = 0;
			gridBagConstraints1422.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints1422.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1422.anchor = GridBagConstraints.WEST;
			gridBagConstraints1422.weightx = 1.0;
			gridBagConstraints1422.gridy = 4;
			zaswiadczenieEDGLabel = new JLabel();
			zaswiadczenieEDGLabel
					.setText("G.1.3: Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego:");
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.weightx = .25D;
			gridBagConstraints.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridx = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.weightx = .75D;
			gridBagConstraints2.gridy = 3;
			dokumentyFinansoweLabel = new JLabel();
			// A 60 x 45 box for the long financial documents text. toView sets the same size again
			// in both branches while replacing the text.
			Dimension dimensionX = new Dimension(60, 45);
			dokumentyFinansoweLabel.setMinimumSize(dimensionX);
			dokumentyFinansoweLabel.setPreferredSize(dimensionX);
			dokumentyFinansoweLabel.setMaximumSize(dimensionX);
			dokumentyFinansoweLabel
					.setText("<html>G.1.2: Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie trzy lata " +
							"poprzedzające rok składania wniosku; jeżeli Wnioskodawca działa krócej – za okres działalności; dla Wnioskodawców, którzy nie sporządzają bilansu – kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania:</html>");
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.gridx = 1;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.insets = new Insets(3, 10, 3, 5);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.gridy = 1;
			biznesPlanLabel = new JLabel();
			biznesPlanLabel.setText("G.1.1: Biznes Plan:");
			// VK_UNDEFINED leaves the label with no mnemonic, so no character of its text is
			// underlined as a shortcut.
			biznesPlanLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
			zalacznikiPanel = new JPanel();
			zalacznikiPanel.setLayout(new GridBagLayout());
			zalacznikiPanel.setBackground(FormUtils.BLUE);
			zalacznikiPanel.add(biznesPlanLabel, gridBagConstraints6);
			zalacznikiPanel.add(getBiznesPlanCombo(), gridBagConstraints10);
			zalacznikiPanel.add(dokumentyFinansoweLabel, gridBagConstraints2);
			zalacznikiPanel.add(getDokumentyFinansoweCombo(), gridBagConstraints);
			zalacznikiPanel.add(zaswiadczenieEDGLabel, gridBagConstraints1422);
			zalacznikiPanel.add(getZaswiadczenieEDGCombo(), gridBagConstraints1522);
			zalacznikiPanel.add(pelnomocnictwoLabel, gridBagConstraints1622);
			zalacznikiPanel.add(getPelnomocnictwoCombo(), gridBagConstraints1722);
			zalacznikiPanel.add(wypisKRSLabel, gridBagConstraints17222);
			zalacznikiPanel.add(getWypisKRSCombo(), gridBagConstraints32);
			zalacznikiPanel.add(zalacznikiLabel, gridBagConstraints19);
			zalacznikiPanel.add(getZalacznikiCombo(), gridBagConstraints33);
			zalacznikiPanel.add(listaZalacznikowLabel, gridBagConstraints15);
			zalacznikiPanel.add(getDodatkiScrollPane(), gridBagConstraints17);
			zalacznikiPanel.add(getDodajUsunZalacznikPanel(), gridBagConstraints37);
			zalacznikiPanel.add(pozwolenieNaBudoweLabel, gridBagConstraints93);
			zalacznikiPanel.add(oswiadczenieBudynekLabel, gridBagConstraints94);
			zalacznikiPanel.add(pomocPublicznaLabel, gridBagConstraints96);
			zalacznikiPanel.add(getPomocPublicznaCombo(), gridBagConstraints95);
			zalacznikiPanel.add(getOswiadczeniBudynekCombo(), gridBagConstraints97);
			zalacznikiPanel.add(getPozwolenieNaBudoweCombo(), gridBagConstraints98);
			zalacznikiPanel.add(dysponowanieLabel, gridBagConstraints99);
			zalacznikiPanel.add(oddzialywanieLabel, gridBagConstraints100);
			zalacznikiPanel.add(umowaMiedzyPartneramiLabel, gridBagConstraints101);
			zalacznikiPanel.add(getOddzialywanieCombo(), gridBagConstraints102);
			zalacznikiPanel.add(getDysponowanieCombo(), gridBagConstraints103);
			zalacznikiPanel.add(getUmowaMiedzyPartneramiCombo(), gridBagConstraints58);
			zalacznikiPanel.add(studiumWykonalnosciLabel, gridBagConstraints59);
			zalacznikiPanel.add(getStudiumWykonalnosciCombo(), gridBagConstraints60);
			zalacznikiPanel.add(informacjaOPomcyPublicznejLabel, gridBagConstraints78);
			zalacznikiPanel.add(getInformacjaOPomocyPublicznejCombo(), gridBagConstraints79);
			zalacznikiPanel.add(gInfoLabel, gridBagConstraints80);
			zalacznikiPanel.add(informacjaOWielkosciLabel, gridBagConstraints81);
			zalacznikiPanel.add(getInformacjaOWielkosciCombo(), gridBagConstraints82);
			zalacznikiPanel.add(opiniaInnowacyjnoscLabel, gridBagConstraints87);
			zalacznikiPanel.add(getOpiniaInnowacyjnoscCombo(), gridBagConstraints88);
			zalacznikiPanel.add(klasterKluczowyLabel, gridBagConstraints89);
			zalacznikiPanel.add(getKlasterKluczowyCombo(), gridBagConstraints90);
			zalacznikiPanel.add(rozwojKlastra, gridBagConstraints91);
			zalacznikiPanel.add(getRozwojKlastraCombo(), gridBagConstraints92);
		}
		return zalacznikiPanel;
	}


	/**
	 * This method initializes biznesPlanCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getBiznesPlanCombo() {
		// Every choice combo in this class is made the same lazy way, from
		// SharedComponents.getTakNieNieDotyczyCombo. The null check matters only during
		// construction, because initialize builds them all. Later calls return the cached
		// instance.
		if (biznesPlanCombo == null) {
			biznesPlanCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return biznesPlanCombo;
	}

	/**
	 * This method initializes dokumentyFinansoweCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getDokumentyFinansoweCombo() {
		if (dokumentyFinansoweCombo == null) {
			dokumentyFinansoweCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return dokumentyFinansoweCombo;
	}

	/**
	 * This method initializes zaswiadczenieEDGCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getZaswiadczenieEDGCombo() {
		if (zaswiadczenieEDGCombo == null) {
			zaswiadczenieEDGCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return zaswiadczenieEDGCombo;
	}

	/**
	 * This method initializes pelnomocnictwoCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getPelnomocnictwoCombo() {
		if (pelnomocnictwoCombo == null) {
			pelnomocnictwoCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return pelnomocnictwoCombo;
	}

	/**
	 * This method initializes wypisKRSCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getWypisKRSCombo() {
		if (wypisKRSCombo == null) {
			wypisKRSCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return wypisKRSCombo;
	}

	/**
	 * This method initializes zalacznikiCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getZalacznikiCombo() {
		if (zalacznikiCombo == null) {
			zalacznikiCombo = SharedComponents.getTakNieNieDotyczyCombo();
			// A JComboBox fires this listener for both the deselected old item and the selected
			// new one, deselection first, so the last call follows the new selection. Example:
			// switching from TAK to NIE first passes TAK, which enables editing, then NIE, which
			// disables it. The table ends read-only with both buttons off.
			zalacznikiCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(final ItemEvent e) {
					if (e.getItem().toString().equals("TAK")) {
						zalacznikiTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
						zalacznikiModel.setEnabled(true);
						dodajZalacznikButton.setEnabled(true);
						usunZalacznikButton.setEnabled(true);
						// Widths are reapplied after each renderer swap, as after every change to
						// this table.
						correctWidthsZalaczniki();
					} else {
						zalacznikiTable.setDefaultRenderer(Object.class, new AllNonActiveCellRenderer());
						zalacznikiModel.setEnabled(false);
						dodajZalacznikButton.setEnabled(false);
						usunZalacznikButton.setEnabled(false);
						correctWidthsZalaczniki();
					}
				}
			});
		}
		return zalacznikiCombo;
	}

	/**
	 * This method initializes allPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getAllPanel() {
		// Rows (gridy) of allPanel. Row 0 holds the attachments panel, 1 the G.2 heading, 2 G.2.1,
		// 4 G.2.2, 5 G.2.3, 6 G.2.4, 7 G.2.5, 8 G.2.6, 9 G.2.7, 10 G.2.8 and 11 G.2.9. Row 12
		// holds the signing date, 13 the persons label and 14 the persons table. Row 3 is empty
		// and takes no height. Each oswiadczenieNPanel holds statement G.2.N.
		if (allPanel == null) {
			GridBagConstraints gridBagConstraints200 = new GridBagConstraints();
			gridBagConstraints200.gridx = 1;
			gridBagConstraints200.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints200.anchor = GridBagConstraints.WEST;
			gridBagConstraints200.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints200.gridy = 10;
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 1;
			gridBagConstraints24.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints24.anchor = GridBagConstraints.WEST;
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.gridy = 13;
			osobyUpowaznioneLabel = new JLabel();
			osobyUpowaznioneLabel.setText("Dane osoby/osób upoważnionych do reprezentowania Wnioskodawcy:");
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 1;
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints22.gridy = 11;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.gridy = 9;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.gridy = 8;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridy = 7;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints4.gridy = 6;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridwidth = 2;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3.gridy = 1;
			oswiadczeniaWnioskodawcyLabel = new JLabel();
			oswiadczeniaWnioskodawcyLabel.setText("G.2. Oświadczenia Wnioskodawcy:");
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.gridy = 12;
			dataPodpisaniaDokumentuLabel = new JLabel();
			dataPodpisaniaDokumentuLabel.setText("Data podpisania dokumentu: ");
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints.gridy = 5;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints10.gridy = 4;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints14.gridy = 2;
			oswiadczeniePrawaIObowiazkiLabel = new JLabel();
			// A fixed 75 x 35 box for the two-line G.2.2 text. As with the other statement labels,
			// the minimum and preferred sizes make GridBagLayout keep that height.
			Dimension dimension1 = new Dimension(75, 35);
			oswiadczeniePrawaIObowiazkiLabel.setPreferredSize(dimension1);
			oswiadczeniePrawaIObowiazkiLabel.setMinimumSize(dimension1);
			oswiadczeniePrawaIObowiazkiLabel.setMaximumSize(dimension1);
			oswiadczeniePrawaIObowiazkiLabel
					.setText("<html>G.2.2. Oświadczam, że jestem świadom praw i obowiązków związanych z realizacją projektu "
							+ "współfinansowanego z Europejskiego<br/>Funduszu Rozwoju"
							+ " Regionalnego w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013.</html>");
			GridBagConstraints gridBagConstraintsX1 = new GridBagConstraints();
			gridBagConstraintsX1.gridx = 1;
			gridBagConstraintsX1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraintsX1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraintsX1.anchor = GridBagConstraints.WEST;
			gridBagConstraintsX1.gridy = 14;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			// Only row 0 has a weightx and no component sets weighty. allPanel's height is
			// therefore the sum of its rows' preferred heights, and the scroll pane around it
			// scrolls when that exceeds the viewport.
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(FormUtils.BLUE);
			allPanel.add(getZalacznikiPanel(), gridBagConstraints11);
			allPanel.add(getOsobyUpowaznionePanel(), gridBagConstraintsX1);
			allPanel.add(getOswiadczenie1Panel(), gridBagConstraints14);
			allPanel.add(getOswiadczenie2Panel(), gridBagConstraints10);
			allPanel.add(getOswiadczenie3Panel(), gridBagConstraints);
			allPanel.add(getDataPodpisaniaPanel(), gridBagConstraints1);
			allPanel.add(oswiadczeniaWnioskodawcyLabel, gridBagConstraints3);
			allPanel.add(getOswiadczenie4Panel(), gridBagConstraints4);
			allPanel.add(getOswiadczenie5Panel(), gridBagConstraints5);
			allPanel.add(getOswiadczenie6Panel(), gridBagConstraints7);
			allPanel.add(getOswiadczenie7Panel(), gridBagConstraints8);
			allPanel.add(getOswiadczenie9Panel(), gridBagConstraints22);
			allPanel.add(osobyUpowaznioneLabel, gridBagConstraints24);
			allPanel.add(getOswiadczenie8Panel(), gridBagConstraints200);
		}
		return allPanel;
	}

	/**
	 * This method initializes osobyUpowaznionePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOsobyUpowaznionePanel() {
		// Wraps the persons scroll pane with fill BOTH and full weights, so the table widens to
		// the row's width while its height comes from the scroll pane's 90 px preferred size.
		if (osobyUpowaznionePanel == null) {
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.fill = GridBagConstraints.BOTH;
			gridBagConstraints23.weighty = 1.0;
			gridBagConstraints23.weightx = 1.0;
			osobyUpowaznionePanel = new JPanel();
			osobyUpowaznionePanel.setLayout(new GridBagLayout());
			osobyUpowaznionePanel.setBackground(FormUtils.BLUE);
			osobyUpowaznionePanel.add(getOsobyScrollPane(), gridBagConstraints23);
		}
		return osobyUpowaznionePanel;
	}

	/**
	 * A fixed section title; it does not change with version or project.
	 */
	@Override
	public String getFullName() {
		return "G. Załączniki.";
	}

	/**
	 * This method initializes allScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAllScrollPane() {
		// Scrolling is vertical only. With the horizontal bar never shown, content wider than the
		// viewport cannot be scrolled to sideways.
		if (allScrollPane == null) {
			allScrollPane = new JScrollPane();
			allScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			allScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			allScrollPane.setViewportView(getAllPanel());
		}
		return allScrollPane;
	}

	/**
	 * This method initializes dodatkiScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getDodatkiScrollPane() {
		if (dodatkiScrollPane == null) {
			dodatkiScrollPane = new JScrollPane();
			// A minimum and preferred height of 65 px. The row weight in getZalacznikiPanel can
			// make the table taller when there is spare height.
			dodatkiScrollPane.setMinimumSize(new Dimension(100, 65));
			dodatkiScrollPane.setPreferredSize(new Dimension(100, 65));
			dodatkiScrollPane.setViewportView(getZalacznikiTable());
		}
		return dodatkiScrollPane;
	}

	/**
	 * This method initializes zalacznikiTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getZalacznikiTable() {
		if (zalacznikiTable == null) {
			zalacznikiTable = new JTable();
			// This property stops cell editing when the table loses focus. Text typed into a cell
			// therefore reaches the model before toModel or validateForm reads it, for example
			// after the user clicks a button or another field.
			zalacznikiTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			// Cells of every column are edited in a text field from SharedComponents limited to
			// 250 characters.
			zalacznikiTable.setDefaultEditor(Object.class, new DefaultCellEditor(SharedComponents.getLimitedTextField(250)));
			// The model is assigned before correctWidthsZalaczniki because setModel makes the
			// table rebuild its columns, which would discard widths set earlier.
			zalacznikiModel = DataModelFactory.getZalacznikiModel();
			zalacznikiTable.setModel(zalacznikiModel);
			zalacznikiTable.addMouseListener(new TableDialogListener(new int[]{-1,200}));
			correctWidthsZalaczniki();
		}
		return zalacznikiTable;
	}

	/**
	 * Fixes the row height at 20 px and column 0 at exactly 40 px by setting the minimum, maximum
	 * and preferred widths together. It needs zalacznikiTable to exist with at least one column,
	 * and every change this class makes to the model is followed by it.
	 */
	private void correctWidthsZalaczniki() {
		zalacznikiTable.setRowHeight(20);
		final TableColumn column = zalacznikiTable.getColumnModel().getColumn(0);
		column.setMinWidth(40);
		column.setMaxWidth(40);
		column.setPreferredWidth(40);
	}

	/**
	 * This method initializes dodajUsunZalacznikPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDodajUsunZalacznikPanel() {
		// The two buttons sit side by side in one row. This panel keeps the default background
		// because setBackground is not called on it. The zalacznikiCombo listener enables and
		// disables both buttons together.
		if (dodajUsunZalacznikPanel == null) {
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 1;
			gridBagConstraints21.gridy = 0;
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.gridy = 0;
			dodajUsunZalacznikPanel = new JPanel();
			dodajUsunZalacznikPanel.setLayout(new GridBagLayout());
			dodajUsunZalacznikPanel.add(getDodajZalacznikButton(), gridBagConstraints20);
			dodajUsunZalacznikPanel.add(getUsunZalacznikButton(), gridBagConstraints21);
		}
		return dodajUsunZalacznikPanel;
	}

	/**
	 * This method initializes dodajZalacznikButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getDodajZalacznikButton() {
		if (dodajZalacznikButton == null) {
			dodajZalacznikButton = new JButton();
			dodajZalacznikButton.setText("Dodaj");
			dodajZalacznikButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// Adds a row through the model, then reapplies the row height and first-column
					// width.
					zalacznikiModel.dodajZalacznik();
					correctWidthsZalaczniki();
				}
			});
		}
		return dodajZalacznikButton;
	}

	/**
	 * This method initializes usunZalacznikButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getUsunZalacznikButton() {
		if (usunZalacznikButton == null) {
			usunZalacznikButton = new JButton();
			usunZalacznikButton.setText("Usuń");
			usunZalacznikButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// getSelectedRow returns -1 when no row is selected, and that value is passed
					// to usunZalacznik unchanged.
					zalacznikiModel.usunZalacznik(zalacznikiTable.getSelectedRow());
					correctWidthsZalaczniki();
				}
			});
		}
		return usunZalacznikButton;
	}

	/**
	 * This method initializes osobyScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getOsobyScrollPane() {
		// The height is held at 90 px through the minimum and preferred size. The fill BOTH in
		// getOsobyUpowaznionePanel lets the width follow the available space.
		if (osobyScrollPane == null) {
			osobyScrollPane = new JScrollPane();
			osobyScrollPane.setMinimumSize(new Dimension(100, 90));
			osobyScrollPane.setPreferredSize(new Dimension(100, 90));
			osobyScrollPane.setMaximumSize(new Dimension(100, 90));
			osobyScrollPane.setViewportView(getOsobyTable());
		}
		return osobyScrollPane;
	}

	/**
	 * This method initializes osobyTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getOsobyTable() {
		if (osobyTable == null) {
			// Column reordering is turned off so that column 0 stays the narrow 35 px column set
			// by correctWidths. The model is set first because setModel rebuilds the columns.
			osobyTable = SharedComponents.getZalacznikiOsobyTable();
			osobyModel = DataModelFactory.getOsobyPodpisyModel();
			osobyTable.setModel(osobyModel);
			osobyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			osobyTable.getTableHeader().setReorderingAllowed(false);
			osobyTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			correctWidths();
		}
		return osobyTable;
	}

	/**
	 * Same pattern as correctWidthsZalaczniki, with a 35 px first column and 20 px rows. It runs
	 * once, when the persons table is built.
	 */
	private void correctWidths() {
		osobyTable.setRowHeight(20);
		final TableColumn column = osobyTable.getColumnModel().getColumn(0);
		column.setMinWidth(35);
		column.setMaxWidth(35);
		column.setPreferredWidth(35);
	}

	/**
	 * This method initializes pomocPublicznaCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getPomocPublicznaCombo() {
		if (pomocPublicznaCombo == null) {
			pomocPublicznaCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return pomocPublicznaCombo;
	}

	/**
	 * This method initializes oswiadczeniBudynekCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getOswiadczeniBudynekCombo() {
		if (oswiadczeniBudynekCombo == null) {
			oswiadczeniBudynekCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return oswiadczeniBudynekCombo;
	}

	/**
	 * This method initializes pozwolenieNaBudoweCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getPozwolenieNaBudoweCombo() {
		if (pozwolenieNaBudoweCombo == null) {
			pozwolenieNaBudoweCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return pozwolenieNaBudoweCombo;
	}

	/**
	 * This method initializes oswiadczenie1Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie1Panel() {
		// Each G.2 statement sits in its own GridBag panel with fill HORIZONTAL and weight 1.0, so
		// the label stretches across the panel's width. The maximum size given to the panel is not
		// used by allPanel's GridBagLayout.
		if (oswiadczenie1Panel == null) {
			GridBagConstraints gridBagConstraintsX = new GridBagConstraints();
			gridBagConstraintsX.anchor = GridBagConstraints.WEST;
			gridBagConstraintsX.insets = new Insets(3, 5, 3, 5);
			gridBagConstraintsX.gridx = 0;
			gridBagConstraintsX.gridy = 0;
			gridBagConstraintsX.weightx = 1.0D;
			gridBagConstraintsX.fill = GridBagConstraints.HORIZONTAL;
			oswiadczenie1Panel = new JPanel();
			oswiadczenie1Panel.setBackground(FormUtils.BLUE);
			oswiadczenie1Panel.setLayout(new GridBagLayout());
			oswiadczenie1Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie1Panel.add(oswiadczeniePrawdziwoscLabel, gridBagConstraintsX);
		}
		return oswiadczenie1Panel;
	}

	/**
	 * This method initializes oswiadczenie2Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie2Panel() {
		if (oswiadczenie2Panel == null) {
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			oswiadczenie2Panel = new JPanel();
			oswiadczenie2Panel.setBackground(FormUtils.BLUE);
			oswiadczenie2Panel.setLayout(new GridBagLayout());
			oswiadczenie2Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie2Panel.add(oswiadczeniePrawaIObowiazkiLabel, gridBagConstraints9);
		}
		return oswiadczenie2Panel;
	}

	/**
	 * This method initializes oswiadczenie3Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie3Panel() {
		if (oswiadczenie3Panel == null) {
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.insets = new Insets(3, 5, 3, 5);
			// A gridx of -1 is GridBagConstraints.RELATIVE. With a single component the label
			// takes the first column, and because row 0 is empty and takes no height, gridy 1 adds
			// no gap.
			gridBagConstraints16.gridx = -1;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.weightx = 1.0D;
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			oswiadczenie3Panel = new JPanel();
			oswiadczenie3Panel.setBackground(FormUtils.BLUE);
			oswiadczenie3Panel.setLayout(new GridBagLayout());
			oswiadczenie3Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie3Panel.add(oswiadcznieZakresLabel, gridBagConstraints16);
		}
		return oswiadczenie3Panel;
	}

	/**
	 * This method initializes dataPodpisaniaPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDataPodpisaniaPanel() {
		// The label goes in column 0 and the picker in column 1. Only the picker's cell has
		// weight, and with fill NONE and anchor WEST the picker keeps its 90 px width while spare
		// width stays to its right.
		if (dataPodpisaniaPanel == null) {
			GridBagConstraints gridBagConstraints123 = new GridBagConstraints();
			gridBagConstraints123.fill = GridBagConstraints.NONE;
			gridBagConstraints123.gridy = 0;
			gridBagConstraints123.weightx = 1.0;
			gridBagConstraints123.anchor = GridBagConstraints.WEST;
			gridBagConstraints123.gridx = 1;
			GridBagConstraints gridBagConstraints1211 = new GridBagConstraints();
			gridBagConstraints1211.anchor = GridBagConstraints.WEST;
			gridBagConstraints1211.gridx = 0;
			gridBagConstraints1211.gridy = 0;
			gridBagConstraints1211.insets = new Insets(3, 5, 3, 5);
			dataPodpisaniaPanel = new JPanel();
			dataPodpisaniaPanel.setLayout(new GridBagLayout());
			dataPodpisaniaPanel.setBackground(FormUtils.BLUE);
			dataPodpisaniaPanel.add(dataPodpisaniaDokumentuLabel, gridBagConstraints1211);
			dataPodpisaniaPanel.add(getDataPodpisaniaPicker(), gridBagConstraints123);
		}
		return dataPodpisaniaPanel;
	}

	/**
	 * This method initializes dataPodpisaniaPicker
	 * 
	 * @return org.jdesktop.swingx.JXDatePicker
	 */
	private JXDatePicker getDataPodpisaniaPicker() {
		if (dataPodpisaniaPicker == null) {
			// Dates display as yyyy-MM-dd. Both the initial date and the month view's lower bound
			// are SIGNING_DATE_START, and the upper bound is SIGNING_DATE_END, so the calendar
			// popup offers only that range.
			dataPodpisaniaPicker = SharedComponents.getDayPicker("yyyy-MM-dd");
			dataPodpisaniaPicker.setDate(CalendarUtils.SIGNING_DATE_START);
			// Each action from the picker writes the chosen date to every person in osobyModel.
			// Persons loaded later by toView keep their own dates until the next pick, while the
			// picker shows only the first person's date.
			dataPodpisaniaPicker.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					for (OsobaUpowazniona o : osobyModel.getListaOsob()) {
						o.setDataPodpisania(dataPodpisaniaPicker.getDate());
					}
				}
			});
			dataPodpisaniaPicker.getMonthView().setLowerBound(CalendarUtils.SIGNING_DATE_START);
			dataPodpisaniaPicker.getMonthView().setUpperBound(CalendarUtils.SIGNING_DATE_END);
			dataPodpisaniaPicker.setMinimumSize(new Dimension(90, 20));
			dataPodpisaniaPicker.setPreferredSize(new Dimension(90, 20));
		}
		return dataPodpisaniaPicker;
	}

	/**
	 * This method initializes oddzialywanieCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getOddzialywanieCombo() {
		if (oddzialywanieCombo == null) {
			oddzialywanieCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return oddzialywanieCombo;
	}

	/**
	 * This method initializes dysponowanieCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getDysponowanieCombo() {
		if (dysponowanieCombo == null) {
			dysponowanieCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return dysponowanieCombo;
	}

	/**
	 * This method initializes oswiadczenie4Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie4Panel() {
		if (oswiadczenie4Panel == null) {
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints25.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints25.gridx = -1;
			gridBagConstraints25.gridy = 1;
			gridBagConstraints25.weightx = 1.0D;
			gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			oswiadcznieUpadloscLabel = new JLabel();
			Dimension dimension1 = new Dimension(75, 35);
			oswiadcznieUpadloscLabel.setPreferredSize(dimension1);
			oswiadcznieUpadloscLabel.setMinimumSize(dimension1);
			oswiadcznieUpadloscLabel.setMaximumSize(dimension1);
			oswiadcznieUpadloscLabel.setBackground(FormUtils.BLUE);
			oswiadcznieUpadloscLabel
					.setText("<html>G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym"
							+ " lub nie znajduję "
							+ "się w toku likwidacji,<br/>postępowania upadłościowego lub postępowania"
							+ " układowego z wierzycielami.</html>");
			oswiadczenie4Panel = new JPanel();
			oswiadczenie4Panel.setLayout(new GridBagLayout());
			oswiadczenie4Panel.setBackground(FormUtils.BLUE);
			oswiadczenie4Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie4Panel.add(oswiadcznieUpadloscLabel, gridBagConstraints25);
		}
		return oswiadczenie4Panel;
	}

	/**
	 * This method initializes oswiadczenie5Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie5Panel() {
		if (oswiadczenie5Panel == null) {
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.anchor = GridBagConstraints.WEST;
			gridBagConstraints26.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints26.gridx = -1;
			gridBagConstraints26.gridy = 1;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			oswiadcznieUrzadSkarbowyLabel = new JLabel();
			oswiadcznieUrzadSkarbowyLabel.setBackground(FormUtils.BLUE);
			// Unlike the other statement labels, this one has no fixed size and starts with
			// one-line text. Both branches of toView replace it with three-line text, so its
			// height comes from the HTML content.
			oswiadcznieUrzadSkarbowyLabel.setText("<html>G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych.</html>");
			oswiadczenie5Panel = new JPanel();
			oswiadczenie5Panel.setLayout(new GridBagLayout());
			oswiadczenie5Panel.setBackground(FormUtils.BLUE);
			oswiadczenie5Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie5Panel.add(oswiadcznieUrzadSkarbowyLabel, gridBagConstraints26);
		}
		return oswiadczenie5Panel;
	}

	/**
	 * This method initializes oswiadczenie6Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie6Panel() {
		if (oswiadczenie6Panel == null) {
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints27.gridx = -1;
			gridBagConstraints27.gridy = 1;
			gridBagConstraints27.weightx = 1.0D;
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			oswiadcznieWyrokiLabel = new JLabel();
			Dimension dimension1 = new Dimension(75, 45);
			oswiadcznieWyrokiLabel.setPreferredSize(dimension1);
			oswiadcznieWyrokiLabel.setMinimumSize(dimension1);
			oswiadcznieWyrokiLabel.setMaximumSize(dimension1);
			oswiadcznieWyrokiLabel.setBackground(FormUtils.BLUE);
			oswiadcznieWyrokiLabel.setHorizontalTextPosition(SwingConstants.LEFT);
			// A 45 px box instead of 35, because this text has two br breaks and so three lines.
			// Both branches of toView set the same text again.
			oswiadcznieWyrokiLabel.setText("<html>G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące "
							+ "składania fałszywych zeznań,<br/>przekupstwa, przeciwko mieniu, wiarygodności dokumentów, "
							+ "obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe<br/>albo inne związane"
							+ " z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.</html>");
			oswiadczenie6Panel = new JPanel();
			oswiadczenie6Panel.setLayout(new GridBagLayout());
			oswiadczenie6Panel.setBackground(FormUtils.BLUE);
			oswiadczenie6Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie6Panel.add(oswiadcznieWyrokiLabel, gridBagConstraints27);
		}
		return oswiadczenie6Panel;
	}

	/**
	 * This method initializes oswiadczenie7Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie7Panel() {
		if (oswiadczenie7Panel == null) {
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.anchor = GridBagConstraints.WEST;
			gridBagConstraints28.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints28.gridx = -1;
			gridBagConstraints28.gridy = 1;
			gridBagConstraints28.weightx = 1.0D;
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			oswiadczniePrzeslankiLabel = new JLabel();
			Dimension dimension1 = new Dimension(75, 45);			
			oswiadczniePrzeslankiLabel.setPreferredSize(dimension1);
			oswiadczniePrzeslankiLabel.setMinimumSize(dimension1);
			oswiadczniePrzeslankiLabel.setMaximumSize(dimension1);
			oswiadczniePrzeslankiLabel.setBackground(FormUtils.BLUE);
			// This text, with its journal citation, is shown only until toView runs, because both
			// branches replace it.
			oswiadczniePrzeslankiLabel.setText("<html>G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach RPO WP 2007-2013 nie zachodzą " +
							"<br/>negatywne przesłanki do otrzymania pomocy określone w art. 207 ustawy z dnia 27 sierpnia 2009 r. " +
					"<br/>o finansach publicznych (Dz. U. z 2009 r. Nr 157, poz. 1240 ze zm.).</html>");
			oswiadczenie7Panel = new JPanel();
			oswiadczenie7Panel.setLayout(new GridBagLayout());
			oswiadczenie7Panel.setBackground(FormUtils.BLUE);
			oswiadczenie7Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie7Panel.add(oswiadczniePrzeslankiLabel, gridBagConstraints28);
		}
		return oswiadczenie7Panel;
	}

	/**
	 * This method initializes oswiadczenie9Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie9Panel() {
		if (oswiadczenie9Panel == null) {
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.anchor = GridBagConstraints.WEST;
			gridBagConstraints29.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints29.gridx = -1;
			gridBagConstraints29.gridy = 1;
			gridBagConstraints29.weightx = 1.0D;
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			oswiadcznieTerminowscLabel = new JLabel();
			Dimension dimension1 = new Dimension(75, 35);
			oswiadcznieTerminowscLabel.setPreferredSize(dimension1);
			oswiadcznieTerminowscLabel.setMinimumSize(dimension1);
			oswiadcznieTerminowscLabel.setMaximumSize(dimension1);
			oswiadcznieTerminowscLabel.setBackground(FormUtils.BLUE);
			// toView never changes this text, so G.2.9 reads the same in every version.
			oswiadcznieTerminowscLabel
					.setText("<html>G.2.9. Zobowiązuję się do dostarczenia w terminie określonym przez Agencję Rozwoju Pomorza S.A. wszystkich załączników <br/>wymaganych przed podpisaniem umowy o dofinansowanie Projektu, zgodnie z obowiązującą dokumentacją konkursową.</html>");
			oswiadczenie9Panel = new JPanel();
			oswiadczenie9Panel.setLayout(new GridBagLayout());
			oswiadczenie9Panel.setBackground(FormUtils.BLUE);
			oswiadczenie9Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie9Panel.add(oswiadcznieTerminowscLabel, gridBagConstraints29);
		}
		return oswiadczenie9Panel;
	}

	/**
	 * This method initializes umowaMiedzyPartneramiCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getUmowaMiedzyPartneramiCombo() {
		if (umowaMiedzyPartneramiCombo == null) {
			// Feeds G_porozumienie when is11or12 holds and G_efekt_zachety otherwise, with toView
			// loading it from the same field. Outside those versions toModel also writes it to
			// G_porozumienie.
			umowaMiedzyPartneramiCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return umowaMiedzyPartneramiCombo;
	}

	/**
	 * This method initializes studiumWykonalnosciCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getStudiumWykonalnosciCombo() {
		if (studiumWykonalnosciCombo == null) {
			studiumWykonalnosciCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return studiumWykonalnosciCombo;
	}

	/**
	 * This method initializes informacjaOPomocyPublicznejCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getInformacjaOPomocyPublicznejCombo() {
		if (informacjaOPomocyPublicznejCombo == null) {
			// Visible only when is11or12 holds. Otherwise toView collapses it and its label to
			// height zero, yet toModel still saves its selection to G_pomoc_publiczna.
			informacjaOPomocyPublicznejCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return informacjaOPomocyPublicznejCombo;
	}

	/**
	 * This method initializes oswiadczenie8Panel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOswiadczenie8Panel() {
		// Statement G.2.8 is placed in allPanel's row 10, between G.2.7 and G.2.9, although its
		// panel is added last. GridBagLayout places components by gridy, not by the order they are
		// added.
		if (oswiadczenie8Panel == null) {
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			gridBagConstraints30.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints30.gridx = -1;
			gridBagConstraints30.gridy = 1;
			gridBagConstraints30.weightx = 1.0D;
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			oswiadcznieKonkurencyjnoscLabel = new JLabel();
			oswiadcznieKonkurencyjnoscLabel.setBackground(FormUtils.BLUE);
			oswiadcznieKonkurencyjnoscLabel.setMinimumSize(new Dimension(75, 35));
			oswiadcznieKonkurencyjnoscLabel.setPreferredSize(new Dimension(75, 35));
			oswiadcznieKonkurencyjnoscLabel
					.setText("<html>G.2.8. Oświadczam, że podczas realizacji projektu będę stosować zasady konkurencyjności, "
							+ "przejrzystości oraz równego traktowania<br/>i niedyskryminacji w zakresie wydatkowania środków publicznych.</html>");
			oswiadcznieKonkurencyjnoscLabel.setMaximumSize(new Dimension(75, 35));
			oswiadczenie8Panel = new JPanel();
			oswiadczenie8Panel.setLayout(new GridBagLayout());
			oswiadczenie8Panel.setBackground(FormUtils.BLUE);
			oswiadczenie8Panel.setMaximumSize(new Dimension(100, 60));
			oswiadczenie8Panel.add(oswiadcznieKonkurencyjnoscLabel, gridBagConstraints30);
		}
		return oswiadczenie8Panel;
	}

	/**
	 * This method initializes informacjaOWielkosciCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getInformacjaOWielkosciCombo() {
		// Its label reads as item G.1.5 or G.1.7 depending on version, with a different text in
		// each. The selection is saved to G_oswiadczenie_o_wielkosci in both cases.
		if (informacjaOWielkosciCombo == null) {
			informacjaOWielkosciCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return informacjaOWielkosciCombo;
	}

	/**
	 * This method initializes opiniaInnowacyjnoscCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getOpiniaInnowacyjnoscCombo() {
		// Saved to G_opinia_o_innowacyjnosci. Outside is11or12 its label shows the efekt zachety
		// statement instead of the innovation opinion.
		if (opiniaInnowacyjnoscCombo == null) {
			opiniaInnowacyjnoscCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return opiniaInnowacyjnoscCombo;
	}

	/**
	 * This method initializes klasterKluczowyCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getKlasterKluczowyCombo() {
		// Collapsed when is11or12 holds. In other versions it is editable only for is15 or is16
		// and is otherwise held at NIE DOTYCZY by toView.
		if (klasterKluczowyCombo == null) {
			klasterKluczowyCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return klasterKluczowyCombo;
	}

	/**
	 * This method initializes rozwojKlastraCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getRozwojKlastraCombo() {
		// Editable only when is152 holds and is11or12 does not. In every other case toView either
		// collapses its row or locks it at NIE DOTYCZY.
		if (rozwojKlastraCombo == null) {
			rozwojKlastraCombo = SharedComponents.getTakNieNieDotyczyCombo();
		}
		return rozwojKlastraCombo;
	}


}
