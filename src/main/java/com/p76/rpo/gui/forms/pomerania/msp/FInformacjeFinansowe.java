package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.dao.pomerania.PropertiesLoader;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.utils.FormatUtils;
import com.p76.swing.base.Form;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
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
import javax.swing.table.TableCellRenderer;
import org.jdesktop.swingx.JXCheckList;

/**
 * Swing panel for the financial-information section of the form. It extends JPanel and implements
 * Form. All of its components start as null, and only the models and collections below are created
 * when the panel is constructed.
 */
public class FInformacjeFinansowe extends JPanel implements Form
{
		/**
		 * JPanel is Serializable, so the id is pinned so that serialized forms stay compatible.
		 */
		private static final long serialVersionUID = 1L;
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
		private List <Powiat> wybraneLokalizacje = new  ArrayList <Powiat>();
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

        /**
         * This runs in the field initializer, so every construction of the panel fetches the
         * shared instance before any component exists.
         */
        private ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();

		private JScrollPane wgLokalizacjiScrollPane = null;

		private JPanel allPanel = null;

		private JLabel wydatkiLabel = null;

		private JComboBox wydatkiCombo = null;

		private JLabel kwalifikowalnoscLabel = null;

		private JPanel vatPanel = null;

		private JLabel vatLabel = null;

		private JComboBox vatCombo = null;

		private JLabel messageLabel = null;

		private DefaultListModel  dokumentyModel = new DefaultListModel();

		private DefaultListModel  dokumentyModel2 = new DefaultListModel();

		private DefaultListModel  emptyDokumentyModel = new DefaultListModel();

		private DefaultListModel  emptyDokumentyModel2 = new DefaultListModel();

		private List <DokumentPomocPubliczna> dokumentyPomocPubliczna = new ArrayList <DokumentPomocPubliczna>();

		private List <DokumentPomocPubliczna> dokumentyPomocPubliczna2 = new ArrayList <DokumentPomocPubliczna>();

		private ZrodlaFinansowaniaModel niepubliczne;

		private ZrodlaFinansowaniaModel publiczne;

		private static final int MAX_UZASADNIENIE = 1500;

		/**
		 * Label template whose {0} receives a character count. MAX_UZASADNIENIE is the related
		 * limit.
		 */
		private static final MessageFormat UZASADNIENIE = new MessageFormat("<html>Uzasadnienie:<br>({0} znaków)</html>");

		/**
		 * Statement template with three arguments: {0} the project title, {1} the amount from
		 * point F.6, {2} the name of the party that commits to repay. Unlike the 11_12 variant, it
		 * adds no quotes around {0} or {2} and no currency after {1}, so the caller's arguments
		 * must carry any of those. MessageFormat treats a single quote as an escape, so an
		 * apostrophe added to this text would hide placeholders.
		 */
		public static final MessageFormat TAK_KOMENTARZ_14_16 = new MessageFormat ("<html>" +
				"Realizując Projekt pt. {0} w żaden sposób nie mogę odzyskać poniesionego kosztu podatku VAT, którego wysokość została określona w punkcie F.6 na poziomie {1} jako wydatki kwalifikowane.<br/>" +
				"Jednocześnie {2} zobowiązuje się do zwrotu zrefundowanej w ramach Projektu części lub całości poniesionego wydatku VAT, jeżeli zaistnieją przesłanki umożliwiające Wnioskodawcy odzyskanie tego podatku na podstawie Art. 91 ust. 7 ustawy o podatku od towarów i usług z dn. 11 marca 2004 r, (t.j. Dz. U. z 2011 r. Nr 177, poz. 1054 ze zm.).<br/>" +
				"Oświadczam, ze nie korzystam ze zwolnienia od podatku VAT na podstawie art. 113 ust. 1 i 9 niniejszej ustawy." +
				"</html>");

		/**
		 * Same three arguments as the 14_16 template. Here {0} and {2} are wrapped in double
		 * quotes and " PLN" follows {1}, so callers pass the bare title, name and amount.
		 */
		public static final MessageFormat TAK_KOMENTARZ_11_12 = new MessageFormat("<html>" +
				"Realizując Projekt pt. \"{0}\" w żaden sposób nie mogę odzyskać poniesionego kosztu podatku VAT, którego wysokość została określona w punkcie F.6 na poziomie {1} PLN jako wydatki kwalifikowalne.<br/>" +
				"Jednocześnie \"{2}\" zobowiązuje się do zwrotu zrefundowanej w ramach Projektu części lub całości poniesionego podatku VAT, jeżeli zaistnieją przesłanki umożliwiające Wnioskodawcy odzyskanie tego podatku na podstawie art. 91 ust. 7 ustawy o podatku od towarów i usług z dn. 11 marca 2004 r. (t.j. Dz. U. z 2011 r. Nr 177, poz. 1054 ze zm.).<br/>" +
				"Oświadczam, że nie korzystam ze zwolnienia od podatku VAT na podstawie art. 113 ust. 1 i 9 niniejszej ustawy." +
				"</html>");

		/**
		 * Uses only {0}, the project title, and {1}, the F.6 amount. No currency is appended,
		 * unlike the 11_12 variant.
		 */
		public static final MessageFormat NIE_KOMENTARZ_14_16 = new MessageFormat("<html>" +
				"Realizując Projekt pt. {0} mogę odzyskać poniesiony koszt podatku VAT, którego wysokość została określona w punkcie F6 na poziomie {1} jako wydatki niekwalifikowalne." +
				"</html>");

		/**
		 * Uses only {0} and {1}. {0} is quoted and " PLN" follows {1}.
		 */
		public static final MessageFormat NIE_KOMENTARZ_11_12 = new MessageFormat("<html>" +
				"Realizując Projekt pt. \"{0}\" mogę odzyskać poniesiony koszt podatku VAT, którego wysokość została określona w punkcie F.6. na poziomie {1} PLN jako wydatki niekwalifikowalne." +
				"</html>");

		private String a_5 = "";

		private String a_4 = "";

		private double f_6_kw = 0.00;

		private double f_6_nkw = 0.00;

		private JScrollPane allScrollPane = null;

		private JPanel lukiPanel = null;

		private JLabel planowaneWydatkiLabel = null;

		private JPanel planowaneWydatkiPanel = null;

		private JTabbedPane planowaneWydatkiTabbedPane = null;

		private JLabel zrodlaFinansowaniaLabel = null;

		private JPanel zrodlaFinansowaniaNiePublicznePanel = null;

		private JLabel messageLabel1 = null;

		private JPanel podsumowaniePanel = null;

		private JTable podsumowanieTable = null;

		/**
		 * This static field is not final, and the one Dimension instance is shared by every panel.
		 */
		private static Dimension HEADER_HEIGHT = new Dimension (0,30);

		private volatile Date start = new Date();

		private volatile Date end = new Date();

		private Calendar cal = Calendar.getInstance();

		private TreeMap<String, Double> listaKwalifikowanychNiePublicznych ;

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

		private TableCellRenderer nonActive = new AllNonActiveCellRenderer();

		private TableCellRenderer active = new NonActiveCellRenderer();

		/**
		 * Starts at "TAK", so this is the selected value before the user picks one.
		 */
		private String wkladWybrany = "TAK";

		private PropertiesLoader pLoader = PropertiesLoader.getInstance();

		private JPanel pytanieCzyInstrumentElastycznosciPanel = null;

		private JLabel pytanieCzyInstrumentElastycznosciLabel = null;

		private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

		private JPanel czyInstrumentElastycznosciPanel = null;

		private JScrollPane czyInstrumentElastycznosciScroll = null;

		private JXCheckList dokumentyList = null;

		private JXCheckList dokumenty2List = null;

		private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;
		
		private boolean isUpdating = false;
		
		private boolean isUpdating2 = false;
		
		private static final double DIFF = FormatUtils.roundedNumber(0.0005, 4);
				
		private JPanel dodajUsunWydatekInstrumentPanel = null;
		
		private JButton dodajWydatekInstrumentButton = null;
		
		private JButton usunWydatekInstrumentButton = null;
		
		private JPanel wydatkiPanel = null;
		
		private JTabbedPane instrumentElastycznosciTabbedPane = null;
		
		private String kodDzialania = "";
		
		/**
		 * Both sizes have the same width and differ only in height: 256 for NORMAL and 0 for ZERO.
		 */
		private static final Dimension ZRODLA_NORMAL = new Dimension(100,256);
		
		private static final Dimension ZRODLA_ZERO = new Dimension (100,0);
		
		/**
		 * Row indices 4 to 9 plus 11; index 10 is left out. The array is shared by every user of
		 * the constant, so its contents must not be changed.
		 */
		public static final int[] HIDDEN_ROWS = new int[] { 4, 5, 6, 7, 8, 9, 11 } ;
		
		/**
		 * Empty array, so it lists no row indices.
		 */
		public static final int[] ALL_ROWS = new int[] { } ;
		
		private WydatekInstrumentElastycznosci wydatekInstrument = new WydatekInstrumentElastycznosci();
		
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
		 * Stays null until a list is assigned, so readers must check for null.
		 */
		private List<DokumentPomocPubliczna> referenceToDocuments = null;
		
		/**
		 * Starts as an empty array rather than null, so length checks work before the first
		 * assignment.
		 */
		private boolean[] previouslyChecked = new boolean[0];
		
		/**
		 * Empty strings rather than null, so comparisons with these fields work before the first
		 * value is stored.
		 */
		private String previousDzialanie = "";
		
		private String previousPoddzialanie = "";
}
