/*
 * Holds three column headings, wrapped in html tags so Swing renders them as HTML text.
 */
package com.p76.rpo.pomerania.model;

public class WielkoscZatrudnieniaTableModel {

	public static final String[] COLUMN_NAMES = {
			"<html>Wielkość zatrudnienia</html>",
			"<html>Wielkość zatrudnienia w ostatnim okresie</html>",
			"<html>Wielkość zatrudnienia w poprzednim okresie</html>"};
}
