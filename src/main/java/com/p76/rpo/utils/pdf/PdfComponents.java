/*
 * Builds the fonts, statement templates, paragraphs and tables of a PDF printout with the
 * com.lowagie iText API. Most public builders return an Element for the caller to add to its
 * Document; createWydatekTable and createZrodloFinansowaniaTable add their tables to the given
 * Document themselves. Every builder goes through the private helpers: paragraph and frame for
 * text, and table, headers, cell and amount for tables, with txt turning null text into empty.
 * Amounts are written by FormatUtils with grouping and dates by PdfGenerator.DD_MM_YYYY. The year
 * rules in year and shown read the version held in MspVersionUtils, so it must be set before a
 * table with years is built.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.ListItem;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.Etap;
import com.p76.rpo.pomerania.vo.Kontrakt;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Wskaznik;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fonts, statement templates and the paragraphs and tables PdfGenerator adds to the document.
 */
public class PdfComponents {

	public static BaseFont BASE_FONT;
	public static Font FONT_HELVETICA_10;
	public static Font FONT_HELVETICA_BOLD_10;
	public static Font FONT_HELVETICA_ITALIC_10;
	public static Font FONT_HELVETICA_BOLD_ITALIC_12;
	/**
	 * Bold 12 point, used by the centred title and by the section titles.
	 */
	private static Font FONT_HELVETICA_BOLD_12;

	static {
		// If the font file cannot be read, the exception is printed, BASE_FONT stays null and the
		// fonts below are still built from it.
		try {
			// Identity-H covers the Polish letters; the path resolves against the working directory.
			BASE_FONT = BaseFont.createFont("./res/arial.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The fonts are built in the same block after BASE_FONT; the static fields declared below,
		// CAL and the templates, are initialised after this block, in their textual order.
		FONT_HELVETICA_10 = new Font(BASE_FONT, 10);
		FONT_HELVETICA_BOLD_10 = new Font(BASE_FONT, 10, Font.BOLD);
		FONT_HELVETICA_ITALIC_10 = new Font(BASE_FONT, 10, Font.ITALIC);
		FONT_HELVETICA_BOLD_ITALIC_12 = new Font(BASE_FONT, 12, Font.BOLDITALIC);
		FONT_HELVETICA_BOLD_12 = new Font(BASE_FONT, 12, Font.BOLD);
	}

	public static final Calendar CAL = Calendar.getInstance();

	/** The form's F.4 statements without their html wrapper: {0} title, {1} VAT sum in PLN, {2} applicant. */
	public static final MessageFormat TAK_KOMENTARZ_11_12 = bezHtml(FInformacjeFinansowe.TAK_KOMENTARZ_11_12);
	/**
	 * The 1.4/1.6 and the NIE statements are stripped of their html wrapper in the same way as the
	 * one above.
	 */
	public static final MessageFormat TAK_KOMENTARZ_14_16 = bezHtml(FInformacjeFinansowe.TAK_KOMENTARZ_14_16);
	public static final MessageFormat NIE_KOMENTARZ_11_12 = bezHtml(FInformacjeFinansowe.NIE_KOMENTARZ_11_12);
	public static final MessageFormat NIE_KOMENTARZ_14_16 = bezHtml(FInformacjeFinansowe.NIE_KOMENTARZ_14_16);

	/** {0} applicant, {1} title. */
	public static final MessageFormat OSWIADCZENIE_11_12 = new MessageFormat(
			"\"{0}\" oświadcza, że źródła finansowania Projektu pt. \"{1}\" są zabezpieczone.");
	/**
	 * Takes the same two arguments as the 1.1/1.2 statement, but prints both names without quotes.
	 */
	public static final MessageFormat OSWIADCZENIE_14_16 = new MessageFormat(
			"{0} oświadcza, że źródła finansowania Projektu pt. {1} są zabezpieczone.");

	private static MessageFormat bezHtml(MessageFormat format) {
		// Only the literal <html> and </html> tags are removed from the pattern, so the
		// placeholders keep their numbers and any other markup, such as <br>, stays in the text.
		return new MessageFormat(format.toPattern().replace("<html>", "").replace("</html>", ""));
	}

	/**
	 * Builds only the centred title text, in bold 12 point with 20 points of space after it.
	 */
	public static Element getTitleAndCrest(String title) {
		Paragraph p = paragraph(title, FONT_HELVETICA_BOLD_12, 0, 0, 20);
		p.setAlignment(Element.ALIGN_CENTER);
		return p;
	}

	public static Element getFirstPageTable() {
		// The project holds nothing more for the first page than the title above.
		return new Paragraph();
	}

	public static Element getSectionTitleParagraph(String s) {
		return getSectionTitleParagraph(s, 10, 6, false);
	}

	/**
	 * The bold chunk is added to an empty paragraph, so the underline covers only the text;
	 * setUnderline(0.5f, -2f) draws a half-point line two points below the baseline.
	 */
	public static Element getSectionTitleParagraph(String s, int before, int after, boolean underline) {
		Chunk c = new Chunk(txt(s), FONT_HELVETICA_BOLD_12);
		if (underline)
			c.setUnderline(0.5f, -2f);
		Paragraph p = paragraph("", FONT_HELVETICA_BOLD_12, 0, before, after);
		p.add(c);
		return p;
	}

	public static Element getTitleParagraph(String s) {
		return getTitleParagraph(s, 0, 3, 6);
	}

	public static Element getTitleParagraph(String s, float space) {
		return getTitleParagraph(s, 0, space, space);
	}

	/**
	 * Mind the argument order: this overload takes indent and then the space after, and fixes the
	 * space before at 4; the four-argument overload takes the space after before the space before,
	 * while paragraph expects before and then after.
	 */
	public static Element getTitleParagraph(String s, float indent, float after) {
		return getTitleParagraph(s, indent, after, 4);
	}

	public static Element getTitleParagraph(String s, float indent, float after, float before) {
		return paragraph(s, FONT_HELVETICA_BOLD_10, indent, before, after);
	}

	/**
	 * The framed form is a one-cell, full-width table with 4 points after it, at least 18 points
	 * tall even when the text is empty.
	 */
	public static Element getContentParagraph(String s) {
		return frame(s, FONT_HELVETICA_10, 4);
	}

	public static Element getContentParagraph(String s, float after) {
		return frame(s, FONT_HELVETICA_10, after);
	}

	/** The indent of framed text is the frame's: it spans the text width. */
	public static Element getContentParagraph(String s, float indent, float after) {
		return frame(s, FONT_HELVETICA_10, after);
	}

	/**
	 * Only the font and the space after reach the frame; the indent is dropped here as well.
	 */
	public static Element getContentParagraph(String s, float indent, float after, Font font) {
		return frame(s, font, after);
	}

	/** lineLength: the frame wraps the text itself. */
	public static Element getContentParagraph(String s, float indent, float after, Font font, int lineLength) {
		return frame(s, font, after);
	}

	public static Element getContentParagraphNoFrame(String s) {
		return paragraph(s, FONT_HELVETICA_10, 0, 0, 2);
	}

	/**
	 * Unlike the one-argument form, this one puts 4 points both before and after the text.
	 */
	public static Element getContentParagraphNoFrame(String s, Font font) {
		return paragraph(s, font, 0, 4, 4);
	}

	/**
	 * As with getTitleParagraph, the space after comes before the space before in the argument
	 * list.
	 */
	public static Element getContentParagraphNoFrame(String s, float indent, float after, float before) {
		return paragraph(s, FONT_HELVETICA_10, indent, before, after);
	}

	public static Element getTitleAndContentParagraph(String title, String content, float indent) {
		return getTitleAndContentParagraph(title, content, indent, 2);
	}

	/**
	 * The title and the content share one paragraph and wrap together: a bold title chunk with a
	 * trailing space, then the plain content, with 2 points before.
	 */
	public static Element getTitleAndContentParagraph(String title, String content, float indent, float after) {
		Paragraph p = paragraph("", FONT_HELVETICA_10, indent, 2, after);
		p.add(new Chunk(txt(title) + " ", FONT_HELVETICA_BOLD_10));
		p.add(new Chunk(txt(content), FONT_HELVETICA_10));
		return p;
	}

	/**
	 * The single string becomes a one-item list, and null becomes empty text first.
	 */
	public static Element getListParagraph(String s, float indent, boolean numbered, float before, float after, float symbolIndent, Font font) {
		return list(Arrays.asList(txt(s)), indent, numbered, before, after, symbolIndent, font);
	}

	public static Element getListParagraph(List<?> items, float indent, boolean numbered) {
		return list(items, indent, numbered, 2, 2, 15, FONT_HELVETICA_10);
	}

	/**
	 * The result is a list paragraph rather than a table: one item per A.7 powiat entry, printed
	 * through String.valueOf.
	 */
	public static Element getLokalizacjeTable(PomeraniaMSPProject project, float indent, boolean numbered, float before, float after, float symbolIndent, Font font) {
		return list(project.getA_7_lokalizacja_powiat(), indent, numbered, before, after, symbolIndent, font);
	}

	public static Element getListPowiatWithCodeParagraph(List<?> powiaty, float indent) {
		return list(powiaty, indent, false, 2, 2, 15, FONT_HELVETICA_10);
	}

	/**
	 * Null, empty and whitespace-only text all give "NIE DOTYCZY"; any other text is returned as
	 * it came, untrimmed.
	 */
	public static String checkIfEmpty(String s) {
		return s == null || s.trim().length() == 0 ? "NIE DOTYCZY" : s;
	}

	/** lineLength: the cell wraps the text itself; the last item of a group closes it with space. */
	public static PdfPCell getListElementParagraph(String s, int lineLength, boolean isLast) {
		// The cell has no border, so a column of these cells reads as plain list lines.
		PdfPCell c = cell(s, FONT_HELVETICA_10, 1);
		c.setBorder(0);
		if (isLast)
			c.setPaddingBottom(8);
		return c;
	}

	/**
	 * A single full-width column holding the cells in their given order; an empty list gives a
	 * table with no rows.
	 */
	public static Element getCreateListTable(List<PdfPCell> cells) {
		PdfPTable t = table(1);
		for (PdfPCell c : cells)
			t.addCell(c);
		return t;
	}

	public static Element createProduktTable(List<Wskaznik> wskazniki, int od, int doRoku) {
		return wskazniki(wskazniki, od, doRoku);
	}

	/**
	 * rodzaj does not change the output: all three indicator tables are built alike by wskazniki.
	 */
	public static Element createRezultatMiejscaPracyTable(List<Wskaznik> wskazniki, int od, int doRoku, int rodzaj) {
		return wskazniki(wskazniki, od, doRoku);
	}

	public static Element createRezultatTable(List<Wskaznik> wskazniki, int od, int doRoku) {
		return wskazniki(wskazniki, od, doRoku);
	}

	public static Element getEtapyTable(List<Etap> etapy) {
		// The relative widths add up to 10, so the name takes 30%, the description 40% and each
		// date 15%.
		PdfPTable t = table(3, 4, 1.5f, 1.5f);
		headers(t, "Nazwa etapu", "Opis", "Data rozpoczęcia", "Data zakończenia");
		for (Etap e : etapy) {
			t.addCell(cell(e.getNazwa()));
			// txt runs first because replaceAll would throw on null; the <br> tags of the
			// description then become line breaks inside the cell.
			t.addCell(cell(FormatUtils.replaceBrWithNewLine(txt(e.getOpis()))));
			t.addCell(cell(date(e.getDataRozpoczecia())));
			t.addCell(cell(date(e.getDataZakonczenia())));
		}
		return t;
	}

	public static Element getPartnerzyTable(List<Partner> partnerzy, int od, int doRoku) {
		// Widths 1:1 give two equal halves, one row per partner, with a null name or role printed
		// as empty.
		PdfPTable t = table(1, 1);
		headers(t, "Nazwa partnera", "Rola w Projekcie");
		for (Partner p : partnerzy) {
			t.addCell(cell(p.getNazwa()));
			t.addCell(cell(p.getRola()));
		}
		return t;
	}

	public static String getKomentarz(String title) {
		// The <br> tags of the title become spaces so that the statement reads as one sentence; a
		// null title leaves the quotes empty.
		return "Oświadczam, że cele Projektu pt. \"" + FormatUtils.replaceBrWithSpace(txt(title)) + "\" zostaną zachowane po jego zakończeniu.";
	}

	public static Element getKontraktyTable(List<Kontrakt> kontrakty) {
		// Widths 3:1 give the name 75% and the value 25%, and the value is right-aligned with
		// grouping.
		PdfPTable t = table(3, 1);
		headers(t, "Nazwa kontraktu", "Wartość (PLN)");
		for (Kontrakt k : kontrakty) {
			t.addCell(cell(k.getNazwa()));
			t.addCell(amount(k.getWartosc()));
		}
		return t;
	}

	public static Element getLukiTable(List<Double> wartosci) {
		PdfPTable t = table(3, 1);
		for (int i = 0; i < wartosci.size(); i++) {
			// Labels are taken from LukiTableModel.WIERSZE by position, so the list must not hold
			// more values than there are labels.
			t.addCell(cell(LukiTableModel.WIERSZE[i]));
			// Only the row at index 4 is a share, printed as a percent (0.85 gives "85.00%");
			// every other row is a grouped amount.
			t.addCell(i == 4 ? cell(FormatUtils.getFormattedPercent(wartosci.get(i))) : amount(wartosci.get(i)));
		}
		return t;
	}

	/** One table per expense: its answers, then per year the total and the eligible netto, VAT and brutto. */
	public static void createWydatekTable(Wydatek wydatek, Document document, int od, int doRoku, int index) throws DocumentException {
		// Seven columns: the year gets width 2 and each of the six amounts gets 1, which is 25%
		// and 12.5% of the total 8; the four answer lines span all seven.
		PdfPTable t = table(2, 1, 1, 1, 1, 1, 1);
		t.addCell(cell("Wydatek nr " + index + ": " + txt(wydatek.getNazwaWydatku()), FONT_HELVETICA_BOLD_10, 7));
		t.addCell(cell("Stawka VAT: " + PdfUtils.addVatPercent(txt(wydatek.getStawkaVat())), FONT_HELVETICA_10, 7));
		t.addCell(cell("Czy wydatek jest objęty zasadami Pomocy Publicznej: " + txt(wydatek.getCzyZasadyPomocy()), FONT_HELVETICA_10, 7));
		t.addCell(cell("Czy wydatek jest objęty instrumentem elastyczności: " + txt(wydatek.getCzyInstrument()), FONT_HELVETICA_10, 7));
		// The empty corner cell sits above "Rok" and the two group titles span three columns each,
		// so together they fill one seven-cell row.
		t.addCell(cell("", FONT_HELVETICA_BOLD_10, 1));
		t.addCell(cell("Wydatki ogółem (PLN)", FONT_HELVETICA_BOLD_10, 3));
		t.addCell(cell("Wydatki kwalifikowalne (PLN)", FONT_HELVETICA_BOLD_10, 3));
		headers(t, "Rok", "netto", "VAT", "brutto", "netto", "VAT", "brutto");
		// PdfPTable fills rows cell by cell, so a year row stays aligned only if getWydatekPln and
		// getWydatekKw hold three values each; rows follow the map's iteration order.
		for (Map.Entry<String, WydatekWRoku> e : wydatek.getListaWydatkow().entrySet()) {
			if (!shown(e.getKey(), od))
				continue;
			t.addCell(cell(year(e.getKey(), od)));
			for (Double v : e.getValue().getWydatekPln())
				t.addCell(amount(v));
			for (Double v : e.getValue().getWydatekKw())
				t.addCell(amount(v));
		}
		document.add(t);
	}

	public static Element getPodsumowanieWydatkowTable(PodsumowanieWydatkow suma, PodsumowanieWydatkow niePubliczne, PodsumowanieWydatkow publiczne,
			PodsumowanieWydatkow instrument, Map<String, Double> wLatach, int od, int doRoku) {
		// Widths 3:1:1:1 give the label half of the table and each amount column a sixth.
		PdfPTable t = table(3, 1, 1, 1);
		headers(t, "Podsumowanie wydatków", "Wydatki ogółem (PLN)", "Wydatki kwalifikowalne (PLN)", "Wydatki niekwalifikowalne (PLN)");
		// The rows go total, non-public, public and instrument, so WIERSZE index 2 is printed
		// before index 1; each row shows the brutto total, the eligible brutto and the
		// non-eligible brutto.
		summary(t, PodsumowaniePubliczneNiePubliczneTableModel.WIERSZE[0], suma);
		summary(t, PodsumowaniePubliczneNiePubliczneTableModel.WIERSZE[2], niePubliczne);
		summary(t, PodsumowaniePubliczneNiePubliczneTableModel.WIERSZE[1], publiczne);
		summary(t, PodsumowaniePubliczneNiePubliczneTableModel.WIERSZE[3], instrument);
		// Each year gets its label plus one left-aligned amount that spans the three amount
		// columns.
		for (Map.Entry<String, Double> e : wLatach.entrySet()) {
			if (!shown(e.getKey(), od))
				continue;
			t.addCell(cell("Wydatki ogółem: " + year(e.getKey(), od)));
			PdfPCell c = amount(e.getValue());
			c.setColspan(3);
			c.setHorizontalAlignment(Element.ALIGN_LEFT);
			t.addCell(c);
		}
		return t;
	}

	/** Per year and SUMA the amount and share of each source, four years a table; 1.1/1.2 leave out the hidden rows. */
	public static void createZrodloFinansowaniaTable(List<ZrodlaFinansowania> zrodla, Document document, int od, int doRoku, boolean publiczne) throws DocumentException {
		// Years are filtered by shown before chunking, so the hidden year does not take a place
		// among the four; six shown years give tables of 4 and 2.
		List<ZrodlaFinansowania> lata = new ArrayList<ZrodlaFinansowania>();
		for (ZrodlaFinansowania z : zrodla)
			if (shown(z.getRok(), od))
				lata.add(z);
		for (int n = 0; n < lata.size(); n += 4) {
			List<ZrodlaFinansowania> czesc = lata.subList(n, Math.min(n + 4, lata.size()));
			// One label column plus an amount and a share per year: three years give widths 4,
			// 1.6, 0.9, 1.6, 0.9, 1.6, 0.9, with odd indices as amounts.
			float[] widths = new float[1 + 2 * czesc.size()];
			widths[0] = 4;
			for (int i = 1; i < widths.length; i++)
				widths[i] = i % 2 == 1 ? 1.6f : 0.9f;
			PdfPTable t = table(widths);
			t.addCell(cell("Źródło finansowania", FONT_HELVETICA_BOLD_10, 1));
			for (ZrodlaFinansowania z : czesc)
				t.addCell(cell(year(z.getRok(), od), FONT_HELVETICA_BOLD_10, 2));
			for (int i = 0; i < ZrodlaFinansowaniaModel.WIERSZE.length; i++) {
				// binarySearch needs HIDDEN_ROWS sorted ascending; the listed rows are skipped
				// only for 1.1/1.2.
				if (MspVersionUtils.is11or12() && Arrays.binarySearch(FInformacjeFinansowe.HIDDEN_ROWS, i) >= 0)
					continue;
				// The labels hold html: their <br> tags become spaces and any other tags are
				// dropped.
				t.addCell(cell(FormatUtils.removeHtmlMarkers(ZrodlaFinansowaniaModel.WIERSZE[i])));
				for (ZrodlaFinansowania z : czesc) {
					// The amounts and shares are read by row index, so each list needs an entry
					// for every WIERSZE row, hidden rows included.
					t.addCell(amount(z.getListaKwot().get(i)));
					t.addCell(cell(FormatUtils.getFormattedPercent(z.getListaProcentow().get(i))));
				}
			}
			document.add(t);
		}
	}

	public static Element getPodsumowanieFinansoweTable(Date start, List<Double> kwoty) {
		// Columns count years up from the start year: with start year R and three amounts the
		// headers read R, R+1 and R+2.
		int rok = CalendarUtils.getYear(start);
		// A fresh array of zeros, which table turns into equal columns; with no amounts only the
		// label column remains.
		PdfPTable t = table(new float[kwoty.size() + 1]);
		t.addCell(cell("Rok", FONT_HELVETICA_BOLD_10, 1));
		for (int i = 0; i < kwoty.size(); i++)
			t.addCell(cell(String.valueOf(rok + i), FONT_HELVETICA_BOLD_10, 1));
		t.addCell(cell("Kwota (PLN)", FONT_HELVETICA_BOLD_10, 1));
		for (Double v : kwoty)
			t.addCell(amount(v));
		return t;
	}

	/** The extra attachments, numbered under the last fixed item as the G form numbers them. */
	public static Element getZalacznikiTable(List<String> zalaczniki, int lastFixedItemNo) {
		// Widths 1:6; with lastFixedItemNo 5, two attachments are numbered "G.1.5.1" and
		// "G.1.5.2".
		PdfPTable t = table(1, 6);
		for (int i = 0; i < zalaczniki.size(); i++) {
			t.addCell(cell("G.1." + lastFixedItemNo + "." + (i + 1)));
			t.addCell(cell(zalaczniki.get(i)));
		}
		return t;
	}

	public static Element getSignersFrame(OsobaUpowazniona osoba) {
		// A label column of one third and a value column of two thirds, one label/value pair per
		// row.
		PdfPTable t = table(1, 2);
		t.setSpacingBefore(10);
		headers(t, "Imię i nazwisko:");
		t.addCell(cell(osoba.getImieNazwisko()));
		headers(t, "Stanowisko:");
		t.addCell(cell(osoba.getStanowisko()));
		headers(t, "Data:");
		t.addCell(cell(date(osoba.getDataPodpisania())));
		headers(t, "Podpis:");
		PdfPCell podpis = cell("");
		// The signature cell is left blank but at least 40 points tall, so there is room to sign
		// it by hand.
		podpis.setMinimumHeight(40);
		t.addCell(podpis);
		return t;
	}

	private static PdfPTable wskazniki(List<Wskaznik> wskazniki, int od, int doRoku) {
		// Name and unit columns plus one column per year from od to doRoku inclusive: three years
		// give the widths 4, 1.5, 1.2, 1.2, 1.2.
		float[] widths = new float[doRoku - od + 3];
		Arrays.fill(widths, 1.2f);
		widths[0] = 4;
		widths[1] = 1.5f;
		PdfPTable t = table(widths);
		headers(t, "Nazwa wskaźnika", "Jednostka miary");
		for (int rok = od; rok <= doRoku; rok++)
			headers(t, String.valueOf(rok));
		for (Wskaznik w : wskazniki) {
			t.addCell(cell(w.getNazwa()));
			t.addCell(cell(w.getJednostka()));
			for (int i = 0; i <= doRoku - od; i++)
				t.addCell(i < w.getWartosci().size() ? amount(w.getWartosci().get(i)) : cell(""));
		}
		return t;
	}

	private static void summary(PdfPTable t, String label, PodsumowanieWydatkow p) {
		t.addCell(cell(label));
		t.addCell(amount(p.getSumaBrutto()));
		t.addCell(amount(p.getSumaBruttoKw()));
		t.addCell(amount(p.getSumaBruttoNKw()));
	}

	private static Element list(List<?> items, float indent, boolean numbered, float before, float after, float symbolIndent, Font font) {
		// Fully qualified because java.util.List is imported; symbolIndent is the space kept for
		// the number or list symbol.
		com.lowagie.text.List list = new com.lowagie.text.List(numbered, symbolIndent);
		for (Object o : items)
			list.add(new ListItem(String.valueOf(o), font));
		Paragraph p = paragraph("", font, indent, before, after);
		p.add(list);
		return p;
	}

	private static PdfPTable frame(String s, Font font, float after) {
		PdfPTable t = table(1);
		// This overrides the 3 points after that table sets by default.
		t.setSpacingAfter(after);
		PdfPCell c = cell(s, font, 1);
		c.setMinimumHeight(18);
		t.addCell(c);
		return t;
	}

	private static Paragraph paragraph(String s, Font font, float indent, float before, float after) {
		Paragraph p = new Paragraph(txt(s), font);
		p.setIndentationLeft(indent);
		p.setSpacingBefore(before);
		p.setSpacingAfter(after);
		return p;
	}

	/** Zero widths (a fresh array) mean equal columns. */
	private static PdfPTable table(float... widths) {
		// Only the first width is tested, so an explicit widths array must not begin with 0; the
		// zeros are replaced in the caller's own array, and new float[4] becomes 1, 1, 1, 1.
		if (widths.length > 0 && widths[0] == 0)
			Arrays.fill(widths, 1);
		PdfPTable t = new PdfPTable(widths);
		// Full text width, with 3 points before and after every table unless the caller changes
		// them.
		t.setWidthPercentage(100);
		t.setSpacingBefore(3);
		t.setSpacingAfter(3);
		return t;
	}

	private static void headers(PdfPTable t, String... labels) {
		for (String s : labels)
			t.addCell(cell(s, FONT_HELVETICA_BOLD_10, 1));
	}

	private static PdfPCell cell(String s) {
		return cell(s, FONT_HELVETICA_10, 1);
	}

	private static PdfPCell cell(String s, Font font, int colspan) {
		PdfPCell c = new PdfPCell(new Phrase(txt(s), font));
		c.setColspan(colspan);
		// 3 points of padding on every side; colspan is the number of columns the cell takes.
		c.setPadding(3);
		return c;
	}

	/**
	 * Callers hand in Double values that unbox here, so a null amount throws NullPointerException.
	 */
	private static PdfPCell amount(double v) {
		// Grouped with two decimals and half-up rounding: 1234567.891 gives "1,234,567.89".
		PdfPCell c = cell(FormatUtils.getFormattedNumberGroup(v));
		c.setHorizontalAlignment(Element.ALIGN_RIGHT);
		return c;
	}

	private static String txt(String s) {
		return s == null ? "" : s;
	}

	private static String date(Date d) {
		// Null gives an empty cell; every date uses the one shared PdfGenerator.DD_MM_YYYY format.
		return d == null ? "" : PdfGenerator.DD_MM_YYYY.format(d);
	}

	/** The year before the start holds what was spent before it. */
	private static String year(String rok, int od) {
		// Year keys are compared as strings: with od N, the key for N-1 prints as "Poniesione do
		// N" and any other key prints unchanged.
		return String.valueOf(od - 1).equals(rok) ? "Poniesione do " + od : rok;
	}

	/** 1.1/1.2 show no year before the start, as the F form hides it. */
	private static boolean shown(String rok, int od) {
		// Only the key for od - 1 is hidden, and only for 1.1/1.2; in other versions that year
		// appears as the "Poniesione do" row.
		return !(MspVersionUtils.is11or12() && String.valueOf(od - 1).equals(rok));
	}
}
