package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel for sections F.1 to F.7, going by its label texts. Everything sits in one GridBagLayout of
 * three columns. Column 0 holds headings and wide panels. Column 2 holds the help icon of a
 * section, on the same row as that section's heading.
 */
public class FInformacjeFinansowe extends JPanel implements Form {

	private JLabel wykazKategoriiLabel = null;
	
	private JLabel kodyKlasyfikacjiLabel = null;
	private JLabel kodyKlasyfikacjiFinansowanieLabel = null;
	private JLabel kodyObszaruLabel = null;
	private JLabel kodyDzialanosciLabel = null;
	private JLabel rodzialINumberStronyLabel = null;
	private JLabel pomocPublicznaLabel = null;
	private JLabel kodyLokalizacjiLabel = null;
	private JPanel allPanel = null;
	private JLabel wydatkiLabel = null;
	private JLabel kwalifikowalnoscLabel = null;
	private JLabel messageLabel = null;
	private JLabel planowaneWydatkiLabel = null;
	private JLabel zrodlaFinansowaniaLabel = null;
	private JLabel messageLabel1 = null;
	private JLabel oswiadczenieBeneficjentaLabel = null;
	private JLabel instrumentElastycznosciLabel = null;

	/**
	 * Help labels, created with the ids "F1" to "F7". In this file they are assigned only inside
	 * getAllPanel.
	 */
	private JLabel f1InfoLabel = null;
	private JLabel f2InfoLabel = null;
	private JLabel f3InfoLabel = null;
	private JLabel f4InfoLabel = null;
	private JLabel f5InfoLabel = null;
	private JLabel f6InfoLabel = null;
	private JLabel f7InfoLabel = null;
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = null;
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = null;
	private JLabel pytaniePomocPublicznaLabel = null;
	

	/**
	 * Builds the main panel of the form lazily: creates the labels, help texts
	 * and layout constraints, then adds the labels and sub-panels.
	 */
	private JPanel getAllPanel() {
		// The panel is built on the first call only. Later calls return the same instance, so
		// nothing below is rebuilt or reset by calling this again.
		if (allPanel == null) {
			
			// Grid rows used, top to bottom: 0 is the top heading with the F.1 help; 1 to 11 are
			// the classification, area, activity and location codes; 12 to 17 are the gap and
			// grant panels and the chapter and page field; 18 to 20 are public aid; 21 and 22 are
			// the flexibility-instrument question; 23 to 25 are VAT (F.4); 26 to 29 are the
			// flexibility instrument (F.5); 35 to 38 are planned expenditure (F.6); 39 to 46 are
			// funding sources (F.7); 49 and 50 are the summary and the message. GridBagLayout
			// gives a row with no component zero height, so gaps such as 30 to 34 and 47 and 48
			// take no space and leave room to insert rows without renumbering the rest.
			GridBagConstraints wydatekInstrumentPanelConstraints = new GridBagConstraints();
			wydatekInstrumentPanelConstraints.gridx = 0;
			wydatekInstrumentPanelConstraints.anchor = GridBagConstraints.WEST;
			wydatekInstrumentPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			wydatekInstrumentPanelConstraints.gridwidth = 3;
			// Row 29 is the last row of the F.5 block. It spans all three columns and has no
			// insets, so the panel sits flush with its neighbours.
			wydatekInstrumentPanelConstraints.gridy = 29;
			
			GridBagConstraints spareConstraints1 = new GridBagConstraints();
			spareConstraints1.gridx = 0;
			spareConstraints1.anchor = GridBagConstraints.WEST;
			spareConstraints1.fill = GridBagConstraints.HORIZONTAL;
			spareConstraints1.insets = new java.awt.Insets(3,5,3,5);
			spareConstraints1.gridwidth = 3;
			spareConstraints1.gridy = 30;
			
			GridBagConstraints spareConstraints2 = new GridBagConstraints();
			spareConstraints2.gridx = 0;
			spareConstraints2.anchor = GridBagConstraints.WEST;
			spareConstraints2.insets = new java.awt.Insets(3,5,3,5);
			spareConstraints2.gridy = 29;
			
			GridBagConstraints czyInstrumentElastycznosciPanelConstraints = new GridBagConstraints();
			czyInstrumentElastycznosciPanelConstraints.gridx = 0;
			czyInstrumentElastycznosciPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			// Insets of (3,5,3,5) leave 3 px above and below and 5 px at each side. Two stacked
			// rows that both use them are 6 px apart. Components without insets, such as the VAT
			// panel, sit flush.
			czyInstrumentElastycznosciPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			czyInstrumentElastycznosciPanelConstraints.anchor = GridBagConstraints.WEST;
			czyInstrumentElastycznosciPanelConstraints.gridwidth = 3;
			czyInstrumentElastycznosciPanelConstraints.gridy = 22;
			
			GridBagConstraints pytanieCzyInstrumentElastycznosciPanelConstraints = new GridBagConstraints();
			pytanieCzyInstrumentElastycznosciPanelConstraints.gridx = 0;
			pytanieCzyInstrumentElastycznosciPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			pytanieCzyInstrumentElastycznosciPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pytanieCzyInstrumentElastycznosciPanelConstraints.anchor = GridBagConstraints.WEST;
			pytanieCzyInstrumentElastycznosciPanelConstraints.gridwidth = 3;
			pytanieCzyInstrumentElastycznosciPanelConstraints.gridy = 21;
			
			GridBagConstraints poziomDotaciPanelConstraints = new GridBagConstraints();
			poziomDotaciPanelConstraints.gridx = 0;
			poziomDotaciPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			poziomDotaciPanelConstraints.anchor = GridBagConstraints.WEST;
			poziomDotaciPanelConstraints.gridy = 12;
			
			GridBagConstraints pytanieCzyPomocPublicznaPanelConstraints = new GridBagConstraints();
			pytanieCzyPomocPublicznaPanelConstraints.gridx = 0;
			pytanieCzyPomocPublicznaPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			pytanieCzyPomocPublicznaPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pytanieCzyPomocPublicznaPanelConstraints.anchor = GridBagConstraints.WEST;
			pytanieCzyPomocPublicznaPanelConstraints.gridwidth = 3;
			pytanieCzyPomocPublicznaPanelConstraints.gridy = 19;
			
			pytaniePomocPublicznaLabel = new JLabel();
			pytaniePomocPublicznaLabel.setText("Czy przedmiot projektu jest objęty zasadami Pomocy Publicznej:");
			
			GridBagConstraints dodajUsunPanelConstraints = new GridBagConstraints();
			dodajUsunPanelConstraints.gridx = 0;
			dodajUsunPanelConstraints.anchor = GridBagConstraints.WEST;
			dodajUsunPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			// Row 36 uses a single column with no fill. The dodajUsun panel keeps its preferred
			// size, left-aligned between the F.6 heading on row 35 and the expenditure panel on
			// row 38.
			dodajUsunPanelConstraints.gridy = 36;
			
			GridBagConstraints zrodlaFinansowaniaNiePublicznePanelConstraints = new GridBagConstraints();
			zrodlaFinansowaniaNiePublicznePanelConstraints.gridx = 0;
			zrodlaFinansowaniaNiePublicznePanelConstraints.gridwidth = 4;
			zrodlaFinansowaniaNiePublicznePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			zrodlaFinansowaniaNiePublicznePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniaNiePublicznePanelConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniaNiePublicznePanelConstraints.gridy = 45;
			
			GridBagConstraints zrodlaFinansowaniWydatkowNiePodlegajacychConstraints = new GridBagConstraints();
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.gridx = 0;
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.fill = GridBagConstraints.HORIZONTAL;
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.gridwidth = 3;
			// The F.7 block runs as follows: heading on 41, aid heading on 42, aid panel on 43,
			// non-aid heading on 44, non-aid panel on 45, statement on 46. Moving one of these
			// rows means keeping the heading directly above its panel.
			zrodlaFinansowaniWydatkowNiePodlegajacychConstraints.gridy = 44;
			
			zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = new JLabel();
			zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.setText("Źródła finansowania wydatków projektu podlegających zasadom Pomocy Publicznej:");
			
			GridBagConstraints zrodlaFinansowaniWydatkowPodlegajacychConstraints = new GridBagConstraints();
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.gridx = 0;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.fill = GridBagConstraints.HORIZONTAL;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.gridwidth = 3;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniWydatkowPodlegajacychConstraints.gridy = 42;
			
			zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = new JLabel();
			zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.setText("Źródła finansowania wydatków projektu nie podlegających zasadom Pomocy Publicznej:");
			
			GridBagConstraints publiczneNiePublicznePanelConstraints = new GridBagConstraints();
			publiczneNiePublicznePanelConstraints.gridx = 0;
			publiczneNiePublicznePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			publiczneNiePublicznePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			publiczneNiePublicznePanelConstraints.anchor = GridBagConstraints.WEST;
			publiczneNiePublicznePanelConstraints.gridwidth = 3;
			publiczneNiePublicznePanelConstraints.gridy = 39;
			
			GridBagConstraints f7InfoLabelConstraints = new GridBagConstraints();
			// Every help icon follows this pattern: gridx 2, anchored EAST, default gridwidth of
			// 1. It shares its row with a heading that spans columns 0 and 1, so it ends up at the
			// right edge of that heading line. A heading widened to gridwidth 3 on the same row
			// would take the icon's cell.
			f7InfoLabelConstraints.gridx = 2;
			f7InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f7InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f7InfoLabelConstraints.gridy = 41;
			// The help texts are HTML with explicit <br> breaks. JLabel therefore shows them on
			// the lines fixed by those breaks, not wrapped to the panel's width.
			f7InfoLabel = FormUtils.getInfoLabel("<html>W rubryce tej należy dokonać podziału źródeł finansowania Projektu z jakich<br>pokryte zostaną wydatki kwalifikowalne. Suma źródeł finansowania Projektu w pkt.<br>F.7. w rozbiciu na poszczególne lata musi być zgodna z sumą wydatków<br>kwalifikowalnych w pkt. F.6.<br>Udział EFRR podlega limitom wynikającym z Uszczegółowienia RPO WP zgodnie z<br>opisami przy każdym z działań/poddziałań. Ponadto poziom dofinansowania<br>projektów z EFRR w danym konkursie może zostać ustalony na poziomie niższym<br>niż maksymalny określony w Uszczegółowieniu RPO WP. Stosowna informacja<br>zostanie w takim przypadku zawarta w ogłoszeniu o naborze wniosków.<br>Horyzont czasowy tabeli finansowej nie podlega edycji, a lata pobierane są z punktu<br>A8 + rok poprzedzający zawierający wydatki kwalifikowalne już poniesione do czasu<br>złożenia wniosku, a niezbędne w celu jego realizacji.<br>W przypadku współfinansowania Projektu przez budżet państwa, w wierszu „budżet<br>państwa” należy podać nazwę (i dalej: kwoty) dysponenta właściwej części<br>budżetowej, który przekazuje środki pozostające w jego dyspozycji, jako<br>współfinansowanie budżetu państwa dla realizowanego Projektu.<br>Jako środki własne Beneficjenta Końcowego (budżet województwa, powiatu, gminy)<br>mogą być traktowane pożyczki lub kredyty. Poprzez pozycję „Inne” należy rozumieć<br>między innymi: fundusze celowe, środki specjalne, itp., a w przypadku<br>Beneficjentów będących podmiotami spoza sektora finansów publicznych również<br>środki własne takich podmiotów m.in. organizacji pozarządowych, niepublicznych<br>zakładów opieki zdrowotnej.<br>W przypadku projektów infrastrukturalnych, w których występuje pomoc publiczna<br>maksymalny poziom dofinansowania z EFRR wynosi 40 % całkowitych wydatków<br>kwalifikowalnych. Maksymalna intensywność pomocy publicznej wyznaczona jest<br>przez mapę pomocy regionalnej. Środki własne podmiotów spoza sektora finansów<br>publicznych w przypadku projektów podlegających zasadom pomocy publicznej<br>traktowane są jako środki prywatne.<br>W przypadku występowania partnerów finansowo zaangażowanych w realizację<br>Projektu należy wkład tych podmiotów ująć odrębnie również w odniesieniu np. do<br>jednostek samorządu terytorialnego (partnerzy Projektu to 2 gminy i 2 powiaty – dla<br>każdej Gminy z osobna należy określić wkład własny w poszczególnych latach<br>realizacji Projektu w rubryce „Budżet Gminy”, analogicznie należy postąpić<br>w przypadku kolejnych 2 partnerów powiatowych). Wkład własny poszczególnych<br>partnerów Projektu musi być zgodny z punktem E.1. EPartnerzy zaangażowani<br>w realizację Projektu.<br>Po wypełnieniu tabeli w punkcie tym wyświetli się oświadczenie Beneficjenta (bez<br>możliwości edycji) gwarantujące zabezpieczenie środków na realizację projektu<br>w imieniu swoim i wszystkich partnerów Projektu.</html>", "F7");
			
			GridBagConstraints f6InfoLabelConstraints = new GridBagConstraints();
			f6InfoLabelConstraints.gridx = 2;
			f6InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f6InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f6InfoLabelConstraints.gridy = 35;
			f6InfoLabel = FormUtils.getInfoLabel("<html>W tabeli należy określić rodzaje wszystkich wydatków, które kwalifikują się do<br>finansowania z Europejskiego Funduszu Rozwoju Regionalnego bądź niekwalifikują<br>się do refundacji, a są niezbędne do realizacji Projektu i będą finansowane ze<br>środków własnych Beneficjenta.<br>Rodzaje wydatków, jakie mogą zostać uznane za kwalifikowalne określają m.in.:<br>· Uszczegółowienie RPO WP,<br>· Przewodnik dla Beneficjentów,<br>· Krajowe wytyczne dotyczące kwalifikowalnia wydatków w ramach funduszy<br>strukturalnych i Funduszu Spójności w okresie programowania 2007-2013<br>Horyzont czasowy tabeli finansowej nie podlega edycji, a lata pobierane są z punktu<br>A8 + rok poprzedzający zawierający wydatki już poniesione do czasu złożenia<br>wniosku, a niezbędne w celu jego realizacji. W odniesieniu do poszczególnych<br>wydatków konieczne jest zaznaczenie odpowiedzi TAK/NIE na dwa pytania:<br>· Czy jest to wydatek poniesiony w ramach instrumentu elastyczności?<br>· Czy jest to wydatek podlegający zasadom Pomocy Publicznej?<br>Niezbędne jest również określenie stawki podatku VAT w odniesieniu do<br>poszczególnych wydatków (zwolniony, 7%, 22%).</html>", "F6");
			
			GridBagConstraints f4InfoLabelConstraints = new GridBagConstraints();
			f4InfoLabelConstraints.gridx = 2;
			f4InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f4InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f4InfoLabelConstraints.gridy = 23;
			f5InfoLabel = FormUtils.getInfoLabel("<html>W punkcie tym należy odpowiedzieć na pytanie: „Czy koszt podatku VAT poniesiony<br>w ramach Projektu jest wydatkiem kwalifikowalnym?”. W przypadku zarówno<br>odpowiedzi twierdzącej jak i negatywnej wyświetli się oświadczenie Beneficjenta<br>odpowiedniej treści bez możliwości edycji.</html>", "F5");
			
			GridBagConstraints f5InfoLabelConstraints = new GridBagConstraints();
			f5InfoLabelConstraints.gridx = 2;
			f5InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f5InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			f5InfoLabelConstraints.gridy = 26;
			f4InfoLabel = FormUtils.getInfoLabel("<html>Wiele projektów infrastrukturalnych ubiegających się o dofinansowanie w ramach<br>Osi Priorytetowych, Działań, Poddziałań RPO WP potrzebuje komplementarnych<br>przedsięwzięć dotyczących np. przeszkolenia pracowników lub akcji promocyjnych<br>współfinansowanych z Europejskiego Funduszu Społecznego. W celu zapewnienia<br>spójności pomiędzy działaniami „twardymi” a „miękkimi” wprowadzono pojęcie<br>instrumentu elastyczności (cross-financing).<br>Art. 34, ust 2 rozp. 1083/2006 stanowi że „Bez uszczerbku dla odstępstw<br>ustanowionych w rozporządzeniach szczególnych w sprawie funduszy, EFRR i EFS<br>mogą finansować, w sposób komplementarny i z zastrzeżeniem pułapu 10 %<br>finansowania wspólnotowego każdej osi priorytetowej programu operacyjnego,<br>działania objęte zakresem pomocy z innego funduszu, pod warunkiem że są one<br>konieczne do odpowiedniej realizacji operacji i są bezpośrednio z nią powiązane”<br>Uszczegółowienie RPO WP w opisie kolejnych działań wskazuje czy instrument<br>elastyczności ma w nim zastosowanie wraz z określeniem maksymalnego poziomu<br>dofinansowania (od 0 do 20%). W przypadku gdy opis działania, poddziałania<br>przewiduje możliwość zastosowania instrumentu elastyczności, BBeneficjent<br>powinien już na etapie przygotowania Projektu i pisania wniosku o dofinansowanie<br>przewidzieć przedsięwzięcia kwalifikujące się do finansowania w ramach<br>instrumentu elastyczności.<br>Wszystkie wydatki związane z zastosowaniem tego narzędzia kwalifikują się według<br>zasad określonych dla danego funduszu. W przypadku RPO WP (finansowanego z<br>EFRR) wszelkie przedsięwzięcia związane np. ze szkoleniami lub akcjami<br>informacyjno – promocyjnymi dla społeczności są kwalifikowalne i muszą być<br>zgodnie z wytycznymi dotyczącymi kwalifikowalnia wydatków w ramach<br>Europejskiego Funduszu Społecznego.<br>W tym punkcie zgodnie z powyższym należy wskazać czy w ramach Projektu<br>przewiduje się zastosowanie instrumentu elastyczności i podać wymagane dane<br>(wartość wydatku i uzasadnienie konieczności jego poniesienia w ramach Projektu).</html>", "F4");
			
			GridBagConstraints f3InfoLabelConstraints = new GridBagConstraints();
			f3InfoLabelConstraints.gridx = 2;
			f3InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f3InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			// Row 18 sits beside the public-aid heading, which spans columns 0 and 1.
			f3InfoLabelConstraints.gridy = 18;
			f3InfoLabel = FormUtils.getInfoLabel("<html>Punkt zostanie uzupełniony po notyfikacji schematów pomocy publicznej przez<br>Ministerstwo Rozwoju Regionalnego.</html>", "F3");
			
			GridBagConstraints f2InfoLabelConstraints = new GridBagConstraints();
			f2InfoLabelConstraints.gridx = 2;
			f2InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f2InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			// Row 12 is shared with poziomDotaciPanel. That panel has the default gridwidth of 1
			// in column 0, so column 1 stays empty on this row.
			f2InfoLabelConstraints.gridy = 12;
			f2InfoLabel = FormUtils.getInfoLabel("<html>Artykuł 55 ust. 2 rozporządzenia 1083/2006 utrzymuje metodę luki w<br>finansowaniu, jako podstawę obliczania dotacji UE dla projektów generujących<br>dochody, przewidując, że wydatki kwalifikowalne nie mogą przekraczać bieżącej<br>wartości kosztu inwestycji pomniejszonej o bieżącą wartość dochodu netto z<br>inwestycji w okresie odniesienia właściwym dla danej kategorii inwestycji. Artykuł<br>55 ma zastosowanie do operacji, które generują dochód netto z opłat uiszczanych<br>bezpośrednio przez korzystających. Przepis ten nie ma zastosowania w<br>następujących przypadkach:<br>· Projekty, które nie generują dochodu (np. drogi, za korzystanie z których nie<br>trzeba płacić);<br>· Projekty, których dochody nie pokrywają w pełni kosztów operacyjnych (np.<br>niektóre koleje)<br>· Projekty podlegające zasadom pomocy publicznej - art. 55 ust. 6.<br>Określanie poziomu pomocy wspólnotowej opiera się na stopie „luki w<br>finansowaniu” w danym projekcie, czyli tej części zdyskontowanego kosztu<br>pierwotnej inwestycji, która nie jest pokryta zdyskontowanym dochodem netto z<br>projektu. Określenie kwalifikowalnych wydatków zgodnie z art. 55 ust. 2<br>gwarantuje, iż projekt będzie miał zasoby finansowe wystarczające na jego realizację<br>i pozwala uniknąć przyznania nienależnych korzyści odbiorcy pomocy, czyli<br>finansowania projektu w wysokości większej niż jest to konieczne.Poniższa tabela<br>pokazuje kolejne kroki, jakie należy podjąć przy określaniu dotacji UE zgodnie z art. 55.<br><b>KROKI JAKIE NALEŻY PODJĄĆ PRZY OKREŚLANIU DOTACJI UE OKRES PROGRAMOWANIA 2007-2013</b><br>Krok 1 Ustalenie wielkości luki w finansowaniu (R):<br><b>R = Max EE/DIC</b><br>gdzie<br>Max EE oznacza maksymalne kwalifikowalne wydatki = DIC-DNR (Art. 55 ust. 2)<br>DIC oznacza zdyskontowany koszt inwestycji<br>DNR oznacza zdyskontowany dochód netto = zdyskontowane dochody –<br>zdyskontowane koszty operacyjne + zdyskontowana wartość rezydualna<br>Krok 2 Ustalenie „kwoty decyzji” (DA – decision amount), czyli podstawy ustalania<br>poziomu współfinansowania osi priorytetowej (art. 41 ust. 2):<br>DA = EC*R<br>gdzie<br>EC oznacza koszty kwalifikowalne<br>Krok 3 Obliczenie wielkości (maksymalnej) dotacji UE:<br><b>Dotacja UE = DA*Max CRpa</b><br>gdzie<br>Max CRpa oznacza maksymalną wielkość współfinansowania przewidzianą dla osi<br>priorytetowej w decyzji Komisji o przyjęciu programu operacyjnego (art. 53 ust. 6).<br>Należy również wskazać rozdział i numer strony studium wykonalności<br>potwierdzającego prawidłowość dokonanych obliczeń.</html>", "F2");
			
			GridBagConstraints f1InfoLabelConstraints = new GridBagConstraints();
			f1InfoLabelConstraints.gridx = 2;
			f1InfoLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			f1InfoLabelConstraints.anchor = GridBagConstraints.EAST;
			// Row 0 sits beside the top heading, which occupies only column 0.
			f1InfoLabelConstraints.gridy = 0;
			f1InfoLabel = FormUtils.getInfoLabel("<html>Należy z listy rozwijanej wybrać określone informacje odpowiadające charakterowi,<br>rodzajowi Projektu.</html>", "F1");
			
			GridBagConstraints instrumentElastycznosciLabelConstraints = new GridBagConstraints();
			instrumentElastycznosciLabelConstraints.gridx = 0;
			instrumentElastycznosciLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			instrumentElastycznosciLabelConstraints.anchor = GridBagConstraints.WEST;
			instrumentElastycznosciLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			// A gridwidth of 2 keeps column 2 free for the help icon on row 26.
			instrumentElastycznosciLabelConstraints.gridwidth = 2;
			instrumentElastycznosciLabelConstraints.gridy = 26;
			instrumentElastycznosciLabel = new JLabel();
			instrumentElastycznosciLabel.setText("F.5. Instrument elastyczności:");
			
			GridBagConstraints kodyObszaruComboConstraints = new GridBagConstraints();
			kodyObszaruComboConstraints.fill = GridBagConstraints.BOTH;
			kodyObszaruComboConstraints.gridy = 6;
			// With weightx 1.0 here and on the other code combos, extra horizontal width goes to
			// the columns these combos span. Fill BOTH then stretches the combo across them.
			kodyObszaruComboConstraints.weightx = 1.0;
			kodyObszaruComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyObszaruComboConstraints.anchor = GridBagConstraints.WEST;
			kodyObszaruComboConstraints.gridwidth = 3;
			kodyObszaruComboConstraints.gridx = 0;
			
			GridBagConstraints wgLokalizacjiScrollPaneConstraints = new GridBagConstraints();
			wgLokalizacjiScrollPaneConstraints.fill = GridBagConstraints.BOTH;
			wgLokalizacjiScrollPaneConstraints.gridy = 11;
			wgLokalizacjiScrollPaneConstraints.weightx = 1.0;
			// This is the only component with vertical weight. Any height the panel has beyond its
			// children's preferred heights goes to row 11, the location list. Every other row
			// stays at its preferred height.
			wgLokalizacjiScrollPaneConstraints.weighty = 1.0;
			wgLokalizacjiScrollPaneConstraints.insets = new java.awt.Insets(3,5,3,5);
			wgLokalizacjiScrollPaneConstraints.anchor = GridBagConstraints.NORTHWEST;
			wgLokalizacjiScrollPaneConstraints.gridwidth = 3;
			wgLokalizacjiScrollPaneConstraints.gridx = 0;
			
			// This has no fill, no insets and the default CENTER anchor. Unlike its neighbours,
			// the VAT panel keeps its preferred size and is centred across the three columns.
			GridBagConstraints vatPanelConstraints = new GridBagConstraints();
			vatPanelConstraints.gridx = 0;
			vatPanelConstraints.gridwidth = 3;
			vatPanelConstraints.gridy = 24;
			
			GridBagConstraints oswiadczenieBeneficjentaLabelConstraints = new GridBagConstraints();
			oswiadczenieBeneficjentaLabelConstraints.anchor = GridBagConstraints.WEST;
			oswiadczenieBeneficjentaLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			oswiadczenieBeneficjentaLabelConstraints.gridx = 0;
			// The statement label spans only column 0. Fill HORIZONTAL stretches it to that
			// column's width, not to the full row.
			oswiadczenieBeneficjentaLabelConstraints.gridy = 46;
			oswiadczenieBeneficjentaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints messageLabel1Constraints = new GridBagConstraints();
			messageLabel1Constraints.anchor = GridBagConstraints.WEST;
			messageLabel1Constraints.insets = new java.awt.Insets(3,5,3,5);
			messageLabel1Constraints.gridwidth = 3;
			messageLabel1Constraints.gridx = 0;
			messageLabel1Constraints.gridy = 50;
			messageLabel1Constraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints podsumowaniePanelConstraints = new GridBagConstraints();
			podsumowaniePanelConstraints.anchor = GridBagConstraints.WEST;
			podsumowaniePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			podsumowaniePanelConstraints.gridwidth = 3;
			podsumowaniePanelConstraints.gridx = 0;
			podsumowaniePanelConstraints.gridy = 49;
			podsumowaniePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints zrodlaFinansowaniaPublicznePanelConstraints = new GridBagConstraints();
			zrodlaFinansowaniaPublicznePanelConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniaPublicznePanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniaPublicznePanelConstraints.gridwidth = 3;
			zrodlaFinansowaniaPublicznePanelConstraints.gridx = 0;
			zrodlaFinansowaniaPublicznePanelConstraints.gridy = 43;
			zrodlaFinansowaniaPublicznePanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints zrodlaFinansowaniaLabelConstraints = new GridBagConstraints();
			zrodlaFinansowaniaLabelConstraints.anchor = GridBagConstraints.WEST;
			zrodlaFinansowaniaLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			zrodlaFinansowaniaLabelConstraints.gridwidth = 2;
			zrodlaFinansowaniaLabelConstraints.gridx = 0;
			zrodlaFinansowaniaLabelConstraints.gridy = 41;
			zrodlaFinansowaniaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints planowaneWydatkiPanelConstraints = new GridBagConstraints();
			planowaneWydatkiPanelConstraints.anchor = GridBagConstraints.WEST;
			planowaneWydatkiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			planowaneWydatkiPanelConstraints.gridwidth = 3;
			planowaneWydatkiPanelConstraints.gridx = 0;
			planowaneWydatkiPanelConstraints.gridy = 38;
			planowaneWydatkiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints planowaneWydatkiLabelConstraints = new GridBagConstraints();
			planowaneWydatkiLabelConstraints.anchor = GridBagConstraints.WEST;
			planowaneWydatkiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			planowaneWydatkiLabelConstraints.gridwidth = 2;
			planowaneWydatkiLabelConstraints.gridx = 0;
			planowaneWydatkiLabelConstraints.gridy = 35;
			planowaneWydatkiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints messageLabelConstraints = new GridBagConstraints();
			messageLabelConstraints.anchor = GridBagConstraints.WEST;
			messageLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			messageLabelConstraints.gridwidth = 3;
			messageLabelConstraints.gridx = 0;
			messageLabelConstraints.gridy = 25;
			messageLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints lukiPanelConstraints = new GridBagConstraints();
			lukiPanelConstraints.gridx = 0;
			lukiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			lukiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			lukiPanelConstraints.anchor = GridBagConstraints.WEST;
			lukiPanelConstraints.gridwidth = 3;
			lukiPanelConstraints.gridy = 13;
			
			GridBagConstraints rodzialINumerStronyLabelConstraints = new GridBagConstraints();
			rodzialINumerStronyLabelConstraints.gridx = 0;
			rodzialINumerStronyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			rodzialINumerStronyLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			rodzialINumerStronyLabelConstraints.anchor = GridBagConstraints.WEST;
			rodzialINumerStronyLabelConstraints.gridwidth = 3;
			rodzialINumerStronyLabelConstraints.gridy = 16;
			
			GridBagConstraints kwalifikowalnoscLabelConstraints = new GridBagConstraints();
			kwalifikowalnoscLabelConstraints.gridx = 0;
			kwalifikowalnoscLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			kwalifikowalnoscLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kwalifikowalnoscLabelConstraints.anchor = GridBagConstraints.WEST;
			kwalifikowalnoscLabelConstraints.gridwidth = 2;
			kwalifikowalnoscLabelConstraints.gridy = 23;
			kwalifikowalnoscLabel = new JLabel();
			kwalifikowalnoscLabel.setText("F.4. Kwalifikowalność podatku VAT:");
			
			GridBagConstraints wydatkiComboConstraints = new GridBagConstraints();
			// With fill VERTICAL and a gridwidth of 1, the combo keeps its preferred width. It
			// sits at the left of column 0 on row 28, under the question on row 27.
			wydatkiComboConstraints.fill = GridBagConstraints.VERTICAL;
			wydatkiComboConstraints.gridy = 28;
			wydatkiComboConstraints.weightx = 1.0;
			wydatkiComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			wydatkiComboConstraints.anchor = GridBagConstraints.WEST;
			wydatkiComboConstraints.gridx = 0;
			
			GridBagConstraints wydatkiLabelConstraints = new GridBagConstraints();
			wydatkiLabelConstraints.gridx = 0;
			wydatkiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			wydatkiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			wydatkiLabelConstraints.anchor = GridBagConstraints.WEST;
			wydatkiLabelConstraints.gridwidth = 3;
			wydatkiLabelConstraints.gridy = 27;
			wydatkiLabel = new JLabel();
			if(MspVersionUtils.is11or12()){
				wydatkiLabel.setText("Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności?");
			}else{
				wydatkiLabel.setText("Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności?");
			}
			
			GridBagConstraints pomocPublicznaPanelConstraints = new GridBagConstraints();
			pomocPublicznaPanelConstraints.anchor = GridBagConstraints.WEST;
			pomocPublicznaPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pomocPublicznaPanelConstraints.gridx = 0;
			pomocPublicznaPanelConstraints.gridy = 20;
			// Fill BOTH with weightx 1.0 and weighty 0 lets the panel stretch in width but not
			// take spare height.
			pomocPublicznaPanelConstraints.weightx = 1.0D;
			pomocPublicznaPanelConstraints.weighty = 0.0D;
			pomocPublicznaPanelConstraints.gridwidth = 3;
			pomocPublicznaPanelConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints pomocPublicznaLabelConstraints = new GridBagConstraints();
			pomocPublicznaLabelConstraints.anchor = GridBagConstraints.WEST;
			pomocPublicznaLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			pomocPublicznaLabelConstraints.gridx = 0;
			pomocPublicznaLabelConstraints.gridy = 18;
			pomocPublicznaLabelConstraints.gridwidth = 2;
			pomocPublicznaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints rozdzialINumerStronyTextConstraints = new GridBagConstraints();
			rozdzialINumerStronyTextConstraints.anchor = GridBagConstraints.WEST;
			rozdzialINumerStronyTextConstraints.insets = new java.awt.Insets(3,5,3,5);
			rozdzialINumerStronyTextConstraints.gridx = 0;
			rozdzialINumerStronyTextConstraints.gridy = 17;
			rozdzialINumerStronyTextConstraints.weightx = 1.0D;
			rozdzialINumerStronyTextConstraints.gridwidth = 3;
			rozdzialINumerStronyTextConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints wielkoscDotacjiPanelConstraints = new GridBagConstraints();
			wielkoscDotacjiPanelConstraints.anchor = GridBagConstraints.WEST;
			wielkoscDotacjiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			wielkoscDotacjiPanelConstraints.gridx = 0;
			wielkoscDotacjiPanelConstraints.gridy = 15;
			wielkoscDotacjiPanelConstraints.gridwidth = 3;
			wielkoscDotacjiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints wielkoscLukiPanelConstraints = new GridBagConstraints();
			wielkoscLukiPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			wielkoscLukiPanelConstraints.gridx = 0;
			wielkoscLukiPanelConstraints.gridy = 14;
			wielkoscLukiPanelConstraints.gridwidth = 3;
			wielkoscLukiPanelConstraints.insets = new java.awt.Insets(3,5,3,5);
			
			GridBagConstraints kodyLokalizacjiLabelConstraints = new GridBagConstraints();
			kodyLokalizacjiLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyLokalizacjiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyLokalizacjiLabelConstraints.gridx = 0;
			kodyLokalizacjiLabelConstraints.gridy = 10;
			kodyLokalizacjiLabelConstraints.gridwidth = 3;
			kodyLokalizacjiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyDzialanosciComboConstraints = new GridBagConstraints();
			kodyDzialanosciComboConstraints.anchor = GridBagConstraints.WEST;
			kodyDzialanosciComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyDzialanosciComboConstraints.gridx = 0;
			kodyDzialanosciComboConstraints.gridy = 9;
			kodyDzialanosciComboConstraints.weightx = 1.0;
			kodyDzialanosciComboConstraints.gridwidth = 3;
			kodyDzialanosciComboConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints kodyDzialanosciLabelConstraints = new GridBagConstraints();
			kodyDzialanosciLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyDzialanosciLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyDzialanosciLabelConstraints.gridx = 0;
			kodyDzialanosciLabelConstraints.gridy = 7;
			kodyDzialanosciLabelConstraints.gridwidth = 3;
			kodyDzialanosciLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyObszaruLabelConstraints = new GridBagConstraints();
			kodyObszaruLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			kodyObszaruLabelConstraints.gridx = 0;
			kodyObszaruLabelConstraints.gridy = 5;
			kodyObszaruLabelConstraints.gridwidth = 3;
			kodyObszaruLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			
			GridBagConstraints kodyKlasyfikacjiFinansowanieComboConstraints = new GridBagConstraints();
			kodyKlasyfikacjiFinansowanieComboConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiFinansowanieComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiFinansowanieComboConstraints.gridx = 0;
			kodyKlasyfikacjiFinansowanieComboConstraints.gridy = 4;
			kodyKlasyfikacjiFinansowanieComboConstraints.weightx = 1.0;
			kodyKlasyfikacjiFinansowanieComboConstraints.gridwidth = 3;
			kodyKlasyfikacjiFinansowanieComboConstraints.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints kodyKlasyfikacjiFinansowanieLabelConstraints = new GridBagConstraints();
			kodyKlasyfikacjiFinansowanieLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiFinansowanieLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiFinansowanieLabelConstraints.gridx = 0;
			kodyKlasyfikacjiFinansowanieLabelConstraints.gridy = 3;
			kodyKlasyfikacjiFinansowanieLabelConstraints.gridwidth = 3;
			kodyKlasyfikacjiFinansowanieLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyKlasyfikacjiComboConstraints = new GridBagConstraints();
			kodyKlasyfikacjiComboConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiComboConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiComboConstraints.gridx = 0;
			kodyKlasyfikacjiComboConstraints.gridy = 2;
			kodyKlasyfikacjiComboConstraints.weightx = 1.0;
			kodyKlasyfikacjiComboConstraints.gridwidth = 3;
			kodyKlasyfikacjiComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints kodyKlasyfikacjiLabelConstraints = new GridBagConstraints();
			kodyKlasyfikacjiLabelConstraints.anchor = GridBagConstraints.WEST;
			kodyKlasyfikacjiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			kodyKlasyfikacjiLabelConstraints.gridx = 0;
			kodyKlasyfikacjiLabelConstraints.gridy = 1;
			kodyKlasyfikacjiLabelConstraints.gridwidth = 3;
			kodyKlasyfikacjiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			
			GridBagConstraints wykazKategoriiLabelConstraints = new GridBagConstraints();
			wykazKategoriiLabelConstraints.anchor = GridBagConstraints.WEST;
			wykazKategoriiLabelConstraints.insets = new java.awt.Insets(3,5,3,5);
			wykazKategoriiLabelConstraints.gridx = 0;
			wykazKategoriiLabelConstraints.gridy = 0;
			wykazKategoriiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			// The preferred size is fixed at 100 by 2380 px rather than computed from the
			// children. Adding rows or taller help text needs this height revised. If the
			// children's preferred heights add up to more than the height the panel is given,
			// GridBagLayout falls back to their minimum sizes, and anything past the bottom is cut
			// off.
			allPanel.setBackground(FormUtils.BLUE);
			// Placement comes from each component's constraints, not from the order of these add
			// calls. Reordering the calls does not move anything on screen.
			allPanel.add(wykazKategoriiLabel, wykazKategoriiLabelConstraints);
			allPanel.setPreferredSize(new Dimension(100, 2380));
			allPanel.add(kodyKlasyfikacjiLabel, kodyKlasyfikacjiLabelConstraints);
			allPanel.add(getKodyKlasyfikacjiCombo(), kodyKlasyfikacjiComboConstraints);
			allPanel.add(kodyKlasyfikacjiFinansowanieLabel, kodyKlasyfikacjiFinansowanieLabelConstraints);
			allPanel.add(getKodyKlasyfikacjiFinansowanieCombo(), kodyKlasyfikacjiFinansowanieComboConstraints);
			allPanel.add(kodyObszaruLabel,kodyObszaruLabelConstraints);
			allPanel.add(kodyDzialanosciLabel,kodyDzialanosciLabelConstraints);
			allPanel.add(getKodyDzialanosciCombo(),kodyDzialanosciComboConstraints);
			allPanel.add(kodyLokalizacjiLabel, kodyLokalizacjiLabelConstraints);
			allPanel.add(getWielkoscLukiPanel(), wielkoscLukiPanelConstraints);
			allPanel.add(getWielkoscDotacjiPanel(), wielkoscDotacjiPanelConstraints);
			allPanel.add(getRozdzialINumerStronyText(), rozdzialINumerStronyTextConstraints);
			allPanel.add(pomocPublicznaLabel, pomocPublicznaLabelConstraints);
			allPanel.add(getPomocPublicznaPanel(), pomocPublicznaPanelConstraints);
			allPanel.add(wydatkiLabel, wydatkiLabelConstraints);
			allPanel.add(getWydatkiCombo(), wydatkiComboConstraints);
			allPanel.add(kwalifikowalnoscLabel, kwalifikowalnoscLabelConstraints);
			allPanel.add(rodzialINumberStronyLabel , rodzialINumerStronyLabelConstraints);
			allPanel.add(getLukiPanel(), lukiPanelConstraints);
			allPanel.add(messageLabel, messageLabelConstraints);
			allPanel.add(planowaneWydatkiLabel, planowaneWydatkiLabelConstraints);
			allPanel.add(getPlanowaneWydatkiPanel(), planowaneWydatkiPanelConstraints);
			allPanel.add(zrodlaFinansowaniaLabel, zrodlaFinansowaniaLabelConstraints);
			allPanel.add(getZrodlaFinansowaniaPublicznePanel(), zrodlaFinansowaniaPublicznePanelConstraints);
			allPanel.add(getPodsumowaniePanel(), podsumowaniePanelConstraints);
			allPanel.add(messageLabel1, messageLabel1Constraints);
			allPanel.add(oswiadczenieBeneficjentaLabel, oswiadczenieBeneficjentaLabelConstraints);
			allPanel.add(getVatPanel(), vatPanelConstraints);
			allPanel.add(getWgLokalizacjiScrollPane(), wgLokalizacjiScrollPaneConstraints);
			allPanel.add(getKodyObszaruCombo(), kodyObszaruComboConstraints);
			allPanel.add(instrumentElastycznosciLabel, instrumentElastycznosciLabelConstraints);
			allPanel.add(f1InfoLabel, f1InfoLabelConstraints);
			allPanel.add(f2InfoLabel, f2InfoLabelConstraints);
			allPanel.add(f3InfoLabel, f3InfoLabelConstraints);
			allPanel.add(f4InfoLabel, f4InfoLabelConstraints);
			allPanel.add(f5InfoLabel, f5InfoLabelConstraints);
			allPanel.add(f6InfoLabel, f6InfoLabelConstraints);
			allPanel.add(f7InfoLabel, f7InfoLabelConstraints);
			allPanel.add(getPubliczneNiePublicznePanel(), publiczneNiePublicznePanelConstraints);
			allPanel.add(zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel,zrodlaFinansowaniWydatkowPodlegajacychConstraints);
			allPanel.add(zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel,zrodlaFinansowaniWydatkowNiePodlegajacychConstraints);
			allPanel.add(getZrodlaFinansowaniaNiePublicznePanel(), zrodlaFinansowaniaNiePublicznePanelConstraints);
			allPanel.add(getDodajUsunPanel(), dodajUsunPanelConstraints);
			allPanel.add(getPytanieCzyPomocPublicznaPanel(), pytanieCzyPomocPublicznaPanelConstraints);
			allPanel.add(getPoziomDotaciPanel(), poziomDotaciPanelConstraints);
			allPanel.add(getPytanieCzyInstrumentElastycznosciPanel(), pytanieCzyInstrumentElastycznosciPanelConstraints);
			allPanel.add(getCzyInstrumentElastycznosciPanel(), czyInstrumentElastycznosciPanelConstraints);
			allPanel.add(getWydatekInstrumentPanel(), wydatekInstrumentPanelConstraints);
			
		}
		return allPanel;
	}
}
