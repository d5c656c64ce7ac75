package com.p76.rpo.gui.forms.pomerania.msp;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends JPanel implements Form {

	private JXCheckList kodyLokalizacjiList = null;

	private DefaultListModel kodyLokalizacjiModel = new DefaultListModel();

	private JLabel poziomDotacjiLabel = null;

	private JLabel rodzialINumberStronyLabel = null;

	private JTextField rozdzialINumerStronyText = null;

	private JLabel pomocPublicznaLabel = null;

	private JLabel kodyLokalizacjiLabel = null;

	private JTable lukiTable = null;

	private JComboBox wydatkiCombo = null;

	private ZrodlaFinansowaniaModel niepubliczne;

	private ZrodlaFinansowaniaModel publiczne;

	private JLabel planowaneWydatkiLabel = null;

	private JTabbedPane planowaneWydatkiTabbedPane = null;

	private JTable podsumowanieTable = null;

	/**
	 * Creation time of the form. Validation takes the current and previous year labels from it.
	 */
	private volatile Date start = new Date();

	private JLabel instrumentElastycznosciLabel = null;

	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = null;

	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = null;

	private JLabel pytaniePomocPublicznaLabel = null;

	private JComboBox czyPomocPublicznaComboBox = null;

	private JComboBox poziomDotacjiUEComboBox = null;

	private JLabel pytanieCzyInstrumentElastycznosciLabel = null;

	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

	private static final double DIFF = FormatUtils.roundedNumber(0.0005, 4);

	private JLabel nazwaInstrumentLabel = null;

	private JLabel wartoscInstrumentLabel = null;

	private JLabel uzasadnienieInstrumentLabel = null;

	private JTextField nazwaInstrumentText = null;

	private JTextField wartoscInstrumentText = null;

	private JTextArea uzasadnienieInstrumentTextArea = null;

	private void setCzescOgolnaSekcjaFinansowa(PomeraniaMSPProject project) {
        double swN = 0, swK = 0;

        for (Wydatek wydatek : project.getF_6_wydatki()) {
        	swN += wydatek.getSumaBrutto();
        	swK += wydatek.getSumaBruttoKw();
		}

		double swI = 0;
		double swII = 0;

		for (ZrodlaFinansowania zf : project.getF_7_zrodla_finansowania_publiczne()) {
			// The SUMA row is skipped so the totals row is not added on top of the yearly rows.
			if (!"SUMA".equals(zf.getRok())) {
				swI += (Double) zf.getListaKwot().get(0);
			}
		}

		for (ZrodlaFinansowania zf : project.getF_7_zrodla_finansowania_nie_publiczne()) {
			if (!"SUMA".equals(zf.getRok())) {
				swII += (Double) zf.getListaKwot().get(0);
			}
		}
	}


	/**
	 * 
	 * Inicjalizuje tabele podsumowań
	 * 
	 * @param rokRozpoczecia
	 * @param rokZakonczenia
	 * @param podsumowanie
	 */
	private void initPodsumowanie(int rokRozpoczecia, int rokZakonczenia, List<Double> podsumowanie) {
		// The table model is built from the start year and this list, so the list must already
		// have one entry per year.
		checkListaKwot(rokRozpoczecia, rokZakonczenia, podsumowanie);

		podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel(rokRozpoczecia, podsumowanie));
		podsumowanieTable.repaint();
	}

	/**
	 * Pads or trims the list in place to exactly one entry per year, inclusive. Years 2010 to 2012
	 * give 3 entries: [5.0] becomes [5.0, 0.0, 0.0], and five values keep only the first three. A
	 * list already of the right size is left unchanged. An end year before the start year makes
	 * the size negative, and subList then throws.
	 */
	private void checkListaKwot(int rokRozpoczecia, int rokZakonczenia, List<Double> podsumowanie) {
		int ileLat = rokZakonczenia - rokRozpoczecia + 1;

		List<Double> temp = new ArrayList<Double>();
		if (podsumowanie.size() != ileLat) {
			for (int i = 0; i < ileLat; i++)
				temp.add(0.0);
		}

		temp.addAll(0, podsumowanie);

		podsumowanie.clear();
		podsumowanie.addAll(temp.subList(0, ileLat));
	}

	/**
	 * The model argument hides the field of the same name, so either source model can be filled
	 * here. The list is resized first, then handed to the model.
	 */
	private void initZrodla(int rokRozpoczecia, int rokZakonczenia, List<ZrodlaFinansowania> zrodla, ZrodlaFinansowaniaModel publiczne) {
		FormUtils.checkZrodla(rokRozpoczecia, rokZakonczenia, zrodla);
		publiczne.setZrodla(zrodla);
	}

	@Override
	public List<ValidationError> validateForm() {
		Validator validator = new Validator();

		validator.atLeastN(getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel).size(), kodyLokalizacjiLabel.getText(), 1);
		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) {
			validator.atLeastN(getDokumenty().size(), pomocPublicznaLabel.getText(), 1);
		}

		// getSelectedItem is called without a null check, so this combo must have a selection. The
		// combo at 171 needs one too, because of toString.
		if (!poziomDotacjiUEComboBox.getSelectedItem().equals("NIE DOTYCZY")) {
			if (validator.czyZawieraMniejNizZero(((LukiTableModel) lukiTable.getModel()).getValues())) {
				validator.addError("W tabeli F.2 występuje wartość mniejsza od zera");
			}

			validator.mandatory(rozdzialINumerStronyText.getText(), poziomDotacjiLabel.getText() + "<br>" + rodzialINumberStronyLabel.getText());

		}

		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty().size(), pytaniePomocPublicznaLabel.getText(), 1);
		}

		if ("TAK".equals(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty2(-1).size(), pytanieCzyInstrumentElastycznosciLabel.getText(), 1);
		}

		if ("TAK".equals(wydatkiCombo.getSelectedItem())) {
			validator.mandatory(nazwaInstrumentText.getText(), instrumentElastycznosciLabel.getText() + " "
					+ nazwaInstrumentLabel.getText());
			validator.mandatory(wartoscInstrumentText.getText(), instrumentElastycznosciLabel.getText() + " "
					+ wartoscInstrumentLabel.getText());
			validator.isNumber(FormatUtils.replaceAllCommas(wartoscInstrumentText.getText()), instrumentElastycznosciLabel.getText() + " "
					+ wartoscInstrumentLabel.getText());
			validator.mandatory(uzasadnienieInstrumentTextArea.getText(), instrumentElastycznosciLabel.getText() + " "
					+ FormatUtils.removeHtmlMarkers(uzasadnienieInstrumentLabel.getText()));
			// The justification may hold at most 1500 characters.
			validator.maxLength(uzasadnienieInstrumentTextArea.getText(), instrumentElastycznosciLabel.getText() + " "
					+ FormatUtils.removeHtmlMarkers(uzasadnienieInstrumentLabel.getText()), 1500);
		}

		validator.atLeastN(planowaneWydatkiTabbedPane.getTabCount(), planowaneWydatkiLabel.getText(), 1);

		int count = planowaneWydatkiTabbedPane.getTabCount();
		for (int i = 0; i < count; i++) {
			// Every tab is cast to WydatekPanel. Only an exactly empty name is reported, and the
			// expense number shown is the 1-based tab index.
			if ("".equals(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek().getNazwaWydatku())) {
				validator.addError("Pole F.6. Wydatek nr " + (i + 1) + " nie został uzupełniony");
			}
		}

		String nazwaG;
		String nazwaB; 
		// The tab for the year before the form was created is shown as "Poniesione do" plus the
		// creation year.
		nazwaB = String.valueOf(CalendarUtils.getYear(start) - 1);
		nazwaG = String.valueOf(CalendarUtils.getYear(start));

		/* ŹRÓDŁA FINANSOWANIA PUBLICZNE */ 
		List<ZrodlaFinansowania> lzf = (List<ZrodlaFinansowania>) publiczne.getZrodla();

		@SuppressWarnings("unused")
		double minI1 = FormatUtils.roundedNumber(0, 2);

		if (lzf.size() > 0) {
			for (ZrodlaFinansowania zFin : lzf) {
				double tempI1 = FormatUtils.roundedNumber((Double) zFin.getListaProcentow().get(0), 4);
				
				if (tempI1 > 0) {
					minI1 = tempI1;
					break;
				}
			}
		}

		List<Wydatek> lista = new ArrayList<Wydatek>();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			lista.add(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}
		
		boolean maWydatkiKwalifikowalne = FormUtils.isPublic(lista);
		boolean maWydatkiNiekwalifikowalne = FormUtils.isNotPublic(lista);

		double rY;
		double max = FormatUtils.roundedNumber(0, 4);
		double min = FormatUtils.roundedNumber(1, 4);
		double zero = 1;

		for (ZrodlaFinansowania zFin : lzf) {
			// The value at index 11 is compared with 1. Strictly between 0 and 1, or any amount
			// still left, means under 100%. Above 1 means over 100%. Exactly 0 with nothing left
			// passes.
			rY = (Double) zFin.getListaProcentow().get(11);
			
			if ((rY > 0 && rY < 1) || zFin.getIleZostalo() > 0) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " wydatki nie mają 100% pokrycia");
			} else if (rY > 1) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " wydatki mają ponad 100% pokrycia");
			} else if (zFin.getIleZostalo() < 0 && !zFin.getRok().equals("SUMA")) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + (zFin.getRok().equals(nazwaB) ? "Poniesione do " + nazwaG : zFin.getRok()) + " sprawdzenie jest liczbą ujemną");
			}
			
			// kwota nie moze byc wieksza niz 200000
			if (MspVersionUtils.is111() && zFin.getRok().equals("SUMA") && (Double)zFin.getListaKwot().get(0) > 200000) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " maksymalna kwota dofinansowania wynosi " + FormatUtils.getFormattedNumberGroup(200000.00) + ".");
			}
			if (MspVersionUtils.is112() && zFin.getRok().equals("SUMA") && (Double)zFin.getListaKwot().get(0) > 400000) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " maksymalna kwota dofinansowania wynosi " + FormatUtils.getFormattedNumberGroup(400000.00) + ".");
			}
			// kwota nie moze byc wieksza niz 2000000
			if (MspVersionUtils.is12() && zFin.getRok().equals("SUMA") && (Double)zFin.getListaKwot().get(0) > 2000000) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Dla zakładki " + zFin.getRok() + " maksymalna kwota dofinansowania wynosi " + FormatUtils.getFormattedNumberGroup(2000000.00) + ".");
			}
			
			if(maWydatkiKwalifikowalne) {
				try {
					double xValue = (Double) zFin.getListaKwot().get(0);
				} catch (Exception e) {
					// Ignore
				}
			}
			
			
			// Any exception here, such as a non-Double amount, skips only this limit check.
			try {
				double yValue = getLimit();
				double zValue = (Double) zFin.getListaKwot().get(0);
				// In version 11 with neither is111 nor is112, the limit stays 0, so any positive
				// SUMA amount is reported.
				if ((MspVersionUtils.is11() || MspVersionUtils.is12())
						&& zValue > yValue
						&& zFin.getRok().equals("SUMA")	
				) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
							"Dla zakładki " + (zFin.getRok().equals(nazwaB) ? "Poniesione do " + nazwaG : zFin.getRok()) + " pole \"Środki publiczne\" nie może być większe niż \"" + FormatUtils.getFormattedNumberGroup(yValue) + "\"");
				}
			} catch (Exception ee) {
				// Ignore
			}
			
			rY = FormatUtils.roundedNumber((Double) zFin.getListaProcentow().get(0), 4);
			
			// Only year rows with a nonzero rounded total and a nonzero first amount count towards
			// the spread and clear the zero flag.
			if (FormatUtils.roundedNumber(zFin.getTotal(), 2) != 0 && !zFin.getRok().equals("SUMA") && (Double)zFin.getListaKwot().get(0) != 0) {
				if (rY > max) {
					max = rY;
				}
	
				if (rY < min) {
					min = rY;
				}
	
				zero = 0;
			}
		}

		// Spread of the share at index 0 across counted rows. Max starts at 0 and min at 1, so
		// with no counted row the spread is 1, but zero stays 1 and nothing is reported.
		rY = FormatUtils.roundedNumber(Math.abs(max - min), 4);

		// Spreads up to DIFF, for example 0.8500 against 0.8495, take the message with false as
		// the third argument. Larger ones, for example 0.85 against 0.80, take the plain message.
		if (rY != 0 && zero == 0) {
			if (rY <= DIFF && zero == 0) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Nierówny poziom dofinansowania ze środków EFRR<br/>w poszczególnych latach.", false);
			} else if (zero == 0) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Nierówny poziom dofinansowania ze środków EFRR w poszczególnych latach.");
			}
		}

		// Non-public sources are checked only outside versions 11 and 12. The checks mirror the
		// public ones above.
		if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
			/* ŹRÓDŁA FINANSOWANIA NIEPUBLICZNE */
			max = FormatUtils.roundedNumber(0, 4);
			min = FormatUtils.roundedNumber(1, 4);
			zero = 1;
	
			lzf = (List<ZrodlaFinansowania>) niepubliczne.getZrodla();
			@SuppressWarnings("unused")
			double i4 = FormatUtils.roundedNumber(0, 2);
	
			if (lzf.size() > 0) {
				for (ZrodlaFinansowania zFin : lzf) {
					double tempI4 = FormatUtils.roundedNumber((Double) zFin.getListaProcentow().get(0), 4);
					
					if (tempI4 > 0) {
						i4 = tempI4;
						break;
					}
				}
			}
	
			for (ZrodlaFinansowania zFin : lzf) {
				rY = (Double) zFin.getListaProcentow().get(11);
				
				if ((rY > 0 && rY < 1) || zFin.getIleZostalo() > 0) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Dla zakładki " + (zFin.getRok().equals(nazwaB) ? "Poniesione do " + nazwaG : zFin.getRok()) + " wydatki nie mają 100% pokrycia");
				} else if (rY > 1) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Dla zakładki " + (zFin.getRok().equals(nazwaB) ? "Poniesione do " + nazwaG : zFin.getRok()) + " wydatki mają ponad 100% pokrycia");
				} else if (zFin.getIleZostalo() < 0 && !zFin.getRok().equals("SUMA")) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Dla zakładki " + (
									zFin.getRok().equals(nazwaB) ? "Poniesione do " + nazwaG : zFin.getRok()) + " sprawdzenie jest liczbą ujemną");
				}
				
				if(maWydatkiNiekwalifikowalne) {
					try {
						double xValue = (Double) zFin.getListaKwot().get(0);
					} catch (Exception e) {
						// Ignore
					}
				}
				
				rY = FormatUtils.roundedNumber((Double) zFin.getListaProcentow().get(0), 4);

				if (FormatUtils.roundedNumber(zFin.getTotal(), 2) != 0 && !zFin.getRok().equals("SUMA") && (Double)zFin.getListaKwot().get(0) != 0) {
					if (rY > max) {
						max = rY;
					}

					if (rY < min) {
						min = rY;
					}

					zero = 0;
				}
			}

			rY = FormatUtils.roundedNumber(Math.abs(max - min), 4);

			if (rY != 0 && zero == 0) {
				if (rY <= DIFF && zero == 0) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Nierówny poziom dofinansowania ze środków EFRR<br/>w poszczególnych latach.", false);
				} else if (zero == 0) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Nierówny poziom dofinansowania ze środków EFRR w poszczególnych latach.");
				}
			}
		}

		return validator.getErrors();
	}


	/**
	 * Limit on the public amount in the SUMA row. is11 is tested first, so is111 and is112 count
	 * only within version 11.
	 */
	private double getLimit() {
		double yValue = 0;
		if (MspVersionUtils.is11()) {
			if (MspVersionUtils.is111()) {
				yValue = 200000.00;	
			} else if (MspVersionUtils.is112()) {
				yValue = 400000.00;
			}
		} else if (MspVersionUtils.is12()) {
			yValue = 2000000.00;
		}
		
		return yValue;
	}
}
