/*
 * Holds only the nine row labels of a financial summary as a public constant; it has no behaviour.
 */
package com.p76.rpo.pomerania.model;

public class ZestawienieFinansoweModel {

	/**
	 * Entries 6 and 8 carry html tags so Swing renders them as HTML.
	 */
	public static final String[] NAZWY = {
			"Całkowity koszt Projektu (PLN)",
			"Wydatki kwalifikowalne (PLN)",
			"Wydatki niekwalifikowalne (PLN)",
			"Kwota współfinansowania ze środków publicznych (PLN)",
			"Poziom współfinansowania ze środków publicznych (%)",
			"Kwota współfinansowania ze środków EFRR (PLN)",
			"<html>Poziom współfinansowania ze środków EFRR (%)</html>",
			"Kwota współfinansowania z budżetu państwa (PLN)",
			"<html>Poziom współfinansowania z budżetu państwa (%)</html>"};
}
