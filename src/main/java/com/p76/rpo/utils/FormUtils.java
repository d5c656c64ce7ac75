package com.p76.rpo.utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.UIManager;

import org.jdesktop.swingx.JXCheckList;

import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.vo.Entity;

public class FormUtils {

	public static final Color BLUE = new Color(214, 228, 242);

	public static final Dimension PANEL_SIZE = new Dimension(1000, 700);

	public static final Calendar CALENDAR = Calendar.getInstance();

	/**
	 * Selects the item equal to the value through the combo, so its item listeners fire, also on
	 * a disabled combo. The wrappers of the F form are equal to the entity they wrap. A null or
	 * unknown value leaves the selection as it is.
	 */
	public static void selectEntity(JComboBox<?> combo, Object value) {
		if (value == null) {
			return;
		}
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (combo.getItemAt(i).equals(value)) {
				combo.setSelectedIndex(i);
				return;
			}
		}
	}

	/** Checks the rows whose entity has the id of one in the list. */
	public static void selectEntity(JXCheckList list, List<? extends Entity> entities) {
		ListModel<?> model = list.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			for (Entity e : entities) {
				if (((Entity) model.getElementAt(i)).getId() == e.getId()) {
					list.setChecked(i, true);
				}
			}
		}
	}

	public static boolean isPublic(List<Wydatek> wydatki) {
		return !wybierz(wydatki, false, true).isEmpty();
	}

	public static boolean isNotPublic(List<Wydatek> wydatki) {
		return !wybierz(wydatki, false, false).isEmpty();
	}

	public static PodsumowanieWydatkow zliczPublicze(List<Wydatek> wydatki) {
		return zlicz(wybierz(wydatki, false, true));
	}

	public static PodsumowanieWydatkow zliczNiePublicze(List<Wydatek> wydatki) {
		return zlicz(wybierz(wydatki, false, false));
	}

	public static PodsumowanieWydatkow zliczInstrument(List<Wydatek> wydatki) {
		return zlicz(wybierz(wydatki, true, true));
	}

	public static PodsumowanieWydatkow zsumujWartoscWydatkow(List<Wydatek> wydatki) {
		return zlicz(wydatki);
	}

	/** The expenses whose answer "TAK" (to the instrument question, or else to public aid) is tak. */
	private static List<Wydatek> wybierz(List<Wydatek> wydatki, boolean instrument, boolean tak) {
		List<Wydatek> wybrane = new ArrayList<Wydatek>();
		for (Wydatek w : wydatki) {
			if ("TAK".equals(instrument ? w.getCzyInstrument() : w.getCzyZasadyPomocy()) == tak) {
				wybrane.add(w);
			}
		}
		return wybrane;
	}

	private static PodsumowanieWydatkow zlicz(List<Wydatek> wydatki) {
		double brutto = 0;
		double kw = 0;
		for (Wydatek w : wydatki) {
			brutto += w.getSumaBrutto();
			kw += w.getSumaBruttoKw();
		}
		PodsumowanieWydatkow p = PodsumowanieWydatkow.getPustePodsumowanie();
		p.setSumaBrutto(brutto);
		p.setSumaBruttoKw(kw);
		p.setSumaBruttoNKw(brutto - kw);
		return p;
	}

	/** Per year, from the year before the start to the end year, the brutto of all expenses. */
	public static LinkedHashMap<String, Double> zliczWLatach(List<Wydatek> wydatki, Date start, Date end) {
		LinkedHashMap<String, Double> lata = new LinkedHashMap<String, Double>();
		for (int rok = CalendarUtils.getYear(start) - 1; rok <= CalendarUtils.getYear(end); rok++) {
			double suma = 0;
			for (Wydatek w : wydatki) {
				suma += w.getListaWydatkow().get(String.valueOf(rok)).getCalkowitaKwotaWydatkowWRoku();
			}
			lata.put(String.valueOf(rok), suma);
		}
		return lata;
	}

	public static double zsumujVatOdKwalifikowanych(List<Wydatek> wydatki) {
		double suma = 0;
		for (Wydatek w : wydatki) {
			suma += w.getSumaVatKw();
		}
		return suma;
	}

	public static double zsumujVatOdNiekwalifikowanych(List<Wydatek> wydatki) {
		double suma = 0;
		for (Wydatek w : wydatki) {
			suma += w.getSumaVat() - w.getSumaVatKw();
		}
		return suma;
	}

	/** A działanie with no public-aid documents is not subject to public aid. */
	public static boolean czyNiePodlegaPomocyPublicznej(List<DokumentPomocPubliczna> dokumenty) {
		return dokumenty.isEmpty();
	}

	/**
	 * Pads or trims the list in place to the rows of the year before the start to the end year,
	 * then "SUMA". Rows of years that stay keep their values.
	 */
	public static void checkZrodla(int rokRozpoczecia, int rokZakonczenia, List<ZrodlaFinansowania> zrodla) {
		List<ZrodlaFinansowania> wiersze = new ArrayList<ZrodlaFinansowania>();
		for (int rok = rokRozpoczecia - 1; rok <= rokZakonczenia; rok++) {
			wiersze.add(wiersz(zrodla, String.valueOf(rok)));
		}
		wiersze.add(wiersz(zrodla, "SUMA"));
		zrodla.clear();
		zrodla.addAll(wiersze);
	}

	private static ZrodlaFinansowania wiersz(List<ZrodlaFinansowania> zrodla, String rok) {
		for (ZrodlaFinansowania z : zrodla) {
			if (rok.equals(z.getRok())) {
				return z;
			}
		}
		return new ZrodlaFinansowania(rok);
	}

	/**
	 * A small information icon whose tooltip is the html given or, with none, the help page
	 * HelpConverter wrote for the id and the version.
	 */
	public static JLabel getInfoLabel(String html, String id) {
		Icon icon = UIManager.getIcon("OptionPane.informationIcon");
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		icon.paintIcon(null, image.getGraphics(), 0, 0);
		JLabel label = new JLabel(new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH)));
		if (html == null) {
			String wersja = MspVersionUtils.is11or12() ? "v_1" : "v_4";
			try {
				String strona = new String(Files.readAllBytes(Paths.get("./res/tooltips/" + wersja + "/" + id + ".html")),
						StandardCharsets.UTF_8);
				// A JLabel renders HTML only from a text starting with <html>, and nothing at all
				// with the page's charset meta tag: the DOCTYPE and the head go.
				html = strona.replaceFirst("(?is)^.*?<html[^>]*>(.*?</head>)?", "<html>");
			} catch (IOException e) {
				System.out.println("Brak strony pomocy " + id);
			}
		}
		label.setToolTipText(html);
		return label;
	}

	/** Inserts a "<br>" after every n characters. */
	public static String insertBrAt(String text, int n) {
		StringBuilder sb = new StringBuilder(text);
		for (int i = n; i < sb.length(); i += n + 4) {
			sb.insert(i, "<br>");
		}
		return sb.toString();
	}

	public static void trimTextField(JTextArea area, int max) {
		if (area.getText().length() > max) {
			area.setText(area.getText().substring(0, max));
		}
	}

	/** Writes the number of characters still free into {0} of the label's text. */
	public static void setFormattedText(JLabel label, MessageFormat format, int length, int max) {
		label.setText(format.format(new Object[] { String.valueOf(max - length) }));
	}
}
