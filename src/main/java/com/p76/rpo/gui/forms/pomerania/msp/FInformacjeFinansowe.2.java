package com.p76.rpo.gui.forms.pomerania.msp;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowanieFinansoweModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableModel;
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends JPanel implements Form {

	private JComboBox kodyKlasyfikacjiCombo = null;
	private JComboBox kodyKlasyfikacjiFinansowanieCombo = null;
	private JComboBox kodyObszaruCombo = null;
	private JComboBox kodyDzialanosciCombo = null;
	private JXCheckList kodyLokalizacjiList = null;

	private DefaultListModel kodyLokalizacjiModel = new DefaultListModel();
	private List<Powiat> wybraneLokalizacje = new ArrayList<Powiat>();

	private JTextField rozdzialINumerStronyText = null;
	private JTable lukiTable = null;
	private JTextField wielkoscLukiText = null;
	private JTextField wielkoscDotacjiText = null;
	private JComboBox wydatkiCombo = null;
	private JComboBox vatCombo = null;
	private DefaultListModel dokumentyModel = new DefaultListModel();
	private List<DokumentPomocPubliczna> dokumentyPomocPubliczna = new ArrayList<DokumentPomocPubliczna>();

	private ZrodlaFinansowaniaModel niepubliczne;
	private ZrodlaFinansowaniaModel publiczne;
	private JTabbedPane planowaneWydatkiTabbedPane = null;
	private JTable podsumowanieTable = null;

	private volatile Date start = new Date();
	private volatile Date end = new Date();
	private JComboBox czyPomocPublicznaComboBox = null;
	private String wkladWybrany = "TAK";

	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

	private WydatekInstrumentElastycznosci wydatekInstrument = new WydatekInstrumentElastycznosci();

	private List<WydatekInstrumentElastycznosci> wydatkiInstrument = new ArrayList<WydatekInstrumentElastycznosci>();

	private JTextField nazwaInstrumentText = null;

	private JTextField wartoscInstrumentText = null;

	private JTextArea uzasadnienieInstrumentTextArea = null;

	/**
	 * One flag per entry of dokumentyModel, matched by position.
	 */
	private boolean[] previouslyChecked = new boolean[0];

	public void toModel(FormVO vo) {

		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;

		// strona 1
		project.setF_1_1_wg_priorytetow(((WgPriorytetowWrapper) kodyKlasyfikacjiCombo.getSelectedItem()).wgPriorytetow);
		project.setF_1_2_wg_finansowania((WgFinansowania) kodyKlasyfikacjiFinansowanieCombo.getSelectedItem());
		project.setF_1_3_wg_obszarow((WgObszarow) kodyObszaruCombo.getSelectedItem());
		project.setF_1_4_wg_dzialanosci((WgDzialanosci) kodyDzialanosciCombo.getSelectedItem());
		project.setF_1_5_wg_lokalizacji(this.getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel));

		// strona 2
		TableModel model = lukiTable.getModel();
		// With any other table model, the grant level in the project is left unchanged.
		if (model instanceof LukiTableModel) {
			LukiTableModel mdl = (LukiTableModel) model;
			project.setF_2_poziom_dotacji(mdl.getValues());
		}

		// A parse failure only prints a message. The setter is not called, so the project keeps
		// its previous value.
		try {
			project.setF_2_wartosc_dotacji(FormatUtils.getParsedNumber(wielkoscDotacjiText.getText()));
		} catch (Exception ex) {
			System.out.println("Problem z parsowaniem wielkosci dotacji");
		}

		try {
			project.setF_2_wielkosc_luki(FormatUtils.getParsedPercent(wielkoscLukiText.getText()));
		} catch (Exception ex) {
			System.out.println("Problem z parsowaniem wielkosci luki");
		}

		// Stores the current choice as text, "TAK" until it is changed.
		project.setF_2_czy_wklad(wkladWybrany);
		project.setF_2_rozdzial_i_numer_strony(rozdzialINumerStronyText.getText());

		// strona 3

		project.setF_3_czy_pomoc_publiczna(czyPomocPublicznaComboBox.getSelectedItem().toString());

		project.setF_3_dokumenty(this.getDokumenty());

		// strona 3.1
		project.setF_3_czy_instrument_elastycznosci(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem()
				.toString());

		project.setF_3_dokumenty_elastycznosc(this.getDokumenty2(-1));

		// strona 4

		project.setF_4_czy_wydatki(wydatkiCombo.getSelectedItem().toString());
		project.setF_4_czy_kwalifikowany(vatCombo.getSelectedItem().toString());

		// strona 4.1
		// instrument elastycznosci
		wydatkiInstrument.clear();
		wydatekInstrument.setNazwaWydatku(nazwaInstrumentText.getText());
		wydatekInstrument.setWartoscWydatku(FormatUtils.getParsedNumberNE(wartoscInstrumentText.getText()));
		wydatekInstrument.setUzasadnienie(FormatUtils.replaceAllNewLineWithBr(uzasadnienieInstrumentTextArea.getText()));

		wydatkiInstrument.add(wydatekInstrument);

		project.setF_4_wydatki_instrument_elastycznosci(wydatkiInstrument);

		// strona 7

		// strona 7.1
		project.setF_7_zrodla_finansowania_publiczne(publiczne.getZrodla());
		project.setF_7_zrodla_finansowania_nie_publiczne(niepubliczne.getZrodla());
		project.setF_7_lista_kwot(((PodsumowanieFinansoweModel) podsumowanieTable.getModel()).getValues());

		// strona 6

		// pobierz wszystkie zakładki wydatkach
		List wydatki = new ArrayList();
		// Every tab must hold a WydatekPanel, or the cast throws. Expenses are collected in tab
		// order.
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			WydatekPanel wydatekPanel = ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i));
			wydatki.add(wydatekPanel.getWydatek());
		}

		project.setF_6_wydatki((wydatki));

		// These locals shadow the fields of the same name. From here on, "publiczne" and
		// "niepubliczne" mean expense summaries built from the tabs. The source models are reached
		// only through "this.".
		PodsumowanieWydatkow publiczne = FormUtils.zliczPublicze(wydatki);
		PodsumowanieWydatkow niepubliczne = FormUtils.zliczNiePublicze(wydatki);
		PodsumowanieWydatkow instrumentElastyczny = FormUtils.zliczInstrument(wydatki);
		PodsumowanieWydatkow wartoscWydatkow = FormUtils.zsumujWartoscWydatkow(wydatki);

		project.setF_6_suma_wydatkow(wartoscWydatkow);
		project.setF_6_publiczne(publiczne);
		project.setF_6_nie_publiczne(niepubliczne);
		project.setF_6_instrument(instrumentElastyczny);
		// Yearly totals cover the range from start to end.
		project.setF_6_suma_wydatkow_w_latach(FormUtils.zliczWLatach(wydatki, start, end));

		// ======================strona 7
		project.setF_7_calkowite_dofinansowanie(this.getCalkowiteDofinasowanie());

		// ========punkt 9
		ZestawienieFinansowe zf = project.getA_9_zestawienie_finansowe();
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			try {
				List<ZrodlaFinansowania> listaPublicznych = this.publiczne.getZrodla();
				List<Double> kwotyPublicznych = listaPublicznych.get(listaPublicznych.size() - 1).getListaKwot();

				// This branch reads only public data. Total cost, eligible and ineligible amounts
				// come from the public expense summary, and amounts come from the last entry of
				// the public sources list.
				zf.setCalkowityKoszt(BigDecimal.valueOf(publiczne.getSumaBrutto()));
				zf.setWydatkiKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoKw()));
				zf.setWydatkiNieKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoNKw()));
				zf.setKwotaWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.valueOf(kwotyPublicznych.get(0)));
				zf.setKwotaWspolfinansowaniaZeSrodkowEFRR(BigDecimal.valueOf(kwotyPublicznych.get(1)));
				zf.setKwotaWspolfinansowaniaZBudzetuPanstwa(BigDecimal.valueOf(kwotyPublicznych.get(2)));
				// Each level is the share of the public amount, kept to 4 decimal places with
				// HALF_EVEN. For example, 850 / 1000 gives 0.8500. The zero check avoids an
				// ArithmeticException from the division.
				if (kwotyPublicznych.get(0) != 0) {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(zf.getKwotaWspolfinansowaniaZeSrodkowEFRR().divide(
							BigDecimal.valueOf(kwotyPublicznych.get(0)), 4, RoundingMode.HALF_EVEN));
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(zf.getKwotaWspolfinansowaniaZBudzetuPanstwa().divide(
							BigDecimal.valueOf(kwotyPublicznych.get(0)), 4, RoundingMode.HALF_EVEN));
				} else {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal.ZERO);
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal.ZERO);
				}
			} catch (Exception ex) {
			}
		} else {
			try {
				List<ZrodlaFinansowania> listaPublicznych = this.publiczne.getZrodla();
				List<ZrodlaFinansowania> listaNiePublicznych = this.niepubliczne.getZrodla();
				List<Double> kwotyPublicznych = listaPublicznych.get(listaPublicznych.size() - 1).getListaKwot();
				List<Double> kwotyNiePublicznych = listaNiePublicznych.get(listaNiePublicznych.size() - 1).getListaKwot();

				// In this branch, eligible, ineligible, public and EFRR amounts add the public and
				// non-public figures. The state-budget amount takes only the public one.
				zf.setCalkowityKoszt(BigDecimal.valueOf(wartoscWydatkow.getSumaBrutto()));
				zf.setWydatkiKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoKw()).add(
						BigDecimal.valueOf(niepubliczne.getSumaBruttoKw())));
				zf.setWydatkiNieKwalifikowalne(BigDecimal.valueOf(publiczne.getSumaBruttoNKw()).add(
						BigDecimal.valueOf(niepubliczne.getSumaBruttoNKw())));
				zf.setKwotaWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.valueOf(kwotyPublicznych.get(0)).add(
						BigDecimal.valueOf(kwotyNiePublicznych.get(0))));
				zf.setKwotaWspolfinansowaniaZeSrodkowEFRR(BigDecimal.valueOf(kwotyPublicznych.get(1)).add(
						BigDecimal.valueOf(kwotyNiePublicznych.get(1))));
				zf.setKwotaWspolfinansowaniaZBudzetuPanstwa(BigDecimal.valueOf(kwotyPublicznych.get(2)));
				if (kwotyPublicznych.get(0) != 0) {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(zf.getKwotaWspolfinansowaniaZeSrodkowEFRR().divide(
							BigDecimal.valueOf(kwotyPublicznych.get(0)), 4, RoundingMode.HALF_EVEN));
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(zf.getKwotaWspolfinansowaniaZBudzetuPanstwa().divide(
							BigDecimal.valueOf(kwotyPublicznych.get(0)), 4, RoundingMode.HALF_EVEN));
				} else {
					zf.setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal.ZERO);
					zf.setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal.ZERO);
				}
			} catch (Exception ex) {
			}
		}

		// intValue() truncates, so eligible expenses below 1, such as 0.5, count as zero and give
		// a level of zero instead of a division.
		if (zf.getWydatkiKwalifikowalne().intValue() != 0) {
			zf.setPoziomWspolfinansowaniaZeSrodkowPublicznych(zf.getKwotaWspolfinansowaniaZeSrodkowPublicznych()
					.divide(zf.getWydatkiKwalifikowalne(), 4, RoundingMode.HALF_EVEN));
		} else {
			zf.setPoziomWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.ZERO);
		}
	}

	private double getCalkowiteDofinasowanie() {
		double kwota = 0d;
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			try {
				ZrodlaFinansowania zfp = (ZrodlaFinansowania) publiczne.getZrodla().get(publiczne.getZrodla().size() - 1);
				List<Double> lp = zfp.getListaKwot();
				// Versions 11 and 12 take index 10 of the last public entry. Other versions add
				// index 4 of the last public and non-public entries. On failure the method returns
				// 0, or only the public part if the non-public read fails after it.
				kwota = lp.get(10);
			} catch (Exception ex) {
			}
		} else {
			try {
				ZrodlaFinansowania zfp = (ZrodlaFinansowania) publiczne.getZrodla().get(publiczne.getZrodla().size() - 1);
				ZrodlaFinansowania zfnp = (ZrodlaFinansowania) niepubliczne.getZrodla().get(niepubliczne.getZrodla().size() - 1);
				List<Double> lp = zfp.getListaKwot();
				List<Double> lnp = zfnp.getListaKwot();
				// If this read succeeds and the next one throws, the returned amount holds only
				// the public part.
				kwota += lp.get(4);
				kwota += lnp.get(4);
			} catch (Exception ex) {
			}
		}
		return kwota;
	}

	/**
	 * @param lokalizacjaPowiaty
	 *            - wybrane pozycje na liscie
	 * @param powiatModel
	 *            - kolekcja elementów
	 */
	private List<Powiat> getCheckedPowiaty(JXCheckList lokalizacjaPowiaty, DefaultListModel powiatModel) {
		// Returns the same field list on every call, cleared and refilled. Position i in the
		// checked array must match position i in the model.
		wybraneLokalizacje.clear();
		boolean[] checked = lokalizacjaPowiaty.getChecked();
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				wybraneLokalizacje.add(((PowiatWrapper) powiatModel.getElementAt(i)).getPowiat());
			}
		}

		return wybraneLokalizacje;
	}

	private List<DokumentPomocPubliczna> getDokumenty() {
		this.dokumentyPomocPubliczna.clear();

		// Selection is read from previouslyChecked, not from a live list. With the initial empty
		// array, no documents are returned. Each index must exist in dokumentyModel.
		for (int i = 0; i < previouslyChecked.length; i++) {
			if (previouslyChecked[i]) {
				DokumentPomocPubliczna dokument = ((DokumentPomocPublicznaWrapper) dokumentyModel.getElementAt(i)).dokument;
				dokumentyPomocPubliczna.add(dokument);
			}
		}

		return this.dokumentyPomocPubliczna;
	}

}
