package com.p76.rpo.gui.forms.pomerania.msp;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.PodsumowanieFinansoweModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class FInformacjeFinansowe extends JPanel  implements Form{

    private JComboBox wydatkiCombo = null;
    private JPanel vatPanel = null;
    private JLabel vatLabel = null;
    private JComboBox vatCombo = null;
    private JLabel messageLabel = null;


    private ZrodlaFinansowaniaModel publiczne;
    private ZrodlaFinansowaniaModel niepubliczne;


    private String a_5 = "";
    private String a_4 = "";
    private double f_6_kw = 0.0;
    private double f_6_nkw = 0.0;


    private JScrollPane allScrollPane = null;
    private JPanel lukiPanel = null;
    private JPanel planowaneWydatkiPanel = null;
    private JTabbedPane planowaneWydatkiTabbedPane = null;
    private JPanel zrodlaFinansowaniaNiePublicznePanel = null;
    private JPanel podsumowaniePanel = null;
    private JTable podsumowanieTable = null;

    private static Dimension HEADER_HEIGHT = new Dimension(0, 30);

    private volatile Date start = new Date();
    private volatile Date end = new Date();
    private Calendar cal = Calendar.getInstance();

    private TreeMap<String, Double> listaKwalifikowanychNiePublicznych;
    private TreeMap<String, Double> listaKwalifikowanychPublicznych;

    private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;
    private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel;

    private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);
    private JTextField nazwaInstrumentText = null;
    private JTextField wartoscInstrumentText = null;
    private JTextArea uzasadnienieInstrumentTextArea = null;
    
    /**
     * This method initializes wydatkiCombo
     * 
     * @return javax.swing.JComboBox
     */
    private JComboBox getWydatkiCombo() {
        if (wydatkiCombo == null) {
            wydatkiCombo = SharedComponents.getTakNieCombo();
            // A JComboBox fires DESELECTED for the old item and then SELECTED for the new one, so
            // the state set by the later SELECTED event is what remains. The three instrument
            // fields must exist before the first selection change, and every tab must be a
            // WydatekPanel.
            wydatkiCombo.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    if (e.getItem().toString().equals("TAK")) {
                        nazwaInstrumentText.setEnabled(true);
                        wartoscInstrumentText.setEnabled(true);
                        uzasadnienieInstrumentTextArea.setEnabled(true);

                        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                            ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).setInstrumentElastycznosciEnabled(true);
                        }
                    } else {
                        nazwaInstrumentText.setEnabled(false);
                        wartoscInstrumentText.setEnabled(false);
                        uzasadnienieInstrumentTextArea.setEnabled(false);

                        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                            ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).setInstrumentElastycznosciEnabled(false);
                        }
                    }
                }
            });
        }
        return wydatkiCombo;
    }

    private JPanel getVatPanel() {
        if (vatPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.insets = new java.awt.Insets(3, 5, 3, 5);

            vatLabel = new JLabel();
            vatLabel.setText("Czy koszt podatku VAT poniesiony w ramach Projektu jest wydatkiem kwalifikowalnym?");
            vatPanel = new JPanel();
            vatPanel.setLayout(new GridBagLayout());
            vatPanel.setBackground(FormUtils.BLUE);
            vatPanel.add(vatLabel, gridBagConstraints1);
            vatPanel.add(getVatCombo(), gridBagConstraints);
        }
        return vatPanel;
    }

    private JComboBox getVatCombo() {
        if (vatCombo == null) {
            vatCombo = SharedComponents.getTakNieCombo();
            // As with wydatkiCombo, the later SELECTED event decides the message shown.
            // messageLabel must exist before a selection change.
            vatCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    String s = e.getItem().toString();
                    setKomentarz(s);
                }
            });
        }
        return vatCombo;
    }

    /**
     * Passes the flag to every expense tab; each tab must be a WydatekPanel.
     */
    protected void updateWydatkiVat(boolean z) {
        if (z) {
            for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).updateStawkaVatCombo(true);
            }
        } else {
            for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                ((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).updateStawkaVatCombo(false);
            }
        }
    }

    /**
     * The TAK template receives a_5, f_6_kw formatted in PLN and a_4, in this order; the other
     * template receives a_5 and f_6_nkw only. Any value not starting with TAK uses the second
     * template.
     */
    private void setKomentarz(String s) {
        if (s.startsWith("TAK")) {
            Object[] os = {a_5, FormatUtils.getFormattedNumberGroupInPLN(f_6_kw), a_4};
            if (MspVersionUtils.is11or12()) {
                messageLabel.setText(TAK_KOMENTARZ_11_12.format(os));
            } else {
                messageLabel.setText(TAK_KOMENTARZ_14_16.format(os));
            }
        } else {
            Object[] os = {a_5, FormatUtils.getFormattedNumberGroupInPLN(f_6_nkw)};
            if (MspVersionUtils.is11or12()) {
                messageLabel.setText(NIE_KOMENTARZ_11_12.format(os));
            } else {
                messageLabel.setText(NIE_KOMENTARZ_14_16.format(os));
            }
        }
    }

    /**
     * Widths are applied after the model update; if the update rebuilds the columns, widths set
     * before it would be lost.
     */
    private void setPodsumowanie(PodsumowanieWydatkow wydatkow) {
        podsumowaniePubliczneNiePubliczneTableModel.setSuma(wydatkow);
        podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
        correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
    }

    /**
     * Needs at least four columns, otherwise getColumn throws. Minimum widths add up to 665 pixels
     * (335 + 3 × 110).
     */
    private void correctWidthsPodsumowanie(JTable table) {
        TableColumnModel columnModel = table.getColumnModel();
        TableColumn column = columnModel.getColumn(0);
        column.setMinWidth(335);
        column.setPreferredWidth(335);
        TableColumn column1 = columnModel.getColumn(1);
        column1.setMinWidth(110);
        column1.setPreferredWidth(110);
        TableColumn column2 = columnModel.getColumn(2);
        column2.setMinWidth(110);
        column2.setPreferredWidth(110);
        TableColumn column3 = columnModel.getColumn(3);
        column3.setMinWidth(110);
        column3.setPreferredWidth(110);
        table.getTableHeader().setPreferredSize(HEADER_HEIGHT);
    }

    private JScrollPane getAllScrollPane() {
        if (allScrollPane == null) {
            allScrollPane = new JScrollPane();
            allScrollPane.setViewportView(getAllPanel());
        }
        return allScrollPane;
    }

    private JPanel getLukiPanel() {
        if (lukiPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 1.0D;
            gridBagConstraints.fill = GridBagConstraints.BOTH;

            lukiPanel = new JPanel();
            lukiPanel.setLayout(new GridBagLayout());
            lukiPanel.setBackground(FormUtils.BLUE);
            lukiPanel.add(getLukiTable(), gridBagConstraints);
        }
        return lukiPanel;
    }

    //----------------------------------------------------------
    // S E C T I O N   I n f o r m a c j e   f i n a n s o w e
    //----------------------------------------------------------
    // ----------------  Planowane wydatki ----------------------

    private JPanel getPlanowaneWydatkiPanel() {
        if (planowaneWydatkiPanel == null) {
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTH;
            gridBagConstraints2.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.weightx = 1.0D;
            gridBagConstraints2.weighty = 0.0D;

            gridBagConstraints2.fill = GridBagConstraints.BOTH;
            planowaneWydatkiPanel = new JPanel();
            planowaneWydatkiPanel.setLayout(new GridBagLayout());
            planowaneWydatkiPanel.setBackground(FormUtils.BLUE);
            planowaneWydatkiPanel.add(getPlanowaneWydatkiTabbedPane(), gridBagConstraints2);

        }

        return planowaneWydatkiPanel;
    }

    private JTabbedPane getPlanowaneWydatkiTabbedPane() {
        if (planowaneWydatkiTabbedPane == null) {
            planowaneWydatkiTabbedPane = new JTabbedPane();
            // Minimum equals preferred so GridBagLayout, which falls back to minimum sizes when
            // space is short, keeps the tabs 270 pixels high.
            planowaneWydatkiTabbedPane.setPreferredSize(new Dimension(200, 270));
            planowaneWydatkiTabbedPane.setMinimumSize(new Dimension(200, 270));
        }

        return planowaneWydatkiTabbedPane;
    }

    private JPanel getZrodlaFinansowaniaNiePublicznePanel() {
        if (zrodlaFinansowaniaNiePublicznePanel == null) {
            GridBagConstraints g22 = new GridBagConstraints();
            
            g22.fill = GridBagConstraints.BOTH;
            g22.gridy = 0;
            g22.weightx = 1.0;
            g22.weighty = 1.0;
            g22.gridx = 0;

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 0.D;

            gridBagConstraints.fill = GridBagConstraints.BOTH;
            zrodlaFinansowaniaNiePublicznePanel = new JPanel();
            zrodlaFinansowaniaNiePublicznePanel.setLayout(new GridBagLayout());
            // Minimum, preferred and maximum all equal ZRODLA_NORMAL, which fixes the panel at 256
            // pixels high whatever room it gets.
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setBackground(FormUtils.BLUE);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.add(getNiepubliczneScrollPane(), g22);
        }

        return zrodlaFinansowaniaNiePublicznePanel;
    }

    private JPanel getPodsumowaniePanel() {
        if (podsumowaniePanel == null) {
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.anchor = java.awt.GridBagConstraints.NORTH;
            gridBagConstraints7.insets = new java.awt.Insets(3, 5, 3, 5);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.weightx = 1.D;
            // weighty 0 keeps the summary table at its preferred height when the panel grows.
            gridBagConstraints7.weighty = 0.D;
            gridBagConstraints7.fill = GridBagConstraints.BOTH;

            podsumowaniePanel = new JPanel();
            podsumowaniePanel.setLayout(new GridBagLayout());
            podsumowaniePanel.setBackground(FormUtils.BLUE);
            podsumowaniePanel.add(getPodsumowanieTable(), gridBagConstraints7);
        }

        return podsumowaniePanel;
    }

    private JTable getPodsumowanieTable() {
        if (podsumowanieTable == null) {
            podsumowanieTable = new JTable();
            // Ends cell editing when the table loses focus so an entered value reaches the model
            // instead of staying in the editor.
            podsumowanieTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            // Fixed column order keeps view column indexes equal to model indexes.
            podsumowanieTable.getTableHeader().setReorderingAllowed(false);
            podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel());
            podsumowanieTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
        }
        return podsumowanieTable;
    }

    public void refreshPodsumowanieTable() {
        // Aktualizuje PodsumowanieFinansowe

        //----------------------------------------------------------------
        // Wydatki!
        //----------------------------------------------------------------

        // Sumy wydatków i wydatków kwalifikowanych w latach, osobno bez pomocy i z pomocą
        TreeMap<String, Double> wydatkiBezPomocy = new TreeMap<String, Double>();
        TreeMap<String, Double> kwalifikowaneBezPomocy = new TreeMap<String, Double>();
        TreeMap<String, Double> wydatkiPomoc = new TreeMap<String, Double>();
        TreeMap<String, Double> kwalifikowanePomoc = new TreeMap<String, Double>();

        int cc = planowaneWydatkiTabbedPane.getTabCount();

        Wydatek wydatek;
        for (int i = 0; i < cc; i++) {
            WydatekPanel p = (WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i);
            wydatek = p.getWydatek();

            TreeMap wydatkiWLatach = wydatek.getListaWydatkow();
            Iterator it = wydatkiWLatach.keySet().iterator();
            while (it.hasNext()) {

                String rok = (String) it.next();

                // SUMA is not a year; skipping it keeps it out of the per-year sums.
                if (!rok.equals("SUMA")) {

                    WydatekWRoku wydatekWRoku = ((WydatekWRoku) wydatkiWLatach.get(rok));
                    Double suma = wydatekWRoku.getCalkowitaKwotaWydatkowWRoku();
                    Double kwalifikowane = wydatekWRoku.getCalkowitaKwotaKwalifikowanychWRoku();

                    // Only "TAK" counts as aid; null or any other answer falls into the sums
                    // without aid.
                    if ("TAK".equals(wydatek.getCzyZasadyPomocy())) {
                        // Wydatki z pomocą
                        if (wydatkiPomoc.containsKey(rok)) {
                            wydatkiPomoc.put(rok, wydatkiPomoc.get(rok) + suma);
                            kwalifikowanePomoc.put(rok, kwalifikowanePomoc.get(rok) + kwalifikowane);
                        } else {
                            wydatkiPomoc.put(rok, suma);
                            kwalifikowanePomoc.put(rok, kwalifikowane);
                        }
                    } else {
                        // Wydatki bez pomocy
                        if (wydatkiBezPomocy.containsKey(rok)) {
                            wydatkiBezPomocy.put(rok, wydatkiBezPomocy.get(rok) + suma);
                            kwalifikowaneBezPomocy.put(rok, kwalifikowaneBezPomocy.get(rok) + kwalifikowane);

                        } else {
                            wydatkiBezPomocy.put(rok, suma);
                            kwalifikowaneBezPomocy.put(rok, kwalifikowane);
                        }
                    }
                }
            }
        }

        //---------------------------------------------------------
        // Zrodla finansowania!
        //---------------------------------------------------------

        cal.setTime(start);
        int first = cal.get(Calendar.YEAR);
        cal.setTime(end);
        int last = cal.get(Calendar.YEAR);
        // One zero slot per year from first - 1 to last inclusive, e.g. start 2010 and end 2012
        // give 4 slots. With the default dates, both taken at construction, first equals last and
        // there are two slots.
        List<Double> list = new ArrayList<Double>();

        for (int i = first - 1; i <= last; i++) {
            list.add(0.0);
        }

        calculateSum(list);

        // Only the eligible sums leave this method. They replace the previous maps on every
        // refresh, so the getters hand out the map objects built by the latest refresh.
        listaKwalifikowanychNiePublicznych = kwalifikowaneBezPomocy;
        listaKwalifikowanychPublicznych = kwalifikowanePomoc;

        ((PodsumowanieFinansoweModel) podsumowanieTable.getModel()).setValues(list);
        podsumowanieTable.repaint();
    }

    /**
     * Adds source amounts into the slots prepared by refreshPodsumowanieTable. Slot i takes the
     * amount of the i-th source in each list, so sources map to slots by position, and the last
     * entry of each source list is never added. Outside versions 11 and 12, both public and
     * non-public sources count, read at amount index 4. In versions 11 and 12, only public sources
     * count, read at index 10.
     */
    private void calculateSum(List<Double> list) {
        // If a source list is longer than the prepared slots, or an amount list is shorter than
        // the index read, the exception ends the whole calculation silently. Later sources are
        // then not added and the leading slot is not removed, so the table gets one entry more.
        try {
            if (!(MspVersionUtils.is11() || MspVersionUtils.is12())) {
                List<ZrodlaFinansowania> listaPublicznych = publiczne.getZrodla();
                for (int i = 0; i < listaPublicznych.size() - 1; i++) {
                    double o = (Double) listaPublicznych.get(i).getListaKwot().get(4);
                    list.set(i, list.get(i) + o);
                }
                List<ZrodlaFinansowania> listaNiePublicznych = niepubliczne.getZrodla();
                for (int i = 0; i < listaNiePublicznych.size() - 1; i++) {
                    double o = (Double) listaNiePublicznych.get(i).getListaKwot().get(4);
                    list.set(i, list.get(i) + o);
                }
                // Dropping the leading slot leaves last - first + 1 entries, e.g. 4 slots become 3
                // for 2010 to 2012.
                if (list.size() > 0) {
                    list.remove(0);
                }
            } else {
                List<ZrodlaFinansowania> listaPublicznych = publiczne.getZrodla();
                for (int i = 0; i < listaPublicznych.size() - 1; i++) {
                    double o = (Double) listaPublicznych.get(i).getListaKwot().get(10);
                    list.set(i, list.get(i) + o);
                }
                if (list.size() > 0) {
                    list.remove(0);
                }
            }
        } catch (IndexOutOfBoundsException ex) {
        }

    }

    /**
     * Refreshes first so the map reflects the current tabs; each call also recomputes and repaints
     * the summary table.
     */
    public Map<String, Double> getListaKwalifikowanychNiePublicznych() {
        // odswiezenie przed zwroceniem, aby lista byla aktualna
        refreshPodsumowanieTable();
        return listaKwalifikowanychNiePublicznych;
    }

    public Map<String, Double> getListaKwalifikowanycPublicznych() {
        // odswiezenie przed zwroceniem, aby lista byla aktualna
        refreshPodsumowanieTable();
        return listaKwalifikowanychPublicznych;
    }

    /**
     * Both source models must be set before this is called; public sources are recalculated first.
     */
    public void przeliczPanele() {
        publiczne.przelicz();
        niepubliczne.przelicz();
    }


}
