package com.p76.rpo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.Test;

import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;

public class FormUtilsTest {

	@Test
	public void checkZrodlaResizesInPlaceKeepingYearsThatStay() {
		List<ZrodlaFinansowania> zrodla = new ArrayList<ZrodlaFinansowania>();
		FormUtils.checkZrodla(2011, 2012, zrodla);
		assertEquals(Arrays.asList("2010", "2011", "2012", "SUMA"), lata(zrodla));
		ZrodlaFinansowania rok2011 = zrodla.get(1);
		ZrodlaFinansowania suma = zrodla.get(3);

		FormUtils.checkZrodla(2012, 2013, zrodla);
		assertEquals(Arrays.asList("2011", "2012", "2013", "SUMA"), lata(zrodla));
		assertSame(rok2011, zrodla.get(0));
		assertSame(suma, zrodla.get(3));
	}

	private static List<String> lata(List<ZrodlaFinansowania> zrodla) {
		List<String> lata = new ArrayList<String>();
		for (ZrodlaFinansowania z : zrodla) {
			lata.add(z.getRok());
		}
		return lata;
	}

	@Test
	public void selectEntityFiresListenersAndKeepsSelectionForUnknownValue() {
		JComboBox<String> combo = new JComboBox<String>(new String[] { "TAK", "NIE" });
		combo.setEnabled(false);
		List<Object> zdarzenia = new ArrayList<Object>();
		combo.addItemListener(e -> zdarzenia.add(e.getItem()));

		FormUtils.selectEntity(combo, "NIE");
		assertEquals("NIE", combo.getSelectedItem());
		assertEquals(Arrays.asList("TAK", "NIE"), zdarzenia);

		FormUtils.selectEntity(combo, null);
		FormUtils.selectEntity(combo, "NIE DOTYCZY");
		assertEquals("NIE", combo.getSelectedItem());
		assertEquals(2, zdarzenia.size());
	}
}
