/*
 * Swing panel for section F of a funding application. It shows classification codes, the
 * financing-gap table, the public-aid and flexibility-instrument questions, the VAT statement,
 * planned expenses as numbered WydatekPanel tabs, and the F.7 funding-source tables with their
 * summaries. The constructor creates the two ZrodlaFinansowaniaModel instances first; initialize
 * then builds the whole component tree through the lazy getters, so later methods can assume the
 * components exist. toView loads a PomeraniaMSPProject into the widgets and into shared state
 * (dates, document check flags, statement arguments, VAT sums); toModel reads the widgets back and
 * derives totals and the A.9 statement; validateForm checks the same widgets. Expense edits call
 * the refresh and summing methods, which rebuild the summary tables from the current tabs, and
 * MspVersionUtils checks switch rules and layout between the is11/is12 variants and the others.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.dao.pomerania.PropertiesLoader;
import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.jtable.ColumnGroup;
import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.panels.WydatekInstrumentElastycznosciPanel;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.PodsumowanieWydatkowRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowanieFinansoweModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.DofinansowaniaUtils;
import com.p76.rpo.utils.DokumentyUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MappingUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.rpo.utils.pdf.PdfComponents;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;

/**
 * Swing panel for the financial-information section of the form. It extends JPanel and implements
 * Form. All of its components start as null, and only the models and collections below are created
 * when the panel is constructed.
 *
 * Section F panel of the application form. Child components are created lazily by their getters,
 * and each getter returns the same instance on every later call.
 *
 * Panel for sections F.1 to F.7, going by its label texts. Everything sits in one GridBagLayout of
 * three columns. Column 0 holds headings and wide panels. Column 2 holds the help icon of a
 * section, on the same row as that section's heading.
 *
 * Form section F lists planned expenses as numbered tabs and asks whether public aid applies. It
 * also summarizes public and non-public costs and computes the financing gap and grant.
 */
@SuppressWarnings("unchecked")
public class FInformacjeFinansowe extends JPanel implements Form {
		private static final long serialVersionUID = 1L;
		private JLabel informacjeFinansoweLabel = null;
		private JLabel wykazKategoriiLabel = null;
		private JLabel kodyKlasyfikacjiLabel = null;
		/**
		 * Holds WgPriorytetowWrapper items, not bare WgPriorytetow, which is why toModel casts the
		 * selection to the wrapper and unwraps it. toView clears and refills it whenever the
		 * loaded action or subaction changes.
		 */
		private JComboBox kodyKlasyfikacjiCombo = null;
		private JLabel kodyKlasyfikacjiFinansowanieLabel = null;
		/**
		 * Holds WgFinansowania entries directly; initialize first fills it with the full list, and
		 * toView replaces that with the list filtered for the current action and subaction.
		 */
		private JComboBox kodyKlasyfikacjiFinansowanieCombo = null;
		private JLabel kodyObszaruLabel = null;
		private JComboBox kodyObszaruCombo = null;
		private JLabel kodyDzialanosciLabel = null;
		private JComboBox kodyDzialanosciCombo = null;
		/**
		 * Check list over kodyLokalizacjiModel; the position of each check flag is the position of
		 * the matching PowiatWrapper in that model.
		 */
		private JXCheckList kodyLokalizacjiList = null;
		/**
		 * Filled once, in getKodyLokalizacjiList, with one PowiatWrapper per entry from
		 * pobierzPowiaty; getCheckedPowiaty relies on it never being reordered, because it maps
		 * check flag i to element i.
		 */
		private DefaultListModel kodyLokalizacjiModel = new DefaultListModel();
		/**
		 * Result list of getCheckedPowiaty. The same instance is cleared and refilled on each
		 * call, including the call made by validateForm, so any holder of the returned list sees
		 * later refills.
		 */
		private List <Powiat> wybraneLokalizacje = new  ArrayList <Powiat>();
		private JLabel poziomDotacjiLabel = null;
		private JLabel rodzialINumberStronyLabel = null;
		/**
		 * Created by SharedComponents.getLimitedTextField with 80 as its argument. validateForm
		 * makes it mandatory unless the F.2 answer is NIE DOTYCZY, and changeWkladF2 enables it
		 * only for the TAK answer.
		 */
		private JTextField rozdzialINumerStronyText = null;
		private JLabel pomocPublicznaLabel = null;
		private JLabel kodyLokalizacjiLabel = null;
		/**
		 * Gap table. Its model starts as the factory model from getLukiTable and is swapped for a
		 * fresh LukiTableModel on every toView; toModel and przeliczLukiTable cast the current
		 * model to LukiTableModel.
		 */
		private JTable lukiTable = null;
		private JPanel wielkoscLukiPanel = null;

		private JPanel wielkoscDotacjiPanel = null;

		private JLabel wielkoscLukiLabel = null;

		private JLabel wielkoscDotacjiLabel = null;

		/**
		 * Read-only and disabled. Only przeliczLukiTable and toView write it, and toModel parses
		 * it back as a percent for F.2.
		 */
		private JTextField wielkoscLukiText = null;

		/**
		 * Read-only and disabled. It shows the grant computed by przeliczLukiTable, and toModel
		 * parses it back into the F.2 grant value.
		 */
		private JTextField wielkoscDotacjiText = null;

		private JPanel pomocPublicznaPanel = null;

		private JScrollPane pomocPublicznaScroll = null;

        /**
         * Source of the code lists used for the F.1 combos, read both by initialize for the
         * unfiltered lists and by toView for the lists it filters.
         */
        private ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();

		private JScrollPane wgLokalizacjiScrollPane = null;

		private JPanel allPanel = null;

		private JLabel wydatkiLabel = null;

		/**
		 * TAK/NIE answer to the flexibility-instrument expense question. Its listener enables or
		 * disables the three instrument fields and the instrument option on every expense tab, and
		 * validateForm requires those fields only for TAK.
		 */
		private JComboBox wydatkiCombo = null;

		private JLabel kwalifikowalnoscLabel = null;

		private JPanel vatPanel = null;

		private JLabel vatLabel = null;

		/**
		 * TAK/NIE answer on VAT eligibility. Its listener passes the item to setKomentarz, which
		 * rewrites messageLabel with the matching statement.
		 */
		private JComboBox vatCombo = null;

		/**
		 * Shows the VAT statement. The text starts as a placeholder, is formatted once in
		 * initialize with empty arguments, and is rewritten by setKomentarz on each VAT answer,
		 * each load and each refreshComment.
		 */
		private JLabel messageLabel = null;

		/**
		 * Wrappers of referenceToDocuments, rebuilt by setDokumenty. dokumentyList shows this
		 * model when public aid is TAK and swaps to emptyDokumentyModel for NIE, so element
		 * positions here must match previouslyChecked.
		 */
		private DefaultListModel  dokumentyModel = new DefaultListModel();

		/**
		 * Wrappers of the flexibility-instrument documents, rebuilt by setDokumenty2;
		 * getDokumenty2 reads checked rows from it by position.
		 */
		private DefaultListModel  dokumentyModel2 = new DefaultListModel();

		/**
		 * Nothing is ever added to this model. Showing it makes the document list look empty for a
		 * NIE answer while the remembered check flags stay in previouslyChecked.
		 */
		private DefaultListModel  emptyDokumentyModel = new DefaultListModel();

		private DefaultListModel  emptyDokumentyModel2 = new DefaultListModel();

		/**
		 * Result list of getDokumenty. It is cleared and refilled on every call, so toModel and
		 * validateForm share one instance.
		 */
		private List <DokumentPomocPubliczna> dokumentyPomocPubliczna = new ArrayList <DokumentPomocPubliczna>();

		/**
		 * Result list of getDokumenty2. It is rebuilt only when that method receives a real index;
		 * a call with -1 returns whatever the last check event collected.
		 */
		private List <DokumentPomocPubliczna> dokumentyPomocPubliczna2 = new ArrayList <DokumentPomocPubliczna>();

		/**
		 * Backing model of niepubliczneTable (F.7 sources for expenses outside public-aid rules),
		 * created in the constructor with the factory flag false. toView swaps its rows through
		 * initZrodla, and toModel, validateForm and calculateSum read its rows.
		 */
		private ZrodlaFinansowaniaModel niepubliczne;

		/**
		 * Backing model of publiczneTable (F.7 sources for expenses under public-aid rules),
		 * created with the factory flag true. In toModel a local variable of the same name shadows
		 * it, so that method writes this.publiczne wherever it means the model.
		 */
		private ZrodlaFinansowaniaModel publiczne;

		/**
		 * Cap of 1500 characters on the instrument justification. Three places use it: the key
		 * listener trims to it, the document listener shows it in the label counter, and
		 * validateForm reports longer text.
		 */
		private static final int MAX_UZASADNIENIE = 1500;

		/**
		 * Label template whose {0} receives a character count. MAX_UZASADNIENIE is the related
		 * limit.
		 * Shared by all instances; MessageFormat is not synchronized, so it must not be used from more
		 * than one thread at once.
		 */
		private static final MessageFormat UZASADNIENIE = new MessageFormat("<html>Uzasadnienie:<br>({0} znaków)</html>");

		/**
		 * Statement template with three arguments: {0} the project title, {1} the amount from
		 * point F.6, {2} the name of the party that commits to repay. Unlike the 11_12 variant, it
		 * adds no quotes around {0} or {2}, so the caller's arguments must carry any of those.
		 * MessageFormat treats a single quote as an escape, so an apostrophe added to this text
		 * would hide placeholders.
		 */
		public static final MessageFormat TAK_KOMENTARZ_14_16 = new MessageFormat ("<html>" +
				"Realizując Projekt pt. {0} w żaden sposób nie mogę odzyskać poniesionego kosztu podatku VAT, którego wysokość została określona w punkcie F.6 na poziomie {1} jako wydatki kwalifikowane.<br/>" +
				"Jednocześnie {2} zobowiązuje się do zwrotu zrefundowanej w ramach Projektu części lub całości poniesionego wydatku VAT, jeżeli zaistnieją przesłanki umożliwiające Wnioskodawcy odzyskanie tego podatku na podstawie Art. 91 ust. 7 ustawy o podatku od towarów i usług z dn. 11 marca 2004 r, (t.j. Dz. U. z 2011 r. Nr 177, poz. 1054 ze zm.).<br/>" +
				"Oświadczam, ze nie korzystam ze zwolnienia od podatku VAT na podstawie art. 113 ust. 1 i 9 niniejszej ustawy." +
				"</html>");

		/**
		 * Same three arguments as the 14_16 template. Here {0} and {2} are wrapped in double
		 * quotes, so callers pass the bare title and name.
		 */
		public static final MessageFormat TAK_KOMENTARZ_11_12 = new MessageFormat("<html>" +
				"Realizując Projekt pt. \"{0}\" w żaden sposób nie mogę odzyskać poniesionego kosztu podatku VAT, którego wysokość została określona w punkcie F.6 na poziomie {1} jako wydatki kwalifikowalne.<br/>" +
				"Jednocześnie \"{2}\" zobowiązuje się do zwrotu zrefundowanej w ramach Projektu części lub całości poniesionego podatku VAT, jeżeli zaistnieją przesłanki umożliwiające Wnioskodawcy odzyskanie tego podatku na podstawie art. 91 ust. 7 ustawy o podatku od towarów i usług z dn. 11 marca 2004 r. (t.j. Dz. U. z 2011 r. Nr 177, poz. 1054 ze zm.).<br/>" +
				"Oświadczam, że nie korzystam ze zwolnienia od podatku VAT na podstawie art. 113 ust. 1 i 9 niniejszej ustawy." +
				"</html>");

		/**
		 * Uses only {0}, the project title, and {1}, the F.6 amount.
		 */
		public static final MessageFormat NIE_KOMENTARZ_14_16 = new MessageFormat("<html>" +
				"Realizując Projekt pt. {0} mogę odzyskać poniesiony koszt podatku VAT, którego wysokość została określona w punkcie F6 na poziomie {1} jako wydatki niekwalifikowalne." +
				"</html>");

		/**
		 * Uses only {0} and {1}. {0} is quoted.
		 */
		public static final MessageFormat NIE_KOMENTARZ_11_12 = new MessageFormat("<html>" +
				"Realizując Projekt pt. \"{0}\" mogę odzyskać poniesiony koszt podatku VAT, którego wysokość została określona w punkcie F.6. na poziomie {1} jako wydatki niekwalifikowalne." +
				"</html>");

		/**
		 * Project title with line-break tags turned into spaces, set by toView. It stays empty
		 * until the first load and is argument 0 of every VAT statement.
		 */
		private String a_6 = "";

		/**
		 * Applicant name with line-break tags turned into spaces, set by toView. It is argument 2
		 * of the TAK statements and argument 0 of the beneficiary declaration.
		 */
		private String a_5 = "";

		/**
		 * VAT total of the eligible expenses, shown in PLN in the TAK statement. toView and
		 * refreshComment recompute it from the expenses.
		 */
		private double f_6_kw = 0.0;

		/**
		 * VAT total of the non-eligible expenses, shown in PLN in the NIE statement and recomputed
		 * together with f_6_kw.
		 */
		private double f_6_nkw = 0.0;

		private JScrollPane allScrollPane = null;

		private JPanel lukiPanel = null;

		private JLabel planowaneWydatkiLabel = null;

		private JPanel planowaneWydatkiPanel = null;

		/**
		 * Every tab component here is a WydatekPanel. Many methods cast getComponentAt(i) to
		 * WydatekPanel, so a tab of any other type would make them throw ClassCastException.
		 */
		private JTabbedPane planowaneWydatkiTabbedPane = null;

		private JLabel zrodlaFinansowaniaLabel = null;

		private JPanel zrodlaFinansowaniaNiePublicznePanel = null;

		private JLabel deklaracjaPlynnosciLabel = null;

		private JPanel podsumowaniePanel = null;

		private JTable podsumowanieTable = null;

		/**
		 * Width 0 and height 30. correctWidthsPodsumowanie applies it to the summary table header,
		 * and the header still takes its width from the columns.
		 */
		private static Dimension HEADER_HEIGHT = new Dimension (0,30);

		/**
		 * Creation time of the form. Validation takes the current and previous year labels from it.
		 * Each new Wydatek gets these dates, and zliczWLatach counts years between them.
		 */
		private volatile Date start = new Date();

		/**
		 * End date from A.8, assigned in toView. Together with start it sets the year range of the
		 * source tables, the year sums and each new Wydatek.
		 */
		private volatile Date end = new Date();

		/**
		 * Shared Calendar. refreshPodsumowanieTable uses it only to pull the year out of start and
		 * end.
		 */
		private Calendar cal = Calendar.getInstance();

		/**
		 * Eligible amount per year for expenses whose aid answer is not TAK, keyed by year string.
		 * refreshPodsumowanieTable replaces it on every call, and it is null until the first call.
		 */
		private TreeMap<String, Double> listaKwalifikowanychNiePublicznych ;

		/**
		 * Eligible amount per year for expenses whose aid answer is TAK, replaced on every
		 * refreshPodsumowanieTable call just like its non-public counterpart.
		 */
		private TreeMap<String, Double> listaKwalifikowanychPublicznych ;

		private JLabel oswiadczenieBeneficjentaLabel = null;

		private JLabel instrumentElastycznosciLabel = null;

		private JLabel f1InfoLabel = null;

		private JLabel f2InfoLabel = null;

		private JLabel f3InfoLabel = null;

		private JLabel f4InfoLabel = null;

		private JLabel f5InfoLabel = null;

		private JLabel f6InfoLabel = null;

		private JLabel f7InfoLabel = null;

		private JScrollPane podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane = null;

		private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;

		private JPanel publiczneNiePublicznePanel = null;

		private JLabel zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = null;

		private JLabel zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = null;

		private JPanel zrodlaFinansowaniaPublicznePanel = null;

		private JPanel dodajUsunPanel = null;

		private JButton dodajButton = null;

		private JButton usunButton = null;

		private JLabel herbLabel = null;

		private Dzialanie dzialanie = new Dzialanie();

		private Poddzialanie poddzialanie = new Poddzialanie();

		private JLabel pytaniePomocPublicznaLabel = null;

		private JPanel pytanieCzyPomocPublicznaPanel = null;

		private JComboBox czyPomocPublicznaComboBox = null;

		private JScrollPane niepubliczneScrollPane = null;

		private JTable niepubliczneTable = null;

		private JScrollPane publiczneScrollPane = null;

		private JTable publiczneTable = null;

		private JPanel poziomDotaciPanel = null;

		private JComboBox poziomDotacjiUEComboBox = null;

		/**
		 * Renderer that changeWkladF2 puts on the gap table when the F.2 answer is anything other
		 * than TAK.
		 */
		private TableCellRenderer nonActive = new AllNonActiveCellRenderer();

		/**
		 * Renderer that changeWkladF2 puts on the gap table for the TAK answer; getLukiTable also
		 * creates its own instance of the same class.
		 */
		private TableCellRenderer active = new NonActiveCellRenderer();

		/**
		 * Last F.2 answer. It starts as TAK, is updated by the combo listener and by toView, and
		 * toModel stores it as F_2_czy_wklad.
		 */
		private String wkladWybrany = "TAK";

		private PropertiesLoader pLoader = PropertiesLoader.getInstance();

		private JPanel pytanieCzyInstrumentElastycznosciPanel = null;

		private JLabel pytanieCzyInstrumentElastycznosciLabel = null;

		private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

		private JPanel czyInstrumentElastycznosciPanel = null;

		private JScrollPane czyInstrumentElastycznosciScroll = null;

		/**
		 * Check list of public-aid documents. Its listener copies user clicks into
		 * previouslyChecked, and outside is12 and is112 it keeps only the clicked row checked.
		 */
		private JXCheckList dokumentyList = null;

		private JXCheckList dokumenty2List = null;

		/**
		 * Created together with its table in
		 * getPodsumowanieWydatkiPublicznePubliczneNiePubliczneTable. It is null until then, so the
		 * constructor's setPodsumowanie call depends on initialize having run first.
		 */
		private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;
		
		/**
		 * Set while the dokumentyList listener rewrites the check flags itself, so the check
		 * events caused by those writes do not run the listener again.
		 */
		private boolean isUpdating = false;
		
		/**
		 * Set while getDokumenty2 clears and re-checks rows of dokumenty2List, so its listener
		 * ignores the events those calls raise.
		 */
		private boolean isUpdating2 = false;
		
		/**
		 * Tolerance of 0.0005 for the spread of yearly EFRR shares in validateForm. A non-zero
		 * spread at or below it is reported with a false third argument to addError; a larger
		 * spread is reported without that argument.
		 */
		private static final double DIFF = FormatUtils.roundedNumber(0.0005, 4);
				
		private JPanel dodajUsunWydatekInstrumentPanel = null;
		
		private JButton dodajWydatekInstrumentButton = null;
		
		private JButton usunWydatekInstrumentButton = null;
		
		private JPanel wydatkiPanel = null;
		
		private JTabbedPane instrumentElastycznosciTabbedPane = null;
		
		/**
		 * Action code of the most recently loaded project, written by toView.
		 */
		private String kodDzialania = "";
		
		/**
		 * Both sizes have the same width and differ only in height: 256 for NORMAL and 0 for ZERO.
		 * Zero height hides the non-public sources panel without removing it from the layout.
		 */
		private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);
		
		private static final Dimension ZRODLA_ZERO = new Dimension (100,0);
		
		public static final int[] HIDDEN_ROWS = new int[] { 4, 5, 6, 7, 8, 9, 11 } ;
		
		public static final int[] ALL_ROWS = new int[] { } ;
		
		/**
		 * The single instrument-expense object. Each toModel call overwrites its name, value and
		 * justification from the three fields and makes it the only entry of wydatkiInstrument.
		 */
		private WydatekInstrumentElastycznosci wydatekInstrument = new WydatekInstrumentElastycznosci();
		
		/**
		 * Cleared and refilled by toModel, so the project always receives a one-element list that
		 * holds wydatekInstrument.
		 */
		private List<WydatekInstrumentElastycznosci> wydatkiInstrument = new ArrayList<WydatekInstrumentElastycznosci>();
		
		private JPanel wydatekInstrumentPanel = null;
		
		private JLabel nazwaInstrumentLabel = null;
		
		private JLabel wartoscInstrumentLabel = null;
		
		private JLabel uzasadnienieInstrumentLabel = null;
		
		private JTextField nazwaInstrumentText = null;
		
		private JTextField wartoscInstrumentText = null;
		
		private JPanel uzasasdnenieInstrumentPanel = null;
		
		private JScrollPane uzasadnienieInstrumentScroll = null;

		private JTextArea uzasadnienieInstrumentTextArea = null;
		
		/**
		 * Public-aid documents for the current action and subaction, fetched again on every
		 * toView. setDokumenty and the public-aid combo listener read it, and it is null before
		 * the first load.
		 */
		private List<DokumentPomocPubliczna> referenceToDocuments = null;
		
		/**
		 * Starts as an empty array rather than null, so length checks work before the first
		 * assignment.
		 * One flag per entry of dokumentyModel, matched by position.
		 * Check flags indexed like referenceToDocuments, carried across loads while the action codes
		 * stay the same.
		 * Ostatnio zaznaczone checkboxy listy dokumentów, przywracane po ponownym wyborze "TAK".
		 */
		private boolean[] previouslyChecked = new boolean[0];
		
		/**
		 * Action code from the previous toView. Starting from the empty string, the first load
		 * with a non-empty code counts as a change and resets previouslyChecked.
		 */
		private String previousDzialanie = "";
		
		/**
		 * Subaction code from the previous toView, set to the empty string when the project has no
		 * subaction.
		 */
		private String previousPoddzialanie = "";

	/**
	 * Copies the widgets into the project page by page, then derives the F.6 totals, the F.7 total
	 * grant and the A.9 financial statement. It needs initialize and a prior toView, since it
	 * casts combo selections without null checks and uses the dates and models set there. Failures
	 * while parsing the two F.2 fields or building A.9 are caught, so the corresponding project
	 * values keep whatever they held before.
	 */
	public void toModel(FormVO vo) {

		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;

		// strona 1
		project.setF_1_1_wg_priorytetow(((WgPriorytetowWrapper) kodyKlasyfikacjiCombo.getSelectedItem()).wgPriorytetow);
		// The combo holds WgFinansowania objects directly, so no unwrapping is needed, unlike
		// F.1.1.
		project.setF_1_2_wg_finansowania((WgFinansowania) kodyKlasyfikacjiFinansowanieCombo.getSelectedItem());
		project.setF_1_3_wg_obszarow((WgObszarow) kodyObszaruCombo.getSelectedItem());
		project.setF_1_4_wg_dzialanosci((WgDzialanosci) kodyDzialanosciCombo.getSelectedItem());
		// Passes the shared wybraneLokalizacje instance, which later getCheckedPowiaty calls clear
		// and refill.
		project.setF_1_5_wg_lokalizacji(this.getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel));

		// strona 2
		TableModel model = lukiTable.getModel();
		// The F.2 levels are copied only when the table holds a LukiTableModel; otherwise the
		// project keeps its previous levels.
		if (model instanceof LukiTableModel) {
			LukiTableModel mdl = (LukiTableModel) model;
			project.setF_2_poziom_dotacji(mdl.getValues());
		}

		try {
			// A text that fails to parse prints a message to standard output and leaves the
			// project's grant value unchanged; the gap value below is handled the same way.
			project.setF_2_wartosc_dotacji(FormatUtils.getParsedNumber(wielkoscDotacjiText.getText()));
		} catch (Exception ex) {
			System.out.println("Problem z parsowaniem wielkosci dotacji");
		}

		try {
			project.setF_2_wielkosc_luki(FormatUtils.getParsedPercent(wielkoscLukiText.getText()));
		} catch (Exception ex) {
			System.out.println("Problem z parsowaniem wielkosci luki");
		}

		project.setF_2_czy_wklad(wkladWybrany);
		project.setF_2_rozdzial_i_numer_strony(rozdzialINumerStronyText.getText());

		// strona 3

		project.setF_3_czy_pomoc_publiczna(czyPomocPublicznaComboBox.getSelectedItem().toString());

		// getDokumenty reads the remembered flags in previouslyChecked, not the list on screen, so
		// documents checked before the answer was switched to NIE are still saved.
		project.setF_3_dokumenty(this.getDokumenty());

		// strona 3.1
		project.setF_3_czy_instrument_elastycznosci(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem()
				.toString());

		// -1 returns the list collected at the last check event without reading dokumenty2List
		// again.
		project.setF_3_dokumenty_elastycznosc(this.getDokumenty2(-1));

		// strona 4

		project.setF_4_czy_wydatki(wydatkiCombo.getSelectedItem().toString());
		project.setF_4_czy_kwalifikowany(vatCombo.getSelectedItem().toString());

		// strona 4.1
		// instrument elastycznosci
		wydatkiInstrument.clear();
		wydatekInstrument.setNazwaWydatku(nazwaInstrumentText.getText());
		wydatekInstrument.setWartoscWydatku(FormatUtils.getParsedNumberNE(wartoscInstrumentText.getText()));
		// Line breaks become br tags here; toView turns them back with replaceBrWithNewLine.
		wydatekInstrument.setUzasadnienie(FormatUtils.replaceAllNewLineWithBr(uzasadnienieInstrumentTextArea.getText()));

		wydatkiInstrument.add(wydatekInstrument);

		project.setF_4_wydatki_instrument_elastycznosci(wydatkiInstrument);

		// strona 7

		// strona 7.1
		project.setF_7_zrodla_finansowania_publiczne(publiczne.getZrodla());
		project.setF_7_zrodla_finansowania_nie_publiczne(niepubliczne.getZrodla());
		// The summary table's model is a PodsumowanieFinansoweModel, set either by
		// getPodsumowanieTable or by initPodsumowanie.
		project.setF_7_lista_kwot(((PodsumowanieFinansoweModel) podsumowanieTable.getModel()).getValues());

		// strona 6

		// pobierz wszystkie zakładki wydatkach
		List wydatki = new ArrayList();
		// Expenses are saved in tab order, which is also the order in the tab titles.
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel wydatekPanel = ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(wydatekPanel.getWydatek());
		}

		project.setF_6_wydatki((wydatki));

		// These locals shadow the publiczne and niepubliczne model fields; the A.9 code below
		// writes this.publiczne for the models and uses the bare names for these summaries.
		PodsumowanieWydatkow publiczne = FormUtils.zliczPublicze(wydatki);
		PodsumowanieWydatkow niepubliczne = FormUtils.zliczNiePublicze(wydatki);
		PodsumowanieWydatkow instrumentElastyczny = FormUtils.zliczInstrument(wydatki);
		PodsumowanieWydatkow wartoscWydatkow = FormUtils.zsumujWartoscWydatkow(wydatki);

		project.setF_6_suma_wydatkow(wartoscWydatkow);
		project.setF_6_publiczne(publiczne);
		project.setF_6_nie_publiczne(niepubliczne);
		project.setF_6_instrument(instrumentElastyczny);
		// Year sums span the start and end dates taken from A.8 in the last toView.
		project.setF_6_suma_wydatkow_w_latach(FormUtils.zliczWLatach(wydatki, start, end));

		// ======================strona 7
		project.setF_7_calkowite_dofinansowanie(this.getCalkowiteDofinasowanie());

		// ========punkt 9
		ZestawienieFinansowe zf = project.getA_9_zestawienie_finansowe();
		// For is11 or is12 every A.9 figure comes from the public side: expense totals from the
		// public summary and amounts from the last row of the public source model, indices 0, 1
		// and 2 being the public, EFRR and state-budget amounts.
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			try {
				List<ZrodlaFinansowania> listaPublicznych = this.publiczne.getZrodla();
				// Takes the last row as the total row. An empty list throws here, the catch below
				// swallows it, and every A.9 field set in this branch keeps its old value.
				List<Double> kwotyPublicznych = listaPublicznych.get(listaPublicznych.size() - 1).getListaKwot();

				zf.setCalkowityKoszt(BigDecimal.valueOf(publiczne.getSumaBrutto()));
				zf.setWydatkiKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoKw()));
				zf.setWydatkiNieKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoNKw()));
				zf.setKwotaWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.valueOf(kwotyPublicznych.get(0)));
				zf.setKwotaWspolfinansowaniaZeSrodkowEFRR(BigDecimal.valueOf(kwotyPublicznych.get(1)));
				zf.setKwotaWspolfinansowaniaZBudzetuPanstwa(BigDecimal.valueOf(kwotyPublicznych.get(2)));
				// Shares are computed with four decimals and HALF_EVEN rounding. For example, EFRR
				// 150000 over public 200000 gives 0.7500; a zero public amount gives shares of 0
				// instead of dividing.
				if (kwotyPublicznych.get(0) != 0) {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(zf.getKwotaWspolfinansowaniaZeSrodkowEFRR().divide(
							BigDecimal.valueOf(kwotyPublicznych.get(0)), 4, RoundingMode.HALF_EVEN));
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(zf.getKwotaWspolfinansowaniaZBudzetuPanstwa().divide(
							BigDecimal.valueOf(kwotyPublicznych.get(0)), 4, RoundingMode.HALF_EVEN));
				} else {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal.ZERO);
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal.ZERO);
				}
			} catch (Exception ex) {
			}
		} else {
			// Outside is11 and is12 the public and non-public sides are added together; only the
			// state budget comes from the public side alone.
			try {
				List<ZrodlaFinansowania> listaPublicznych = this.publiczne.getZrodla();
				List<ZrodlaFinansowania> listaNiePublicznych = this.niepubliczne.getZrodla();
				List<Double> kwotyPublicznych = listaPublicznych.get(listaPublicznych.size() - 1).getListaKwot();
				List<Double> kwotyNiePublicznych = listaNiePublicznych.get(listaNiePublicznych.size() - 1).getListaKwot();

				// Total cost is the gross sum of all expenses, not only of those under public-aid
				// rules.
				zf.setCalkowityKoszt(BigDecimal.valueOf(wartoscWydatkow.getSumaBrutto()));
				zf.setWydatkiKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoKw()).add(
						BigDecimal.valueOf(niepubliczne.getSumaBruttoKw())));
				zf.setWydatkiNieKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoNKw()).add(
						BigDecimal.valueOf(niepubliczne.getSumaBruttoNKw())));
				zf.setKwotaWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.valueOf(kwotyPublicznych.get(0)).add(
						BigDecimal.valueOf(kwotyNiePublicznych.get(0))));
				zf.setKwotaWspolfinansowaniaZeSrodkowEFRR(BigDecimal.valueOf(kwotyPublicznych.get(1)).add(
						BigDecimal.valueOf(kwotyNiePublicznych.get(1))));
				zf.setKwotaWspolfinansowaniaZBudzetuPanstwa(BigDecimal.valueOf(kwotyPublicznych.get(2)));
				// The signum test keeps BigDecimal.divide from throwing ArithmeticException when
				// the combined public amount is zero.
				if (zf.getKwotaWspolfinansowaniaZeSrodkowPublicznych().signum() != 0) {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(zf.getKwotaWspolfinansowaniaZeSrodkowEFRR().divide(
							zf.getKwotaWspolfinansowaniaZeSrodkowPublicznych(), 4, RoundingMode.HALF_EVEN));
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(zf.getKwotaWspolfinansowaniaZBudzetuPanstwa().divide(
							zf.getKwotaWspolfinansowaniaZeSrodkowPublicznych(), 4, RoundingMode.HALF_EVEN));
				} else {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal.ZERO);
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal.ZERO);
				}
			} catch (Exception ex) {
			}
		}

		// intValue truncates, so an eligible total below 1 counts as zero and yields a share of 0.
		// Otherwise, for example, public 85000 over eligible 100000 gives 0.8500.
		if (zf.getWydatkiKwalifikowalne().intValue() != 0) {
			zf.setPoziomWspolfinansowaniaZeSrodkowPublicznych(zf.getKwotaWspolfinansowaniaZeSrodkowPublicznych()
					.divide(zf.getWydatkiKwalifikowalne(), 4, RoundingMode.HALF_EVEN));
		} else {
			zf.setPoziomWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.ZERO);
		}
	}

	/**
	 * Total grant read from the last row of the source models. For is11 or is12 it is index 10 of
	 * the public row; otherwise index 4 of the public row plus index 4 of the non-public row. Any
	 * exception is swallowed, so the method returns 0, or only the public part when reading the
	 * non-public row fails.
	 */
	private double getCalkowiteDofinasowanie() {
		double kwota = 0d;
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			try {
				ZrodlaFinansowania zfp = publiczne.getZrodla().get(publiczne.getZrodla().size() - 1);
				List<Double> lp = zfp.getListaKwot();
				kwota = lp.get(10);
			} catch (Exception ex) {
			}
		} else {
			try {
				ZrodlaFinansowania zfp = publiczne.getZrodla().get(publiczne.getZrodla().size() - 1);
				ZrodlaFinansowania zfnp = niepubliczne.getZrodla().get(niepubliczne.getZrodla().size() - 1);
				List<Double> lp = zfp.getListaKwot();
				List<Double> lnp = zfnp.getListaKwot();
				kwota += lp.get(4);
				kwota += lnp.get(4);
			} catch (Exception ex) {
			}
		}
		return kwota;
	}

	/**
	 * @param lokalizacjaPowiaty
	 *            - wybrane pozycje na liscie
	 * @param powiatModel
	 *            - kolekcja elementów
	 */
	private List<Powiat> getCheckedPowiaty(JXCheckList lokalizacjaPowiaty, DefaultListModel powiatModel) {
		// Check flag i matches model element i, so the flags and the model must come from the same
		// list.
		wybraneLokalizacje.clear();
		boolean[] checked = lokalizacjaPowiaty.getChecked();
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				wybraneLokalizacje.add(((PowiatWrapper) powiatModel.getElementAt(i)).getPowiat());
			}
		}

		return wybraneLokalizacje;
	}

	private List<DokumentPomocPubliczna> getDokumenty() {
		this.dokumentyPomocPubliczna.clear();

		// previouslyChecked and dokumentyModel have to be the same length, because each true flag
		// is resolved to the wrapper at that position.
		for (int i = 0; i < previouslyChecked.length; i++) {
			if (previouslyChecked[i]) {
				DokumentPomocPubliczna dokument = ((DokumentPomocPublicznaWrapper) dokumentyModel.getElementAt(i)).dokument;
				dokumentyPomocPubliczna.add(dokument);
			}
		}

		return this.dokumentyPomocPubliczna;
	}

    /**
     * Loads the project into the widgets in a fixed order. It first detects an action or subaction
     * change, refilters the F.1 combos and resets document flags; then it sets the F.1 to F.3
     * selections, the grant cap and gap table, applies version-specific layout, and sets the
     * statements. Next come the dates, the source tables and the rebuilt expense tabs, and finally
     * the summaries and column widths. Later steps read state written by earlier ones, such as
     * start and end or referenceToDocuments.
     */
    @Override
    public void toView(FormVO v) {
        PomeraniaMSPProject vo = (PomeraniaMSPProject) v;

        // zmiana turns true when the action code differs from the last load, or, when the codes
        // match and a subaction exists, when the subaction code differs.
        boolean zmiana = false;
        if(!previousDzialanie.equals(vo.getA_2_dzialanie().getKodDzialania())) {
            zmiana = true;
        } else if(vo.getA_3_poddzialanie() != null) {
            if(!previousPoddzialanie.equals(vo.getA_3_poddzialanie().getKodPoddzialania())) {
                zmiana = true;
            }
        }
        previousDzialanie = vo.getA_2_dzialanie().getKodDzialania();
        if(vo.getA_3_poddzialanie() != null) {
            previousPoddzialanie = vo.getA_3_poddzialanie().getKodPoddzialania();
        } else {
            previousPoddzialanie = "";
        }

        kodDzialania = vo.getA_2_dzialanie().getKodDzialania();
        // Rebuilds the F.1.1 to F.1.3 combos only when the loaded action or subaction has a
        // different id from the ones shown, so reloading the same project keeps the current item
        // lists.
        if (dzialanie.getId() != vo.getA_2_dzialanie().getId()
                || poddzialanie.getId() != vo.getA_3_poddzialanie().getId()) {
            dzialanie = vo.getA_2_dzialanie();
            poddzialanie = vo.getA_3_poddzialanie();
            kodyKlasyfikacjiCombo.removeAllItems();

            // The F1 mapping from PropertiesLoader restricts the full priority list to entries
            // allowed for this action and subaction; F.1.2 and F.1.3 below use the F2 and F3
            // mappings the same way.
            List<WgPriorytetow> f1 = (List<WgPriorytetow>) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
                    .getInstance().getF1Mapping(), listy.getWgPriorytetow());
            for (WgPriorytetow o : f1) {
                kodyKlasyfikacjiCombo.addItem(new WgPriorytetowWrapper(o));
            }

            kodyKlasyfikacjiFinansowanieCombo.removeAllItems();
            List<WgFinansowania> f2 = (List<WgFinansowania>) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
                    .getInstance().getF2Mapping(), listy.getWgFinansowania());
            for (WgFinansowania o : f2) {
                kodyKlasyfikacjiFinansowanieCombo.addItem(o);
            }

            kodyObszaruCombo.removeAllItems();
            List<WgObszarow> f3 = (List<WgObszarow>) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
                    .getInstance().getF3Mapping(), listy.getWgObszarow());
            for (WgObszarow o : f3) {
                kodyObszaruCombo.addItem(o);
            }
        }

        // Fetched on every load, even when the action is unchanged, so setDokumenty always works
        // from the current list.
        referenceToDocuments = DokumentyUtils.getDokumentyBasingOnCode(dzialanie,
                poddzialanie);

        if(zmiana) {
            // A fresh array matches the size of the new document list. Without a change the old
            // flags are kept, so checks survive a reload of the same action.
            previouslyChecked  = new boolean[referenceToDocuments.size()];
        }

        // Clears all location checks so that only the saved locations end up checked.
        kodyLokalizacjiList.setChecked(false);

        FormUtils.selectEntity(kodyKlasyfikacjiCombo, vo.getF_1_1_wg_priorytetow());
        FormUtils.selectEntity(kodyKlasyfikacjiFinansowanieCombo, vo.getF_1_2_wg_finansowania());
        FormUtils.selectEntity(kodyObszaruCombo, vo.getF_1_3_wg_obszarow());
        FormUtils.selectEntity(kodyDzialanosciCombo, vo.getF_1_4_wg_dzialanosci());
        FormUtils.selectEntity(kodyLokalizacjiList, vo.getF_1_5_wg_lokalizacji());
        FormUtils.selectEntity(czyPomocPublicznaComboBox, vo.getF_3_czy_pomoc_publiczna());

        if ("NIE".equals(vo.getF_3_czy_pomoc_publiczna())) {
            dokumentyList.setModel(emptyDokumentyModel);
        } else {
            // setDokumenty runs twice. The first call fills dokumentyModel so
            // updatePreviosulyChecked can match saved ids to list positions; the second call shows
            // the merged flags on the list.
            dokumentyList.setModel(dokumentyModel);
            setDokumenty(referenceToDocuments, previouslyChecked);
            updatePreviosulyChecked(vo.getF_3_dokumenty());
            setDokumenty(referenceToDocuments, previouslyChecked);
        }
        FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, vo.getF_3_czy_instrument_elastycznosci());
        // Called before the answer is checked, so dokumentyModel2 is filled whatever the answer;
        // the TAK branch calls it again after choosing the model.
        setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie),
                vo.getF_3_dokumenty_elastycznosc());
        if ("TAK".equals(vo.getF_3_czy_instrument_elastycznosci())) {
            dokumenty2List.setModel(dokumentyModel2);
            setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie),
                    vo.getF_3_dokumenty_elastycznosc());
        } else {
            dokumenty2List.setModel(emptyDokumentyModel2);
        }

        Double value = null;
        // The grant cap is looked up by subaction code first, then by action code, and only when
        // both give nothing does the percentage stored with the priority axis apply. A looked-up
        // 85 becomes 0.85.
        if (!"".equals(vo.getA_3_poddzialanie().getKodPoddzialania())) {
            value = DofinansowaniaUtils.getPoziomDofinansowania(
                    vo.getA_3_poddzialanie().getKodPoddzialania(),
                    vo.getA_7_lokalizacja_powiat());
        }

        if (!"".equals(vo.getA_2_dzialanie().getKodDzialania()) && value == null) {
            value = DofinansowaniaUtils.getPoziomDofinansowania(
                    vo.getA_2_dzialanie().getKodDzialania(),
                    vo.getA_7_lokalizacja_powiat());
        }

        double maxDofinansowanie;
        if (value == null) {
            maxDofinansowanie = vo.getA_1_numer_i_os().getProcDof() / 100.0F;
        } else {
            maxDofinansowanie = value / 100.;
        }
        List<WydatekInstrumentElastycznosci> wydatekInstrument = vo.getF_4_wydatki_instrument_elastycznosci();
        // Only the first flexibility instrument expense is shown. With none, the three fields are
        // emptied.
        if(wydatekInstrument.size() > 0) {
            WydatekInstrumentElastycznosci wydatek = wydatekInstrument.get(0);
            nazwaInstrumentText.setText(wydatek.getNazwaWydatku());
            wartoscInstrumentText.setText(FormatUtils.getFormattedNumberGroup(wydatek.getWartoscWydatku()));
            uzasadnienieInstrumentTextArea.setText(FormatUtils.replaceBrWithNewLine(wydatek.getUzasadnienie()));
        } else {
            nazwaInstrumentText.setText("");
            wartoscInstrumentText.setText("");
            uzasadnienieInstrumentTextArea.setText("");
        }

        // Both source models get the same cap.
        publiczne.setMaxDofinansowanie(maxDofinansowanie);
        niepubliczne.setMaxDofinansowanie(maxDofinansowanie);
        LukiTableModel lukiTableModel = DataModelFactory.getLukiModel();
        // The listener is attached before setValues, so any event setValues fires already triggers
        // przeliczLukiTable.
        lukiTableModel.addTableModelListener(new LukiListener(this));
        // Overwrites entry 4 of the project's F.2 levels with the cap. przeliczLukiTable
        // multiplies entry 3 by entry 4 and the gap ratio, so the cap is part of the grant.
        vo.getF_2_poziom_dotacji().set(4, maxDofinansowanie);

        lukiTableModel.setValues(vo.getF_2_poziom_dotacji());
        lukiTable.setModel(lukiTableModel);
        lukiTable.repaint();

        wkladWybrany = vo.getF_2_czy_wklad();
        // is11 and is12 fix F.2 to NIE DOTYCZY, shrink the non-public sources panel to zero
        // height, and lock public aid at TAK. The other versions restore the normal height and
        // unlock the combos.
        if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
            FormUtils.selectEntity(poziomDotacjiUEComboBox, "NIE DOTYCZY");
            poziomDotacjiUEComboBox.setEnabled(false);
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_ZERO);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_ZERO);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_ZERO);
            FormUtils.selectEntity(czyPomocPublicznaComboBox, "TAK");
            czyPomocPublicznaComboBox.setEnabled(false);
            publiczne.setVersion(false);
            niepubliczne.setVersion(false);
        } else {
            FormUtils.selectEntity(poziomDotacjiUEComboBox, wkladWybrany);
            // When the document list shows the project is not subject to public aid, the answer is
            // forced to NIE and locked.
            if (FormUtils.czyNiePodlegaPomocyPublicznej(referenceToDocuments)) {
                FormUtils.selectEntity(czyPomocPublicznaComboBox, "NIE");
                czyPomocPublicznaComboBox.setEnabled(false);
            } else {
                czyPomocPublicznaComboBox.setEnabled(true);
            }
            poziomDotacjiUEComboBox.setEnabled(true);
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_NORMAL);

            publiczne.setVersion(true);
            niepubliczne.setVersion(true);
        }
        // These stored texts are shown briefly; przeliczLukiTable below recomputes both fields
        // from the table and overwrites them.
        wielkoscLukiText.setText(FormatUtils.getFormattedPercent(vo.getF_2_wielkosc_luki()));
        wielkoscDotacjiText.setText(FormatUtils.getFormattedNumberGroup(vo.getF_2_wartosc_dotacji()));
        rozdzialINumerStronyText.setText(vo.getF_2_rozdzial_i_numer_strony());
        przeliczLukiTable();

        // The applicant name goes into a_5 and the project title into a_6. They are passed in that
        // order as format arguments 0 and 1 of the declaration text.
        a_5 = FormatUtils.replaceBrWithSpace(vo.getA_5_nazwa_wnioskodawcy());
        a_6 = FormatUtils.replaceBrWithSpace(vo.getA_6_tytul_projektu());
        // VAT sums used as argument 1 of the VAT statement.
        f_6_kw = FormUtils.zsumujVatOdKwalifikowanych(vo.getF_6_wydatki());
        f_6_nkw = FormUtils.zsumujVatOdNiekwalifikowanych(vo.getF_6_wydatki());

        FormUtils.selectEntity(wydatkiCombo, vo.getF_4_czy_wydatki());
        FormUtils.selectEntity(vatCombo, vo.getF_4_czy_kwalifikowany());
        // Called directly so the statement picks up the new a_5, a_6 and VAT sums even when no
        // selection event fires.
        setKomentarz(vo.getF_4_czy_kwalifikowany());

        // The dates have to be assigned before refreshPodsumowanieTable and initZrodla, which
        // derive years from them.
        end = vo.getA_8_do();
        start = vo.getA_8_od();

        final List<Wydatek> wydatki = vo.getF_6_wydatki();

        // Runs while the tabs still hold the previous expenses; the summary model it fills is
        // replaced by initPodsumowanie below.
        refreshPodsumowanieTable();

        int yearsStart = CalendarUtils.getYear(start);
        int yearsEnd = CalendarUtils.getYear(end);
        // initZrodla fits the stored rows to the year range before handing them to the model, and
        // initPodsumowanie pads or trims the amount list to one value per year.
        initZrodla(yearsStart, yearsEnd, vo.getF_7_zrodla_finansowania_nie_publiczne(), niepubliczne);
        initZrodla(yearsStart, yearsEnd, vo.getF_7_zrodla_finansowania_publiczne(), publiczne);
        initPodsumowanie(yearsStart, yearsEnd, vo.getF_7_lista_kwot());

        niepubliczne.przelicz();
        publiczne.przelicz();

        // The tabs are rebuilt from the loaded expenses, and each expense gets the current dates
        // before its panel is created.
        planowaneWydatkiTabbedPane.removeAll();
        boolean instrumentChecked = "TAK".equals(vo.getF_4_czy_wydatki());
        for (int i = 0; i < wydatki.size(); i++) {
            Wydatek wydatek = wydatki.get(i);
            wydatek.setEnd(end);
            wydatek.setStart(start);
            //czyścimy to co jest dla roku t-1
            if ("TAK".equals(wydatek.getCzyZasadyPomocy())) {
                WydatekWRoku r = wydatek.getListaWydatkow().get(String.valueOf(yearsStart - 1));
                List<Double> plns = r.getWydatekPln();
                List<Double> kws = r.getWydatekKw();
                for (int j = 0; j < plns.size() && j < kws.size(); j++) {
                    plns.set(j, 0.0);
                    kws.set(j, 0.0);
                }
            }
            String zasadyPomocy = wydatek.getCzyZasadyPomocy();

            // The instrument answer is read before the panel is built and written back after the
            // tab is added, which undoes any change made while the panel was constructed.
            String instrumentOld = wydatek.getCzyInstrument();
            WydatekPanel w = new WydatekPanel(wydatek, this);
            planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (i + 1), w);
			wydatek.setCzyInstrument(instrumentOld);
			w.setInstrumentElastycznosciEnabled(instrumentChecked);
            w.setWydatek(wydatek);

            if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
                // The per-expense aid answer is editable only outside is11 and is12, and only when
                // the form-level aid answer is TAK.
                w.setPomocPublicznaEnabled(("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) && !MspVersionUtils.is11() && !MspVersionUtils.is12());
                w.setWydatek(wydatek);
                w.setPomocPublicznaValue(zasadyPomocy);
            } else {
                w.setPomocPublicznaEnabled(false);
            }
            w.setPoniesioneDoWidoczne(!MspVersionUtils.is11() && !MspVersionUtils.is12());
        }

        // The summary table is seeded from the stored F.6 values; the two posumuj calls then
        // recompute the aid split and the instrument row from the rebuilt tabs.
        podsumowaniePubliczneNiePubliczneTableModel.setSuma(vo.getF_6_suma_wydatkow());
        podsumowaniePubliczneNiePubliczneTableModel.setPomocPubliczna(vo.getF_6_publiczne());
        podsumowaniePubliczneNiePubliczneTableModel.setNiePomocPubliczna(vo.getF_6_nie_publiczne());
        podsumowaniePubliczneNiePubliczneTableModel.setInstrument(vo.getF_6_instrument());
        podsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach(vo.getF_6_suma_wydatkow_w_latach(), start, end);
        podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
        posumujPubliczneNiePubliczne();
        posumujInstrument();
        correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);

        // The public sources table stays enabled for is11 and is12 even when no expense is marked
        // as public.
        enablePubliczneTable(FormUtils.isPublic(wydatki) || MspVersionUtils.is11() || MspVersionUtils.is12());

        // The declaration takes the applicant name as argument 0 and the project title as argument
        // 1, the reverse of the VAT statements.
        Object[] args = {a_5, a_6};
        if (MspVersionUtils.is11or12()) {
            oswiadczenieBeneficjentaLabel.setText("<html>"
                    + PdfComponents.OSWIADCZENIE_11_12
                    .format(args) + "</html>");
        } else {
            oswiadczenieBeneficjentaLabel.setText("<html>"
                    + PdfComponents.OSWIADCZENIE_14_16
                    .format(args) + "</html>");
        }
        // Widths and column groups are set after the models have been replaced, because
        // correctWidths builds header groups from the current columns.
        correctWidths(publiczneTable);
        correctWidths(niepubliczneTable);
        setWydatekInstrumentElastycznosciText();
    }

    /**
     * ORs flags in: a list row whose entity id equals the id of any saved document gets its flag
     * set, and flags that are already true stay true. previouslyChecked must be at least as long
     * as the list model shown.
     */
    private void updatePreviosulyChecked(List<DokumentPomocPubliczna> checked) {
        ListModel listModel = dokumentyList.getModel();
        int size = listModel.getSize();

        for(int i = 0; i < size; i++) {
            Entity dpp = (Entity) listModel.getElementAt(i);

            for (DokumentPomocPubliczna element : checked) {
                if (dpp != null && dpp.getId() == element.getId()) {
                    previouslyChecked[i] = true;
                    break;
                }
            }
        }
    }

	private void setCzescOgolnaSekcjaFinansowa(PomeraniaMSPProject project) {
        double sumaBrutto = 0, sumaBruttoKw = 0;

        for (Wydatek wydatek : project.getF_6_wydatki()) {
        	sumaBrutto += wydatek.getSumaBrutto();
        	sumaBruttoKw += wydatek.getSumaBruttoKw();
		}

		double srodkiPublicznePomoc = 0;
		double srodkiPubliczneBezPomocy = 0;

		for (ZrodlaFinansowania zf : project.getF_7_zrodla_finansowania_publiczne()) {
			if (!"SUMA".equals(zf.getRok())) {
				srodkiPublicznePomoc += zf.getListaKwot().get(0);
			}
		}

		for (ZrodlaFinansowania zf : project.getF_7_zrodla_finansowania_nie_publiczne()) {
			if (!"SUMA".equals(zf.getRok())) {
				srodkiPubliczneBezPomocy += zf.getListaKwot().get(0);
			}
		}
	}

	/**
	 * 
	 * Inicjalizuje tabele podsumowań
	 * 
	 * @param rokRozpoczecia
	 * @param rokZakonczenia
	 * @param podsumowanie
	 */
	private void initPodsumowanie(int rokRozpoczecia, int rokZakonczenia, List<Double> podsumowanie) {
		// The amount list is fitted to the year count before a model is built on it.
		checkListaKwot(rokRozpoczecia, rokZakonczenia, podsumowanie);

		// A new model is created on every load, starting at the start year.
		podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel(rokRozpoczecia, podsumowanie));
		podsumowanieTable.repaint();
	}

	/**
	 * Fits the list in place to one value per year, keeping existing values at the front. For 2010
	 * to 2012 (3 years): [5, 7] becomes [5, 7, 0] and [1, 2, 3, 4] becomes [1, 2, 3]. An empty
	 * list becomes three zeros, and a list of the right size stays as it is. An end year before
	 * the start year makes subList throw.
	 */
	private void checkListaKwot(int rokRozpoczecia, int rokZakonczenia, List<Double> podsumowanie) {
		int ileLat = rokZakonczenia - rokRozpoczecia + 1;

		List<Double> temp = new ArrayList<Double>();
		if (podsumowanie.size() != ileLat) {
			for (int i = 0; i < ileLat; i++)
				temp.add(0.0);
		}

		temp.addAll(0, podsumowanie);

		podsumowanie.clear();
		podsumowanie.addAll(temp.subList(0, ileLat));
	}

	/**
	 * The parameter named publiczne shadows the field; toView passes both the public and the
	 * non-public model through it.
	 */
	private void initZrodla(int rokRozpoczecia, int rokZakonczenia, List<ZrodlaFinansowania> zrodla, ZrodlaFinansowaniaModel publiczne) {
		FormUtils.checkZrodla(rokRozpoczecia, rokZakonczenia, zrodla);
		publiczne.setZrodla(zrodla);
	}

	/**
	 * Collects errors in one Validator and returns them all together. Checks run in order:
	 * locations, public-aid documents, F.2 when applicable, instrument documents, instrument
	 * fields, expense tabs, then coverage, limits and share spread in the public source rows, and
	 * the same for non-public rows outside is11 and is12.
	 */
	@Override
	public List<ValidationError> validateForm() {
		Validator validator = new Validator();

		// Calling getCheckedPowiaty also refills the shared wybraneLokalizacje list.
		validator.atLeastN(getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel).size(), kodyLokalizacjiLabel.getText(), 1);
		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) {
			validator.atLeastN(getDokumenty().size(), pomocPublicznaLabel.getText(), 1);
		}

		// getSelectedItem is called without a null check, so this combo must have a selection. The
		// combos read below with toString need one too.
		if (!poziomDotacjiUEComboBox.getSelectedItem().equals("NIE DOTYCZY")) {
			// Only when F.2 applies does the gap table have to contain no negative value and the
			// chapter and page field have to be filled.
			if (validator.czyZawieraMniejNizZero(((LukiTableModel) lukiTable.getModel()).getValues())) {
				validator.addError("W tabeli F.2 występuje wartość mniejsza od zera");
			}

			validator.mandatory(rozdzialINumerStronyText.getText(), poziomDotacjiLabel.getText() + "<br>" + rodzialINumberStronyLabel.getText());

		}

		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty().size(), pytaniePomocPublicznaLabel.getText(), 1);
		}

		// getDokumenty2(-1) returns the documents collected at the last check event of that list.
		if ("TAK".equals(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty2(-1).size(), pytanieCzyInstrumentElastycznosciLabel.getText(), 1);
		}

		// The instrument name, value and justification are required only when instrument expenses
		// are declared. The value must also be a number after replaceAllCommas, and the
		// justification must fit within MAX_UZASADNIENIE.
		if ("TAK".equals(wydatkiCombo.getSelectedItem())) {
			validator.mandatory(nazwaInstrumentText.getText(), instrumentElastycznosciLabel.getText() + " "
					+ nazwaInstrumentLabel.getText());
			validator.mandatory(wartoscInstrumentText.getText(), instrumentElastycznosciLabel.getText() + " "
					+ wartoscInstrumentLabel.getText());
			validator.isNumber(FormatUtils.replaceAllCommas(wartoscInstrumentText.getText()), instrumentElastycznosciLabel.getText() + " "
					+ wartoscInstrumentLabel.getText());
			validator.mandatory(uzasadnienieInstrumentTextArea.getText(), instrumentElastycznosciLabel.getText() + " "
					+ FormatUtils.removeHtmlMarkers(uzasadnienieInstrumentLabel.getText()));
			validator.maxLength(uzasadnienieInstrumentTextArea.getText(), instrumentElastycznosciLabel.getText() + " "
					+ FormatUtils.removeHtmlMarkers(uzasadnienieInstrumentLabel.getText()), MAX_UZASADNIENIE);
		}

		validator.atLeastN(planowaneWydatkiTabbedPane.getTabCount(), planowaneWydatkiLabel.getText(), 1);

		int count = planowaneWydatkiTabbedPane.getTabCount();
		for (int i = 0; i < count; i++) {
			// A tab whose expense name is still empty is reported with its tab number, counted
			// from 1.
			if ("".equals(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek().getNazwaWydatku())) {
				validator.addError("Pole F.6. Wydatek nr " + (i + 1) + " nie został uzupełniony");
			}
		}

		String rokRozpoczecia;
		String rokPoprzedni; 
		// The year before the start is the t-1 tab. With a start in 2011, a row for "2010" is
		// reported as "Poniesione do 2011".
		rokPoprzedni = String.valueOf(CalendarUtils.getYear(start) - 1);
		rokRozpoczecia = String.valueOf(CalendarUtils.getYear(start));

		/* ŹRÓDŁA FINANSOWANIA PUBLICZNE */ 
		List<ZrodlaFinansowania> lzf = publiczne.getZrodla();

		@SuppressWarnings("unused")
		double pierwszyUdzialPomoc = FormatUtils.roundedNumber(0, 2);

		if (lzf.size() > 0) {
			for (ZrodlaFinansowania zFin : lzf) {
				double udzialRoku = FormatUtils.roundedNumber(zFin.getListaProcentow().get(0), 4);
				
				if (udzialRoku > 0) {
					pierwszyUdzialPomoc = udzialRoku;
					break;
				}
			}
		}

		List<Wydatek> lista = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			lista.add(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}
		
		// Tells whether any current expense falls under public-aid rules.
		boolean maWydatkiPomoc = FormUtils.isPublic(lista);
		boolean maWydatkiBezPomocy = FormUtils.isNotPublic(lista);

		double udzial;
		// max starts at 0 and min at 1 so the first counted share sets both; zero stays 1 until at
		// least one year row is counted.
		double max = FormatUtils.roundedNumber(0, 4);
		double min = FormatUtils.roundedNumber(1, 4);
		double zero = 1;

		for (ZrodlaFinansowania zFin : lzf) {
			// Index 11 of the percentages is the coverage of the row. A value strictly between 0
			// and 1, or money left to cover, means under 100%; a value above 1 means over 100%. A
			// negative remainder on a year row is reported on its own. For example, 0.95 gives the
			// under-100% message and 1.02 the over-100% one.
			udzial = zFin.getListaProcentow().get(11);
			
			if ((udzial > 0 && udzial < 1) || zFin.getIleZostalo() > 0) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " wydatki nie mają 100% pokrycia");
			} else if (udzial > 1) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " wydatki mają ponad 100% pokrycia");
			} else if (zFin.getIleZostalo() < 0 && !zFin.getRok().equals("SUMA")) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + (zFin.getRok().equals(rokPoprzedni) ? "Poniesione do " + rokRozpoczecia : zFin.getRok()) + " sprawdzenie jest liczbą ujemną");
			}
			
			// kwota nie moze byc wieksza niz 200000
			if (MspVersionUtils.is111() && zFin.getRok().equals("SUMA") && zFin.getListaKwot().get(0) > 200000) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " maksymalna kwota dofinansowania wynosi " + FormatUtils.getFormattedNumberGroup(200000.00) + ".");
			}
			if (MspVersionUtils.is112() && zFin.getRok().equals("SUMA") && zFin.getListaKwot().get(0) > 400000) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " maksymalna kwota dofinansowania wynosi " + FormatUtils.getFormattedNumberGroup(400000.00) + ".");
			}
			// kwota nie moze byc wieksza niz 2000000
			if (MspVersionUtils.is12() && zFin.getRok().equals("SUMA") && zFin.getListaKwot().get(0) > 2000000) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " maksymalna kwota dofinansowania wynosi " + FormatUtils.getFormattedNumberGroup(2000000.00) + ".");
			}
			
			if(maWydatkiPomoc) {
				try {
					double srodkiPubliczne = zFin.getListaKwot().get(0);
				} catch (Exception e) {
					// Ignore
				}
			}
			
			
			try {
				// The same caps checked again through getLimit, for is11 or is12 only; any
				// exception while reading the row is ignored.
				double limit = getLimit();
				double srodkiPubliczne = zFin.getListaKwot().get(0);
				if ((MspVersionUtils.is11() || MspVersionUtils.is12())
						&& srodkiPubliczne > limit
						&& zFin.getRok().equals("SUMA")	
				) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
							"Dla zakładki " + (zFin.getRok().equals(rokPoprzedni) ? "Poniesione do " + rokRozpoczecia : zFin.getRok()) + " pole \"Środki publiczne\" nie może być większe niż \"" + FormatUtils.getFormattedNumberGroup(limit) + "\"");
				}
			} catch (Exception ee) {
				// Ignore
			}
			
			udzial = FormatUtils.roundedNumber(zFin.getListaProcentow().get(0), 4);
			
			// Only year rows with a non-zero total (rounded to two decimals) and a non-zero public
			// amount count towards the share range; the SUMA row never does.
			if (FormatUtils.roundedNumber(zFin.getTotal(), 2) != 0 && !zFin.getRok().equals("SUMA") && zFin.getListaKwot().get(0) != 0) {
				if (udzial > max) {
					max = udzial;
				}
	
				if (udzial < min) {
					min = udzial;
				}
	
				zero = 0;
			}
		}

		// udzial is reused as the spread between the highest and lowest share. For example, shares
		// 0.8500, 0.8500 and 0.8497 give 0.0003, reported with the false flag; 0.85 and 0.80 give
		// 0.05, reported without it.
		udzial = FormatUtils.roundedNumber(Math.abs(max - min), 4);

		if (udzial != 0 && zero == 0) {
			if (udzial <= DIFF && zero == 0) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Nierówny poziom dofinansowania ze środków EFRR<br/>w poszczególnych latach.", false);
			} else if (zero == 0) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Nierówny poziom dofinansowania ze środków EFRR w poszczególnych latach.");
			}
		}

		// Non-public rows are checked only outside is11 and is12, with the same coverage and
		// spread rules as the public rows, and here the t-1 row is named "Poniesione do" in every
		// message.
		if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
			/* ŹRÓDŁA FINANSOWANIA NIEPUBLICZNE */
			max = FormatUtils.roundedNumber(0, 4);
			min = FormatUtils.roundedNumber(1, 4);
			zero = 1;
	
			lzf = niepubliczne.getZrodla();
			@SuppressWarnings("unused")
			double pierwszyUdzialBezPomocy = FormatUtils.roundedNumber(0, 2);
	
			if (lzf.size() > 0) {
				for (ZrodlaFinansowania zFin : lzf) {
					double udzialRoku = FormatUtils.roundedNumber(zFin.getListaProcentow().get(0), 4);
					
					if (udzialRoku > 0) {
						pierwszyUdzialBezPomocy = udzialRoku;
						break;
					}
				}
			}
	
			for (ZrodlaFinansowania zFin : lzf) {
				udzial = zFin.getListaProcentow().get(11);
				
				if ((udzial > 0 && udzial < 1) || zFin.getIleZostalo() > 0) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Dla zakładki " + (zFin.getRok().equals(rokPoprzedni) ? "Poniesione do " + rokRozpoczecia : zFin.getRok()) + " wydatki nie mają 100% pokrycia");
				} else if (udzial > 1) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Dla zakładki " + (zFin.getRok().equals(rokPoprzedni) ? "Poniesione do " + rokRozpoczecia : zFin.getRok()) + " wydatki mają ponad 100% pokrycia");
				} else if (zFin.getIleZostalo() < 0 && !zFin.getRok().equals("SUMA")) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Dla zakładki " + (
									zFin.getRok().equals(rokPoprzedni) ? "Poniesione do " + rokRozpoczecia : zFin.getRok()) + " sprawdzenie jest liczbą ujemną");
				}
				
				if(maWydatkiBezPomocy) {
					try {
						double srodkiPubliczne = zFin.getListaKwot().get(0);
					} catch (Exception e) {
						// Ignore
					}
				}
				
				udzial = FormatUtils.roundedNumber(zFin.getListaProcentow().get(0), 4);

				if (FormatUtils.roundedNumber(zFin.getTotal(), 2) != 0 && !zFin.getRok().equals("SUMA") && zFin.getListaKwot().get(0) != 0) {
					if (udzial > max) {
						max = udzial;
					}

					if (udzial < min) {
						min = udzial;
					}

					zero = 0;
				}
			}

			udzial = FormatUtils.roundedNumber(Math.abs(max - min), 4);

			if (udzial != 0 && zero == 0) {
				if (udzial <= DIFF && zero == 0) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Nierówny poziom dofinansowania ze środków EFRR<br/>w poszczególnych latach.", false);
				} else if (zero == 0) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Nierówny poziom dofinansowania ze środków EFRR w poszczególnych latach.");
				}
			}
		}

		return validator.getErrors();
	}

	/**
	 * Cap on the SUMA public amount: 200000 under is111, 400000 under is112, 2000000 under is12.
	 * Under is11 without is111 or is112 it stays 0, so validateForm reports any positive amount,
	 * and outside both versions validateForm does not use it.
	 */
	private double getLimit() {
		double limit = 0;
		if (MspVersionUtils.is11()) {
			if (MspVersionUtils.is111()) {
				limit = 200000.00;	
			} else if (MspVersionUtils.is112()) {
				limit = 400000.00;
			}
		} else if (MspVersionUtils.is12()) {
			limit = 2000000.00;
		}
		
		return limit;
	}

	public FInformacjeFinansowe()
	{
		// The models must exist before initialize, because the F.7 tables built there bind to
		// them.
		this.publiczne = DataModelFactory.getZrodlaFinansowaniaModel(this, true);
		this.niepubliczne = DataModelFactory.getZrodlaFinansowaniaModel(this, false);
		initialize();
		// Runs after initialize because it writes to the summary table model created during it.
		this.setPodsumowanie(PodsumowanieWydatkow.getPustePodsumowanie());
	}

	/**
	 * Creates the labels that getAllPanel adds, builds the component tree through
	 * getAllScrollPane, fills the F.1 combos with unfiltered lists and sets NIE as the default
	 * answer for public aid and for the instrument question. The labels must exist before
	 * getAllScrollPane, since getAllPanel adds them without creating them.
	 */
	private void initialize()
	{
		// The scroll pane sits in row 2, spans three columns and takes all spare space in both
		// directions.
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
		// Fixed size; the long content scrolls inside allScrollPane instead of growing the panel.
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
		// argument order a_6, amount, a_5 must match the template's placeholders, while the
		// statement below passes a_5, a_6.
		messageLabel.setText(TAK_KOMENTARZ_11_12.format(new Object[]{
			this.a_6, FormatUtils.getFormattedNumberGroupInPLN(this.f_6_kw), this.a_5 }));
		this.zrodlaFinansowaniaLabel = new JLabel();
		this.zrodlaFinansowaniaLabel.setText("F.7. Źródła finansowania wydatków kwalifikowalnych projektu:");
		this.deklaracjaPlynnosciLabel = new JLabel();
		this.deklaracjaPlynnosciLabel
				.setText("<html>Wnioskodawca jest świadom zasad regulująych przepływy finansowe w ramach RPO WP 2007 - 2013 i deklaruje zapewnienie pełnej płynności finansowej w trakcie realizacji inwestycji.</html>");
		this.oswiadczenieBeneficjentaLabel = new JLabel();
		if (MspVersionUtils.is11or12())
			this.oswiadczenieBeneficjentaLabel.setText("<html>"
					+ PdfComponents.OSWIADCZENIE_11_12.format(new Object[]{ this.a_5, this.a_6 }) + "</html>");
		else
			this.oswiadczenieBeneficjentaLabel.setText("<html>"
					+ PdfComponents.OSWIADCZENIE_14_16.format(new Object[]{ this.a_5, this.a_6 }) + "</html>");
		this.add(this.informacjeFinansoweLabel, gridBagConstraints1);
		// Builds allPanel and all of its children, so the combos filled below exist only after
		// this call.
		this.add(getAllScrollPane(), gridBagConstraints6);

		// Full lists are shown before any project is loaded; toView replaces the F.1.1 to F.1.3
		// lists with filtered ones.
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
			// Given a taller minimum because the wrapper's text can wrap onto several lines.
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
			// Counties are loaded once, the first time the list is built, and wrapped so the list
			// can show them.
			for (Powiat powiat : ListyPodstawoweDAO.getInstance().pobierzPowiaty())
			{
				this.kodyLokalizacjiModel.addElement(new PowiatWrapper(powiat));
			}
			this.kodyLokalizacjiList.setModel(this.kodyLokalizacjiModel);
			this.kodyLokalizacjiList.setVisibleRowCount(4);
		}
		return this.kodyLokalizacjiList;
	}

	private JTextField getRozdzialINumerStronyText()
	{
		if (this.rozdzialINumerStronyText == null)
		{
			this.rozdzialINumerStronyText = SharedComponents.getLimitedTextField(80);
		}
		return this.rozdzialINumerStronyText;
	}

	private JTable getLukiTable()
	{
		if (this.lukiTable == null)
		{
			this.lukiTable = new JTable();
			// This client property makes JTable commit an open cell edit when focus leaves, so a
			// typed value reaches the model and przeliczLukiTable.
			this.lukiTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			this.lukiTable.getTableHeader().setReorderingAllowed(false);
			this.lukiTable.setModel(DataModelFactory.getLukiModel());

			this.lukiTable.getColumnModel().getColumn(2).setMaxWidth(50);
			// This listener belongs to the initial model; toView attaches a new LukiListener to
			// each model it installs.
			this.lukiTable.getModel().addTableModelListener(new LukiListener(this));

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
			gridBagConstraints4.ipadx = 100;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			// The large left inset pushes the label towards the right, next to the value field.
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
			// Shows 0 as a percent until przeliczLukiTable or toView writes a value.
			this.wielkoscLukiText = new JTextField(FormatUtils.getFormattedPercent(0D));
			this.wielkoscLukiText.setMaximumSize(new Dimension(100, 20));
			this.wielkoscLukiText.setMinimumSize(new Dimension(100, 20));
			this.wielkoscLukiText.setEditable(false);
			this.wielkoscLukiText.setEnabled(false);
		}
		return this.wielkoscLukiText;
	}

	private JTextField getWielkoscDotacjiText()
	{
		if (this.wielkoscDotacjiText == null)
		{
			// Initial text until the first recalculation.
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
			// Fixed height of 120; the document list scrolls inside it.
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

	/**
	 * Builds the main panel of the form lazily: creates the labels, help texts
	 * and layout constraints, then adds the labels and sub-panels.
	 */
	private JPanel getAllPanel() {
		if (allPanel == null) {
			
			// Grid rows used, top to bottom: 0 is the top heading with the F.1 help; 1 to 11 are
			// the classification, area, activity and location codes; 12 to 17 are the gap and
			// grant panels and the chapter and page field; 18 to 20 are public aid; 21 and 22 are
			// the flexibility-instrument question; 23 to 25 are VAT (F.4); 26 to 29 are the
			// flexibility instrument (F.5); 35 to 38 are planned expenditure (F.6); 39 to 46 are
			// funding sources (F.7); 49 and 50 are the summary and the declaration. GridBagLayout
			// gives a row with no component zero height, so gaps such as 30 to 34 and 47 and 48
			// take no space and leave room to insert rows without renumbering the rest.
			GridBagConstraints wydatekInstrumentPanelConstraints = new GridBagConstraints();
			wydatekInstrumentPanelConstraints.gridx = 0;
			wydatekInstrumentPanelConstraints.anchor = GridBagConstraints.WEST;
			wydatekInstrumentPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			wydatekInstrumentPanelConstraints.gridwidth = 3;
			// The instrument name, value and justification block sits in row 29, after the F.5
			// heading in row 26 and the question in rows 27 and 28.
			wydatekInstrumentPanelConstraints.gridy = 29;
			
			GridBagConstraints spareConstraints1 = new GridBagConstraints();
			spareConstraints1.gridx = 0;
			spareConstraints1.anchor = GridBagConstraints.WEST;
			spareConstraints1.fill = GridBagConstraints.HORIZONTAL;
			spareConstraints1.insets = new java.awt.Insets(3,5,3,5);
			spareConstraints1.gridwidth = 3;
			spareConstraints1.gridy = 30;
			
			GridBagConstraints spareConstraints2 = new GridBagConstraints();
			spareConstraints2.gridx = 0;
			spareConstraints2.anchor = GridBagConstraints.WEST;
			spareConstraints2.insets = new java.awt.Insets(3,5,3,5);
			spareConstraints2.gridy = 29;
			
			GridBagConstraints czyInstrumentElastycznosciPanelConstraints = new GridBagConstraints();
			czyInstrumentElastycznosciPanelConstraints.gridx = 0;
			czyInstrumentElastycznosciPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			czyInstrumentElastycznosciPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			czyInstrumentElastycznosciPanelConstraints.anchor = GridBagConstraints.WEST;
			czyInstrumentElastycznosciPanelConstraints.gridwidth = 3;
			czyInstrumentElastycznosciPanelConstraints.gridy = 22;
			
			GridBagConstraints pytanieCzyInstrumentElastycznosciPanelConstraints = new GridBagConstraints();
			pytanieCzyInstrumentElastycznosciPanelConstraints.gridx = 0;
			pytanieCzyInstrumentElastycznosciPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			pytanieCzyInstrumentElastycznosciPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pytanieCzyInstrumentElastycznosciPanelConstraints.anchor = GridBagConstraints.WEST;
			pytanieCzyInstrumentElastycznosciPanelConstraints.gridwidth = 3;
			pytanieCzyInstrumentElastycznosciPanelConstraints.gridy = 21;
			
			GridBagConstraints poziomDotaciPanelConstraints = new GridBagConstraints();
			poziomDotaciPanelConstraints.gridx = 0;
			poziomDotaciPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			poziomDotaciPanelConstraints.anchor = GridBagConstraints.WEST;
			poziomDotaciPanelConstraints.gridy = 12;
			
			GridBagConstraints pytanieCzyPomocPublicznaPanelConstraints = new GridBagConstraints();
			pytanieCzyPomocPublicznaPanelConstraints.gridx = 0;
			pytanieCzyPomocPublicznaPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			pytanieCzyPomocPublicznaPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pytanieCzyPomocPublicznaPanelConstraints.anchor = GridBagConstraints.WEST;
			pytanieCzyPomocPublicznaPanelConstraints.gridwidth = 3;
			pytanieCzyPomocPublicznaPanelConstraints.gridy = 19;
			
			pytaniePomocPublicznaLabel = new JLabel();
			pytaniePomocPublicznaLabel.setText("Czy przedmiot projektu jest objęty zasadami Pomocy Publicznej:");
			
			GridBagConstraints dodajUsunPanelConstraints = new GridBagConstraints();
			dodajUsunPanelConstraints.gridx = 0;
			dodajUsunPanelConstraints.anchor = GridBagConstraints.WEST;
			dodajUsunPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			dodajUsunPanelConstraints.gridy = 36;
			
			GridBagConstraints zrodlaFinansowaniaNiePublicznePanelConstraints = new GridBagConstraints();
			zrodlaFinansowaniaNiePublicznePanelConstraints.gridx = 0;
			// Spans four columns where most wide rows span three.
			zrodlaFinansowaniaNiePublicznePanelConstraints.gridwidth = 4;
			zrodlaFinansowaniaNiePublicznePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			zrodlaFinansowaniaNiePublicznePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniaNiePublicznePanelConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniaNiePublicznePanelConstraints.gridy = 45;
			
			GridBagConstraints zrodlaFinansowaniWydatkowNiePodlegajacychConstraints = new GridBagConstraints();
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.gridx = 0;
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.fill = GridBagConstraints.HORIZONTAL;
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.gridwidth = 3;
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.gridy = 44;
			
			zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = new JLabel();
			zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.setText("Źródła finansowania wydatków projektu podlegających zasadom Pomocy Publicznej:");
			
			GridBagConstraints zrodlaFinansowaniWydatkowPodlegajacychConstraints = new GridBagConstraints();
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.gridx = 0;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.fill = GridBagConstraints.HORIZONTAL;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.gridwidth = 3;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.gridy = 42;
			
			zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = new JLabel();
			zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.setText("Źródła finansowania wydatków projektu nie podlegających zasadom Pomocy Publicznej:");
			
			GridBagConstraints publiczneNiePublicznePanelConstraints = new GridBagConstraints();
			publiczneNiePublicznePanelConstraints.gridx = 0;
			publiczneNiePublicznePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			publiczneNiePublicznePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			publiczneNiePublicznePanelConstraints.anchor = GridBagConstraints.WEST;
			publiczneNiePublicznePanelConstraints.gridwidth = 3;
			publiczneNiePublicznePanelConstraints.gridy = 39;
			
			GridBagConstraints f7InfoLabelConstraints = new GridBagConstraints();
			f7InfoLabelConstraints.gridx = 2;
			f7InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f7InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f7InfoLabelConstraints.gridy = 41;
			f7InfoLabel = FormUtils.getInfoLabel("<html>W rubryce tej należy dokonać podziału źródeł finansowania Projektu z jakich<br>pokryte zostaną wydatki kwalifikowalne. Suma źródeł finansowania Projektu w pkt.<br>F.7. w rozbiciu na poszczególne lata musi być zgodna z sumą wydatków<br>kwalifikowalnych w pkt. F.6.<br>Udział EFRR podlega limitom wynikającym z Uszczegółowienia RPO WP zgodnie z<br>opisami przy każdym z działań/poddziałań. Ponadto poziom dofinansowania<br>projektów z EFRR w danym konkursie może zostać ustalony na poziomie niższym<br>niż maksymalny określony w Uszczegółowieniu RPO WP. Stosowna informacja<br>zostanie w takim przypadku zawarta w ogłoszeniu o naborze wniosków.<br>Horyzont czasowy tabeli finansowej nie podlega edycji, a lata pobierane są z punktu<br>A8 + rok poprzedzający zawierający wydatki kwalifikowalne już poniesione do czasu<br>złożenia wniosku, a niezbędne w celu jego realizacji.<br>W przypadku współfinansowania Projektu przez budżet państwa, w wierszu „budżet<br>państwa” należy podać nazwę (i dalej: kwoty) dysponenta właściwej części<br>budżetowej, który przekazuje środki pozostające w jego dyspozycji, jako<br>współfinansowanie budżetu państwa dla realizowanego Projektu.<br>Jako środki własne Beneficjenta Końcowego (budżet województwa, powiatu, gminy)<br>mogą być traktowane pożyczki lub kredyty. Poprzez pozycję „Inne” należy rozumieć<br>między innymi: fundusze celowe, środki specjalne, itp., a w przypadku<br>Beneficjentów będących podmiotami spoza sektora finansów publicznych również<br>środki własne takich podmiotów m.in. organizacji pozarządowych, niepublicznych<br>zakładów opieki zdrowotnej.<br>W przypadku projektów infrastrukturalnych, w których występuje pomoc publiczna<br>maksymalny poziom dofinansowania z EFRR wynosi 40 % całkowitych wydatków<br>kwalifikowalnych. Maksymalna intensywność pomocy publicznej wyznaczona jest<br>przez mapę pomocy regionalnej. Środki własne podmiotów spoza sektora finansów<br>publicznych w przypadku projektów podlegających zasadom pomocy publicznej<br>traktowane są jako środki prywatne.<br>W przypadku występowania partnerów finansowo zaangażowanych w realizację<br>Projektu należy wkład tych podmiotów ująć odrębnie również w odniesieniu np. do<br>jednostek samorządu terytorialnego (partnerzy Projektu to 2 gminy i 2 powiaty – dla<br>każdej Gminy z osobna należy określić wkład własny w poszczególnych latach<br>realizacji Projektu w rubryce „Budżet Gminy”, analogicznie należy postąpić<br>w przypadku kolejnych 2 partnerów powiatowych). Wkład własny poszczególnych<br>partnerów Projektu musi być zgodny z punktem E.1. EPartnerzy zaangażowani<br>w realizację Projektu.<br>Po wypełnieniu tabeli w punkcie tym wyświetli się oświadczenie Beneficjenta (bez<br>możliwości edycji) gwarantujące zabezpieczenie środków na realizację projektu<br>w imieniu swoim i wszystkich partnerów Projektu.</html>", "F7");
			
			GridBagConstraints f6InfoLabelConstraints = new GridBagConstraints();
			f6InfoLabelConstraints.gridx = 2;
			f6InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f6InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f6InfoLabelConstraints.gridy = 35;
			f6InfoLabel = FormUtils.getInfoLabel("<html>W tabeli należy określić rodzaje wszystkich wydatków, które kwalifikują się do<br>finansowania z Europejskiego Funduszu Rozwoju Regionalnego bądź niekwalifikują<br>się do refundacji, a są niezbędne do realizacji Projektu i będą finansowane ze<br>środków własnych Beneficjenta.<br>Rodzaje wydatków, jakie mogą zostać uznane za kwalifikowalne określają m.in.:<br>· Uszczegółowienie RPO WP,<br>· Przewodnik dla Beneficjentów,<br>· Krajowe wytyczne dotyczące kwalifikowalnia wydatków w ramach funduszy<br>strukturalnych i Funduszu Spójności w okresie programowania 2007-2013<br>Horyzont czasowy tabeli finansowej nie podlega edycji, a lata pobierane są z punktu<br>A8 + rok poprzedzający zawierający wydatki już poniesione do czasu złożenia<br>wniosku, a niezbędne w celu jego realizacji. W odniesieniu do poszczególnych<br>wydatków konieczne jest zaznaczenie odpowiedzi TAK/NIE na dwa pytania:<br>· Czy jest to wydatek poniesiony w ramach instrumentu elastyczności?<br>· Czy jest to wydatek podlegający zasadom Pomocy Publicznej?<br>Niezbędne jest również określenie stawki podatku VAT w odniesieniu do<br>poszczególnych wydatków (zwolniony, 7%, 22%).</html>", "F6");
			
			GridBagConstraints f4InfoLabelConstraints = new GridBagConstraints();
			f4InfoLabelConstraints.gridx = 2;
			f4InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f4InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f4InfoLabelConstraints.gridy = 23;
			f4InfoLabel = FormUtils.getInfoLabel("<html>W punkcie tym należy odpowiedzieć na pytanie: „Czy koszt podatku VAT poniesiony<br>w ramach Projektu jest wydatkiem kwalifikowalnym?”. W przypadku zarówno<br>odpowiedzi twierdzącej jak i negatywnej wyświetli się oświadczenie Beneficjenta<br>odpowiedniej treści bez możliwości edycji.</html>", "F4");
			
			GridBagConstraints f5InfoLabelConstraints = new GridBagConstraints();
			f5InfoLabelConstraints.gridx = 2;
			f5InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f5InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f5InfoLabelConstraints.gridy = 26;
			f5InfoLabel = FormUtils.getInfoLabel("<html>Wiele projektów infrastrukturalnych ubiegających się o dofinansowanie w ramach<br>Osi Priorytetowych, Działań, Poddziałań RPO WP potrzebuje komplementarnych<br>przedsięwzięć dotyczących np. przeszkolenia pracowników lub akcji promocyjnych<br>współfinansowanych z Europejskiego Funduszu Społecznego. W celu zapewnienia<br>spójności pomiędzy działaniami „twardymi” a „miękkimi” wprowadzono pojęcie<br>instrumentu elastyczności (cross-financing).<br>Art. 34, ust 2 rozp. 1083/2006 stanowi że „Bez uszczerbku dla odstępstw<br>ustanowionych w rozporządzeniach szczególnych w sprawie funduszy, EFRR i EFS<br>mogą finansować, w sposób komplementarny i z zastrzeżeniem pułapu 10 %<br>finansowania wspólnotowego każdej osi priorytetowej programu operacyjnego,<br>działania objęte zakresem pomocy z innego funduszu, pod warunkiem że są one<br>konieczne do odpowiedniej realizacji operacji i są bezpośrednio z nią powiązane”<br>Uszczegółowienie RPO WP w opisie kolejnych działań wskazuje czy instrument<br>elastyczności ma w nim zastosowanie wraz z określeniem maksymalnego poziomu<br>dofinansowania (od 0 do 20%). W przypadku gdy opis działania, poddziałania<br>przewiduje możliwość zastosowania instrumentu elastyczności, BBeneficjent<br>powinien już na etapie przygotowania Projektu i pisania wniosku o dofinansowanie<br>przewidzieć przedsięwzięcia kwalifikujące się do finansowania w ramach<br>instrumentu elastyczności.<br>Wszystkie wydatki związane z zastosowaniem tego narzędzia kwalifikują się według<br>zasad określonych dla danego funduszu. W przypadku RPO WP (finansowanego z<br>EFRR) wszelkie przedsięwzięcia związane np. ze szkoleniami lub akcjami<br>informacyjno – promocyjnymi dla społeczności są kwalifikowalne i muszą być<br>zgodnie z wytycznymi dotyczącymi kwalifikowalnia wydatków w ramach<br>Europejskiego Funduszu Społecznego.<br>W tym punkcie zgodnie z powyższym należy wskazać czy w ramach Projektu<br>przewiduje się zastosowanie instrumentu elastyczności i podać wymagane dane<br>(wartość wydatku i uzasadnienie konieczności jego poniesienia w ramach Projektu).</html>", "F5");
			
			GridBagConstraints f3InfoLabelConstraints = new GridBagConstraints();
			f3InfoLabelConstraints.gridx = 2;
			f3InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f3InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f3InfoLabelConstraints.gridy = 18;
			f3InfoLabel = FormUtils.getInfoLabel("<html>Punkt zostanie uzupełniony po notyfikacji schematów pomocy publicznej przez<br>Ministerstwo Rozwoju Regionalnego.</html>", "F3");
			
			GridBagConstraints f2InfoLabelConstraints = new GridBagConstraints();
			f2InfoLabelConstraints.gridx = 2;
			f2InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f2InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f2InfoLabelConstraints.gridy = 12;
			f2InfoLabel = FormUtils.getInfoLabel("<html>Artykuł 55 ust. 2 rozporządzenia 1083/2006 utrzymuje metodę luki w<br>finansowaniu, jako podstawę obliczania dotacji UE dla projektów generujących<br>dochody, przewidując, że wydatki kwalifikowalne nie mogą przekraczać bieżącej<br>wartości kosztu inwestycji pomniejszonej o bieżącą wartość dochodu netto z<br>inwestycji w okresie odniesienia właściwym dla danej kategorii inwestycji. Artykuł<br>55 ma zastosowanie do operacji, które generują dochód netto z opłat uiszczanych<br>bezpośrednio przez korzystających. Przepis ten nie ma zastosowania w<br>następujących przypadkach:<br>· Projekty, które nie generują dochodu (np. drogi, za korzystanie z których nie<br>trzeba płacić);<br>· Projekty, których dochody nie pokrywają w pełni kosztów operacyjnych (np.<br>niektóre koleje)<br>· Projekty podlegające zasadom pomocy publicznej - art. 55 ust. 6.<br>Określanie poziomu pomocy wspólnotowej opiera się na stopie „luki w<br>finansowaniu” w danym projekcie, czyli tej części zdyskontowanego kosztu<br>pierwotnej inwestycji, która nie jest pokryta zdyskontowanym dochodem netto z<br>projektu. Określenie kwalifikowalnych wydatków zgodnie z art. 55 ust. 2<br>gwarantuje, iż projekt będzie miał zasoby finansowe wystarczające na jego realizację<br>i pozwala uniknąć przyznania nienależnych korzyści odbiorcy pomocy, czyli<br>finansowania projektu w wysokości większej niż jest to konieczne.Poniższa tabela<br>pokazuje kolejne kroki, jakie należy podjąć przy określaniu dotacji UE zgodnie z art. 55.<br><b>KROKI JAKIE NALEŻY PODJĄĆ PRZY OKREŚLANIU DOTACJI UE OKRES PROGRAMOWANIA 2007-2013</b><br>Krok 1 Ustalenie wielkości luki w finansowaniu (R):<br><b>R = Max EE/DIC</b><br>gdzie<br>Max EE oznacza maksymalne kwalifikowalne wydatki = DIC-DNR (Art. 55 ust. 2)<br>DIC oznacza zdyskontowany koszt inwestycji<br>DNR oznacza zdyskontowany dochód netto = zdyskontowane dochody –<br>zdyskontowane koszty operacyjne + zdyskontowana wartość rezydualna<br>Krok 2 Ustalenie „kwoty decyzji” (DA – decision amount), czyli podstawy ustalania<br>poziomu współfinansowania osi priorytetowej (art. 41 ust. 2):<br>DA = EC*R<br>gdzie<br>EC oznacza koszty kwalifikowalne<br>Krok 3 Obliczenie wielkości (maksymalnej) dotacji UE:<br><b>Dotacja UE = DA*Max CRpa</b><br>gdzie<br>Max CRpa oznacza maksymalną wielkość współfinansowania przewidzianą dla osi<br>priorytetowej w decyzji Komisji o przyjęciu programu operacyjnego (art. 53 ust. 6).<br>Należy również wskazać rozdział i numer strony studium wykonalności<br>potwierdzającego prawidłowość dokonanych obliczeń.</html>", "F2");
			
			GridBagConstraints f1InfoLabelConstraints = new GridBagConstraints();
			f1InfoLabelConstraints.gridx = 2;
			f1InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f1InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f1InfoLabelConstraints.gridy = 0;
			f1InfoLabel = FormUtils.getInfoLabel("<html>Należy z listy rozwijanej wybrać określone informacje odpowiadające charakterowi,<br>rodzajowi Projektu.</html>", "F1");
			
			GridBagConstraints instrumentElastycznosciLabelConstraints = new GridBagConstraints();
			instrumentElastycznosciLabelConstraints.gridx = 0;
			instrumentElastycznosciLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			instrumentElastycznosciLabelConstraints.anchor = GridBagConstraints.WEST;
			instrumentElastycznosciLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			instrumentElastycznosciLabelConstraints.gridwidth = 2;
			instrumentElastycznosciLabelConstraints.gridy = 26;
			instrumentElastycznosciLabel = new JLabel();
			instrumentElastycznosciLabel.setText("F.5. Instrument elastyczności:");
			
			GridBagConstraints kodyObszaruComboConstraints = new GridBagConstraints();
			kodyObszaruComboConstraints.fill = GridBagConstraints.BOTH;
			kodyObszaruComboConstraints.gridy = 6;
			kodyObszaruComboConstraints.weightx = 1.0;
			kodyObszaruComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyObszaruComboConstraints.anchor = GridBagConstraints.WEST;
			kodyObszaruComboConstraints.gridwidth = 3;
			kodyObszaruComboConstraints.gridx = 0;
			
			GridBagConstraints wgLokalizacjiScrollPaneConstraints = new GridBagConstraints();
			wgLokalizacjiScrollPaneConstraints.fill = GridBagConstraints.BOTH;
			wgLokalizacjiScrollPaneConstraints.gridy = 11;
			wgLokalizacjiScrollPaneConstraints.weightx = 1.0;
			wgLokalizacjiScrollPaneConstraints.weighty = 1.0;
			wgLokalizacjiScrollPaneConstraints.insets = new java.awt.Insets(3,5,3,5);
			wgLokalizacjiScrollPaneConstraints.anchor = GridBagConstraints.NORTHWEST;
			wgLokalizacjiScrollPaneConstraints.gridwidth = 3;
			wgLokalizacjiScrollPaneConstraints.gridx = 0;
			
			GridBagConstraints vatPanelConstraints = new GridBagConstraints();
			vatPanelConstraints.gridx = 0;
			vatPanelConstraints.gridwidth = 3;
			vatPanelConstraints.gridy = 24;
			
			GridBagConstraints oswiadczenieBeneficjentaLabelConstraints = new GridBagConstraints();
			oswiadczenieBeneficjentaLabelConstraints.anchor = GridBagConstraints.WEST;
			oswiadczenieBeneficjentaLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			oswiadczenieBeneficjentaLabelConstraints.gridx = 0;
			oswiadczenieBeneficjentaLabelConstraints.gridy = 46;
			oswiadczenieBeneficjentaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints deklaracjaPlynnosciLabelConstraints = new GridBagConstraints();
			deklaracjaPlynnosciLabelConstraints.anchor = GridBagConstraints.WEST;
			deklaracjaPlynnosciLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			deklaracjaPlynnosciLabelConstraints.gridwidth = 3;
			deklaracjaPlynnosciLabelConstraints.gridx = 0;
			deklaracjaPlynnosciLabelConstraints.gridy = 50;
			deklaracjaPlynnosciLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints podsumowaniePanelConstraints = new GridBagConstraints();
			podsumowaniePanelConstraints.anchor = GridBagConstraints.WEST;
			podsumowaniePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			podsumowaniePanelConstraints.gridwidth = 3;
			podsumowaniePanelConstraints.gridx = 0;
			podsumowaniePanelConstraints.gridy = 49;
			podsumowaniePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints zrodlaFinansowaniaPublicznePanelConstraints = new GridBagConstraints();
			zrodlaFinansowaniaPublicznePanelConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniaPublicznePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniaPublicznePanelConstraints.gridwidth = 3;
			zrodlaFinansowaniaPublicznePanelConstraints.gridx = 0;
			zrodlaFinansowaniaPublicznePanelConstraints.gridy = 43;
			zrodlaFinansowaniaPublicznePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints zrodlaFinansowaniaLabelConstraints = new GridBagConstraints();
			zrodlaFinansowaniaLabelConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniaLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniaLabelConstraints.gridwidth = 2;
			zrodlaFinansowaniaLabelConstraints.gridx = 0;
			zrodlaFinansowaniaLabelConstraints.gridy = 41;
			zrodlaFinansowaniaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints planowaneWydatkiPanelConstraints = new GridBagConstraints();
			planowaneWydatkiPanelConstraints.anchor = GridBagConstraints.WEST;
			planowaneWydatkiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			planowaneWydatkiPanelConstraints.gridwidth = 3;
			planowaneWydatkiPanelConstraints.gridx = 0;
			planowaneWydatkiPanelConstraints.gridy = 38;
			planowaneWydatkiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints planowaneWydatkiLabelConstraints = new GridBagConstraints();
			planowaneWydatkiLabelConstraints.anchor = GridBagConstraints.WEST;
			planowaneWydatkiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			planowaneWydatkiLabelConstraints.gridwidth = 2;
			planowaneWydatkiLabelConstraints.gridx = 0;
			planowaneWydatkiLabelConstraints.gridy = 35;
			planowaneWydatkiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints messageLabelConstraints = new GridBagConstraints();
			messageLabelConstraints.anchor = GridBagConstraints.WEST;
			messageLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			messageLabelConstraints.gridwidth = 3;
			messageLabelConstraints.gridx = 0;
			messageLabelConstraints.gridy = 25;
			messageLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints lukiPanelConstraints = new GridBagConstraints();
			lukiPanelConstraints.gridx = 0;
			lukiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			lukiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			lukiPanelConstraints.anchor = GridBagConstraints.WEST;
			lukiPanelConstraints.gridwidth = 3;
			lukiPanelConstraints.gridy = 13;
			
			GridBagConstraints rodzialINumerStronyLabelConstraints = new GridBagConstraints();
			rodzialINumerStronyLabelConstraints.gridx = 0;
			rodzialINumerStronyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			rodzialINumerStronyLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			rodzialINumerStronyLabelConstraints.anchor = GridBagConstraints.WEST;
			rodzialINumerStronyLabelConstraints.gridwidth = 3;
			rodzialINumerStronyLabelConstraints.gridy = 16;
			
			GridBagConstraints kwalifikowalnoscLabelConstraints = new GridBagConstraints();
			kwalifikowalnoscLabelConstraints.gridx = 0;
			kwalifikowalnoscLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			kwalifikowalnoscLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kwalifikowalnoscLabelConstraints.anchor = GridBagConstraints.WEST;
			kwalifikowalnoscLabelConstraints.gridwidth = 2;
			// Shares row 23 with the F.4 help icon in column 2.
			kwalifikowalnoscLabelConstraints.gridy = 23;
			kwalifikowalnoscLabel = new JLabel();
			kwalifikowalnoscLabel.setText("F.4. Kwalifikowalność podatku VAT:");
			
			GridBagConstraints wydatkiComboConstraints = new GridBagConstraints();
			wydatkiComboConstraints.fill = GridBagConstraints.VERTICAL;
			wydatkiComboConstraints.gridy = 28;
			wydatkiComboConstraints.weightx = 1.0;
			wydatkiComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			wydatkiComboConstraints.anchor = GridBagConstraints.WEST;
			wydatkiComboConstraints.gridx = 0;
			
			GridBagConstraints wydatkiLabelConstraints = new GridBagConstraints();
			wydatkiLabelConstraints.gridx = 0;
			wydatkiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			wydatkiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			wydatkiLabelConstraints.anchor = GridBagConstraints.WEST;
			wydatkiLabelConstraints.gridwidth = 3;
			wydatkiLabelConstraints.gridy = 27;
			wydatkiLabel = new JLabel();
			if(MspVersionUtils.is11or12()){
				wydatkiLabel.setText("Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności?");
			}else{
				wydatkiLabel.setText("Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności?");
			}
			
			GridBagConstraints pomocPublicznaPanelConstraints = new GridBagConstraints();
			pomocPublicznaPanelConstraints.anchor = GridBagConstraints.WEST;
			pomocPublicznaPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pomocPublicznaPanelConstraints.gridx = 0;
			pomocPublicznaPanelConstraints.gridy = 20;
			pomocPublicznaPanelConstraints.weightx = 1.0D;
			pomocPublicznaPanelConstraints.weighty = 0.0D;
			pomocPublicznaPanelConstraints.gridwidth = 3;
			pomocPublicznaPanelConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints pomocPublicznaLabelConstraints = new GridBagConstraints();
			pomocPublicznaLabelConstraints.anchor = GridBagConstraints.WEST;
			pomocPublicznaLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pomocPublicznaLabelConstraints.gridx = 0;
			pomocPublicznaLabelConstraints.gridy = 18;
			pomocPublicznaLabelConstraints.gridwidth = 2;
			pomocPublicznaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints rozdzialINumerStronyTextConstraints = new GridBagConstraints();
			rozdzialINumerStronyTextConstraints.anchor = GridBagConstraints.WEST;
			rozdzialINumerStronyTextConstraints.insets = new java.awt.Insets(3,5,3,5);
			rozdzialINumerStronyTextConstraints.gridx = 0;
			rozdzialINumerStronyTextConstraints.gridy = 17;
			rozdzialINumerStronyTextConstraints.weightx = 1.0D;
			rozdzialINumerStronyTextConstraints.gridwidth = 3;
			rozdzialINumerStronyTextConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints wielkoscDotacjiPanelConstraints = new GridBagConstraints();
			wielkoscDotacjiPanelConstraints.anchor = GridBagConstraints.WEST;
			wielkoscDotacjiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			wielkoscDotacjiPanelConstraints.gridx = 0;
			wielkoscDotacjiPanelConstraints.gridy = 15;
			wielkoscDotacjiPanelConstraints.gridwidth = 3;
			wielkoscDotacjiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints wielkoscLukiPanelConstraints = new GridBagConstraints();
			wielkoscLukiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			wielkoscLukiPanelConstraints.gridx = 0;
			wielkoscLukiPanelConstraints.gridy = 14;
			wielkoscLukiPanelConstraints.gridwidth = 3;
			wielkoscLukiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			
			GridBagConstraints kodyLokalizacjiLabelConstraints = new GridBagConstraints();
			kodyLokalizacjiLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyLokalizacjiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyLokalizacjiLabelConstraints.gridx = 0;
			kodyLokalizacjiLabelConstraints.gridy = 10;
			kodyLokalizacjiLabelConstraints.gridwidth = 3;
			kodyLokalizacjiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyDzialanosciComboConstraints = new GridBagConstraints();
			kodyDzialanosciComboConstraints.anchor = GridBagConstraints.WEST;
			kodyDzialanosciComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyDzialanosciComboConstraints.gridx = 0;
			kodyDzialanosciComboConstraints.gridy = 9;
			kodyDzialanosciComboConstraints.weightx = 1.0;
			kodyDzialanosciComboConstraints.gridwidth = 3;
			kodyDzialanosciComboConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints kodyDzialanosciLabelConstraints = new GridBagConstraints();
			kodyDzialanosciLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyDzialanosciLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyDzialanosciLabelConstraints.gridx = 0;
			kodyDzialanosciLabelConstraints.gridy = 7;
			kodyDzialanosciLabelConstraints.gridwidth = 3;
			kodyDzialanosciLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyObszaruLabelConstraints = new GridBagConstraints();
			kodyObszaruLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			kodyObszaruLabelConstraints.gridx = 0;
			kodyObszaruLabelConstraints.gridy = 5;
			kodyObszaruLabelConstraints.gridwidth = 3;
			kodyObszaruLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			
			GridBagConstraints kodyKlasyfikacjiFinansowanieComboConstraints = new GridBagConstraints();
			kodyKlasyfikacjiFinansowanieComboConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiFinansowanieComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiFinansowanieComboConstraints.gridx = 0;
			kodyKlasyfikacjiFinansowanieComboConstraints.gridy = 4;
			kodyKlasyfikacjiFinansowanieComboConstraints.weightx = 1.0;
			kodyKlasyfikacjiFinansowanieComboConstraints.gridwidth = 3;
			kodyKlasyfikacjiFinansowanieComboConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints kodyKlasyfikacjiFinansowanieLabelConstraints = new GridBagConstraints();
			kodyKlasyfikacjiFinansowanieLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiFinansowanieLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiFinansowanieLabelConstraints.gridx = 0;
			kodyKlasyfikacjiFinansowanieLabelConstraints.gridy = 3;
			kodyKlasyfikacjiFinansowanieLabelConstraints.gridwidth = 3;
			kodyKlasyfikacjiFinansowanieLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyKlasyfikacjiComboConstraints = new GridBagConstraints();
			kodyKlasyfikacjiComboConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiComboConstraints.gridx = 0;
			kodyKlasyfikacjiComboConstraints.gridy = 2;
			kodyKlasyfikacjiComboConstraints.weightx = 1.0;
			kodyKlasyfikacjiComboConstraints.gridwidth = 3;
			kodyKlasyfikacjiComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyKlasyfikacjiLabelConstraints = new GridBagConstraints();
			kodyKlasyfikacjiLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiLabelConstraints.gridx = 0;
			kodyKlasyfikacjiLabelConstraints.gridy = 1;
			kodyKlasyfikacjiLabelConstraints.gridwidth = 3;
			kodyKlasyfikacjiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			
			GridBagConstraints wykazKategoriiLabelConstraints = new GridBagConstraints();
			wykazKategoriiLabelConstraints.anchor = GridBagConstraints.WEST;
			wykazKategoriiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			wykazKategoriiLabelConstraints.gridx = 0;
			wykazKategoriiLabelConstraints.gridy = 0;
			wykazKategoriiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(FormUtils.BLUE);
			allPanel.add(wykazKategoriiLabel, wykazKategoriiLabelConstraints);
			// Fixed preferred height of 2380, which the outer scroll pane scrolls through.
			allPanel.setPreferredSize(new Dimension(100, 2380));
			allPanel.add(kodyKlasyfikacjiLabel, kodyKlasyfikacjiLabelConstraints);
			allPanel.add(getKodyKlasyfikacjiCombo(), kodyKlasyfikacjiComboConstraints);
			allPanel.add(kodyKlasyfikacjiFinansowanieLabel, kodyKlasyfikacjiFinansowanieLabelConstraints);
			allPanel.add(getKodyKlasyfikacjiFinansowanieCombo(), kodyKlasyfikacjiFinansowanieComboConstraints);
			allPanel.add(kodyObszaruLabel,kodyObszaruLabelConstraints);
			allPanel.add(kodyDzialanosciLabel,kodyDzialanosciLabelConstraints);
			allPanel.add(getKodyDzialanosciCombo(),kodyDzialanosciComboConstraints);
			allPanel.add(kodyLokalizacjiLabel, kodyLokalizacjiLabelConstraints);
			allPanel.add(getWielkoscLukiPanel(), wielkoscLukiPanelConstraints);
			allPanel.add(getWielkoscDotacjiPanel(), wielkoscDotacjiPanelConstraints);
			allPanel.add(getRozdzialINumerStronyText(), rozdzialINumerStronyTextConstraints);
			allPanel.add(pomocPublicznaLabel, pomocPublicznaLabelConstraints);
			allPanel.add(getPomocPublicznaPanel(), pomocPublicznaPanelConstraints);
			allPanel.add(wydatkiLabel, wydatkiLabelConstraints);
			allPanel.add(getWydatkiCombo(), wydatkiComboConstraints);
			allPanel.add(kwalifikowalnoscLabel, kwalifikowalnoscLabelConstraints);
			allPanel.add(rodzialINumberStronyLabel , rodzialINumerStronyLabelConstraints);
			allPanel.add(getLukiPanel(), lukiPanelConstraints);
			allPanel.add(messageLabel, messageLabelConstraints);
			allPanel.add(planowaneWydatkiLabel, planowaneWydatkiLabelConstraints);
			allPanel.add(getPlanowaneWydatkiPanel(), planowaneWydatkiPanelConstraints);
			allPanel.add(zrodlaFinansowaniaLabel, zrodlaFinansowaniaLabelConstraints);
			allPanel.add(getZrodlaFinansowaniaPublicznePanel(), zrodlaFinansowaniaPublicznePanelConstraints);
			allPanel.add(getPodsumowaniePanel(), podsumowaniePanelConstraints);
			allPanel.add(deklaracjaPlynnosciLabel, deklaracjaPlynnosciLabelConstraints);
			allPanel.add(oswiadczenieBeneficjentaLabel, oswiadczenieBeneficjentaLabelConstraints);
			allPanel.add(getVatPanel(), vatPanelConstraints);
			allPanel.add(getWgLokalizacjiScrollPane(), wgLokalizacjiScrollPaneConstraints);
			allPanel.add(getKodyObszaruCombo(), kodyObszaruComboConstraints);
			allPanel.add(instrumentElastycznosciLabel, instrumentElastycznosciLabelConstraints);
			allPanel.add(f1InfoLabel, f1InfoLabelConstraints);
			allPanel.add(f2InfoLabel, f2InfoLabelConstraints);
			allPanel.add(f3InfoLabel, f3InfoLabelConstraints);
			allPanel.add(f4InfoLabel, f4InfoLabelConstraints);
			allPanel.add(f5InfoLabel, f5InfoLabelConstraints);
			allPanel.add(f6InfoLabel, f6InfoLabelConstraints);
			allPanel.add(f7InfoLabel, f7InfoLabelConstraints);
			allPanel.add(getPubliczneNiePublicznePanel(), publiczneNiePublicznePanelConstraints);
			allPanel.add(zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel,zrodlaFinansowaniWydatkowPodlegajacychConstraints);
			allPanel.add(zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel,zrodlaFinansowaniWydatkowNiePodlegajacychConstraints);
			// The non-public sources panel is added at normal size; toView shrinks it to zero
			// height for is11 and is12.
			allPanel.add(getZrodlaFinansowaniaNiePublicznePanel(), zrodlaFinansowaniaNiePublicznePanelConstraints);
			allPanel.add(getDodajUsunPanel(), dodajUsunPanelConstraints);
			allPanel.add(getPytanieCzyPomocPublicznaPanel(), pytanieCzyPomocPublicznaPanelConstraints);
			allPanel.add(getPoziomDotaciPanel(), poziomDotaciPanelConstraints);
			allPanel.add(getPytanieCzyInstrumentElastycznosciPanel(), pytanieCzyInstrumentElastycznosciPanelConstraints);
			allPanel.add(getCzyInstrumentElastycznosciPanel(), czyInstrumentElastycznosciPanelConstraints);
			allPanel.add(getWydatekInstrumentPanel(), wydatekInstrumentPanelConstraints);
			
		}
		return allPanel;
	}

    /**
     * This method initializes wydatkiCombo
     * 
     * @return javax.swing.JComboBox
     */
    private JComboBox getWydatkiCombo() {
        // No state check on the event. A change fires a deselect event for the old item and then a
        // select event for the new one, so the last pass, made with the new item, decides the
        // final state of the fields and the tabs.
        if (wydatkiCombo == null) {
            wydatkiCombo = SharedComponents.getTakNieCombo();
            wydatkiCombo.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    if (e.getItem().toString().equals("TAK")) {
                        nazwaInstrumentText.setEnabled(true);
                        wartoscInstrumentText.setEnabled(true);
                        uzasadnienieInstrumentTextArea.setEnabled(true);

                        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                            ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).setInstrumentElastycznosciEnabled(true);
                        }
                    } else {
                        nazwaInstrumentText.setEnabled(false);
                        wartoscInstrumentText.setEnabled(false);
                        uzasadnienieInstrumentTextArea.setEnabled(false);

                        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                            ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).setInstrumentElastycznosciEnabled(false);
                        }
                    }
                }
            });
        }
        return wydatkiCombo;
    }

    private JPanel getVatPanel() {
        if (vatPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);

            vatLabel = new JLabel();
            vatLabel.setText("Czy koszt podatku VAT poniesiony w ramach Projektu jest wydatkiem kwalifikowalnym?");
            vatPanel = new JPanel();
            vatPanel.setLayout(new GridBagLayout());
            vatPanel.setBackground(FormUtils.BLUE);
            vatPanel.add(vatLabel, gridBagConstraints1);
            vatPanel.add(getVatCombo(), gridBagConstraints);
        }
        return vatPanel;
    }

    private JComboBox getVatCombo() {
        if (vatCombo == null) {
            vatCombo = SharedComponents.getTakNieCombo();
            // Also runs for the deselect event of the old item; the following select event of the
            // new item sets the final statement text.
            vatCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    setKomentarz(e.getItem().toString());
                }
            });
        }
        return vatCombo;
    }

    /**
     * Passes the flag to the VAT rate combo of every expense tab.
     */
    protected void updateWydatkiVat(boolean enabled) {
        if (enabled) {
            for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).updateStawkaVatCombo(true);
            }
        } else {
            for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).updateStawkaVatCombo(false);
            }
        }
    }

    /**
     * The TAK template receives a_6, f_6_kw formatted in PLN and a_5, in this order; the other
     * template receives a_6 and f_6_nkw only. Any value not starting with TAK uses the second
     * template.
     */
    private void setKomentarz(String s) {
        // TAK, or any text that starts with it, picks the TAK template, which needs three
        // arguments; anything else picks the NIE template with two. is11or12 chooses the 11_12
        // wording.
        if (s.startsWith("TAK")) {
            Object[] os = {a_6, FormatUtils.getFormattedNumberGroupInPLN(f_6_kw), a_5};
            if (MspVersionUtils.is11or12()) {
                messageLabel.setText(TAK_KOMENTARZ_11_12.format(os));
            } else {
                messageLabel.setText(TAK_KOMENTARZ_14_16.format(os));
            }
        } else {
            Object[] os = {a_6, FormatUtils.getFormattedNumberGroupInPLN(f_6_nkw)};
            if (MspVersionUtils.is11or12()) {
                messageLabel.setText(NIE_KOMENTARZ_11_12.format(os));
            } else {
                messageLabel.setText(NIE_KOMENTARZ_14_16.format(os));
            }
        }
    }

    /**
     * Replaces only the totals in the summary model, then repaints and reapplies the column
     * widths.
     */
    private void setPodsumowanie(PodsumowanieWydatkow wydatkow) {
        podsumowaniePubliczneNiePubliczneTableModel.setSuma(wydatkow);
        podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
        correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
    }

    /**
     * Fixed widths of 335 plus three columns of 110, 665 in total, so the table must have at least
     * four columns. The header height comes from HEADER_HEIGHT.
     */
    private void correctWidthsPodsumowanie(JTable table) {
        TableColumnModel columnModel = table.getColumnModel();
        TableColumn column = columnModel.getColumn(0);
        column.setMinWidth(335);
        column.setPreferredWidth(335);
        TableColumn column1 = columnModel.getColumn(1);
        column1.setMinWidth(110);
        column1.setPreferredWidth(110);
        TableColumn column2 = columnModel.getColumn(2);
        column2.setMinWidth(110);
        column2.setPreferredWidth(110);
        TableColumn column3 = columnModel.getColumn(3);
        column3.setMinWidth(110);
        column3.setPreferredWidth(110);
        table.getTableHeader().setPreferredSize(HEADER_HEIGHT);
    }

    private JScrollPane getAllScrollPane() {
        if (allScrollPane == null) {
            allScrollPane = new JScrollPane();
            allScrollPane.setViewportView(getAllPanel());
        }
        return allScrollPane;
    }

    private JPanel getLukiPanel() {
        if (lukiPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 1.0D;
            gridBagConstraints.fill = GridBagConstraints.BOTH;

            lukiPanel = new JPanel();
            lukiPanel.setLayout(new GridBagLayout());
            lukiPanel.setBackground(FormUtils.BLUE);
            lukiPanel.add(getLukiTable(), gridBagConstraints);
        }
        return lukiPanel;
    }

    //----------------------------------------------------------
    // S E C T I O N   I n f o r m a c j e   f i n a n s o w e
    //----------------------------------------------------------
    // ----------------  Planowane wydatki ----------------------

    private JPanel getPlanowaneWydatkiPanel() {
        if (planowaneWydatkiPanel == null) {
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTH;
            gridBagConstraints2.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.weightx = 1.0D;
            gridBagConstraints2.weighty = 0.0D;

            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            planowaneWydatkiPanel = new JPanel();
            planowaneWydatkiPanel.setLayout(new GridBagLayout());
            planowaneWydatkiPanel.setBackground(FormUtils.BLUE);
            planowaneWydatkiPanel.add(getPlanowaneWydatkiTabbedPane(), gridBagConstraints2);

        }

        return planowaneWydatkiPanel;
    }

    private JTabbedPane getPlanowaneWydatkiTabbedPane() {
        if (planowaneWydatkiTabbedPane == null) {
            planowaneWydatkiTabbedPane = new JTabbedPane();
            // Fixed height of 270 for the expense tabs.
            planowaneWydatkiTabbedPane.setPreferredSize(new Dimension(200, 270));
            planowaneWydatkiTabbedPane.setMinimumSize(new Dimension(200, 270));
        }

        return planowaneWydatkiTabbedPane;
    }

    private JPanel getZrodlaFinansowaniaNiePublicznePanel() {
        if (zrodlaFinansowaniaNiePublicznePanel == null) {
            GridBagConstraints g22 = new GridBagConstraints();
            
            g22.fill = GridBagConstraints.BOTH;
            g22.gridy = 0;
            g22.weightx = 1.0;
            g22.weighty = 1.0;
            g22.gridx = 0;

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 0.D;

            gridBagConstraints.fill = GridBagConstraints.BOTH;
            zrodlaFinansowaniaNiePublicznePanel = new JPanel();
            zrodlaFinansowaniaNiePublicznePanel.setLayout(new GridBagLayout());
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setBackground(FormUtils.BLUE);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_NORMAL);
            // g22 lets the scroll pane fill the panel, whose height toView switches between 256
            // and 0.
            zrodlaFinansowaniaNiePublicznePanel.add(getNiepubliczneScrollPane(), g22);
        }

        return zrodlaFinansowaniaNiePublicznePanel;
    }

    private JPanel getPodsumowaniePanel() {
        if (podsumowaniePanel == null) {
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.anchor = java.awt.GridBagConstraints.NORTH;
            gridBagConstraints7.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.weightx = 1.D;
            gridBagConstraints7.weighty = 0.D;
            gridBagConstraints7.fill = GridBagConstraints.BOTH;

            podsumowaniePanel = new JPanel();
            podsumowaniePanel.setLayout(new GridBagLayout());
            podsumowaniePanel.setBackground(FormUtils.BLUE);
            podsumowaniePanel.add(getPodsumowanieTable(), gridBagConstraints7);
        }

        return podsumowaniePanel;
    }

    private JTable getPodsumowanieTable() {
        if (podsumowanieTable == null) {
            podsumowanieTable = new JTable();
            podsumowanieTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            podsumowanieTable.getTableHeader().setReorderingAllowed(false);
            // A model without a year range; initPodsumowanie replaces it on each load.
            podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel());
            podsumowanieTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
        }
        return podsumowanieTable;
    }

    /**
     * Totals the expense tabs per year into eligible amounts split by the aid answer, skipping the
     * SUMA key, and stores them in the two listaKwalifikowanych maps. It then builds one zero per
     * year from the year before the start to the end year, lets calculateSum add the grant of each
     * source row, and puts the result into the summary table.
     */
    public void refreshPodsumowanieTable() {
        // Aktualizuje PodsumowanieFinansowe

        //----------------------------------------------------------------
        // Wydatki!
        //----------------------------------------------------------------

        // Sumy wydatków i wydatków kwalifikowanych w latach, osobno bez pomocy i z pomocą
        TreeMap<String, Double> wydatkiBezPomocy = new TreeMap<String, Double>();
        TreeMap<String, Double> kwalifikowaneBezPomocy = new TreeMap<String, Double>();
        TreeMap<String, Double> wydatkiPomoc = new TreeMap<String, Double>();
        TreeMap<String, Double> kwalifikowanePomoc = new TreeMap<String, Double>();

        int tabCount = planowaneWydatkiTabbedPane.getTabCount();

        Wydatek wydatek;
        for (int i = 0; i < tabCount; i++) {
            WydatekPanel p = (WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i);
            wydatek = p.getWydatek();

            // TreeMap keys come out sorted, so the years are visited in ascending string order.
            TreeMap wydatkiWLatach = wydatek.getListaWydatkow();
            Iterator it = wydatkiWLatach.keySet().iterator();
            while (it.hasNext()) {

                String rok = (String) it.next();

                if (!rok.equals("SUMA")) {

                    WydatekWRoku wydatekWRoku = ((WydatekWRoku) wydatkiWLatach.get(rok));
                    Double suma = wydatekWRoku.getCalkowitaKwotaWydatkowWRoku();
                    Double kwalifikowane = wydatekWRoku.getCalkowitaKwotaKwalifikowanychWRoku();

                    if ("TAK".equals(wydatek.getCzyZasadyPomocy())) {
                        // Wydatki z pomocą
                        if (wydatkiPomoc.containsKey(rok)) {
                            wydatkiPomoc.put(rok, wydatkiPomoc.get(rok) + suma);
                            kwalifikowanePomoc.put(rok, kwalifikowanePomoc.get(rok) + kwalifikowane);
                        } else {
                            wydatkiPomoc.put(rok, suma);
                            kwalifikowanePomoc.put(rok, kwalifikowane);
                        }
                    } else {
                        // Wydatki bez pomocy
                        if (wydatkiBezPomocy.containsKey(rok)) {
                            wydatkiBezPomocy.put(rok, wydatkiBezPomocy.get(rok) + suma);
                            kwalifikowaneBezPomocy.put(rok, kwalifikowaneBezPomocy.get(rok) + kwalifikowane);

                        } else {
                            wydatkiBezPomocy.put(rok, suma);
                            kwalifikowaneBezPomocy.put(rok, kwalifikowane);
                        }
                    }
                }
            }
        }

        //---------------------------------------------------------
        // Zrodla finansowania!
        //---------------------------------------------------------

        cal.setTime(start);
        int first = cal.get(Calendar.YEAR);
        cal.setTime(end);
        int last = cal.get(Calendar.YEAR);
        List<Double> list = new ArrayList<Double>();

        // One slot for each year from start minus one to the end year. For 2010 to 2012 that is
        // four slots, 2009 to 2012.
        for (int i = first - 1; i <= last; i++) {
            list.add(0.0);
        }

        calculateSum(list);

        // New maps replace the old ones, so a caller that kept an earlier map keeps the older
        // values.
        listaKwalifikowanychNiePublicznych = kwalifikowaneBezPomocy;
        listaKwalifikowanychPublicznych = kwalifikowanePomoc;

        ((PodsumowanieFinansoweModel) podsumowanieTable.getModel()).setValues(list);
        podsumowanieTable.repaint();
    }

    /**
     * Adds the grant of source row i to slot i for every row except the last, SUMA. Outside is11
     * and is12 that is index 4 of both models; for is11 and is12 it is index 10 of the public
     * model only. Then slot 0, the year before the start, is dropped. If the models have rows 2009
     * to 2012 plus SUMA, four sums are added and three values, 2010 to 2012, remain.
     */
    private void calculateSum(List<Double> list) {
        try {
            if (!(MspVersionUtils.is11() || MspVersionUtils.is12())) {
                List<ZrodlaFinansowania> listaPublicznych = publiczne.getZrodla();
                for (int i = 0; i < listaPublicznych.size() - 1; i++) {
                    double kwota = listaPublicznych.get(i).getListaKwot().get(4);
                    list.set(i, list.get(i) + kwota);
                }
                List<ZrodlaFinansowania> listaNiePublicznych = niepubliczne.getZrodla();
                for (int i = 0; i < listaNiePublicznych.size() - 1; i++) {
                    double kwota = listaNiePublicznych.get(i).getListaKwot().get(4);
                    list.set(i, list.get(i) + kwota);
                }
                if (list.size() > 0) {
                    list.remove(0);
                }
            } else {
                List<ZrodlaFinansowania> listaPublicznych = publiczne.getZrodla();
                for (int i = 0; i < listaPublicznych.size() - 1; i++) {
                    double kwota = listaPublicznych.get(i).getListaKwot().get(10);
                    list.set(i, list.get(i) + kwota);
                }
                if (list.size() > 0) {
                    list.remove(0);
                }
            }
        } catch (IndexOutOfBoundsException ex) {
        }

    }

    public Map<String, Double> getListaKwalifikowanychNiePublicznych() {
        // odswiezenie przed zwroceniem, aby lista byla aktualna
        refreshPodsumowanieTable();
        return listaKwalifikowanychNiePublicznych;
    }

    public Map<String, Double> getListaKwalifikowanycPublicznych() {
        // odswiezenie przed zwroceniem, aby lista byla aktualna
        refreshPodsumowanieTable();
        return listaKwalifikowanychPublicznych;
    }

    public void przeliczPanele() {
        publiczne.przelicz();
        niepubliczne.przelicz();
    }

	/**
	 * Recomputes the gap ratio and grant from the current gap table and writes both read-only
	 * fields. Every change to the table triggers it through LukiListener.
	 */
	public void przeliczLukiTable() {

		List<Double> wartosci = ((LukiTableModel) lukiTable.getModel()).getValues();
		
		
		try {
			
			// Gap ratio is the first value divided by the second. For example, 200000 / 800000 =
			// 0.25, shown as a percent. A gap over a zero second value is an error; the empty
			// table of a new application (0 / 0) is not.
			if (wartosci.get(1) == 0 && wartosci.get(0) != 0) {
				// Dividing doubles by zero gives Infinity or NaN instead of throwing, so this
				// explicit throw is the only way to reach the division-by-zero message.
				throw new ArithmeticException();
			}
			double luka = wartosci.get(0) / wartosci.get(1);
			wielkoscLukiText.setText(FormatUtils.getFormattedPercent(luka));
			// Grant = entry 3 × entry 4 × gap ratio, where entry 4 is the cap set by toView. For
			// example, 1000000 × 0.85 × 0.25 = 212500.
			double dotacja = wartosci.get(3) * wartosci.get(4) * luka;
			wielkoscDotacjiText.setText(FormatUtils.getFormattedNumberGroup(dotacja));
		} catch (ArithmeticException e) {
			OptionPaneFactory.showErrorsPane("Wystąpił problem z obliczeniem luki i wielkości dotacji\n"
					+ "pradowpodobnie wystąpiła próba dzielenia przez zero (zdyskontowany koszt inwestycji równy zero?)");
		} catch (Exception e) {
			// Any other failure, such as a list with fewer than five entries, shows the general
			// message, and both fields keep their old text.
			OptionPaneFactory.showErrorsPane("Wystąpił problem z obliczeniem luki i wielkości dotacji");
		}
		
	}

	/**
	 * Renumeruje zakładki wydatków po dodaniu lub usunięciu.
	 */
	protected void recreateLiczbaWydatkow() {
		// The panels are collected before removeAll, which detaches them, and then re-added so the
		// titles run 1, 2, 3 again.
		List<WydatekPanel> panele = new ArrayList<WydatekPanel>();
		for(int i = 0 ; i < planowaneWydatkiTabbedPane.getTabCount();i++) {
			panele.add((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
		}
		planowaneWydatkiTabbedPane.removeAll();
		for(int i = 0 ; i < panele.size() ; i++) {
			planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (i+1), panele.get(i));
		}
	}

	/**
	 * Removes the selected tab. Renumbering, the VAT statement, totals, aid split, instrument row
	 * and source models are then recomputed from the remaining tabs. Nothing happens when no tab
	 * is selected.
	 */
	protected void usunWydatek() {
		int selected = planowaneWydatkiTabbedPane.getSelectedIndex();
		if(selected != -1) {
			planowaneWydatkiTabbedPane.removeTabAt(selected);
			recreateLiczbaWydatkow();
			refreshComment();
			refreshPodsumowanieWydatkow();
			posumujPubliczneNiePubliczne();
			posumujInstrument();
			przeliczPanele();
		}
	}

	protected void dodajWydatek() {
		int tabCount = planowaneWydatkiTabbedPane.getTabCount();
		// At most 40 expense tabs; a 41st request is ignored.
		if(tabCount >= 0 && tabCount < 40) {
			// The new expense gets the current A.8 dates, so its years match the source tables.
			Wydatek w = new Wydatek(start,end);
			WydatekPanel wp = new WydatekPanel(w,this);
			// The flag given to updatePomocPubliczna is true only when public aid is NIE and the
			// version is neither is11 nor is12.
			wp.updatePomocPubliczna(("NIE".equals(czyPomocPublicznaComboBox.getSelectedItem())) && !MspVersionUtils.is11() && !MspVersionUtils.is12());
			wp.setPoniesioneDoWidoczne(!MspVersionUtils.is11() && !MspVersionUtils.is12());
			wp.setInstrumentElastycznosciEnabled("TAK".equals(wydatkiCombo.getSelectedItem()));
			planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (planowaneWydatkiTabbedPane.getTabCount() + 1), wp);
			recreateLiczbaWydatkow();
			wp.setPomocPublicznaEnabled(("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) && !MspVersionUtils.is11() && !MspVersionUtils.is12());
			// Selects the new tab so the user sees it at once.
			planowaneWydatkiTabbedPane.setSelectedIndex(planowaneWydatkiTabbedPane.getTabCount() - 1);
		}
		
	}

	/**
	 * Recomputes both VAT sums from the tabs and rewrites the statement for the current VAT
	 * answer.
	 */
	public void refreshComment() {
		List<Wydatek> wydatki = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel wydatekPanel = ((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(wydatekPanel.getWydatek());
		}
		f_6_kw = FormUtils.zsumujVatOdKwalifikowanych(wydatki);
		f_6_nkw = FormUtils.zsumujVatOdNiekwalifikowanych(wydatki);
		setKomentarz(vatCombo.getSelectedItem().toString());
	}

	/**
	 * Recomputes only the totals row of the summary from the current tabs.
	 */
	public void refreshPodsumowanieWydatkow() {
		List<Wydatek> wydatki = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel wydatekPanel = ((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(wydatekPanel.getWydatek());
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
			// Fixed height of 115 for the summary table.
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
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.getTableHeader().setReorderingAllowed(false);
			// The model field is created here, so every method that uses the summary model depends
			// on this getter having run during initialize.
			podsumowaniePubliczneNiePubliczneTableModel = DataModelFactory.getPodsumowaniePubliczneNiePubliczneTableModel();
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setModel(podsumowaniePubliczneNiePubliczneTableModel);
			correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setDefaultRenderer(Object.class,new PodsumowanieWydatkowRenderer());
		}
		return podsumowanieWydatkiPublicznePubliczneNiePubliczneTable;
	}

	/**
	 * Recomputes the aid and non-aid split and the per-year sums from the current tabs. It first
	 * enables the public sources table only if some expense is under aid rules, without the is11
	 * and is12 exception that toView adds.
	 */
	public void posumujPubliczneNiePubliczne() {
		List<Wydatek> wydatki = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel wydatekPanel = ((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(wydatekPanel.getWydatek());
		}
		enablePubliczneTable(FormUtils.isPublic(wydatki));
		PodsumowanieWydatkow publiczne = FormUtils.zliczPublicze(wydatki);
		PodsumowanieWydatkow nie_publiczne = FormUtils.zliczNiePublicze(wydatki);
		
		LinkedHashMap wydatki_w_latach = FormUtils.zliczWLatach(wydatki,start, end);
		podsumowaniePubliczneNiePubliczneTableModel.setPomocPubliczna(publiczne);
		podsumowaniePubliczneNiePubliczneTableModel.setNiePomocPubliczna(nie_publiczne);
		podsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach(wydatki_w_latach,start,end);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
		correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
	}

	/**
	 * Swaps the renderer and the enabled state of the public sources table and recomputes both
	 * source models. Only enabling turns the label text black; disabling leaves its color
	 * unchanged.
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
		// Reacts only to SELECTED events. NIE shows the empty model and disables the list. TAK
		// refills dokumentyModel from referenceToDocuments with the remembered flags and shows it.
		// The per-expense aid option of every tab follows, but never for is11 or is12.
		if (czyPomocPublicznaComboBox == null) {
			czyPomocPublicznaComboBox = SharedComponents.getTakNieCombo();
			czyPomocPublicznaComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						String selected = e.getItem().toString();
						
						boolean enable = true;
						if("NIE".equals(selected)) {
							dokumentyList.setModel(emptyDokumentyModel);
							enable = false;
						} else {
							setDokumenty(referenceToDocuments, previouslyChecked);
							dokumentyList.setModel(dokumentyModel);						
						}
						dokumentyList.setEnabled(enable);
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

	private JXCheckList getDokumentyList() {
		if (dokumentyList == null) {
			dokumentyList = new JXCheckList();
			dokumentyList.setVisibleRowCount(6);
			dokumentyList.setModel(emptyDokumentyModel);
			dokumentyList.addCheckListListener(new CheckListListener() {

				public void checkListChanged(JXCheckList list, int index, int secondIndex) {
					// Only clicks by the user count: the list must have focus and be showing, and
					// no rewrite by this listener may be in progress.
					if (!isUpdating && dokumentyList.isFocusOwner() && dokumentyList.isShowing()) {
						previouslyChecked = new boolean[list.getChecked().length];
						System.arraycopy(list.getChecked(), 0, previouslyChecked, 0, previouslyChecked.length);
						// outside versions 1.2 and 1.12 only one document may stay checked
						if (!MspVersionUtils.is12() && !MspVersionUtils.is112()) {
							// Outside is12 and is112 only the clicked row stays checked, even when
							// the click cleared its box, and previouslyChecked is rewritten to
							// match.
							isUpdating = true;
							for (int i = 0; i < previouslyChecked.length; i++) {
								previouslyChecked[i] = false;
							}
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

	/**
	 * Rebuilds dokumentyModel from the list. When the documents allow public aid, it unlocks the
	 * question, shows the model and checks row i from previouslyChecked[i], which must be at least
	 * as long as the list. Otherwise it forces NIE, locks the question and shows the empty model.
	 */
	private void setDokumenty(List<DokumentPomocPubliczna> dokumentyUE, boolean[] checked) {
		dokumentyModel.removeAllElements();
		for (DokumentPomocPubliczna d : dokumentyUE) {
			dokumentyModel.addElement(new DokumentPomocPublicznaWrapper(d));
		}

		if (!FormUtils.czyNiePodlegaPomocyPublicznej(dokumentyUE)) {
			czyPomocPublicznaComboBox.setEnabled(true);
			if (czyPomocPublicznaComboBox.getSelectedItem().equals("TAK")) {
				dokumentyList.setEnabled(true);
			}
			dokumentyList.setVisibleRowCount(4);
			dokumentyList.setModel(dokumentyModel);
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

	/**
	 * Three cases: documents that allow public aid show dokumentyModel2 and select the saved
	 * links; under is162 the question is unlocked but the list stays empty; otherwise NIE is
	 * forced, the question locked and the list emptied.
	 */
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
			// The grouped header is required because correctWidths casts the table header to
			// GroupableTableHeader.
			niepubliczneTable = new JTable() {


				private static final long serialVersionUID = -8763521949201055594L;

				protected JTableHeader createDefaultTableHeader() {
					return new GroupableTableHeader(columnModel);
				}
			};

			niepubliczneTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			niepubliczneTable.getTableHeader().setReorderingAllowed(false);
			niepubliczneTable.setModel(niepubliczne);
			niepubliczneTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			// Columns keep their fixed widths, and the always-visible horizontal scrollbar lets
			// the user reach the columns that do not fit.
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
	 * Column 0 is 250 to 350 wide. Odd columns are fixed at 80 and even ones at 50, and each pair
	 * (i, i+1) is grouped under the name of column i. For five columns the widths are 350, 80, 50,
	 * 80, 50 with groups {1,2} and {3,4}. The column count must be odd, since the loop also reads
	 * column i+1. For is11 and is12 columns 1 and 2 get zero width.
	 */
	private void correctWidths(JTable table) {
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
			header.resetColumnGroups();
			for (int i = 1; i < count; i += 2) {
				ColumnGroup cGroup = new ColumnGroup(table.getColumnName(i));
				cGroup.add(widthModel.getColumn(i));
				cGroup.add(widthModel.getColumn(i + 1));
				header.addColumnGroup(cGroup);
			}
			header.revalidate();
		}

	}

	/**
	 * Recomputes only the instrument row of the summary from the current tabs.
	 */
	public void posumujInstrument() {
		List wydatki = new ArrayList();

		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			wydatki.add(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}
		PodsumowanieWydatkow summary = FormUtils.zliczInstrument(wydatki);
		podsumowaniePubliczneNiePubliczneTableModel.setInstrument(summary);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();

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
			// The combo sits in column 4, to the right of the label that spans columns 2 and 3.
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
				// Runs for both the deselected and the selected item, so wkladWybrany ends as the
				// newly selected answer; only TAK activates the gap table.
				public void itemStateChanged(ItemEvent e) {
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
	 * Enables or disables the gap table and the chapter field and swaps the renderer, which shows
	 * whether the table can be edited.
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
					boolean dokumentyEnabled = true;
					// For TAK the instrument documents appear, except under is162, where the list
					// stays empty; any other answer empties and disables the list.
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
			// Fixed height of 120; the instrument document list scrolls inside it.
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

	/**
	 * Wraps a public-aid document for the check lists. toString adds html tags so the list renders
	 * the document's markup. The id and name getters and setters pass through to the wrapped
	 * document, and equality compares id and name with any Entity.
	 */
	class DokumentPomocPublicznaWrapper extends Entity {
		
		private static final long serialVersionUID = -3108282403554427962L;
		
		DokumentPomocPubliczna dokument = null;

		public DokumentPomocPublicznaWrapper(DokumentPomocPubliczna dokument) {
			this.dokument = dokument;
		}
		
		@Override
		public String toString() {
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
			return (o instanceof Entity) && ((Entity)o).getId() == getId() && ((Entity)o).getNazwa().equals(getNazwa());
		}
		
		public int hashCode() {
			return dokument.hashCode();
		}

	}

	/**
	 * Wraps a priority code for the F.1.1 combo. It copies the id into the inherited field, and
	 * toString breaks the text with a br at 130 characters. equals compares id and name with any
	 * Entity, and toModel unwraps the selection through wgPriorytetow.
	 */
	class WgPriorytetowWrapper extends Entity {
		
		private static final long serialVersionUID = -3108282403554427962L;
		
		WgPriorytetow wgPriorytetow = null;

		public WgPriorytetowWrapper(WgPriorytetow wgPriorytetow) {
			this.wgPriorytetow = wgPriorytetow;
			this.id = wgPriorytetow.getId();
		}
		
		@Override
		public String toString() {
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
			return (o instanceof Entity) && ((Entity)o).getId() == getId() && ((Entity)o).getNazwa().equals(getNazwa());
		}
		
		public int hashCode() {
			return wgPriorytetow.hashCode();
		}

	}

	/**
	 * Forwards every change of the gap table model to the form's recalculation.
	 * Static, with an explicit back reference, so it reaches the form only through this field.
	 * Every model event, whether a cell update or a whole-table change, triggers a full
	 * recalculation.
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

	private JXCheckList getDokumenty2List() {
		if(dokumenty2List == null) {
			dokumenty2List = new JXCheckList();
			dokumenty2List.setVisibleRowCount(6);
			dokumenty2List.setModel(emptyDokumentyModel2);
			dokumenty2List.addCheckListListener(new CheckListListener() {
				// Passes the event's first index to getDokumenty2, which keeps only that row
				// checked; events raised by its own rewrites are skipped through isUpdating2.
				public void checkListChanged(JXCheckList list, int oldIndex, int newIndex) {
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
		// With a real index, it clears every check and re-checks only the given row if that row
		// was checked, then collects the checked documents. If rows 0 and 2 were checked and 2 was
		// clicked, only document 2 remains; if the click cleared row 2, none remain. With -1 it
		// returns the last collection unchanged.
		if(selected != -1) {
			dokumentyPomocPubliczna2.clear();
			isUpdating2  = true;
			boolean[] checked = dokumenty2List.getChecked();
			dokumenty2List.setChecked(false);
			if(checked[selected]) {
				dokumenty2List.setChecked(selected, true);
			}
			isUpdating2  = false;
			boolean[] checked2 = dokumenty2List.getChecked();
			for(int i = 0; i < checked2.length; i++) {
				if(checked2[i]) {
					DokumentPomocPubliczna dokument = ((DokumentPomocPublicznaWrapper)dokumentyModel2.getElementAt(i)).dokument;
					dokumentyPomocPubliczna2.add(dokument);
				}
			}
			dokumenty2List.repaint();
		}
		return dokumentyPomocPubliczna2;
	}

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
		
		int tabCount = instrumentElastycznosciTabbedPane.getTabCount();
		
		// At most 20 instrument tabs, each numbered by its position.
		if(tabCount < 20) {
			instrumentElastycznosciTabbedPane.add("Wydatek nr " + (tabCount + 1), new WydatekInstrumentElastycznosciPanel());
		}
	}

	/**
	 * Removes the selected instrument tab and renumbers the rest; nothing happens when no tab is
	 * selected.
	 */
	protected void usunWydatekInstrument() {
		int selectedIndex = instrumentElastycznosciTabbedPane.getSelectedIndex();
		
		if(selectedIndex != -1) {
			instrumentElastycznosciTabbedPane.removeTabAt(selectedIndex);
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
			instrumentElastycznosciTabbedPane.setMinimumSize(new Dimension(200, 180));
			instrumentElastycznosciTabbedPane.setPreferredSize(new Dimension(200, 180));
		}
		return instrumentElastycznosciTabbedPane;
	}

	// re-adds the remaining tabs so their titles are numbered consecutively again
	private void recreateInstrumentWydatki() {
		
		List<WydatekInstrumentElastycznosciPanel> wydatki = new ArrayList<WydatekInstrumentElastycznosciPanel>();
		
		for (int i = 0; i < instrumentElastycznosciTabbedPane.getTabCount(); i++) {
			wydatki.add((WydatekInstrumentElastycznosciPanel)instrumentElastycznosciTabbedPane.getComponentAt(i));
		}
		
		instrumentElastycznosciTabbedPane.removeAll();
		
		for (int i = 0; i < wydatki.size(); i++) {
			instrumentElastycznosciTabbedPane.addTab("Wydatek nr " + (i + 1), wydatki.get(i));
		}
		
	}

	/**
	 * Labels go in column 0 and inputs in column 2. The justification area spans two rows and
	 * takes the spare height.
	 */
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
			
			// Runs after nazwaInstrumentLabel is created, because it sets that label's text;
			// toView calls it again on each load.
			setWydatekInstrumentElastycznosciText();
			
			wydatekInstrumentPanel = new JPanel();
			wydatekInstrumentPanel.setLayout(new GridBagLayout());
			wydatekInstrumentPanel.setBackground(FormUtils.BLUE);
			wydatekInstrumentPanel.add(nazwaInstrumentLabel, gridBagConstraints19);
			wydatekInstrumentPanel.add(wartoscInstrumentLabel, gridBagConstraints31);
			wydatekInstrumentPanel.add(uzasadnienieInstrumentLabel, gridBagConstraints35);
			wydatekInstrumentPanel.add(getNazwaInstrumentText(), gridBagConstraints28);
			wydatekInstrumentPanel.add(getWartoscInstrumentText(), gridBagConstraints21);
			wydatekInstrumentPanel.add(getUzasasdnenieInstrumentPanel(), gridBagConstraints38);
		}
		return wydatekInstrumentPanel;
	}

	/**
	 * The two versions differ only in the trailing colon of the name label.
	 */
	private void setWydatekInstrumentElastycznosciText() {
		if(MspVersionUtils.is11or12()) {
			nazwaInstrumentLabel.setText("Nazwa wydatku:");
		} else {
			nazwaInstrumentLabel.setText("Nazwa wydatku");
		}
	}

	private JTextField getNazwaInstrumentText() {
		if(nazwaInstrumentText == null) {
			// Created by SharedComponents.getLimitedTextField with 70 as its argument.
			nazwaInstrumentText = SharedComponents.getLimitedTextField(70);
		}
		return nazwaInstrumentText;
	}

	private JTextField getWartoscInstrumentText() {
		if(wartoscInstrumentText == null) {
			
			wartoscInstrumentText = new JTextField();
			// On focus loss the text is parsed, capped at 9.9999999999E08 and written back
			// formatted with grouping, so a typed 1234567890 becomes 999999999.99.
			wartoscInstrumentText.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					double valueDouble = FormatUtils.getParsedNumberNE(wartoscInstrumentText.getText());
					if(valueDouble > 9.9999999999E08) {
						valueDouble = 9.9999999999E08;
					}
					wartoscInstrumentText.setText(FormatUtils.getFormattedNumberGroup(valueDouble));
				}
			});
		}
		return wartoscInstrumentText;
	}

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

	/**
	 * The key listener trims the text to MAX_UZASADNIENIE after each key release. The document
	 * listener updates the character count in uzasadnienieInstrumentLabel on every insert, removal
	 * or change, including text set by toView, which no key event trims.
	 */
	private JTextArea getUzasadnienieInstrumentTextArea() {
		if(uzasadnienieInstrumentTextArea == null) {
			uzasadnienieInstrumentTextArea = new JTextArea();
			uzasadnienieInstrumentTextArea.setLineWrap(true);
			uzasadnienieInstrumentTextArea.setRows(4);
			
			uzasadnienieInstrumentTextArea.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					FormUtils.trimTextField(uzasadnienieInstrumentTextArea, MAX_UZASADNIENIE);
				}
			});
			
			uzasadnienieInstrumentTextArea.getDocument().addDocumentListener(new DocumentListener() {
				
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel, UZASADNIENIE, e.getDocument().getLength(), MAX_UZASADNIENIE);
				}
				
				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel, UZASADNIENIE, e.getDocument().getLength(), MAX_UZASADNIENIE);
				}
				
				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel, UZASADNIENIE, e.getDocument().getLength(), MAX_UZASADNIENIE);
				}
			});
		}
		return uzasadnienieInstrumentTextArea;
	}
}
