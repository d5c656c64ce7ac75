/*
 * Runs the help converter as a separate Java process on a small CSV and checks the per-version
 * HTML pages it writes, then checks that the info icon tooltip follows the global version.
 */
package com.p76.rpo.utils.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;

public class HelpConverterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void naglowekDajeDwieStrony() throws Exception {
		File dir = folder.getRoot();
		// The child process runs with the temporary folder as its working directory and reads this
		// relative path.
		File csv = new File(dir, "docs/resources/pomoc_to_process.csv");
		csv.getParentFile().mkdirs();
		Files.write(csv.toPath(), "Punkt;v_1;v_4\nG.1. Lista;tekst jeden;tekst cztery\nA.2. Opis;tekst;\n".getBytes(StandardCharsets.UTF_8));

		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				new File("target/classes").getAbsolutePath(), HelpConverter.class.getName()).directory(dir).start();
		// Output is drained before waitFor so a full pipe cannot block the child.
		process.getInputStream().readAllBytes();
		assertEquals(0, process.waitFor());

		// Each version column gets one page per data row, two here, even though the A.2 row leaves
		// v_4 empty.
		assertEquals(2, new File(dir, "res/tooltips/v_1").list().length);
		assertEquals(2, new File(dir, "res/tooltips/v_4").list().length);
		assertTrue(Files.readString(new File(dir, "res/tooltips/v_1/G1.html").toPath()).contains("<b>G.1. Lista</b><br>\ntekst jeden"));
		assertTrue(Files.readString(new File(dir, "res/tooltips/v_4/G1.html").toPath()).contains("<b>G.1. Lista</b><br>\ntekst cztery"));
	}

	@Test
	public void ikonaG1PokazujeStroneWersji() {
		MspVersionUtils.setVersion("1.1.1.");
		String v1 = FormUtils.getInfoLabel(null, "G1").getToolTipText();
		MspVersionUtils.setVersion("1.4.");
		String v4 = FormUtils.getInfoLabel(null, "G1").getToolTipText();
		// Version 1.1.1. shows a G.1 page listing G.1.14 but not G.1.17.
		assertTrue(v1.startsWith("<html>") && v1.contains("G.1.14") && !v1.contains("G.1.17"));
		assertTrue(v4.startsWith("<html>") && v4.contains("G.1.17"));
		// A positive preferred width shows the HTML text lays out in a label.
		assertTrue(new JLabel(v4).getPreferredSize().width > 0);
	}
}
