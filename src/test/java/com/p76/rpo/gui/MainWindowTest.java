/*
 * Drives a new 1.4. project through two forms, validation and printing, and checks that an unknown
 * action code is refused by nowyProjekt.
 */
package com.p76.rpo.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.List;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.gui.forms.pomerania.msp.GZalaczniki;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.swing.base.Form;

public class MainWindowTest {

	@Test
	public void sprawdzIDrukujNowyWniosek() throws Exception {
		PomeraniaMSPProject project = MainWindow.nowyProjekt("1.4.");
		Form[] forms = { new FInformacjeFinansowe(), new GZalaczniki() };
		// Each form's toView runs before sprawdz, so validation sees forms loaded with the blank
		// project.
		for (Form form : forms) {
			form.toView(project);
		}
		List<ValidationError> errors = MainWindow.sprawdz(project, forms);
		// A blank 1.4. project must fail validation; those errors are then passed to drukuj
		// together with the project.
		assertFalse(errors.isEmpty());

		File pdf = File.createTempFile("wniosek", ".pdf");
		pdf.deleteOnExit();
		MainWindow.drukuj(project, errors, pdf);
		PdfReader reader = new PdfReader(pdf.getPath());
		assertTrue(reader.getNumberOfPages() > 1);
		assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("Strona 1"));
	}

	@Test
	public void nieznanyKodOdrzucony() {
		try {
			MainWindow.nowyProjekt("9.9.");
			// fail() catches a call that returns normally; only the exception type and a message
			// mentioning 1.4. are checked.
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("1.4."));
		}
	}
}
