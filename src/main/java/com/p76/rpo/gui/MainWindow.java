/*
 * Starts the program. main picks a code, nowyProjekt checks it against getKodyWersji and fills in
 * the project's axis, działanie and poddziałanie, and the window shows each form as a tab over
 * that one project. Both buttons first run sprawdz, which copies every form's fields into the
 * project before any form validates. Printing serialises the project for a CRC32 checksum, then
 * writes the PDF to a temporary file, drops the blank pages and numbers the pages into the chosen
 * file.
 */
package com.p76.rpo.gui;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.gui.forms.pomerania.msp.GZalaczniki;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.pdf.PdfGenerator;
import com.p76.rpo.utils.pdf.PdfUtils;
import com.p76.swing.base.Form;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * The start: one window with the F and G forms as tabs over a new application for the działanie
 * or poddziałanie code given as the only argument.
 */
public class MainWindow extends JFrame {

	private static final long serialVersionUID = 1L;
	private PomeraniaMSPProject project = null;
	private Form[] forms = null;
	private JTabbedPane formsTabbedPane = null;
	private JPanel buttonsPanel = null;
	private JButton sprawdzButton = null;
	private JButton drukujButton = null;

	public MainWindow(PomeraniaMSPProject project) {
		super("Wniosek o dofinansowanie - " + MspVersionUtils.getVersion());
		this.project = project;
		// The order of this array sets both the tab order and the order in which validation errors
		// are listed.
		this.forms = new Form[] { new FInformacjeFinansowe(), new GZalaczniki() };
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setLayout(new BorderLayout());
		this.add(getFormsTabbedPane(), BorderLayout.CENTER);
		this.add(getButtonsPanel(), BorderLayout.SOUTH);
		this.setSize(1280, 900);
	}

	private JTabbedPane getFormsTabbedPane() {
		if (formsTabbedPane == null) {
			formsTabbedPane = new JTabbedPane();
			for (Form form : forms) {
				// Each form is filled from the project before it is placed in its tab.
				form.toView(project);
				formsTabbedPane.addTab(form.getFullName(), new JScrollPane((Component) form));
			}
		}
		return formsTabbedPane;
	}

	private JPanel getButtonsPanel() {
		if (buttonsPanel == null) {
			buttonsPanel = new JPanel();
			buttonsPanel.setBackground(FormUtils.BLUE);
			buttonsPanel.add(getSprawdzButton());
			buttonsPanel.add(getDrukujButton());
		}
		return buttonsPanel;
	}

	private JButton getSprawdzButton() {
		if (sprawdzButton == null) {
			sprawdzButton = new JButton("Sprawdź");
			sprawdzButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pokazBledy(sprawdz(project, forms));
				}
			});
		}
		return sprawdzButton;
	}

	private JButton getDrukujButton() {
		if (drukujButton == null) {
			drukujButton = new JButton("Drukuj do PDF");
			drukujButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Validation runs before the save dialog, so the form contents reach the
					// project even if the user then cancels.
					List<ValidationError> errors = sprawdz(project, forms);
					JFileChooser chooser = new JFileChooser();
					chooser.setSelectedFile(new File("wniosek.pdf"));
					if (chooser.showSaveDialog(MainWindow.this) != JFileChooser.APPROVE_OPTION) {
						return;
					}
					try {
						drukuj(project, errors, chooser.getSelectedFile());
						OptionPaneFactory.showInfoPane("Zapisano wniosek do pliku " + chooser.getSelectedFile().getAbsolutePath());
					} catch (IOException ex) {
						OptionPaneFactory.showErrorsPane("Nie udało się zapisać pliku PDF: " + ex.getMessage());
					}
				}
			});
		}
		return drukujButton;
	}

	private static void pokazBledy(List<ValidationError> errors) {
		if (errors.isEmpty()) {
			OptionPaneFactory.showInfoPane("Wniosek nie zawiera błędów.");
			return;
		}
		StringBuilder text = new StringBuilder();
		for (ValidationError error : errors) {
			String label = FormatUtils.removeHtmlMarkers(error.getLabel());
			// A trailing colon and spaces on the label become ": ", so "Nazwa" and "Nazwa: " both
			// give "Nazwa: " followed by the message; an empty label leaves the message alone.
			text.append("".equals(label) ? "" : label.replaceFirst(":?\\s*$", ": ")).append(error.getMessage()).append("\n");
		}
		OptionPaneFactory.showErrorsPane(text.toString());
	}

	public static PomeraniaMSPProject nowyProjekt(String kod) {
		ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
		// An unknown code throws, with the known codes in the message; main turns this into a
		// dialog and exits.
		if (!dao.getKodyWersji().contains(kod)) {
			throw new IllegalArgumentException("Nieznany kod działania " + kod + " (znane kody: " + dao.getKodyWersji() + ")");
		}
		// The version must be set first, because the window title reads it.
		MspVersionUtils.setVersion(kod);
		PomeraniaMSPProject project = new PomeraniaMSPProject();
		project.setA_1_numer_i_os(dao.getOs());
		// Cuts the code down to the działanie part: "1.2.1" gives "1.2.", while "1.2." matches
		// itself and stays as it is.
		project.setA_2_dzialanie(dao.getDzialanie(kod.replaceFirst("^(\\d+\\.\\d+\\.).*", "$1")));
		Poddzialanie poddzialanie = dao.getPoddzialanie(kod);
		// A null lookup is replaced with an empty poddziałanie, so the project always holds one.
		project.setA_3_poddzialanie(poddzialanie != null ? poddzialanie : new Poddzialanie());
		return project;
	}

	public static List<ValidationError> sprawdz(PomeraniaMSPProject project, Form... forms) {
		List<ValidationError> errors = new ArrayList<ValidationError>();
		// All forms write to the project before any form validates, so a form's checks can see
		// what another form entered.
		for (Form form : forms) {
			form.toModel(project);
		}
		for (Form form : forms) {
			errors.addAll(form.validateForm());
		}
		return errors;
	}

	public static void drukuj(PomeraniaMSPProject project, List<ValidationError> errors, File target) throws IOException {
		boolean isTrial = false;
		for (ValidationError error : errors) {
			// Any single blocking error marks the print as a trial; an empty list leaves it false.
			isTrial = isTrial || error.isBlocking();
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// writeObject needs the project and everything it refers to to be Serializable, or it
		// throws NotSerializableException.
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(project);
		out.close();
		CRC32 checksum = new CRC32();
		checksum.update(bytes.toByteArray());

		// Two temporary files are used because each PdfUtils step reads one path and writes
		// another.
		File tmp = File.createTempFile("wniosek", ".pdf");
		File tmp2 = File.createTempFile("wniosek", ".pdf");
		PdfGenerator generator = new PdfGenerator(project, tmp, checksum.getValue(), isTrial);
		generator.generatePDF();
		generator.close();
		// The steps run in order: generate into tmp, drop blank pages into tmp2, then add page
		// numbers into the target.
		PdfUtils.removeBlankPdfPages(tmp.getPath(), tmp2.getPath(), false);
		PdfUtils.addPageNumbers(tmp2.getPath(), target.getPath(), false);
		tmp.delete();
		tmp2.delete();
	}

	public static void main(String[] args) {
		// With no argument, the first known code is used.
		String kod = args.length > 0 ? args[0] : ListyPodstawoweDAO.getInstance().getKodyWersji().get(0);
		PomeraniaMSPProject project;
		try {
			project = nowyProjekt(kod);
		} catch (IllegalArgumentException e) {
			OptionPaneFactory.showErrorsPane(e.getMessage());
			System.exit(1);
			// The return leaves project definitely assigned on the path that reaches the window.
			return;
		}
		new MainWindow(project).setVisible(true);
	}
}
