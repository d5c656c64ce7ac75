/*
 * Prints a project through PdfGenerator and the blank-page and page-number passes of PdfUtils,
 * then checks the extracted text, the watermark fill, page orientation, failure reporting and
 * empty C.5 groups. project fills a 1.4. project through both forms so the printout holds what the
 * forms compute; print runs the generator, closes it and chains the two PdfUtils passes through
 * temporary files; text checks every page's footer while joining the pages.
 */
package com.p76.rpo.utils.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.regex.Pattern;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.p76.rpo.gui.MainWindow;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.gui.forms.pomerania.msp.GZalaczniki;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.WkladUtils;

public class PdfGeneratorPrintTest {

	private static PomeraniaMSPProject project() throws Exception {
		PomeraniaMSPProject project = MainWindow.nowyProjekt("1.4.");
		project.setA_5_nazwa_wnioskodawcy("Firma Ćma");
		project.setA_6_tytul_projektu("Nowa hala łącząca");
		String rok = String.valueOf(CalendarUtils.getYear(project.getA_8_od()));
		Wydatek wydatek = new Wydatek(project.getA_8_od(), project.getA_8_do());
		wydatek.setNazwaWydatku("Zakup żurawia");
		// 1000 PLN, all eligible, in the first slot of the start year: 1230 brutto at 23% VAT.
		wydatek.getListaWydatkow().get(rok).getWydatekPln().set(0, 1000.0);
		wydatek.getListaWydatkow().get(rok).getWydatekKw().set(0, 1000.0);
		project.getF_6_wydatki().add(wydatek);
		project.setF_4_czy_kwalifikowany("TAK");
		FInformacjeFinansowe f = new FInformacjeFinansowe();
		GZalaczniki g = new GZalaczniki();
		f.toView(project);
		g.toView(project);
		// own funds (row 10) typed into the non-public sources of the start year (column 3)
		Field niepubliczne = FInformacjeFinansowe.class.getDeclaredField("niepubliczne");
		niepubliczne.setAccessible(true);
		((ZrodlaFinansowaniaModel) niepubliczne.get(f)).setValueAt("1230", 10, 3);
		// Both forms load and then store the project, so the computed F and G fields are set
		// before printing.
		f.toModel(project);
		g.toModel(project);
		return project;
	}

	private static PdfReader print(PomeraniaMSPProject project, boolean isTrial) throws Exception {
		File raw = File.createTempFile("pdf", ".pdf"), clean = File.createTempFile("pdf", ".pdf"), out = File.createTempFile("pdf", ".pdf");
		// The 4242 passed here is what every page's footer must repeat, as text checks.
		PdfGenerator generator = new PdfGenerator(project, raw, 4242L, isTrial);
		generator.generatePDF();
		// The generator is closed before the PdfUtils passes read its file.
		generator.close();
		PdfUtils.removeBlankPdfPages(raw.getPath(), clean.getPath(), false);
		PdfUtils.addPageNumbers(clean.getPath(), out.getPath(), false);
		return new PdfReader(out.getPath());
	}

	private static String text(PdfReader reader) throws Exception {
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= reader.getNumberOfPages(); i++) {
			String page = new PdfTextExtractor(reader).getTextFromPage(i);
			// Page numbers are added after blank pages are removed, so page i must say Strona i.
			assertTrue("page " + i, page.contains("Strona " + i));
			assertTrue("page " + i, page.contains("Suma kontrolna: 4242"));
			s.append(page);
		}
		return s.toString();
	}

	/** The grey or white fill set just before the watermark text on page 1. */
	private static String watermarkFill(PdfReader reader) throws Exception {
		String content = new String(reader.getPageContent(1), "ISO-8859-1");
		// In the page stream Tf sets the font and size and rg the RGB fill; the last rg before the
		// first size-48 font is the watermark fill.
		int rg = content.lastIndexOf(" rg", content.indexOf(" 48 Tf"));
		// Returns the operands from the start of that line up to rg.
		return content.substring(content.lastIndexOf("\n", rg) + 1, rg);
	}

	@Test
	public void printsTheProjectWithTheWatermarkOnlyOnATrialPrintout() throws Exception {
		PomeraniaMSPProject project = project();
		PdfReader trial = print(project, true);
		PdfReader valid = print(project, false);

		String text = text(valid);
		assertTrue(text.contains("Zakup żurawia"));
		assertTrue(text.contains("23%"));
		assertTrue(text.contains("- środki własne 0.00 0.00% 1,230.00 100.00% 1,230.00 100.00%"));
		// the F.4 statement in the form's words, the VAT of the eligible expense in PLN
		assertTrue(text.contains("Nowa hala łącząca w żaden sposób nie mogę odzyskać"));
		assertTrue(text.contains("na poziomie 230.00 PLN jako"));
		assertTrue(text.contains("ust. 1 i 9 niniejszej ustawy."));
		assertTrue(text.contains("Firma Ćma oświadcza, że źródła finansowania Projektu pt. Nowa hala łącząca są zabezpieczone."));
		// Trial and valid printouts extract to the same text; only the watermark fill differs.
		assertEquals(text, text(trial));
		assertEquals("0.50196 0.50196 0.50196", watermarkFill(trial));
		assertEquals("1 1 1", watermarkFill(valid));
		// Section F and G pages are landscape only where they hold the F.6 table.
		for (int i = 1; i <= valid.getNumberOfPages(); i++) {
			String page = new PdfTextExtractor(valid).getTextFromPage(i);
			boolean landscape = valid.getPageSizeWithRotation(i).getWidth() > valid.getPageSizeWithRotation(i).getHeight();
			if (page.contains("Sekcja F.") || page.contains("F.6. Planowane") || page.contains("Sekcja G."))
				assertEquals(page, page.contains("F.6. Planowane"), landscape);
		}
	}

	@Test
	public void failuresReachTheCaller() throws Exception {
		PomeraniaMSPProject project = MainWindow.nowyProjekt("1.4.");
		File dir = File.createTempFile("pdf", "");
		// Deleting the temporary file leaves a directory path that does not exist, so the output
		// file cannot be created.
		dir.delete();
		try {
			new PdfGenerator(project, new File(dir, "wniosek.pdf"), 1L, false);
			fail("the file cannot be created");
		} catch (IOException e) {
		}
		PdfGenerator generator = new PdfGenerator(project, File.createTempFile("pdf", ".pdf"), 1L, false);
		generator.generateSectionA();
		generator.close();
		try {
			// generatePDF on a closed generator must throw IOException.
			generator.generatePDF();
			fail("a closed document takes no section");
		} catch (IOException e) {
		}
	}

	@Test
	public void c5GroupWithNothingSelectedPrintsNoHeading() throws Exception {
		PomeraniaMSPProject project = MainWindow.nowyProjekt("1.4.");
		// Takes the first level-3 item of the second level-2 group of the selected axis.
		C5Poziom3 item = WkladUtils.getSelectedOs(project.getA_1_numer_i_os()).getPoziom2().get(1).getPoziom3().get(0);
		project.getC_5_wklad_w_strategie().add(item);
		String text = text(print(project, false));
		// the C.5 list: group 2 with its selected item, group 1 (nothing selected) left out
		assertTrue(text, Pattern.compile("^2\\.\\s*\n2\\.1\\.\\s*$", Pattern.MULTILINE).matcher(text).find());
		assertFalse(text, Pattern.compile("^1\\.\\s*$", Pattern.MULTILINE).matcher(text).find());
	}
}
