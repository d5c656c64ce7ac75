/*
 * Holds every answer of one application as a single serializable object: reference entries, texts,
 * dates, lists of records and computed financial figures, with field names starting from the
 * section letter and item number. Fields of sections A to E are mostly exposed through getters
 * only, so the lists and objects among them are filled in place through the returned references.
 * The section F and G fields have setters that replace them outright. Table models that keep a
 * list by reference write straight into this object when handed one of its lists; ZalacznikiModel
 * copies instead.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.swing.base.FormVO;

/**
 * The whole application, sections A to G. A new project holds no null that a form or the printout
 * reads, except the G answers: their combos keep their own selection until toModel.
 */
public class PomeraniaMSPProject implements FormVO, Serializable {

	/**
	 * Fixed at 1, so a stream read back matches fields by name: a field the stream lacks is left
	 * null, false or 0, since deserialization skips the initializers below, and a retyped field
	 * fails to read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Start as fresh empty entries, not null; the setters replace the whole object rather than
	 * copy into it.
	 */
	private OsPriorytetowa a_1_numer_i_os = new OsPriorytetowa();
	private Dzialanie a_2_dzialanie = new Dzialanie();
	private Poddzialanie a_3_poddzialanie = new Poddzialanie();
	private String a_4_typ_projektu = "";
	private String a_5_nazwa_wnioskodawcy = "";
	private String a_6_tytul_projektu = "";
	private String a_7_czy_pomorski = "";
	/**
	 * Has no setter: entries are added to or removed from the list the getter returns.
	 */
	private List<Powiat> a_7_lokalizacja_powiat = new ArrayList<Powiat>();
	/**
	 * Computed once per instance when it is built, so two projects built in different years get
	 * different defaults.
	 */
	private Date a_8_od = data(Calendar.JANUARY, 1);
	private Date a_8_do = data(Calendar.DECEMBER, 31);
	/**
	 * A fresh ZestawienieFinansowe with no setter; changes go through the returned object.
	 */
	private ZestawienieFinansowe a_9_zestawienie_finansowe = new ZestawienieFinansowe();
	/**
	 * Section B texts all start empty and are exposed through getters only.
	 */
	private String b_2_forma_prawna = "";
	private String b_3_nip = "";
	private String b_4_regon = "";
	private String b_4_regon_dotyczy = "";
	private String b_5_krs = "";
	private String b_5_edg = "";
	private String b_6_1_wojwodztwo = "";
	private String b_6_2_powiat = "";
	private String b_6_3_gmina = "";
	private String b_6_4_miejscowosc = "";
	private String b_6_5_kod_pocztowy = "";
	private String b_6_6_ulica = "";
	private String b_6_7_numer_domu = "";
	private String b_6_8_numer_telefonu = "";
	private String b_6_9_numer_faxu = "";
	private String b_6_10_email = "";
	private String b_7_1_nazwa_bank = "";
	private String b_7_2_adres_banku = "";
	private String b_7_3_numer_konta = "";
	/**
	 * The class declares no setter, so this stays the same list object; a table that keeps this
	 * list edits the persons it holds.
	 */
	private List<OsobaUpowazniona> b_8_osoby_upowaznione = new ArrayList<OsobaUpowazniona>();
	private String b_9_1_imie_nazwisko = "";
	private String b_9_2_stanowisko = "";
	private String b_9_3_telefon = "";
	private String b_9_4_fax = "";
	private String b_9_5_email = "";
	private String b_10_udzial_partnera = "";
	/**
	 * Each new partner record carries its own persons list and bank data.
	 */
	private List<DaneTeleadresowePartner> b_11_dane_teleadresowe_partner = new ArrayList<DaneTeleadresowePartner>();
	private String b_12_rodzaj_dzialanosci = "";
	private String b_12_1_pkd_str = "";
	private String b_12_2_pkd_projekt_str = "";
	private String b_12_3_oswiadczenie = "";
	/**
	 * A fresh WielkoscZatrudnienia, reached only through its getter.
	 */
	private WielkoscZatrudnienia b_13_wielkosc_zatrudnienia = new WielkoscZatrudnienia();
	/**
	 * Section C texts start empty and, like most of sections A to E, have getters only.
	 */
	private String c_1_tlo_i_uzasadnienie = "";
	private String c_2_opis_przedmiotu = "";
	private String c_3_cele_spoleczne = "";
	private String c_4_zgodnosc_z_celami_uzasadnienie = "";
	/**
	 * Three containers start empty: two lists and a boolean array of length 0, not null.
	 */
	private List<Preferencja> c_4_wybrane_preferencje = new ArrayList<Preferencja>();
	private List<String> c_4_wybrane_preferencje_uzasadnienia = new ArrayList<String>();
	private boolean[] c_4_wybrane_preferencje_checked = new boolean[0];
	/**
	 * Holds C5Poziom3 entries, the leaf level of the three-level tree.
	 */
	private List<C5Poziom3> c_5_wklad_w_strategie = new ArrayList<C5Poziom3>();
	private String c_5_wklad_w_realizacje_strategii_rpo = "";
	/**
	 * Same shape as the C.4 trio: two empty lists and a zero-length boolean array.
	 */
	private List<CelGlowny> c_6_wybrane_cele_risp = new ArrayList<CelGlowny>();
	private List<String> c_6_wybrane_cele_risp_uzasadnienia = new ArrayList<String>();
	private boolean[] c_6_wybrane_cele_risp_checked = new boolean[0];
	private String c_7_komplementarnosc = "";
	private String c_8_doswiadczenie = "";
	/**
	 * Three separate empty Wskaznik lists, changed in place through their getters.
	 */
	private List<Wskaznik> d_2_1_produkty = new ArrayList<Wskaznik>();
	private List<Wskaznik> d_2_2_miejsca_pracy = new ArrayList<Wskaznik>();
	private List<Wskaznik> d_2_2_rezultaty = new ArrayList<Wskaznik>();
	/**
	 * An Etap created new has null dates, so readers of this list must allow for them.
	 */
	private List<Etap> d_3_2_etapy_projektow = new ArrayList<Etap>();
	/**
	 * The list has no setter; entries are added through the returned reference.
	 */
	private List<Partner> e_1_partnerzy_zaangazowani = new ArrayList<Partner>();
	private String e_2_komplementarnosci_z_innymi_projektami = "";
	private String e_3_trwalosc_celow = "";
	private String e_4_zgodnosc_projektu = "";
	private List<Kontrakt> e_4_kontrakty = new ArrayList<Kontrakt>();
	private String e_5_zgodnosc_z_polityka_zrownowazonego_rozwoju = "";
	private String e_6_zgodnosc_z_polityka_rownosci_k_i_m = "";
	private String e_7_sposoby_promocji = "";
	/**
	 * Fresh instances that the F.1 setters may replace wholesale.
	 */
	private WgPriorytetow f_1_1_wg_priorytetow = new WgPriorytetow();
	private WgFinansowania f_1_2_wg_finansowania = new WgFinansowania();
	private WgObszarow f_1_3_wg_obszarow = new WgObszarow();
	private WgDzialanosci f_1_4_wg_dzialanosci = new WgDzialanosci();
	/**
	 * A list of Powiat that, unlike a_7_lokalizacja_powiat, can be replaced through its setter.
	 */
	private List<Powiat> f_1_5_wg_lokalizacji = new ArrayList<Powiat>();
	/**
	 * Five zeros, the count LukiTableModel reads by index when given this list through setValues.
	 */
	private List<Double> f_2_poziom_dotacji = new ArrayList<Double>(Collections.nCopies(5, 0.0));
	/**
	 * Both start at 0 and have setters; nothing in this class derives them from the five levels
	 * above.
	 */
	private double f_2_wartosc_dotacji;
	private double f_2_wielkosc_luki;
	/**
	 * Starts at a fixed answer text, unlike the empty texts elsewhere; the other F.3 and F.4
	 * answers do the same.
	 */
	private String f_2_czy_wklad = "NIE DOTYCZY";
	private String f_2_rozdzial_i_numer_strony = "";
	private String f_3_czy_pomoc_publiczna = "NIE";
	/**
	 * The two document lists are separate empty lists with setters.
	 */
	private List<DokumentPomocPubliczna> f_3_dokumenty = new ArrayList<DokumentPomocPubliczna>();
	private String f_3_czy_instrument_elastycznosci = "NIE DOTYCZY";
	private List<DokumentPomocPubliczna> f_3_dokumenty_elastycznosc = new ArrayList<DokumentPomocPubliczna>();
	private String f_4_czy_wydatki = "NIE";
	private String f_4_czy_kwalifikowany = "NIE";
	/**
	 * Entries are WydatekInstrumentElastycznosci beans, each with its own setters.
	 */
	private List<WydatekInstrumentElastycznosci> f_4_wydatki_instrument_elastycznosci = new ArrayList<WydatekInstrumentElastycznosci>();
	private List<Wydatek> f_6_wydatki = new ArrayList<Wydatek>();
	/**
	 * Four distinct zeroed summaries, one getPustePodsumowanie call each, so changing one leaves
	 * the others alone.
	 */
	private PodsumowanieWydatkow f_6_suma_wydatkow = PodsumowanieWydatkow.getPustePodsumowanie();
	private PodsumowanieWydatkow f_6_publiczne = PodsumowanieWydatkow.getPustePodsumowanie();
	private PodsumowanieWydatkow f_6_nie_publiczne = PodsumowanieWydatkow.getPustePodsumowanie();
	private PodsumowanieWydatkow f_6_instrument = PodsumowanieWydatkow.getPustePodsumowanie();
	/**
	 * Year text to amount; PodsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach looks
	 * keys up as String.valueOf(year), so keys must be plain year numbers to be found.
	 */
	private LinkedHashMap<String, Double> f_6_suma_wydatkow_w_latach = new LinkedHashMap<String, Double>();
	/**
	 * Public and non-public entries live in separate lists; ZrodlaFinansowaniaModel keeps
	 * whichever list it is given and writes recalculated amounts and shares into its entries.
	 */
	private List<ZrodlaFinansowania> f_7_zrodla_finansowania_publiczne = new ArrayList<ZrodlaFinansowania>();
	private List<ZrodlaFinansowania> f_7_zrodla_finansowania_nie_publiczne = new ArrayList<ZrodlaFinansowania>();
	/**
	 * An empty list gives PodsumowanieFinansoweModel no columns when passed to it.
	 */
	private List<Double> f_7_lista_kwot = new ArrayList<Double>();
	private double f_7_calkowite_dofinansowanie;
	/**
	 * A comparison such as value.equals(text) throws on these until a setter has run; writing
	 * text.equals(value) does not.
	 */
	private String g_biznes_plan;
	private String g_studium_wykonalnosci;
	private String g_dokumenty_finansowe;
	private String g_wpis_do_KRS;
	private String g_pelnomocnictwo;
	private String g_prokura;
	private String g_oswiadczenie_o_wielkosci;
	private String g_pomoc_publiczna;
	private String g_pomoc_deminis;
	private String g_nieruchomosc;
	private String g_pozwolenie_na_budowe;
	private String g_dysponowanie_nieruchmoscia;
	private String g_oddzialywanie;
	private String g_porozumienie;
	private String g_efekt_zachety;
	private String g_opinia_o_innowacyjnosci;
	private String g_klaster;
	private String g_rozwoj_klastra;
	private String g_zalaczniki;
	/**
	 * ZalacznikiModel.setZalaczniki copies the list it is given, so edits made in that table reach
	 * this field only when a list is stored back through setG_zalaczniki_list.
	 */
	private List<String> g_zalaczniki_list = new ArrayList<String>();

	/** The given day of next year. */
	private static Date data(int miesiac, int dzien) {
		// Current instant in the default time zone, used only for its year.
		Calendar c = Calendar.getInstance();
		// One year ahead of now: built in year Y, the defaults fall in Y + 1.
		int rok = c.get(Calendar.YEAR) + 1;
		// Clearing all fields drops the current time of day, so the result falls at midnight;
		// without it the hours and minutes of now would remain.
		c.clear();
		// Months are zero-based Calendar constants, and the default lenient calendar rolls an
		// overflowing day over: February 30 would become an early-March date.
		c.set(rok, miesiac, dzien);
		// Converts the calendar fields to a Date at that local midnight.
		return c.getTime();
	}

	/**
	 * Returns the held object itself; changing its fields changes the project.
	 */
	public OsPriorytetowa getA_1_numer_i_os() {
		return a_1_numer_i_os;
	}

	/**
	 * Stores the given object itself, so later changes to it show here.
	 */
	public void setA_1_numer_i_os(OsPriorytetowa a_1_numer_i_os) {
		this.a_1_numer_i_os = a_1_numer_i_os;
	}

	public Dzialanie getA_2_dzialanie() {
		return a_2_dzialanie;
	}

	public void setA_2_dzialanie(Dzialanie a_2_dzialanie) {
		this.a_2_dzialanie = a_2_dzialanie;
	}

	public Poddzialanie getA_3_poddzialanie() {
		return a_3_poddzialanie;
	}

	public void setA_3_poddzialanie(Poddzialanie a_3_poddzialanie) {
		this.a_3_poddzialanie = a_3_poddzialanie;
	}

	public String getA_4_typ_projektu() {
		return a_4_typ_projektu;
	}

	public String getA_5_nazwa_wnioskodawcy() {
		return a_5_nazwa_wnioskodawcy;
	}

	public void setA_5_nazwa_wnioskodawcy(String a_5_nazwa_wnioskodawcy) {
		this.a_5_nazwa_wnioskodawcy = a_5_nazwa_wnioskodawcy;
	}

	public String getA_6_tytul_projektu() {
		return a_6_tytul_projektu;
	}

	public void setA_6_tytul_projektu(String a_6_tytul_projektu) {
		this.a_6_tytul_projektu = a_6_tytul_projektu;
	}

	public String getA_7_czy_pomorski() {
		return a_7_czy_pomorski;
	}

	/**
	 * Returns the live list, the only way to change it.
	 */
	public List<Powiat> getA_7_lokalizacja_powiat() {
		return a_7_lokalizacja_powiat;
	}

	/**
	 * Returns the live Date: calling setTime on it moves the project's date, as there is no
	 * setter.
	 */
	public Date getA_8_od() {
		return a_8_od;
	}

	/**
	 * Same as a_8_od: the live end Date.
	 */
	public Date getA_8_do() {
		return a_8_do;
	}

	public ZestawienieFinansowe getA_9_zestawienie_finansowe() {
		return a_9_zestawienie_finansowe;
	}

	public String getB_2_forma_prawna() {
		return b_2_forma_prawna;
	}

	public String getB_3_nip() {
		return b_3_nip;
	}

	public String getB_4_regon() {
		return b_4_regon;
	}

	public String getB_4_regon_dotyczy() {
		return b_4_regon_dotyczy;
	}

	public String getB_5_krs() {
		return b_5_krs;
	}

	public String getB_5_edg() {
		return b_5_edg;
	}

	public String getB_6_1_wojwodztwo() {
		return b_6_1_wojwodztwo;
	}

	public String getB_6_2_powiat() {
		return b_6_2_powiat;
	}

	public String getB_6_3_gmina() {
		return b_6_3_gmina;
	}

	public String getB_6_4_miejscowosc() {
		return b_6_4_miejscowosc;
	}

	public String getB_6_5_kod_pocztowy() {
		return b_6_5_kod_pocztowy;
	}

	public String getB_6_6_ulica() {
		return b_6_6_ulica;
	}

	public String getB_6_7_numer_domu() {
		return b_6_7_numer_domu;
	}

	public String getB_6_8_numer_telefonu() {
		return b_6_8_numer_telefonu;
	}

	public String getB_6_9_numer_faxu() {
		return b_6_9_numer_faxu;
	}

	public String getB_6_10_email() {
		return b_6_10_email;
	}

	public String getB_7_1_nazwa_bank() {
		return b_7_1_nazwa_bank;
	}

	public String getB_7_2_adres_banku() {
		return b_7_2_adres_banku;
	}

	public String getB_7_3_numer_konta() {
		return b_7_3_numer_konta;
	}

	/**
	 * Returns the list itself, so additions and signing dates set on its entries are stored in the
	 * project.
	 */
	public List<OsobaUpowazniona> getB_8_osoby_upowaznione() {
		return b_8_osoby_upowaznione;
	}

	public String getB_9_1_imie_nazwisko() {
		return b_9_1_imie_nazwisko;
	}

	public String getB_9_2_stanowisko() {
		return b_9_2_stanowisko;
	}

	public String getB_9_3_telefon() {
		return b_9_3_telefon;
	}

	public String getB_9_4_fax() {
		return b_9_4_fax;
	}

	public String getB_9_5_email() {
		return b_9_5_email;
	}

	public String getB_10_udzial_partnera() {
		return b_10_udzial_partnera;
	}

	/**
	 * Returns the live list of partner records.
	 */
	public List<DaneTeleadresowePartner> getB_11_dane_teleadresowe_partner() {
		return b_11_dane_teleadresowe_partner;
	}

	public String getB_12_rodzaj_dzialanosci() {
		return b_12_rodzaj_dzialanosci;
	}

	public String getB_12_1_pkd_str() {
		return b_12_1_pkd_str;
	}

	public String getB_12_2_pkd_projekt_str() {
		return b_12_2_pkd_projekt_str;
	}

	public String getB_12_3_oswiadczenie() {
		return b_12_3_oswiadczenie;
	}

	public WielkoscZatrudnienia getB_13_wielkosc_zatrudnienia() {
		return b_13_wielkosc_zatrudnienia;
	}

	public String getC_1_tlo_i_uzasadnienie() {
		return c_1_tlo_i_uzasadnienie;
	}

	public String getC_2_opis_przedmiotu() {
		return c_2_opis_przedmiotu;
	}

	public String getC_3_cele_spoleczne() {
		return c_3_cele_spoleczne;
	}

	public String getC_4_zgodnosc_z_celami_uzasadnienie() {
		return c_4_zgodnosc_z_celami_uzasadnienie;
	}

	public List<Preferencja> getC_4_wybrane_preferencje() {
		return c_4_wybrane_preferencje;
	}

	public List<String> getC_4_wybrane_preferencje_uzasadnienia() {
		return c_4_wybrane_preferencje_uzasadnienia;
	}

	/**
	 * Returns the array itself, so setting an element changes the project; its length cannot be
	 * changed through it.
	 */
	public boolean[] getC_4_wybrane_preferencje_checked() {
		return c_4_wybrane_preferencje_checked;
	}

	public List<C5Poziom3> getC_5_wklad_w_strategie() {
		return c_5_wklad_w_strategie;
	}

	public String getC_5_wklad_w_realizacje_strategii_rpo() {
		return c_5_wklad_w_realizacje_strategii_rpo;
	}

	public List<CelGlowny> getC_6_wybrane_cele_risp() {
		return c_6_wybrane_cele_risp;
	}

	public List<String> getC_6_wybrane_cele_risp_uzasadnienia() {
		return c_6_wybrane_cele_risp_uzasadnienia;
	}

	public boolean[] getC_6_wybrane_cele_risp_checked() {
		return c_6_wybrane_cele_risp_checked;
	}

	public String getC_7_komplementarnosc() {
		return c_7_komplementarnosc;
	}

	public String getC_8_doswiadczenie() {
		return c_8_doswiadczenie;
	}

	public List<Wskaznik> getD_2_1_produkty() {
		return d_2_1_produkty;
	}

	public List<Wskaznik> getD_2_2_miejsca_pracy() {
		return d_2_2_miejsca_pracy;
	}

	public List<Wskaznik> getD_2_2_rezultaty() {
		return d_2_2_rezultaty;
	}

	public List<Etap> getD_3_2_etapy_projektow() {
		return d_3_2_etapy_projektow;
	}

	public List<Partner> getE_1_partnerzy_zaangazowani() {
		return e_1_partnerzy_zaangazowani;
	}

	public String getE_2_komplementarnosci_z_innymi_projektami() {
		return e_2_komplementarnosci_z_innymi_projektami;
	}

	public String getE_3_trwalosc_celow() {
		return e_3_trwalosc_celow;
	}

	public String getE_4_zgodnosc_projektu() {
		return e_4_zgodnosc_projektu;
	}

	public List<Kontrakt> getE_4_kontrakty() {
		return e_4_kontrakty;
	}

	public String getE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju() {
		return e_5_zgodnosc_z_polityka_zrownowazonego_rozwoju;
	}

	public String getE_6_zgodnosc_z_polityka_rownosci_k_i_m() {
		return e_6_zgodnosc_z_polityka_rownosci_k_i_m;
	}

	public String getE_7_sposoby_promocji() {
		return e_7_sposoby_promocji;
	}

	/**
	 * The F.1 setters store the given object without copying; a null argument is stored as is.
	 */
	public WgPriorytetow getF_1_1_wg_priorytetow() {
		return f_1_1_wg_priorytetow;
	}

	public void setF_1_1_wg_priorytetow(WgPriorytetow f_1_1_wg_priorytetow) {
		this.f_1_1_wg_priorytetow = f_1_1_wg_priorytetow;
	}

	public WgFinansowania getF_1_2_wg_finansowania() {
		return f_1_2_wg_finansowania;
	}

	public void setF_1_2_wg_finansowania(WgFinansowania f_1_2_wg_finansowania) {
		this.f_1_2_wg_finansowania = f_1_2_wg_finansowania;
	}

	public WgObszarow getF_1_3_wg_obszarow() {
		return f_1_3_wg_obszarow;
	}

	public void setF_1_3_wg_obszarow(WgObszarow f_1_3_wg_obszarow) {
		this.f_1_3_wg_obszarow = f_1_3_wg_obszarow;
	}

	public WgDzialanosci getF_1_4_wg_dzialanosci() {
		return f_1_4_wg_dzialanosci;
	}

	public void setF_1_4_wg_dzialanosci(WgDzialanosci f_1_4_wg_dzialanosci) {
		this.f_1_4_wg_dzialanosci = f_1_4_wg_dzialanosci;
	}

	public List<Powiat> getF_1_5_wg_lokalizacji() {
		return f_1_5_wg_lokalizacji;
	}

	public void setF_1_5_wg_lokalizacji(List<Powiat> f_1_5_wg_lokalizacji) {
		this.f_1_5_wg_lokalizacji = f_1_5_wg_lokalizacji;
	}

	/**
	 * The list itself; if it is given to LukiTableModel.setValues, values typed into that table
	 * are written into this list.
	 */
	public List<Double> getF_2_poziom_dotacji() {
		return f_2_poziom_dotacji;
	}

	/**
	 * Stores the reference; for LukiTableModel the list must hold five entries, since it reads
	 * indexes 0 to 4.
	 */
	public void setF_2_poziom_dotacji(List<Double> f_2_poziom_dotacji) {
		this.f_2_poziom_dotacji = f_2_poziom_dotacji;
	}

	public double getF_2_wartosc_dotacji() {
		return f_2_wartosc_dotacji;
	}

	public void setF_2_wartosc_dotacji(double f_2_wartosc_dotacji) {
		this.f_2_wartosc_dotacji = f_2_wartosc_dotacji;
	}

	public double getF_2_wielkosc_luki() {
		return f_2_wielkosc_luki;
	}

	public void setF_2_wielkosc_luki(double f_2_wielkosc_luki) {
		this.f_2_wielkosc_luki = f_2_wielkosc_luki;
	}

	public String getF_2_czy_wklad() {
		return f_2_czy_wklad;
	}

	public void setF_2_czy_wklad(String f_2_czy_wklad) {
		this.f_2_czy_wklad = f_2_czy_wklad;
	}

	public String getF_2_rozdzial_i_numer_strony() {
		return f_2_rozdzial_i_numer_strony;
	}

	public void setF_2_rozdzial_i_numer_strony(String f_2_rozdzial_i_numer_strony) {
		this.f_2_rozdzial_i_numer_strony = f_2_rozdzial_i_numer_strony;
	}

	public String getF_3_czy_pomoc_publiczna() {
		return f_3_czy_pomoc_publiczna;
	}

	public void setF_3_czy_pomoc_publiczna(String f_3_czy_pomoc_publiczna) {
		this.f_3_czy_pomoc_publiczna = f_3_czy_pomoc_publiczna;
	}

	public List<DokumentPomocPubliczna> getF_3_dokumenty() {
		return f_3_dokumenty;
	}

	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setF_3_dokumenty(List<DokumentPomocPubliczna> f_3_dokumenty) {
		this.f_3_dokumenty = f_3_dokumenty;
	}

	public String getF_3_czy_instrument_elastycznosci() {
		return f_3_czy_instrument_elastycznosci;
	}

	public void setF_3_czy_instrument_elastycznosci(String f_3_czy_instrument_elastycznosci) {
		this.f_3_czy_instrument_elastycznosci = f_3_czy_instrument_elastycznosci;
	}

	public List<DokumentPomocPubliczna> getF_3_dokumenty_elastycznosc() {
		return f_3_dokumenty_elastycznosc;
	}

	public void setF_3_dokumenty_elastycznosc(List<DokumentPomocPubliczna> f_3_dokumenty_elastycznosc) {
		this.f_3_dokumenty_elastycznosc = f_3_dokumenty_elastycznosc;
	}

	public String getF_4_czy_wydatki() {
		return f_4_czy_wydatki;
	}

	public void setF_4_czy_wydatki(String f_4_czy_wydatki) {
		this.f_4_czy_wydatki = f_4_czy_wydatki;
	}

	public String getF_4_czy_kwalifikowany() {
		return f_4_czy_kwalifikowany;
	}

	public void setF_4_czy_kwalifikowany(String f_4_czy_kwalifikowany) {
		this.f_4_czy_kwalifikowany = f_4_czy_kwalifikowany;
	}

	public List<WydatekInstrumentElastycznosci> getF_4_wydatki_instrument_elastycznosci() {
		return f_4_wydatki_instrument_elastycznosci;
	}

	public void setF_4_wydatki_instrument_elastycznosci(List<WydatekInstrumentElastycznosci> f_4_wydatki_instrument_elastycznosci) {
		this.f_4_wydatki_instrument_elastycznosci = f_4_wydatki_instrument_elastycznosci;
	}

	/**
	 * The expense list with a setter; the F.6 summaries below are separate fields and are not
	 * recomputed when it changes.
	 */
	public List<Wydatek> getF_6_wydatki() {
		return f_6_wydatki;
	}

	public void setF_6_wydatki(List<Wydatek> f_6_wydatki) {
		this.f_6_wydatki = f_6_wydatki;
	}

	/**
	 * Each summary getter returns the held object, which
	 * PodsumowaniePubliczneNiePubliczneTableModel stores by reference when given it through its
	 * setters.
	 */
	public PodsumowanieWydatkow getF_6_suma_wydatkow() {
		return f_6_suma_wydatkow;
	}

	/**
	 * Stores the given object; the summary table's setters likewise keep it by reference, so both
	 * can end up holding the same instance.
	 */
	public void setF_6_suma_wydatkow(PodsumowanieWydatkow f_6_suma_wydatkow) {
		this.f_6_suma_wydatkow = f_6_suma_wydatkow;
	}

	public PodsumowanieWydatkow getF_6_publiczne() {
		return f_6_publiczne;
	}

	public void setF_6_publiczne(PodsumowanieWydatkow f_6_publiczne) {
		this.f_6_publiczne = f_6_publiczne;
	}

	public PodsumowanieWydatkow getF_6_nie_publiczne() {
		return f_6_nie_publiczne;
	}

	public void setF_6_nie_publiczne(PodsumowanieWydatkow f_6_nie_publiczne) {
		this.f_6_nie_publiczne = f_6_nie_publiczne;
	}

	public PodsumowanieWydatkow getF_6_instrument() {
		return f_6_instrument;
	}

	public void setF_6_instrument(PodsumowanieWydatkow f_6_instrument) {
		this.f_6_instrument = f_6_instrument;
	}

	/**
	 * Returns the map itself; setWydatkiWLatach on the summary model only reads it and copies the
	 * amounts into its own lists.
	 */
	public LinkedHashMap<String, Double> getF_6_suma_wydatkow_w_latach() {
		return f_6_suma_wydatkow_w_latach;
	}

	/**
	 * Keeps the given map itself.
	 */
	public void setF_6_suma_wydatkow_w_latach(LinkedHashMap<String, Double> f_6_suma_wydatkow_w_latach) {
		this.f_6_suma_wydatkow_w_latach = f_6_suma_wydatkow_w_latach;
	}

	/**
	 * Returns the list itself; a ZrodlaFinansowaniaModel holding it rewrites the entries' amounts
	 * when it caps public sources.
	 */
	public List<ZrodlaFinansowania> getF_7_zrodla_finansowania_publiczne() {
		return f_7_zrodla_finansowania_publiczne;
	}

	/**
	 * Stores the list itself; a model that already holds the previous list keeps editing that one.
	 */
	public void setF_7_zrodla_finansowania_publiczne(List<ZrodlaFinansowania> f_7_zrodla_finansowania_publiczne) {
		this.f_7_zrodla_finansowania_publiczne = f_7_zrodla_finansowania_publiczne;
	}

	public List<ZrodlaFinansowania> getF_7_zrodla_finansowania_nie_publiczne() {
		return f_7_zrodla_finansowania_nie_publiczne;
	}

	public void setF_7_zrodla_finansowania_nie_publiczne(List<ZrodlaFinansowania> f_7_zrodla_finansowania_nie_publiczne) {
		this.f_7_zrodla_finansowania_nie_publiczne = f_7_zrodla_finansowania_nie_publiczne;
	}

	/**
	 * Returns the list itself; PodsumowanieFinansoweModel keeps a list passed to it by reference.
	 */
	public List<Double> getF_7_lista_kwot() {
		return f_7_lista_kwot;
	}

	/**
	 * Stores the reference; a PodsumowanieFinansoweModel given the previous list keeps showing it.
	 */
	public void setF_7_lista_kwot(List<Double> f_7_lista_kwot) {
		this.f_7_lista_kwot = f_7_lista_kwot;
	}

	public void setF_7_calkowite_dofinansowanie(double f_7_calkowite_dofinansowanie) {
		this.f_7_calkowite_dofinansowanie = f_7_calkowite_dofinansowanie;
	}

	public String getG_biznes_plan() {
		return g_biznes_plan;
	}

	public void setG_biznes_plan(String g_biznes_plan) {
		this.g_biznes_plan = g_biznes_plan;
	}

	public String getG_studium_wykonalnosci() {
		return g_studium_wykonalnosci;
	}

	public void setG_studium_wykonalnosci(String g_studium_wykonalnosci) {
		this.g_studium_wykonalnosci = g_studium_wykonalnosci;
	}

	public String getG_dokumenty_finansowe() {
		return g_dokumenty_finansowe;
	}

	public void setG_dokumenty_finansowe(String g_dokumenty_finansowe) {
		this.g_dokumenty_finansowe = g_dokumenty_finansowe;
	}

	public String getG_wpis_do_KRS() {
		return g_wpis_do_KRS;
	}

	public void setG_wpis_do_KRS(String g_wpis_do_KRS) {
		this.g_wpis_do_KRS = g_wpis_do_KRS;
	}

	public String getG_pelnomocnictwo() {
		return g_pelnomocnictwo;
	}

	public void setG_pelnomocnictwo(String g_pelnomocnictwo) {
		this.g_pelnomocnictwo = g_pelnomocnictwo;
	}

	public String getG_prokura() {
		return g_prokura;
	}

	public void setG_prokura(String g_prokura) {
		this.g_prokura = g_prokura;
	}

	public String getG_oswiadczenie_o_wielkosci() {
		return g_oswiadczenie_o_wielkosci;
	}

	public void setG_oswiadczenie_o_wielkosci(String g_oswiadczenie_o_wielkosci) {
		this.g_oswiadczenie_o_wielkosci = g_oswiadczenie_o_wielkosci;
	}

	public String getG_pomoc_publiczna() {
		return g_pomoc_publiczna;
	}

	public void setG_pomoc_publiczna(String g_pomoc_publiczna) {
		this.g_pomoc_publiczna = g_pomoc_publiczna;
	}

	public String getG_pomoc_deminis() {
		return g_pomoc_deminis;
	}

	public void setG_pomoc_deminis(String g_pomoc_deminis) {
		this.g_pomoc_deminis = g_pomoc_deminis;
	}

	public String getG_nieruchomosc() {
		return g_nieruchomosc;
	}

	public void setG_nieruchomosc(String g_nieruchomosc) {
		this.g_nieruchomosc = g_nieruchomosc;
	}

	public String getG_pozwolenie_na_budowe() {
		return g_pozwolenie_na_budowe;
	}

	public void setG_pozwolenie_na_budowe(String g_pozwolenie_na_budowe) {
		this.g_pozwolenie_na_budowe = g_pozwolenie_na_budowe;
	}

	public String getG_dysponowanie_nieruchmoscia() {
		return g_dysponowanie_nieruchmoscia;
	}

	public void setG_dysponowanie_nieruchmoscia(String g_dysponowanie_nieruchmoscia) {
		this.g_dysponowanie_nieruchmoscia = g_dysponowanie_nieruchmoscia;
	}

	public String getG_oddzialywanie() {
		return g_oddzialywanie;
	}

	public void setG_oddzialywanie(String g_oddzialywanie) {
		this.g_oddzialywanie = g_oddzialywanie;
	}

	public String getG_porozumienie() {
		return g_porozumienie;
	}

	public void setG_porozumienie(String g_porozumienie) {
		this.g_porozumienie = g_porozumienie;
	}

	public String getG_efekt_zachety() {
		return g_efekt_zachety;
	}

	public void setG_efekt_zachety(String g_efekt_zachety) {
		this.g_efekt_zachety = g_efekt_zachety;
	}

	public String getG_opinia_o_innowacyjnosci() {
		return g_opinia_o_innowacyjnosci;
	}

	public void setG_opinia_o_innowacyjnosci(String g_opinia_o_innowacyjnosci) {
		this.g_opinia_o_innowacyjnosci = g_opinia_o_innowacyjnosci;
	}

	public String getG_klaster() {
		return g_klaster;
	}

	public void setG_klaster(String g_klaster) {
		this.g_klaster = g_klaster;
	}

	public String getG_rozwoj_klastra() {
		return g_rozwoj_klastra;
	}

	public void setG_rozwoj_klastra(String g_rozwoj_klastra) {
		this.g_rozwoj_klastra = g_rozwoj_klastra;
	}

	public String getG_zalaczniki() {
		return g_zalaczniki;
	}

	public void setG_zalaczniki(String g_zalaczniki) {
		this.g_zalaczniki = g_zalaczniki;
	}

	/**
	 * Returns the held list, not a copy.
	 */
	public List<String> getG_zalaczniki_list() {
		return g_zalaczniki_list;
	}

	/**
	 * Stores the reference; passing ZalacznikiModel.getZalaczniki() here makes that table's list
	 * the project's list.
	 */
	public void setG_zalaczniki_list(List<String> g_zalaczniki_list) {
		this.g_zalaczniki_list = g_zalaczniki_list;
	}
}
