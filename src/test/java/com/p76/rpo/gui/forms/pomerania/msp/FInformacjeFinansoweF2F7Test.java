/*
 * Exercises the financial form end to end with a fresh project and form per test, typing into its
 * private tables and combos found by reflection and reading back computed labels, table models and
 * the project written by toModel. The helpers build the usual input: the form is loaded, expenses
 * are added through dodajWydatek, and amounts are typed into row 0 (netto) and row 3 (eligible
 * netto) of the start-year column. Expected totals follow from 23% VAT, for example 1000 netto
 * gives 1230 brutto.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXCheckList;
import org.junit.Test;

import com.p76.rpo.gui.MainWindow;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;

/**
 * F.2 to F.7, validation and saving, through the form as the start joins it
 * (version 1.4., one project year: the columns are "Poniesione do", the start year, "SUMA"), and
 * the 1.1 branch (every expense under public aid, rows collapsed).
 */
public class FInformacjeFinansoweF2F7Test {

	/**
	 * A project from nowyProjekt, so A.8 has a start date and the start-year column exists;
	 * wersja11WszystkoPodPomocaPubliczna replaces both fields.
	 */
	private PomeraniaMSPProject p = MainWindow.nowyProjekt("1.4.");
	private FInformacjeFinansowe f = new FInformacjeFinansowe();

	@SuppressWarnings("unchecked")
	private static <T> T pole(Object o, String nazwa) throws Exception {
		Field pole = o.getClass().getDeclaredField(nazwa);
		pole.setAccessible(true);
		return (T) pole.get(o);
	}

	private WydatekPanel panel(int nr) throws Exception {
		return (WydatekPanel) ((JTabbedPane) pole(f, "planowaneWydatkiTabbedPane")).getComponentAt(nr);
	}

	/** Adds an expense and types its name, public-aid answer and netto amounts of the start year. */
	private JTable wydatek(String pomoc, String netto, String nettoKw) throws Exception {
		f.dodajWydatek();
		// The new expense is the last tab, so its index is the tab count minus one; the name typed
		// is Wydatek plus that index.
		int nr = ((JTabbedPane) pole(f, "planowaneWydatkiTabbedPane")).getTabCount() - 1;
		panel(nr).setPomocPublicznaValue(pomoc);
		((JTextField) pole(panel(nr), "nazwaText")).setText("Wydatek " + nr);
		JTable kwoty = pole(panel(nr), "kwotyTable");
		// Column 2 is the start year, after Poniesione do and before SUMA.
		kwoty.setValueAt(netto, 0, 2);
		kwoty.setValueAt(nettoKw, 3, 2);
		return kwoty;
	}

	/** Public (aid) expense 1000 netto all eligible, the other 500 netto of which 400 eligible, VAT 23%. */
	private void dwaWydatki() throws Exception {
		f.toView(p);
		((JComboBox<?>) pole(f, "czyPomocPublicznaComboBox")).setSelectedItem("TAK");
		wydatek("TAK", "1000", "1000");
		wydatek("NIE", "500", "400");
	}

	private String komentarz() throws Exception {
		return ((JLabel) pole(f, "messageLabel")).getText();
	}

	@Test
	public void lukaIDotacjaZWpisanychWartosci() throws Exception {
		f.toView(p);
		JComboBox<?> wklad = pole(f, "poziomDotacjiUEComboBox");
		JTable luki = pole(f, "lukiTable");
		wklad.setSelectedItem("TAK");
		assertTrue(luki.isEnabled());
		// Row 4 holds a computed value and cannot be typed into.
		assertFalse(luki.isCellEditable(4, 1));
		luki.setValueAt("800,000.00", 1, 1);
		// The gap is 200000 / 800000 = 25%, and the grant is 100000 × the row-4 aid level × 0.25,
		// formatted with grouping.
		luki.setValueAt("200000", 0, 1);
		luki.setValueAt("100000", 3, 1);
		double poziom = p.getF_2_poziom_dotacji().get(4);
		assertEquals("25.00%", ((JTextField) pole(f, "wielkoscLukiText")).getText());
		assertEquals(FormatUtils.getFormattedNumberGroup(100000 * poziom * 0.25), ((JTextField) pole(f, "wielkoscDotacjiText")).getText());
		try {
			// Row 1 is the divisor of the gap; a zero there raises the error pane instead, which
			// throws HeadlessException here, and the earlier 25.00% stays.
			luki.setValueAt("0", 1, 1);
			fail("a zero DIC must raise the error pane");
		} catch (HeadlessException e) {
			// the error pane, which a headless run cannot show
		}
		assertEquals("25.00%", ((JTextField) pole(f, "wielkoscLukiText")).getText());
		// NIE DOTYCZY disables the gap table again.
		wklad.setSelectedItem("NIE DOTYCZY");
		assertFalse(luki.isEnabled());
	}

	@Test
	public void oswiadczenieVatNadazaZaWydatkami() throws Exception {
		f.toView(p);
		JTable kwoty = wydatek("NIE", "1500", "1000");
		((JComboBox<?>) pole(f, "vatCombo")).setSelectedItem("TAK");
		// With VAT TAK the comment shows 23% of the 1000 eligible netto, 230.00.
		assertTrue(komentarz().contains("230.00 PLN"));
		((JComboBox<?>) pole(panel(0), "stawkaVatCombo")).setSelectedItem("8");
		// At rate 8 the same eligible part gives 80.00.
		assertTrue(komentarz().contains("80.00 PLN"));
		((JComboBox<?>) pole(f, "vatCombo")).setSelectedItem("NIE");
		// With NIE the amount is 8% of the 500 non-eligible netto (1500 − 1000), 40.00.
		assertTrue(komentarz().contains("40.00 PLN"));
		// Netto 2000 leaves 1000 non-eligible, so 8% gives 80.00.
		kwoty.setValueAt("2000", 0, 2);
		assertTrue(komentarz().contains("80.00 PLN"));
	}

	@Test
	public void instrumentElastycznosci() throws Exception {
		f.toView(p);
		f.dodajWydatek();
		JComboBox<?> instrument = pole(panel(0), "instrumentCombo");
		JTextField wartosc = pole(f, "wartoscInstrumentText");
		((JComboBox<?>) pole(f, "wydatkiCombo")).setSelectedItem("TAK");
		assertTrue(wartosc.isEnabled() && instrument.isEnabled());
		instrument.setSelectedItem("TAK");
		assertEquals("TAK", panel(0).getWydatek().getCzyInstrument());
		wartosc.setText("1500000000");
		// Only the form's own focus listeners, whose class names begin with the form's, are fired,
		// so Swing's own listeners are skipped.
		for (FocusListener l : wartosc.getFocusListeners()) {
			if (l.getClass().getName().startsWith(FInformacjeFinansowe.class.getName())) {
				l.focusLost(new FocusEvent(wartosc, FocusEvent.FOCUS_LOST));
			}
		}
		// The typed 1500000000 is clamped to 999,999,999.99 on focus loss.
		assertEquals("999,999,999.99", wartosc.getText());
		((JComboBox<?>) pole(f, "wydatkiCombo")).setSelectedItem("NIE");
		// Answering NIE disables both fields and resets the expense's instrument answer to NIE;
		// expenses added afterwards start disabled.
		assertFalse(wartosc.isEnabled() || instrument.isEnabled());
		assertEquals("NIE", panel(0).getWydatek().getCzyInstrument());
		f.dodajWydatek();
		assertFalse(((JComboBox<?>) pole(panel(1), "instrumentCombo")).isEnabled());
		// a project without an instrument expense, loaded next, shows empty fields
		f.toView(MainWindow.nowyProjekt("1.4."));
		assertEquals("", wartosc.getText());
	}

	@Test
	public void wydatkiIPodsumowanie() throws Exception {
		dwaWydatki();
		TableModel suma = pole(f, "podsumowaniePubliczneNiePubliczneTableModel");
		// Brutto 1230 + 615 gives 1845.00; eligible 1230 + 1.23 × 400 = 1722.00; the aid expense
		// alone is 1230.00; 123.00 equals 1845 − 1722.
		assertEquals("1,845.00", suma.getValueAt(0, 1));
		assertEquals("1,722.00", suma.getValueAt(0, 2));
		assertEquals("1,230.00", suma.getValueAt(1, 1));
		assertEquals("123.00", suma.getValueAt(2, 3));
		assertEquals("1,845.00", suma.getValueAt(5, 1));
		JTabbedPane zakladki = pole(f, "planowaneWydatkiTabbedPane");
		zakladki.setSelectedIndex(0);
		// Removing tab 0 renumbers titles from 1 but keeps the remaining expense's typed name
		// Wydatek 1, and the total drops to its 615.00.
		f.usunWydatek();
		assertEquals("Wydatek nr 1", zakladki.getTitleAt(0));
		assertEquals("Wydatek 1", panel(0).getWydatek().getNazwaWydatku());
		assertEquals("615.00", suma.getValueAt(0, 1));
		// 45 additions on top of one expense stop at 40 tabs.
		for (int i = 0; i < 45; i++) {
			f.dodajWydatek();
		}
		assertEquals(40, zakladki.getTabCount());
	}

	@Test
	public void zrodlaFinansowania() throws Exception {
		dwaWydatki();
		ZrodlaFinansowaniaModel publiczne = pole(f, "publiczne");
		// Entry 1 of the public sources is the start year; its amount and remainder both start at
		// the aid expense's 1230.
		ZrodlaFinansowania rok = publiczne.getZrodla().get(1);
		assertEquals(1230, rok.getKwota(), 0.001);
		assertEquals(1230, rok.getIleZostalo(), 0.001);
		double max = FormatUtils.roundedNumber(p.getF_2_poziom_dotacji().get(4) * 1230, 2);
		// A request of 2000 in row 1 is cut to the aid level times 1230, rounded to 2 places.
		publiczne.setValueAt("2000", 1, 3);
		assertEquals(max, rok.getListaKwot().get(1), 0.001);
		// Row 10 takes the rest, leaving 0 uncovered and a share of 1.0 at index 11; entry 2 then
		// totals 1230.
		publiczne.setValueAt(String.valueOf(1230 - max), 10, 3);
		assertEquals(0, rok.getIleZostalo(), 0.001);
		assertEquals(1.0, rok.getListaProcentow().get(11), 0.0001);
		assertEquals(1230, publiczne.getZrodla().get(2).getTotal(), 0.001);
		TableModel podsumowanie = ((JTable) pole(f, "podsumowanieTable")).getModel();
		assertEquals(FormatUtils.getFormattedNumberGroup(1230 - max), podsumowanie.getValueAt(0, 0));
		// The non-public remainder is the other expense's eligible 1.23 × 400 = 492.
		assertEquals(492, ((ZrodlaFinansowaniaModel) pole(f, "niepubliczne")).getZrodla().get(1).getIleZostalo(), 0.001);
	}

	@Test
	public void walidacjaPokrycia() throws Exception {
		f.toView(p);
		((JXCheckList) pole(f, "kodyLokalizacjiList")).setChecked(0, true);
		wydatek("NIE", "1000", "1000");
		List<ValidationError> bledy = f.validateForm();
		// One expense of 1230 with no sources gives two errors, the first naming the uncovered
		// start year.
		assertEquals(2, bledy.size());
		assertTrue(bledy.get(0).getMessage().contains("Dla zakładki " + CalendarUtils.getYear(p.getA_8_od()) + " wydatki nie mają 100% pokrycia"));
		ZrodlaFinansowaniaModel niepubliczne = pole(f, "niepubliczne");
		niepubliczne.setValueAt("1300", 10, 3);
		// 1300 exceeds the 1230 to cover; exactly 1230 then clears every error.
		assertTrue(f.validateForm().get(0).getMessage().contains("ponad 100% pokrycia"));
		niepubliczne.setValueAt("1230", 10, 3);
		assertEquals(0, f.validateForm().size());
	}

	@Test
	public void zapisZestawieniaA9() throws Exception {
		dwaWydatki();
		ZrodlaFinansowaniaModel publiczne = pole(f, "publiczne");
		// Public rows 300 + 100 + 830 = 1230 and non-public 92 + 400 cover both expenses.
		publiczne.setValueAt("300", 1, 3);
		publiczne.setValueAt("100", 2, 3);
		publiczne.setValueAt("830", 10, 3);
		ZrodlaFinansowaniaModel niepubliczne = pole(f, "niepubliczne");
		niepubliczne.setValueAt("92", 1, 3);
		niepubliczne.setValueAt("400", 10, 3);
		f.toModel(p);
		ZestawienieFinansowe zf = p.getA_9_zestawienie_finansowe();
		// Cost 1845, eligible 1722, and public 492, which is 300 + 92 + 100.
		assertEquals(1845, zf.getCalkowityKoszt().doubleValue(), 0.001);
		assertEquals(1722, zf.getWydatkiKwalifikowalne().doubleValue(), 0.001);
		assertEquals(492, zf.getKwotaWspolfinansowaniaZeSrodkowPublicznych().doubleValue(), 0.001);
		// both levels are shares of the public amount of both tables: 392 / 492 and 100 / 492
		assertEquals(0.7967, zf.getPoziomWspolfinansowaniaZeSrodkowEFRR().doubleValue(), 0.0001);
		assertEquals(0.2033, zf.getPoziomWspolfinansowaniaZBudzetuPanstwa().doubleValue(), 0.0001);
		// The public level is 492 / 1722 = 0.2857.
		assertEquals(0.2857, zf.getPoziomWspolfinansowaniaZeSrodkowPublicznych().doubleValue(), 0.0001);
		assertEquals(2, p.getF_6_wydatki().size());
		// The first F.7 amount is 1230, the sum of the public table's rows.
		assertEquals(1230, p.getF_7_lista_kwot().get(0), 0.001);
	}

	@Test
	public void wersja11WszystkoPodPomocaPubliczna() throws Exception {
		// Version 1.1.1. needs a new project and a new form, so both fields set at construction
		// are replaced.
		p = MainWindow.nowyProjekt("1.1.1.");
		f = new FInformacjeFinansowe();
		f.toView(p);
		f.dodajWydatek();
		// Under 1.1 a new expense starts under public aid.
		assertEquals("TAK", panel(0).getWydatek().getCzyZasadyPomocy());
		JTable kwoty = pole(panel(0), "kwotyTable");
		// Here the amounts go into column 1 rather than the helper's column 2.
		kwoty.setValueAt("1000", 0, 1);
		kwoty.setValueAt("1000", 3, 1);
		ZrodlaFinansowaniaModel publiczne = pole(f, "publiczne");
		// The public table has 5 rows; 500 in row 1 and 730 in row 4 cover 1230 exactly.
		assertEquals(5, publiczne.getRowCount());
		publiczne.setValueAt("500", 1, 3);
		publiczne.setValueAt("730", 4, 3);
		assertEquals(0, publiczne.getZrodla().get(2).getIleZostalo(), 0.001);
		((JComboBox<?>) pole(f, "vatCombo")).setSelectedItem("TAK");
		// The assertion message prints the whole comment if the expected text is missing.
		assertTrue(komentarz(), komentarz().contains(" 230.00 PLN jako"));
		f.toModel(p);
		// toModel stores 500 as the public amount and 730 as the first F.7 amount.
		assertEquals(500, p.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZeSrodkowPublicznych().doubleValue(), 0.001);
		assertEquals(730, p.getF_7_lista_kwot().get(0), 0.001);
	}
}
