/*
 * Checks the G attachments form against several działanie and poddziałanie codes: which answers
 * each combo offers, which rows are collapsed to zero height or locked, how the attachment table
 * adds, removes and numbers rows, how a signing date reaches the authorized persons, and what
 * validateForm reports. Each test builds a project through projekt, which sets the global version
 * first, loads it into a new form, drives private widgets found by reflection, and checks what
 * toModel writes back.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.Test;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.MspVersionUtils;

public class GZalacznikiTest {

	/**
	 * Sets the version first, then fills A.2 and A.3 from the reference lists.
	 */
	private static PomeraniaMSPProject projekt(String wersja, String dzialanie, String poddzialanie) {
		MspVersionUtils.setVersion(wersja);
		final PomeraniaMSPProject p = new PomeraniaMSPProject();
		p.setA_2_dzialanie(ListyPodstawoweDAO.getInstance().getDzialanie(dzialanie));
		p.setA_3_poddzialanie(ListyPodstawoweDAO.getInstance().getPoddzialanie(poddzialanie));
		return p;
	}

	@SuppressWarnings("unchecked")
	private static <T> T pole(GZalaczniki g, String nazwa) throws Exception {
		final Field f = GZalaczniki.class.getDeclaredField(nazwa);
		f.setAccessible(true);
		return (T) f.get(g);
	}

	/**
	 * Preferred height of a widget: 0 marks a row collapsed for the version, 20 a shown one.
	 */
	private static int wysokosc(GZalaczniki g, String nazwa) throws Exception {
		return ((JComponent) pole(g, nazwa)).getPreferredSize().height;
	}

	@Test
	public void zalacznikiIPodpisy() throws Exception {
		final PomeraniaMSPProject p = projekt("1.5.2.", "1.5.", "1.5.2.");
		final OsobaUpowazniona a = new OsobaUpowazniona();
		final OsobaUpowazniona b = new OsobaUpowazniona();
		p.getB_8_osoby_upowaznione().addAll(Arrays.asList(a, b));
		p.setG_biznes_plan("NIE");
		p.setG_efekt_zachety("TAK");
		p.setG_klaster("TAK");
		p.setG_rozwoj_klastra("NIE");
		final GZalaczniki g = new GZalaczniki();
		g.toView(p);
		// toView runs twice so the count below can catch duplicated combo items.
		g.toView(p);

		final JComboBox<?> biznesPlan = pole(g, "biznesPlanCombo");
		assertEquals("NIE", biznesPlan.getSelectedItem());
		int nie = 0;
		for (int i = 0; i < biznesPlan.getItemCount(); i++) {
			nie += "NIE".equals(biznesPlan.getItemAt(i)) ? 1 : 0;
		}
		assertEquals(1, nie);
		// Under 1.5.2. the public-aid information row is collapsed and the feasibility study row
		// is shown.
		assertEquals(0, wysokosc(g, "informacjaOPomocyPublicznejCombo"));
		assertEquals(20, wysokosc(g, "studiumWykonalnosciCombo"));
		assertTrue(((JComponent) pole(g, "klasterKluczowyCombo")).isEnabled());
		assertTrue(((JComponent) pole(g, "rozwojKlastraCombo")).isEnabled());

		final JTable t = pole(g, "zalacznikiTable");
		final JButton dodaj = pole(g, "dodajZalacznikButton");
		final JButton usun = pole(g, "usunZalacznikButton");
		// The add button stays disabled until the attachment answer is TAK.
		assertFalse(dodaj.isEnabled());
		((JComboBox<?>) pole(g, "zalacznikiCombo")).setSelectedItem("TAK");
		dodaj.doClick();
		dodaj.doClick();
		dodaj.doClick();
		// Column 0 holds the generated number; only column 1, the name, is editable.
		assertFalse(t.isCellEditable(0, 0));
		assertTrue(t.isCellEditable(0, 1));
		t.setValueAt("Umowa", 0, 1);
		t.setValueAt("Mapa", 2, 1);
		t.setRowSelectionInterval(1, 1);
		// Removing selected row 1 leaves two rows; a click with no selection removes nothing.
		usun.doClick();
		t.clearSelection();
		usun.doClick();
		assertEquals(2, t.getRowCount());
		// Numbers are regenerated after removal, so the former third row, Mapa, becomes 1.17.2.
		assertEquals("1.17.2", t.getValueAt(1, 0));
		assertEquals("Mapa", t.getValueAt(1, 1));
		assertEquals(40, t.getColumnModel().getColumn(0).getMaxWidth());

		final JXDatePicker picker = pole(g, "dataPodpisaniaPicker");
		// Committing a date in the month view sets the picker and copies it to both authorized
		// persons a and b.
		picker.getMonthView().setSelectionDate(CalendarUtils.SIGNING_DATE_END);
		picker.getMonthView().commitSelection();
		assertEquals(CalendarUtils.SIGNING_DATE_END, picker.getDate());
		assertEquals(picker.getDate(), a.getDataPodpisania());
		assertEquals(picker.getDate(), b.getDataPodpisania());

		// toModel writes back the answer, the names in table order and the four combo answers set
		// before toView.
		g.toModel(p);
		assertEquals("TAK", p.getG_zalaczniki());
		assertEquals(Arrays.asList("Umowa", "Mapa"), p.getG_zalaczniki_list());
		assertEquals("NIE", p.getG_biznes_plan());
		assertEquals("TAK", p.getG_efekt_zachety());
		assertEquals("TAK", p.getG_klaster());
		assertEquals("NIE", p.getG_rozwoj_klastra());
	}

	@Test
	public void wersja11BezNieZwinieteWiersze() throws Exception {
		final PomeraniaMSPProject p = projekt("1.1.1.", "1.1.", "1.1.1.");
		p.setG_porozumienie("TAK");
		p.setG_zalaczniki_list(Arrays.asList("Umowa"));
		final GZalaczniki g = new GZalaczniki();
		g.toView(p);
		g.toView(p);

		final JComboBox<?> biznesPlan = pole(g, "biznesPlanCombo");
		// Under 1.1.1. NIE is not offered, so selecting it does not take.
		biznesPlan.setSelectedItem("NIE");
		assertNotEquals("NIE", biznesPlan.getSelectedItem());
		assertEquals(0, wysokosc(g, "studiumWykonalnosciCombo"));
		assertEquals(0, wysokosc(g, "klasterKluczowyCombo"));
		assertEquals(20, wysokosc(g, "informacjaOPomocyPublicznejCombo"));
		final JTable t = pole(g, "zalacznikiTable");
		// Numbering starts at 1.14.1 here, against 1.17 under 1.5.2.
		assertEquals("1.14.1", t.getValueAt(0, 0));
		assertEquals(40, t.getColumnModel().getColumn(0).getMaxWidth());
		assertEquals("TAK", ((JComboBox<?>) pole(g, "umowaMiedzyPartneramiCombo")).getSelectedItem());

		g.toModel(p);
		assertEquals("TAK", p.getG_porozumienie());
		assertEquals(Arrays.asList("Umowa"), p.getG_zalaczniki_list());
	}

	@Test
	public void blokadyNaTak() throws Exception {
		// The codes the form names are not in the reference lists of this axis: built here.
		for (String kod : new String[] {"7.1.", "9.2."}) {
			final PomeraniaMSPProject p = projekt("1.4.", "1.4.", "1.4.");
			final Dzialanie d = new Dzialanie();
			d.setKod(kod);
			p.setA_2_dzialanie(d);
			p.setG_klaster("TAK");
			p.setG_nieruchomosc("NIE");
			final GZalaczniki g = new GZalaczniki();
			g.toView(p);
			final JComboBox<?> budynek = pole(g, "oswiadczeniBudynekCombo");
			// For działanie 7.1. and 9.2. the building statement is forced to TAK and locked, and
			// the cluster answer is forced to NIE DOTYCZY and locked despite the project's TAK.
			assertEquals("TAK", budynek.getSelectedItem());
			assertFalse(budynek.isEnabled());
			assertTrue(((JComponent) pole(g, "wypisKRSCombo")).isEnabled());
			final JComboBox<?> klaster = pole(g, "klasterKluczowyCombo");
			assertEquals("NIE DOTYCZY", klaster.getSelectedItem());
			assertFalse(klaster.isEnabled());
			assertFalse(((JComponent) pole(g, "rozwojKlastraCombo")).isEnabled());
		}
		final PomeraniaMSPProject p = projekt("1.4.", "1.4.", "1.4.");
		final Poddzialanie pd = new Poddzialanie();
		pd.setKod("3.2.1.");
		p.setA_3_poddzialanie(pd);
		p.setG_prokura("NIE DOTYCZY");
		final GZalaczniki g = new GZalaczniki();
		g.toView(p);
		final JComboBox<?> wypis = pole(g, "wypisKRSCombo");
		// Poddziałanie 3.2.1. forces the KRS answer to TAK and locks it; toModel then overwrites
		// the stored NIE DOTYCZY with TAK, while the building statement stays editable.
		assertEquals("TAK", wypis.getSelectedItem());
		assertFalse(wypis.isEnabled());
		g.toModel(p);
		assertEquals("TAK", p.getG_prokura());
		assertTrue(((JComponent) pole(g, "oswiadczeniBudynekCombo")).isEnabled());
	}

	@Test
	public void walidacja() throws Exception {
		final GZalaczniki g = new GZalaczniki();
		g.toView(projekt("1.5.2.", "1.5.", "1.5.2."));
		final JButton dodaj = pole(g, "dodajZalacznikButton");
		final JTable t = pole(g, "zalacznikiTable");
		final JComboBox<?> combo = pole(g, "zalacznikiCombo");
		// A fresh form with no attachment answer reports nothing.
		assertEquals(0, g.validateForm().size());

		combo.setSelectedItem("TAK");
		List<ValidationError> bledy = g.validateForm();
		assertEquals(1, bledy.size());
		// TAK with an empty table gives one error under the section G label.
		assertEquals("Sekcja G. Lista załączników i oświadczenia Beneficjenta", bledy.get(0).getLabel());

		dodaj.doClick();
		dodaj.doClick();
		t.setValueAt("Umowa", 0, 1);
		bledy = g.validateForm();
		assertEquals(1, bledy.size());
		// Of two rows only the unnamed second is reported, by its 1-based position.
		assertEquals("W polu załączniki - pozycja 2 powinna być wpisana nazwa", bledy.get(0).getMessage());

		// An unnamed row is reported even once the answer is no longer TAK.
		combo.setSelectedItem("NIE DOTYCZY");
		// NIE DOTYCZY locks the name cells, yet the unnamed row is still counted.
		assertFalse(t.isCellEditable(1, 1));
		assertEquals(1, g.validateForm().size());
		combo.setSelectedItem("TAK");
		t.setValueAt("Mapa", 1, 1);
		assertEquals(0, g.validateForm().size());
	}
}
