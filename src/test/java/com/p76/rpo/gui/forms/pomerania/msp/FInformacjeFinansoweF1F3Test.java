/*
 * Checks how FInformacjeFinansowe rebuilds its F.1 classification lists and its F.3 public-aid
 * controls when the project's działanie and poddziałanie change. Each test reloads one shared form
 * and project through wersja, reads the form's private widgets by reflection, and compares the
 * offered entity ids, selections, checks and enabled states. One test swaps the global keyboard
 * focus manager, which przywrocFokus puts back after every test.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.ListModel;

import org.jdesktop.swingx.JXCheckList;
import org.junit.After;
import org.junit.Test;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.vo.Entity;

/** F.1 codes and F.3 public aid follow the działanie/poddziałanie of the application. */
public class FInformacjeFinansoweF1F3Test {

	private final PomeraniaMSPProject p = new PomeraniaMSPProject();

	private final FInformacjeFinansowe f = new FInformacjeFinansowe();

	/**
	 * Sets the global version first, then fills A.2 and A.3 from the reference lists and calls
	 * toView so the form rebuilds its lists for that pair.
	 */
	private void wersja(String dzialanie, String kod) {
		MspVersionUtils.setVersion(kod);
		p.setA_2_dzialanie(ListyPodstawoweDAO.getInstance().getDzialanie(dzialanie));
		p.setA_3_poddzialanie(ListyPodstawoweDAO.getInstance().getPoddzialanie(kod));
		f.toView(p);
	}

	/**
	 * Reads a private field of the form by name; the unchecked cast means a wrong type only fails
	 * where the value is used.
	 */
	@SuppressWarnings("unchecked")
	private <T> T pole(String nazwa) throws Exception {
		Field pole = FInformacjeFinansowe.class.getDeclaredField(nazwa);
		pole.setAccessible(true);
		return (T) pole.get(f);
	}

	private List<Long> ids(String combo) throws Exception {
		JComboBox<?> c = pole(combo);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < c.getItemCount(); i++) {
			ids.add(((Entity) c.getItemAt(i)).getId());
		}
		return ids;
	}

	@After
	public void przywrocFokus() {
		// Passing null reinstalls a default focus manager, so the stub installed in pomocPubliczna
		// cannot leak into later tests.
		KeyboardFocusManager.setCurrentKeyboardFocusManager(null);
	}

	@Test
	public void kodyDzialania() throws Exception {
		wersja("1.1.", "1.1.1.");
		// Code 1.1.1. offers only the entity with id 8, while 1.1.2. offers ids 5, 8 and 9.
		assertEquals(List.of(8L), ids("kodyKlasyfikacjiCombo"));
		wersja("1.1.", "1.1.2.");
		assertEquals(List.of(5L, 8L, 9L), ids("kodyKlasyfikacjiCombo"));
		assertEquals(List.of(1L), ids("kodyKlasyfikacjiFinansowanieCombo"));
		assertEquals(List.of(1L, 5L), ids("kodyObszaruCombo"));
		assertEquals(23, ids("kodyDzialanosciCombo").size());

		((JComboBox<?>) pole("kodyKlasyfikacjiCombo")).setSelectedIndex(2);
		JXCheckList powiaty = pole("kodyLokalizacjiList");
		// Of the 20 powiat entries, index 16 is checked; with the third classification (id 9)
		// selected, toModel stores code 09 and that location.
		assertEquals(20, powiaty.getModel().getSize());
		powiaty.setChecked(16, true);
		f.toModel(p);
		assertEquals("09", p.getF_1_1_wg_priorytetow().getKod());
		assertEquals("2261 miasto Gdańsk", p.getF_1_5_wg_lokalizacji().get(0).toString());
	}

	@Test
	public void pomocPubliczna() throws Exception {
		wersja("1.6.", "1.6.2.");
		JComboBox<?> czy = pole("czyPomocPublicznaComboBox");
		assertEquals("NIE", czy.getSelectedItem());
		assertFalse(czy.isEnabled());

		// Code 1.4. enables the answer; TAK lists two regulations, and a TAK instrument answer
		// puts one entry in the second list.
		wersja("1.4.", "1.4.");
		assertTrue(czy.isEnabled());
		czy.setSelectedItem("TAK");
		final JXCheckList lista = pole("dokumentyList");
		ListModel<?> dokumenty = lista.getModel();
		assertEquals(2, dokumenty.getSize());
		assertTrue(dokumenty.getElementAt(0).toString().contains("(WE) nr 1998/2006"));
		assertTrue(dokumenty.getElementAt(1).toString().contains("(WE) nr 800/2008"));
		JComboBox<?> instrument = pole("pytanieCzyInstrumentElastycznosciComboBox");
		instrument.setSelectedItem("TAK");
		assertEquals(1, ((JXCheckList) pole("dokumenty2List")).getModel().getSize());

		// the form takes checks only from the focused, showing list: a user's click
		f.addNotify();
		KeyboardFocusManager.setCurrentKeyboardFocusManager(new DefaultKeyboardFocusManager() {
			public Component getFocusOwner() {
				return lista;
			}
		});
		// With the stub owning focus, checking index 1 after index 0 leaves only index 1 checked,
		// so under 1.4. the list keeps a single choice.
		lista.setChecked(0, true);
		lista.setChecked(1, true);
		assertArrayEquals(new boolean[] { false, true }, lista.getChecked());
		// Switching the answer to NIE and back to TAK keeps the earlier check.
		czy.setSelectedItem("NIE");
		czy.setSelectedItem("TAK");
		assertArrayEquals(new boolean[] { false, true }, lista.getChecked());
		czy.setSelectedItem("NIE");

		// Under 1.2. the answer is fixed at TAK and disabled, and the same list then keeps both
		// checks.
		wersja("1.2.", "1.2.");
		assertEquals("TAK", czy.getSelectedItem());
		assertFalse(czy.isEnabled());
		lista.setChecked(0, true);
		lista.setChecked(1, true);
		assertArrayEquals(new boolean[] { true, true }, lista.getChecked());
	}
}
