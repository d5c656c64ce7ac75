package com.p76.rpo.gui.components;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.p76.rpo.gui.components.SharedComponents.MutableJComboBox;

public class SharedComponentsTest {

	@Test
	public void nieIsOfferedOnceOutside11And12AndNotInThem() {
		MutableJComboBox combo = SharedComponents.getTakNieNieDotyczyCombo();
		assertEquals("TAK", combo.getSelectedItem());
		combo.setSelectedItem("NIE");

		// toView of a 1.1/1.2 application, twice
		combo.disableItem(2, 3);
		combo.disableItem(2, 3);
		assertEquals(Arrays.asList("TAK", "NIE DOTYCZY"), items(combo));
		assertEquals("NIE DOTYCZY", combo.getSelectedItem());

		// toView of another version, twice
		combo.addItem(2, "NIE", 2);
		combo.addItem(2, "NIE", 2);
		assertEquals(Arrays.asList("TAK", "NIE", "NIE DOTYCZY"), items(combo));
	}

	private static List<String> items(MutableJComboBox combo) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < combo.getItemCount(); i++) {
			items.add(combo.getItemAt(i));
		}
		return items;
	}
}
