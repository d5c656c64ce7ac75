package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.dao.pomerania.PropertiesLoader;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.DofinansowaniaUtils;
import com.p76.rpo.utils.DokumentyUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MappingUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.pdf.PdfComponents;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import java.awt.Dimension;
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
import javax.swing.ListModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import org.jdesktop.swingx.JXCheckList;

@SuppressWarnings("unchecked")
public class FInformacjeFinansowe extends JPanel implements Form {

    private JComboBox kodyKlasyfikacjiCombo = null;
    private JComboBox kodyKlasyfikacjiFinansowanieCombo = null;
    private JComboBox kodyObszaruCombo = null;
    private JComboBox kodyDzialanosciCombo = null;
    private JXCheckList kodyLokalizacjiList = null;
    private JTextField rozdzialINumerStronyText = null;
    private JTable lukiTable = null;
    private JTextField wielkoscLukiText = null;
    private JTextField wielkoscDotacjiText = null;
    private ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();
    private JComboBox wydatkiCombo = null;
    private JComboBox vatCombo = null;
    private DefaultListModel dokumentyModel = new DefaultListModel<>();
    private DefaultListModel dokumentyModel2 = new DefaultListModel<>();
    private DefaultListModel emptyDokumentyModel = new DefaultListModel<>();
    private DefaultListModel emptyDokumentyModel2 = new DefaultListModel<>();
    private ZrodlaFinansowaniaModel niepubliczne;
    private ZrodlaFinansowaniaModel publiczne;
    private String a_5 = "";
    private String a_4 = "";
    private double f_6_kw = 0.0;
    private double f_6_nkw = 0.0;
    private JTabbedPane planowaneWydatkiTabbedPane = null;
    private JPanel zrodlaFinansowaniaNiePublicznePanel = null;
    private volatile Date start = new Date();
    private volatile Date end = new Date();
    private JLabel oswiadczenieBeneficjentaLabel = null;
    private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;
    private Dzialanie dzialanie = new Dzialanie();
    private Poddzialanie poddzialanie = new Poddzialanie();
    private JComboBox czyPomocPublicznaComboBox = null;
    private JTable niepubliczneTable = null;
    private JTable publiczneTable = null;
    private JComboBox poziomDotacjiUEComboBox = null;
    private String wkladWybrany = "TAK";
    private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;
    private JXCheckList dokumentyList = null;
    private JXCheckList dokumenty2List = null;
    private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;
    private String kodDzialania = "";
    /**
     * Zero height hides the non-public sources panel without removing it from the layout.
     */
    private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);
    private static final Dimension ZRODLA_ZERO = new Dimension(100, 0);
    private JTextField nazwaInstrumentText = null;
    private JTextField wartoscInstrumentText = null;
    private JTextArea uzasadnienieInstrumentTextArea = null;
    private List<DokumentPomocPubliczna> referenceToDocuments = null;
    /**
     * Check flags indexed like referenceToDocuments, carried across loads while the action codes
     * stay the same.
     */
    private boolean[] previouslyChecked = new boolean[0];
    private String previousDzialanie = "";
    private String previousPoddzialanie = "";


    /**
     * Forwards every change of the gap table model to the form's recalculation.
     */
    private static class LukiListener implements TableModelListener {
        private FInformacjeFinansowe form;

        public LukiListener(FInformacjeFinansowe form) {
            this.form = form;
        }

        public void tableChanged(TableModelEvent e) {
            form.przeliczLukiTable();
        }
    }

    @Override
    public void toView(FormVO v) {
        PomeraniaMSPProject vo = (PomeraniaMSPProject) v;

        boolean zmiana = false;
        if(!previousDzialanie.equals(vo.getA_2_dzialanie().getKodDzialania())) {
            zmiana = true;
        } else if(vo.getA_3_poddzialanie() != null) {
            if(!previousPoddzialanie.equals(vo.getA_3_poddzialanie().getKodPoddzialania())) {
                zmiana = true;
            }
        }
        previousDzialanie = vo.getA_2_dzialanie().getKodDzialania();
        if(vo.getA_3_poddzialanie() != null) {
            previousPoddzialanie = vo.getA_3_poddzialanie().getKodPoddzialania();
        } else {
            previousPoddzialanie = "";
        }

        kodDzialania = vo.getA_2_dzialanie().getKodDzialania();
        // Combos are refilled only when the action or sub-action id changes, so the same ids keep
        // the existing items.
        if (dzialanie.getId() != vo.getA_2_dzialanie().getId()
                || poddzialanie.getId() != vo.getA_3_poddzialanie().getId()) {
            dzialanie = vo.getA_2_dzialanie();
            poddzialanie = vo.getA_3_poddzialanie();
            kodyKlasyfikacjiCombo.removeAllItems();

            // The raw List cast lets the generic entity list be used as a list of the concrete
            // type.
            List<WgPriorytetow> f1 = (List<WgPriorytetow>) (List) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
                    .getInstance().getF1Mapping(), listy.getWgPriorytetow());
            for (WgPriorytetow o : f1) {
                kodyKlasyfikacjiCombo.addItem(new WgPriorytetowWrapper(o));
            }

            kodyKlasyfikacjiFinansowanieCombo.removeAllItems();
            List<WgFinansowania> f2 = (List<WgFinansowania>) (List) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
                    .getInstance().getF2Mapping(), listy.getWgFinansowania());
            for (WgFinansowania o : f2) {
                kodyKlasyfikacjiFinansowanieCombo.addItem(o);
            }

            kodyObszaruCombo.removeAllItems();
            List<WgObszarow> f3 = (List<WgObszarow>) (List) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
                    .getInstance().getF3Mapping(), listy.getWgObszarow());
            for (WgObszarow o : f3) {
                kodyObszaruCombo.addItem(o);
            }
        }

        referenceToDocuments = DokumentyUtils.getDokumentyBasingOnCode(dzialanie,
                poddzialanie);

        if(zmiana) {
            // A new all-false array is made only when the action or sub-action code differs from
            // the previous call. Otherwise checks made earlier survive a reload, and the array
            // stays indexed in step with referenceToDocuments.
            previouslyChecked  = new boolean[referenceToDocuments.size()];
        }

        kodyLokalizacjiList.setChecked(false);

        FormUtils.selectEntity(kodyKlasyfikacjiCombo, vo.getF_1_1_wg_priorytetow());
        FormUtils.selectEntity(kodyKlasyfikacjiFinansowanieCombo, vo.getF_1_2_wg_finansowania());
        FormUtils.selectEntity(kodyObszaruCombo, vo.getF_1_3_wg_obszarow());
        FormUtils.selectEntity(kodyDzialanosciCombo, vo.getF_1_4_wg_dzialanosci());
        FormUtils.selectEntity(kodyLokalizacjiList, vo.getF_1_5_wg_lokalizacji());
        FormUtils.selectEntity(czyPomocPublicznaComboBox, vo.getF_3_czy_pomoc_publiczna());

        // Reads the answer from the project, not from the combo. A "NIE" shows an empty list, but
        // the previous checks are kept in previouslyChecked.
        if ("NIE".equals(vo.getF_3_czy_pomoc_publiczna())) {
            dokumentyList.setModel(emptyDokumentyModel);
        } else {
            dokumentyList.setModel(dokumentyModel);
            // The first call fills dokumentyModel so updatePreviosulyChecked can match ids against
            // its rows. The second call shows the merged checks.
            setDokumenty(referenceToDocuments, previouslyChecked);
            updatePreviosulyChecked(vo.getF_3_dokumenty());
            setDokumenty(referenceToDocuments, previouslyChecked);
        }
        FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, vo.getF_3_czy_instrument_elastycznosci());
        setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie),
                vo.getF_3_dokumenty_elastycznosc());
        if ("TAK".equals(vo.getF_3_czy_instrument_elastycznosci())) {
            dokumenty2List.setModel(dokumentyModel2);
            setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie),
                    vo.getF_3_dokumenty_elastycznosc());
        } else {
            dokumenty2List.setModel(emptyDokumentyModel2);
        }

        // The level is looked up by sub-action code first, then by action code, and finally taken
        // from the project axis. The percent is turned into a fraction, so 85 becomes 0.85.
        Double value = null;
        if (!"".equals(vo.getA_3_poddzialanie().getKodPoddzialania())) {
            value = DofinansowaniaUtils.getPoziomDofinansowania(
                    vo.getA_3_poddzialanie().getKodPoddzialania(),
                    vo.getA_7_lokalizacja_powiat());
        }

        if (!"".equals(vo.getA_2_dzialanie().getKodDzialania()) && value == null) {
            value = DofinansowaniaUtils.getPoziomDofinansowania(
                    vo.getA_2_dzialanie().getKodDzialania(),
                    vo.getA_7_lokalizacja_powiat());
        }

        double maxDofinansowanie;
        if (value == null) {
            maxDofinansowanie = vo.getA_1_numer_i_os().getProcDof() / 100.0F;
        } else {
            maxDofinansowanie = value / 100.;
        }
        List<WydatekInstrumentElastycznosci> wydatekInstrument = vo.getF_4_wydatki_instrument_elastycznosci();
        // Only the first flexibility instrument expense is shown. With none, the three fields keep
        // whatever text they had before.
        if(wydatekInstrument.size() > 0) {
            WydatekInstrumentElastycznosci wydatek = wydatekInstrument.get(0);
            nazwaInstrumentText.setText(wydatek.getNazwaWydatku());
            wartoscInstrumentText.setText(FormatUtils.getFormattedNumberGroup(wydatek.getWartoscWydatku()));
            uzasadnienieInstrumentTextArea.setText(FormatUtils.replaceBrWithNewLine(wydatek.getUzasadnienie()));
        }

        publiczne.setMaxDofinansowanie(maxDofinansowanie);
        niepubliczne.setMaxDofinansowanie(maxDofinansowanie);
        LukiTableModel lukiTableModel = DataModelFactory.getLukiModel();
        // Every call attaches a listener, so each edit to the gap table recalculates it.
        lukiTableModel.addTableModelListener(new LukiListener(this));
        // Slot 4 of the grant level list is overwritten with the computed maximum before the table
        // reads it, so the list needs at least five entries.
        vo.getF_2_poziom_dotacji().set(4, maxDofinansowanie);

        lukiTableModel.setValues(vo.getF_2_poziom_dotacji());
        lukiTable.setModel(lukiTableModel);
        lukiTable.repaint();

        wkladWybrany = vo.getF_2_czy_wklad();
        // Versions 11 and 12 lock the EU level to "NIE DOTYCZY" and collapse the non-public
        // sources panel to zero height. They also force and lock public aid to "TAK", overriding
        // the value selected from the project above.
        if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
            FormUtils.selectEntity(poziomDotacjiUEComboBox, "NIE DOTYCZY");
            poziomDotacjiUEComboBox.setEnabled(false);
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_ZERO);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_ZERO);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_ZERO);
            czyPomocPublicznaComboBox.setEnabled(false);
            FormUtils.selectEntity(czyPomocPublicznaComboBox, "TAK");
            publiczne.setVersion(false);
            niepubliczne.setVersion(false);
        } else {
            FormUtils.selectEntity(poziomDotacjiUEComboBox, wkladWybrany);
            // When the documents for this action mark it as outside public aid, the answer is
            // forced to "NIE" and cannot be changed.
            if (FormUtils.czyNiePodlegaPomocyPublicznej(referenceToDocuments)) {
                FormUtils.selectEntity(czyPomocPublicznaComboBox, "NIE");
                czyPomocPublicznaComboBox.setEnabled(false);
            } else {
                czyPomocPublicznaComboBox.setEnabled(true);
            }
            poziomDotacjiUEComboBox.setEnabled(true);
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_NORMAL);

            publiczne.setVersion(true);
            niepubliczne.setVersion(true);
        }
        wielkoscLukiText.setText(FormatUtils.getFormattedPercent(vo.getF_2_wielkosc_luki()));
        wielkoscDotacjiText.setText(FormatUtils.getFormattedNumberGroup(vo.getF_2_wartosc_dotacji()));
        rozdzialINumerStronyText.setText(vo.getF_2_rozdzial_i_numer_strony());
        przeliczLukiTable();

        // The applicant name goes into a_4 and the project title into a_5. They are passed in that
        // order as format arguments 0 and 1 of the declaration text.
        a_4 = FormatUtils.replaceBrWithSpace(vo.getA_5_nazwa_wnioskodawcy());
        a_5 = FormatUtils.replaceBrWithSpace(vo.getA_6_tytul_projektu());
        f_6_kw = FormUtils.zsumujVatOdKwalifikowanych(vo.getF_6_wydatki());
        f_6_nkw = FormUtils.zsumujVatOdNiekwalifikowanych(vo.getF_6_wydatki());

        FormUtils.selectEntity(wydatkiCombo, vo.getF_4_czy_wydatki());
        FormUtils.selectEntity(vatCombo, vo.getF_4_czy_kwalifikowany());
        setKomentarz(vo.getF_4_czy_kwalifikowany());

        // Dates must be set before the loop and the source tables, which both take their years
        // from them.
        end = vo.getA_8_do();
        start = vo.getA_8_od();

        final List<Wydatek> wydatki = vo.getF_6_wydatki();

        refreshPodsumowanieTable();

        int yearsStart = CalendarUtils.getYear(start);
        int yearsEnd = CalendarUtils.getYear(end);
        initZrodla(yearsStart, yearsEnd, vo.getF_7_zrodla_finansowania_nie_publiczne(), niepubliczne);
        initZrodla(yearsStart, yearsEnd, vo.getF_7_zrodla_finansowania_publiczne(), publiczne);
        initPodsumowanie(yearsStart, yearsEnd, vo.getF_7_lista_kwot());

        // Recalculated only after initZrodla has filled both models for the project's year range.
        niepubliczne.przelicz();
        publiczne.przelicz();

        // Tabs are rebuilt from scratch on every load, one per expense, numbered from 1.
        planowaneWydatkiTabbedPane.removeAll();
        boolean instrumentChecked = "TAK".equals(vo.getF_4_czy_wydatki());
        for (int i = 0; i < wydatki.size(); i++) {
            Wydatek o = wydatki.get(i);
            o.setEnd(end);
            o.setStart(start);
            //czyścimy to co jest dla roku t-1
            if ("TAK".equals(o.getCzyZasadyPomocy())) {
                WydatekWRoku r = (WydatekWRoku) o.getListaWydatkow().get(String.valueOf(yearsStart - 1));
                List<Double> plns = r.getWydatekPln();
                List<Double> kws = r.getWydatekKw();
                // Runs only over the length of the shorter list, so unequal lengths leave the
                // extra entries untouched.
                for (int j = 0; j < plns.size() && j < kws.size(); j++) {
                    plns.set(j, 0.0);
                    kws.set(j, 0.0);
                }
            }
            // The aid-rules answer is kept before the panel is built and applied to it afterwards.
            String zasadyPomocy = o.getCzyZasadyPomocy();

            // The flag is read before the panel is built and written back after, so whatever the
            // constructor does to it is undone before setWydatek runs.
            String instrumentOld = o.getCzyInstrument();
            WydatekPanel w = new WydatekPanel(o, this);
            planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (i + 1), w);
			o.setCzyInstrument(instrumentOld);
			w.setInstrumentElastycznosciEnabled(instrumentChecked);
            w.setWydatek(o);

            if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
                w.setPomocPublicznaEnabled(("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) && !MspVersionUtils.is11() && !MspVersionUtils.is12());
                w.setWydatek(o);
                w.setPomocPublicznaValue(zasadyPomocy);
            } else {
                w.setPomocPublicznaEnabled(false);
            }
            w.setPoniesioneDoWidoczne(!MspVersionUtils.is11() && !MspVersionUtils.is12());
        }

        podsumowaniePubliczneNiePubliczneTableModel.setSuma(vo.getF_6_suma_wydatkow());
        podsumowaniePubliczneNiePubliczneTableModel.setPomocPubliczna(vo.getF_6_publiczne());
        podsumowaniePubliczneNiePubliczneTableModel.setNiePomocPubliczna(vo.getF_6_nie_publiczne());
        podsumowaniePubliczneNiePubliczneTableModel.setInstrument(vo.getF_6_instrument());
        podsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach(vo.getF_6_suma_wydatkow_w_latach(), start, end);
        podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
        posumujPubliczneNiePubliczne();
        posumujInstrument();
        correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);

        // The public table is enabled when any expense is public, and always in versions 11 and
        // 12.
        enablePubliczneTable(FormUtils.isPublic(wydatki) || MspVersionUtils.is11() || MspVersionUtils.is12());

        Object[] args1 = {a_4, a_5};
        if (MspVersionUtils.is11or12()) {
            oswiadczenieBeneficjentaLabel.setText("<html>"
                    + PdfComponents.OSWIADCZENIE_11_12
                    .format(args1) + "</html>");
        } else {
            oswiadczenieBeneficjentaLabel.setText("<html>"
                    + PdfComponents.OSWIADCZENIE_14_16
                    .format(args1) + "</html>");
        }
        correctWidths(publiczneTable);
        correctWidths(niepubliczneTable);
        setWydatekInstrumentElastycznosciText();
    }



    /**
     * Marks as checked each row of dokumentyList whose entity id matches a document in checked. It
     * only ever sets flags to true and never clears them. The list model must already hold
     * referenceToDocuments, in order and no longer than previouslyChecked, or the index goes out
     * of range. Null rows are skipped.
     */
    private void updatePreviosulyChecked(List<DokumentPomocPubliczna> checked) {
        ListModel listModel = dokumentyList.getModel();
        int size = listModel.getSize();

        for(int i = 0; i < size; i++) {
            Entity dpp = (Entity) listModel.getElementAt(i);

            for (DokumentPomocPubliczna element : checked) {
                if (dpp != null && dpp.getId() == element.getId()) {
                    previouslyChecked[i] = true;
                    break;
                }
            }
        }
    }



}
