/*
 * Creates the table models through static methods; each call constructs a new instance and nothing
 * is cached, so separate calls never share a model. The form handed to getZrodlaFinansowaniaModel
 * stays inside that model, which reads amounts from it and calls it back after each recalculation.
 */
package com.p76.rpo.pomerania.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.utils.CalendarUtils;

public class DataModelFactory {

	public static ZrodlaFinansowaniaModel getZrodlaFinansowaniaModel(FInformacjeFinansowe form, boolean publiczne) {
		return new ZrodlaFinansowaniaModel(form, publiczne);
	}

	public static LukiTableModel getLukiModel() {
		return new LukiTableModel();
	}

	public static PodsumowanieFinansoweModel getPodsumowanieFinansoweTableModel() {
		// Starts at the current year with an empty list, so the model has no columns until
		// setValues supplies amounts.
		return new PodsumowanieFinansoweModel(CalendarUtils.getYear(new Date()), new ArrayList<Double>());
	}

	public static PodsumowanieFinansoweModel getPodsumowanieFinansoweTableModel(int rokRozpoczecia, List<Double> kwoty) {
		return new PodsumowanieFinansoweModel(rokRozpoczecia, kwoty);
	}

	public static PodsumowaniePubliczneNiePubliczneTableModel getPodsumowaniePubliczneNiePubliczneTableModel() {
		return new PodsumowaniePubliczneNiePubliczneTableModel();
	}

	public static ZalacznikiModel getZalacznikiModel() {
		return new ZalacznikiModel();
	}

	public static OsobyPodpisyModel getOsobyPodpisyModel() {
		return new OsobyPodpisyModel();
	}
}
