/*
 * Renders one project's data as a multi-section PDF form through the com.lowagie iText API. The
 * constructor binds a Document to an output file and opens it. Each generateSection method then
 * appends headings, labelled values and tables, most of them built by PdfComponents helpers, in
 * the order generatePDF calls them. Many labels and whole blocks depend on MspVersionUtils checks,
 * so the same project prints differently for each form version. Year ranges come from a static
 * Calendar shared through FormUtils or PdfComponents. Section F switches to landscape pages and
 * Section G switches back, and close() must be called last to finish the file.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.p76.rpo.pomerania.model.WielkoscZatrudnieniaTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZestawienieFinansoweModel;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.pomerania.vo.DaneBanku;
import com.p76.rpo.pomerania.vo.DaneTeleadresowePartner;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Preferencja;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.TextUtils;
import com.p76.rpo.utils.WkladUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * The three instance fields are set up in the constructor and read by every section method, so one
 * instance writes exactly one file from one project.
 */
public class PdfGenerator {
    /**
     * A4 portrait page with margins of 50 points left and right and 85 points top and bottom;
     * every portrait page in the output uses these margins, including the pages after Section G
     * resets the page size.
     */
    Document document = new Document( PageSize.A4, 50, 50, 85, 85 );
    /**
     * Stays null until the constructor binds the document to the output stream; it is kept so the
     * page event can be registered on it after the document is opened.
     */
    PdfWriter writer = null;
    /**
     * Every getter call in the section methods reads this object, so it must be fully populated
     * before generatePDF runs; a null field passed to toString() or equals() stops generation with
     * a NullPointerException.
     */
    PomeraniaMSPProject project = null;

    /**
     * Shared formatters; for 5 March 2010 they produce "03.2010", "05-03-2010" and "2010-03-05"
     * respectively, and only DD_MM_YYYY is used by this class for the A.8 dates.
     */
    public final static SimpleDateFormat MM_YYYY = new SimpleDateFormat( "MM.yyyy" );
    public final static SimpleDateFormat DD_MM_YYYY = new SimpleDateFormat( "dd-MM-yyyy" );
    public final static SimpleDateFormat YYYY_MM_DD = new SimpleDateFormat( "yyyy-MM-dd" );

    /**
     * This opens the output file and the document right away, so the generate methods can add
     * content directly. If opening fails, the constructor throws.
     */
    public PdfGenerator( PomeraniaMSPProject project, File file, long trialTime, boolean isTrial ) throws IOException
    {
        // getInstance and open() can throw DocumentException, which is wrapped below so callers
        // handle a single IOException type.
        try
        {
            this.project = project;
            // FileOutputStream creates or truncates the file before the writer exists, so an
            // unwritable path fails here with FileNotFoundException, which passes straight out as
            // an IOException without wrapping.
            this.writer = PdfWriter.getInstance( document, new FileOutputStream( file ) );
            // open() must come before any document.add call; every generate method relies on the
            // document already being open.
            document.open();
        
            // The page event is registered after open(), so it only receives events fired from
            // here on. A trial printout is not valid, so the watermark gets !isTrial; trialTime is the checksum.
            writer.setPageEvent( new TrialPrintoutWatermark( writer, document, !isTrial, trialTime ) );
        } catch ( DocumentException ex )
        {
            // The original DocumentException is kept as the cause, so its message and stack remain
            // available to the caller.
            throw new IOException( ex );
        }
    }

    public void generateTitlePage() throws DocumentException, IOException
    {
      
    }

    /**
     * Writes the first page and Section A: title and crest, the first-page table, then fields A.1
     * to A.9 read straight from the project, with A.8 and A.9 built as tables.
     */
    public void generateSectionA() throws DocumentException, IOException
    {
        // Shared by almost every paragraph in this section so titles and values line up; both
        // numbers are passed unchanged to the PdfComponents helpers, which decide how they are
        // applied.
        int indent = -2;
        int spaceAfter = 1;
        // The crest, the title and the first-page table are added before the section heading, so
        // they always open the document ahead of any section content.
        document.add( PdfComponents.getTitleAndCrest( "Formularz wniosku o dofinansowanie projektu w ramach Osi Priorytetowej 1 Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013" ) );
        document.add( PdfComponents.getFirstPageTable() );

        document.add( PdfComponents.getSectionTitleParagraph( "Sekcja A. Informacje ogólne o projekcie", 3, 3, true ) );
        
        document.add( PdfComponents.getTitleParagraph( "A.1. Numer i nazwa Osi Priorytetowej Programu Operacyjnego:", indent, spaceAfter ) );
        // toString() is called directly on A.1, A.2 and A.3, so each of these project fields must
        // be non-null when Section A runs.
        document.add( PdfComponents.getContentParagraph( project.getA_1_numer_i_os().toString(), indent, spaceAfter, PdfComponents.FONT_HELVETICA_ITALIC_10 ) );
        
        document.add( PdfComponents.getTitleParagraph( "A.2. Numer i nazwa Działania w ramach Osi Priorytetowej Programu Operacyjnego:", indent, spaceAfter ) );
        document.add( PdfComponents.getContentParagraph( project.getA_2_dzialanie().toString(), indent, spaceAfter, PdfComponents.FONT_HELVETICA_ITALIC_10 ) );
        
        document.add( PdfComponents.getTitleParagraph( "A.3. Numer i nazwa Poddziałania w ramach Osi Priorytetowej Programu Operacyjnego:", indent, spaceAfter ) );
        document.add( PdfComponents.getContentParagraph( project.getA_3_poddzialanie().toString(), indent, spaceAfter, PdfComponents.FONT_HELVETICA_ITALIC_10 ) );
        
        document.add( PdfComponents.getTitleParagraph( "A.4. Typ projektu:", indent, spaceAfter ) );
        
        // A.4 is printed as a list built from the project's project-type value rather than as a
        // single content line, in the same italic font as the other Section A values.
        document.add( PdfComponents.getListParagraph( project.getA_4_typ_projektu(), 30, true, 1f, spaceAfter, 10, PdfComponents.FONT_HELVETICA_ITALIC_10 ) );

        document.add( PdfComponents.getTitleParagraph( "A.5. Nazwa Wnioskodawcy:", indent, spaceAfter ) );
        // The applicant name is printed through the overload that takes an extra final number (55
        // here and 45 for the title below); that number is passed to PdfComponents unchanged.
        document.add( PdfComponents.getContentParagraph( project.getA_5_nazwa_wnioskodawcy().toString(), indent, spaceAfter, PdfComponents.FONT_HELVETICA_ITALIC_10, 55 ) );
        
        document.add( PdfComponents.getTitleParagraph( "A.6. Tytuł Projektu:", indent, spaceAfter ) );
        // The title may hold line-break markers; replaceBrWithSpace turns them into spaces so the
        // title prints as one flowing paragraph.
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithSpace( project.getA_6_tytul_projektu().toString() ), indent, spaceAfter, PdfComponents.FONT_HELVETICA_ITALIC_10, 45 ) );
        
        document.add( PdfComponents.getTitleParagraph( "A.7. Lokalizacja Projektu (powiat, gmina, miejscowość):", indent, spaceAfter ) );

        // Both branches print the same question and differ only in the capitalisation of
        // "województwa"; the one for versions 1.1 and 1.2 uses lower case.
        if ( MspVersionUtils.is11or12() )
            document.add( PdfComponents.getTitleParagraph( "Czy projekt jest realizowany na terenie całego województwa pomorskiego?", indent, spaceAfter ) );
        else
            document.add( PdfComponents.getTitleParagraph( "Czy projekt jest realizowany na terenie całego Województwa Pomorskiego?", indent, spaceAfter ) );

        document.add( PdfComponents.getContentParagraph( project.getA_7_czy_pomorski(), indent, spaceAfter, PdfComponents.FONT_HELVETICA_ITALIC_10 ) );
        
        // The location table is added only when the answer is exactly "NIE DOTYCZY"; any other
        // answer prints only the answer itself, and a null answer just skips the table because
        // equals is called on the literal.
        if ( "NIE DOTYCZY".equals( project.getA_7_czy_pomorski() ) )
            document.add( PdfComponents.getLokalizacjeTable( project, 30, false, 1, 5, 37, PdfComponents.FONT_HELVETICA_ITALIC_10 ) );
        
        document.add( PdfComponents.getTitleParagraph( "A.8. Planowany okres realizacji Projektu:", indent, spaceAfter ) );
        
        // In versions 1.1 and 1.2 the period prints as a two-column table; in other versions it is
        // one line such as "05-03-2010 - 31-12-2011".
        if ( MspVersionUtils.is11or12() )
        {
            // Two equal-width columns: cells fill row by row, so the four addCell calls below give
            // a header row with start and end labels and a second row with the two dates.
            PdfPTable realizacjaPDTable = new PdfPTable( new float[] { 1, 1 } );
            realizacjaPDTable.setWidthPercentage( 100 );
            realizacjaPDTable.setSpacingBefore( spaceAfter );

            realizacjaPDTable.addCell( new Phrase( "Rozpoczęcie realizacji Projektu", PdfComponents.FONT_HELVETICA_BOLD_10 ) );
            realizacjaPDTable.addCell( new Phrase( "Zakończenie realizacji Projektu", PdfComponents.FONT_HELVETICA_BOLD_10 ) );
            realizacjaPDTable.addCell( new Phrase( DD_MM_YYYY.format( project.getA_8_od() ), PdfComponents.FONT_HELVETICA_10 ) );
            realizacjaPDTable.addCell( new Phrase( DD_MM_YYYY.format( project.getA_8_do() ), PdfComponents.FONT_HELVETICA_10 ) );

            // Zero spacing after the table makes the next title follow directly below it; the
            // spacing before the table is the shared spaceAfter value.
            realizacjaPDTable.setSpacingAfter( 0);
            document.add( realizacjaPDTable );
        }
        else
        {
            // Both dates go through DD_MM_YYYY and are joined with " - " into one italic
            // paragraph.
            document.add( PdfComponents.getContentParagraph( DD_MM_YYYY.format( project.getA_8_od() ) + " - " + DD_MM_YYYY.format( project.getA_8_do() ), indent, spaceAfter, PdfComponents.FONT_HELVETICA_ITALIC_10 ) );
        }
        
        // A.9 is a fixed nine-row table of labels and amounts read from the project's financial
        // summary object.
        document.add( PdfComponents.getTitleParagraph( "A.9. Zestawienie finansowe:", indent, spaceAfter ) );
        
        // Relative widths 2.75 to 1.25 give the label column 2.75 / 4 = 68.75 % and the value
        // column 31.25 % of a table that itself spans 95 % of the text width.
        PdfPTable finanseTable = new PdfPTable( new float[] { 2.75f, 1.25f } );
        finanseTable.setWidthPercentage( 95 );
        finanseTable.setSpacingBefore( spaceAfter );

        // Label and value cells alternate, so each pair forms one row; the NAZWY indexes 0 to 8
        // must stay in step with the getters, and adding or dropping one cell would shift every
        // later label into the value column.
        finanseTable.addCell( new Phrase( ZestawienieFinansoweModel.NAZWY[ 0 ], PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedNumberGroup( project.getA_9_zestawienie_finansowe().getCalkowityKoszt() ), PdfComponents.FONT_HELVETICA_10 ) );
        
        finanseTable.addCell( new Phrase( ZestawienieFinansoweModel.NAZWY[ 1 ], PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedNumberGroup( project.getA_9_zestawienie_finansowe().getWydatkiKwalifikowalne() ), PdfComponents.FONT_HELVETICA_10 ) );
        
        finanseTable.addCell( new Phrase( ZestawienieFinansoweModel.NAZWY[ 2 ], PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedNumberGroup( project.getA_9_zestawienie_finansowe().getWydatkiNieKwalifikowalne() ), PdfComponents.FONT_HELVETICA_10 ) );

        finanseTable.addCell( new Phrase( ZestawienieFinansoweModel.NAZWY[ 3 ], PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedNumberGroup( project.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZeSrodkowPublicznych() ), PdfComponents.FONT_HELVETICA_10 ) );

        finanseTable.addCell( new Phrase( ZestawienieFinansoweModel.NAZWY[ 4 ], PdfComponents.FONT_HELVETICA_10 ) );
        // Co-financing levels are percentages and go through getFormattedPercentNoSign, while the
        // amounts in the other rows go through getFormattedNumberGroup.
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedPercentNoSign( project.getA_9_zestawienie_finansowe().getPoziomWspolfinansowaniaZeSrodkowPublicznych() ), PdfComponents.FONT_HELVETICA_10 ) );

        finanseTable.addCell( new Phrase( ZestawienieFinansoweModel.NAZWY[ 5 ], PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedNumberGroup( project.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZeSrodkowEFRR()), PdfComponents.FONT_HELVETICA_10 ) );
        
        // Labels 6 and 8 are passed through removeHtmlMarkers before printing; the other labels
        // are printed exactly as stored in NAZWY.
        finanseTable.addCell( new Phrase( FormatUtils.removeHtmlMarkers( ZestawienieFinansoweModel.NAZWY[ 6 ] ), PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedPercentNoSign( project.getA_9_zestawienie_finansowe().getPoziomWspolfinansowaniaZeSrodkowEFRR() ), PdfComponents.FONT_HELVETICA_10 ) );

        finanseTable.addCell( new Phrase( ZestawienieFinansoweModel.NAZWY[ 7 ], PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedNumberGroup( project.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZBudzetuPanstwa() ), PdfComponents.FONT_HELVETICA_10 ) );
        
        finanseTable.addCell( new Phrase( FormatUtils.removeHtmlMarkers( ZestawienieFinansoweModel.NAZWY[ 8 ] ), PdfComponents.FONT_HELVETICA_10 ) );
        finanseTable.addCell( new Phrase( FormatUtils.getFormattedPercentNoSign( project.getA_9_zestawienie_finansowe().getPoziomWspolfinansowaniaZBudzetuPanstwa() ), PdfComponents.FONT_HELVETICA_10 ) );
        
        // No spacing after the table, so Section B, which the caller adds next, starts right under
        // it.
        finanseTable.setSpacingAfter( 0);
        document.add( finanseTable );
    }

    /**
     * Writes Section B with the applicant's identifiers, address, bank, representatives, contact
     * person, partners, business activity and employment; unlike Section A it declares only
     * DocumentException.
     */
    public void generateSectionB() throws DocumentException
    {
        int indent = -2;
        int spaceAfter = 1;
        
        document.add( PdfComponents.getSectionTitleParagraph( "Sekcja B. Informacje o Wnioskodawcy", 3, 3, true ) );
        
        // B.1 Nazwa
        document.add( PdfComponents.getTitleParagraph( "B.1. Nazwa Wnioskodawcy:", indent, spaceAfter ) );
        // B.1 reuses the A.5 applicant-name field, so the name in B.1 always matches the one
        // printed in Section A.
        document.add( PdfComponents.getContentParagraph( project.getA_5_nazwa_wnioskodawcy(), indent, spaceAfter ) );

        // B.2. Forma prawna:
        document.add( PdfComponents.getTitleParagraph( "B.2. Forma prawna:", indent, spaceAfter ) );
        // The legal form is printed through toString(), so the object returned here must be
        // non-null.
        document.add( PdfComponents.getContentParagraph( project.getB_2_forma_prawna().toString(), indent, spaceAfter ) );
        
        // B.3 NIP
        document.add( PdfComponents.getTitleParagraph( "B.3. Numer Identyfikacji Podatkowej:", indent, spaceAfter ) );
        document.add( PdfComponents.getContentParagraph( project.getB_3_nip(), indent, spaceAfter ) );
        
        // B.4 REGON
        document.add( PdfComponents.getTitleParagraph( "B.4. Rejestr Gospodarki Narodowej (REGON):", indent, spaceAfter ) );
        
        // If the REGON applicability field is exactly "NIE DOTYCZY", that text is printed;
        // otherwise the REGON number itself is printed, whatever the applicability field holds.
        if ( "NIE DOTYCZY".equals( project.getB_4_regon_dotyczy() ) )
            document.add( PdfComponents.getContentParagraph( project.getB_4_regon_dotyczy(), indent, spaceAfter ) );
        else
            document.add( PdfComponents.getContentParagraph( project.getB_4_regon(), indent, spaceAfter ) );

        // B.5 KRS / EDG
        document.add( PdfComponents.getTitleParagraph( "B.5. Numer w:", indent, spaceAfter ) );

        // Only versions 1.1 and 1.2 print the two register numbers, each passed through
        // checkIfEmpty first; every other version prints a single "NIE DOTYCZY" under B.5.
        if ( MspVersionUtils.is11() || MspVersionUtils.is12() )
        {
            document.add( PdfComponents.getTitleParagraph( "B.5.1. Krajowym Rejestrze Sądowym (KRS):", indent, spaceAfter ) );
            document.add( PdfComponents.getContentParagraph( PdfComponents.checkIfEmpty( project.getB_5_krs() ), indent, spaceAfter ) );

            document.add( PdfComponents.getTitleParagraph( "B.5.2. Ewidencji Działalności Gospodarczej (EDG):", indent, spaceAfter ) );
            document.add( PdfComponents.getContentParagraph( PdfComponents.checkIfEmpty( project.getB_5_edg() ), indent, spaceAfter ) );
        }
        else
            document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY", indent, spaceAfter ) );

        // B.6 Dane teleadresowe
        document.add( PdfComponents.getTitleParagraph( "B.6. Dane teleadresowe siedziby Wnioskodawcy:", 7f, 7f ) );

        // Each address line prints its label and value in one paragraph; B.6.7 and B.6.10 below
        // pass the section indent (-2) instead of 2 as the first number.
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.1. Województwo:", project.getB_6_1_wojwodztwo(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.2. Powiat:", project.getB_6_2_powiat(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.3. Gmina:", project.getB_6_3_gmina(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.4. Miejscowość:", project.getB_6_4_miejscowosc(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.5. Kod pocztowy:", project.getB_6_5_kod_pocztowy(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.6. Ulica:", project.getB_6_6_ulica(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.7. Numer domu/lokalu:", project.getB_6_7_numer_domu(), indent, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.8. Numer telefonu: ", project.getB_6_8_numer_telefonu(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.9. Numer faksu:", project.getB_6_9_numer_faxu(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.6.10. Adres poczty elektronicznej:", project.getB_6_10_email(), indent, 0 ) );

        document.add( PdfComponents.getTitleParagraph( "B.7. Nazwa banku i numer rachunku bankowego Wnioskodawcy:", 7f, 7f ) );

        document.add( PdfComponents.getTitleParagraph( "B.7.1. Nazwa banku obsługującego rachunek:", indent, spaceAfter ) );
        // The bank name and account number are printed as returned, while the bank address goes
        // through toString() and so must be non-null.
        document.add( PdfComponents.getContentParagraph( project.getB_7_1_nazwa_bank(), indent, spaceAfter ) );

        document.add( PdfComponents.getTitleParagraph( "B.7.2. Adres banku:", indent, spaceAfter ) );
        document.add( PdfComponents.getContentParagraph( project.getB_7_2_adres_banku().toString(), indent, spaceAfter ) );

        document.add( PdfComponents.getTitleParagraph( "B.7.3. Numer rachunku bankowego:", indent, spaceAfter ) );
        document.add( PdfComponents.getContentParagraph( project.getB_7_3_numer_konta(), indent, spaceAfter ) );
        
        // B.8 Osoby upowaznione do reprezentowania wnioskodawcy
        document.add( PdfComponents.getTitleParagraph( "B.8. Dane osoby/osób prawnie upoważnionych do reprezentowania Wnioskodawcy:", 7f, 7f ));

        // Numbers the authorised persons from 1 in list order, giving labels such as "1. Imię i
        // nazwisko:", "2. Imię i nazwisko:".
        int counter = 1;
        // Computed once before the loop: the NIP line is added for every person only when the
        // legal form value equals the string "Spółka cywilna"; otherwise no person gets a NIP
        // line.
        boolean processNip = "Spółka cywilna".equals( project.getB_2_forma_prawna() );
        
        // An empty list leaves only the B.8 heading; the list itself must not be null. The same
        // list is printed again as signature frames at the end of Section G.
        for ( OsobaUpowazniona osobaUpowazniona : project.getB_8_osoby_upowaznione() )
        {
            // Person lines use 2, 0 and the continuation labels start with four spaces so they sit
            // under the numbered name.
            document.add( PdfComponents.getTitleAndContentParagraph( counter + ". Imię i nazwisko:", osobaUpowazniona.getImieNazwisko(), 2, 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "    Stanowisko:", osobaUpowazniona.getStanowisko(), 2, 0 ) );
            
            if ( processNip )
            {
                document.add( PdfComponents.getTitleAndContentParagraph( "    NIP:", osobaUpowazniona.getNip(), 2, 0 ) );
            }

            counter++;
        }
        
        // B.9 Dane osoby upowaznionej do kontaktu
        document.add( PdfComponents.getTitleParagraph( "B.9. Dane osoby upoważnionej do kontaktu w sprawach Projektu:", 7f, 7f ) );

        // The contact-person fields follow the same label-and-value layout as the address in B.6,
        // with the e-mail line using the section indent.
        document.add( PdfComponents.getTitleAndContentParagraph( "B.9.1 Imię i Nazwisko:", project.getB_9_1_imie_nazwisko(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.9.2. Stanowisko:", project.getB_9_2_stanowisko(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.9.3. Numer telefonu:", project.getB_9_3_telefon(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.9.4. Numer faksu:", project.getB_9_4_fax(), 2, 0 ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "B.9.5. Adres poczty elektronicznej:", project.getB_9_5_email(), indent, 0 ) );

        // The two variants of the B.10 question differ only in whether "Partnerów" is capitalised;
        // versions 1.1 and 1.2 use the capital.
        if ( MspVersionUtils.is11or12() )
            document.add( PdfComponents.getTitleParagraph( "B.10. Czy w ramach Projektu przewiduje się udział Partnerów?", 7f, 7f ) );
        else
            document.add( PdfComponents.getTitleParagraph( "B.10. Czy w ramach Projektu przewiduje się udział partnerów?", 7f, 7f ) );
        
        // This answer also controls whether B.11 and B.12 list partner details below.
        document.add( PdfComponents.getContentParagraph( project.getB_10_udzial_partnera(), indent, spaceAfter ) );
        
        document.add( PdfComponents.getTitleParagraph( "B.11. Dane teleadresowe siedziby Partnera oraz dane osób prawnie upoważnionych do reprezentowania Partnera:", 7f, 7f ) );

        // Partner details are printed only when B.10 is not "NIE DOTYCZY".
        if ( "NIE DOTYCZY".equals( project.getB_10_udzial_partnera() ) )
            document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY", indent, spaceAfter ) );
        else
        {
            // Each partner is printed as a block headed "Partner 1", "Partner 2", and so on, from
            // its position in the list; an empty list leaves only the B.11 heading.
            List<DaneTeleadresowePartner> listDaneTelPartner = project.getB_11_dane_teleadresowe_partner();

            for ( int i = 0; i < listDaneTelPartner.size(); i++ )
            {
                DaneTeleadresowePartner dtp = listDaneTelPartner.get( i );

                // The partner heading uses the four-argument title overload with 3f, 3f, 2f,
                // unlike the two-number calls used for field titles.
                document.add( PdfComponents.getTitleParagraph( "Partner " + ( i + 1 ), 3f, 3f, 2f ) );

                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.1. Nazwa Partnera:", dtp.getNazwa(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.2. Województwo:", dtp.getWojewodztwo(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.3. Powiat:", dtp.getPowiat(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.4. Gmina:", dtp.getGmina(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.5. Miejscowość:", dtp.getMiejscowosc(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.6. Kod pocztowy:", dtp.getKodPocztowy(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.7. Ulica:", dtp.getUlica(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.8. Numer domu/lokalu:", dtp.getNumerDomu(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.9. Numer telefonu:", dtp.getNumerTelefonu(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.10. Numer faksu:", dtp.getNumerFaksu(), 2, 0 ) );
                document.add( PdfComponents.getTitleAndContentParagraph( "B.11.11. Adres poczty elektronicznej:", dtp.getEmail(), indent, 0 ) );

                // The partner's representatives follow their own sub-heading inside the partner
                // block.
                document.add( PdfComponents.getTitleParagraph( "B.11.12. Dane osób/osoby prawnie upoważnionych do reprezentowania Partnera:", 2f, 2f, 2f ) );
                // Representative numbering restarts at 1 for every partner, since j is the index
                // inside this partner's own list.
                List<OsobaUpowazniona> osobyUpowazniona = dtp.getOsobyUpowaznione();

                for ( int j = 0; j < osobyUpowazniona.size(); j++ )
                {
                    OsobaUpowazniona ou = osobyUpowazniona.get( j );

                    // Partner representatives use 2, 1 instead of the 2, 0 used for the
                    // applicant's representatives in B.8.
                    document.add( PdfComponents.getTitleAndContentParagraph( ( j + 1 ) + ". Imię i nazwisko:", ou.getImieNazwisko(), 2, 1 ) );
                    document.add( PdfComponents.getTitleAndContentParagraph( "    Stanowisko:", ou.getStanowisko(), 2, 1 ) );
                }

                // The bank data object must be non-null for every partner, because its getters are
                // called without a check.
                DaneBanku daneBanku = dtp.getDaneBanku();

                // B.12 and its three sub-fields are added inside the partner loop, so each partner
                // block carries its own bank section and the B.12 heading repeats once per
                // partner.
                document.add( PdfComponents.getTitleParagraph( "B.12. Nazwa banku i numer rachunku bankowego Partnera:", 1f, 0f ) );
                document.add( PdfComponents.getTitleParagraph( "B.12.1. Nazwa banku obsługującego rachunek:", 1f, 2f ) );
                document.add( PdfComponents.getContentParagraph( daneBanku.getNazwaBanku(), 1f, 0f ) );

                document.add( PdfComponents.getTitleParagraph( "B.12.2. Adres banku:", 1f, 2f ) );
                document.add( PdfComponents.getContentParagraph( daneBanku.getAdresBanku(), 1f, 0f ) );

                document.add( PdfComponents.getTitleParagraph( "B.12.3. Numer rachunku bankowego:", 1f, 2f ) );
                document.add( PdfComponents.getContentParagraph( daneBanku.getNumerKonta(), 1f, 0f ) );
                
                // Only version 1.2 appends the partner's size declaration, which is the partner's
                // own statement value followed by the fixed regulation reference.
                if ( MspVersionUtils.is12() )
                {
                    document.add( PdfComponents.getTitleParagraph( "B.12.4. Oświadczam, iż jestem:", 1f, 2f ) );
                    document.add( PdfComponents.getContentParagraph( dtp.getOswiadczenie() + ", zgodnie z definicją zawartą w Załączniku I do Rozporządzenia Komisji (WE) nr 800/2008 z dnia 6 sierpnia 2008 r. uznającego niektóre rodzaje pomocy za zgodne ze wspólnym rynkiem w zastosowaniu art. 87 i 88 Traktatu (ogólne rozporządzenie w sprawie wyłączeń blokowych) (Dz. Urz. L 214 z 09.08.2008 ze zm.).", indent, spaceAfter ) );
                }
            }
        }
        
        // B.13
        document.add( PdfComponents.getTitleParagraph( "B.13. Rodzaj prowadzonej działalności:", 7f, 7f ) );

        // B.13 is driven by the project's B_12 fields and B.14 by its B_13 field, so the printed
        // numbers run one ahead of the getter names; an exact "NIE DOTYCZY" replaces all three
        // sub-fields.
        if ( "NIE DOTYCZY".equals( project.getB_12_rodzaj_dzialanosci() ) )
            document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY", indent, spaceAfter ) );
        else
        {
            document.add( PdfComponents.getTitleParagraph( "B.13.1. Polska Klasyfikacja Działalności:", indent, spaceAfter ) );
            // Both PKD strings are stripped of HTML markers before printing, since they are stored
            // with markup.
            document.add( PdfComponents.getContentParagraph( FormatUtils.removeHtmlMarkers( project.getB_12_1_pkd_str() ), indent, spaceAfter ) );
            
            document.add( PdfComponents.getTitleParagraph( "B.13.2. Polska Klasyfikacja Działalności, której dotyczy Projekt:", indent, spaceAfter ) );
            document.add( PdfComponents.getContentParagraph( FormatUtils.removeHtmlMarkers( project.getB_12_2_pkd_projekt_str() ), indent, spaceAfter ) );
            

            document.add( PdfComponents.getTitleParagraph( "B.13.3. Oświadczam, iż jestem:", indent, spaceAfter ) );

            // Versions 1.4, 1.5 and 1.6 print "NIE DOTYCZY" for B.13.3; every other version prints
            // the applicant's statement value followed by the fixed regulation reference.
            if ( MspVersionUtils.is14() || MspVersionUtils.is15() || MspVersionUtils.is16() )
                document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY", indent, spaceAfter ) );
            else
                document.add( PdfComponents.getContentParagraph( project.getB_12_3_oswiadczenie() + ", zgodnie z definicją zawartą w Załączniku I do Rozporządzenia Komisji (WE) nr 800/2008 z dnia 6 sierpnia 2008 r. uznającego niektóre rodzaje pomocy za zgodne ze wspólnym rynkiem w zastosowaniu art. 87 i 88 Traktatu (ogólne rozporządzenie w sprawie wyłączeń blokowych) (Dz. Urz. L 214 z 09.08.2008 ze zm.).", indent, spaceAfter ) );
        }

        // B.14
        document.add( PdfComponents.getTitleParagraph( "B.14. Wielkość zatrudnienia:", 7f, 7f ) );

        // The employment table is printed only for versions 1.1 and 1.2; all other versions print
        // "NIE DOTYCZY".
        if ( !MspVersionUtils.is11() && !MspVersionUtils.is12() )
            document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY", indent, spaceAfter ) );
        else
        {
            // Three equal-width columns: the first row is the three column names from
            // WielkoscZatrudnieniaTableModel with HTML markers removed, and the second row holds
            // the three figures in the same order.
            PdfPTable zatrudnienieTable = new PdfPTable( new float[] { 1, 1, 1 } );
            zatrudnienieTable.setWidthPercentage( 100 );
            zatrudnienieTable.setSpacingBefore( spaceAfter );

            zatrudnienieTable.addCell( new Phrase( FormatUtils.removeHtmlMarkers( WielkoscZatrudnieniaTableModel.COLUMN_NAMES[ 0 ] ), PdfComponents.FONT_HELVETICA_10 ) );
            zatrudnienieTable.addCell( new Phrase( FormatUtils.removeHtmlMarkers( WielkoscZatrudnieniaTableModel.COLUMN_NAMES[ 1 ] ), PdfComponents.FONT_HELVETICA_10 ) );
            zatrudnienieTable.addCell( new Phrase( FormatUtils.removeHtmlMarkers( WielkoscZatrudnieniaTableModel.COLUMN_NAMES[ 2 ] ), PdfComponents.FONT_HELVETICA_10 ) );

            zatrudnienieTable.addCell( new Phrase( FormatUtils.getFormattedNumber( project.getB_13_wielkosc_zatrudnienia().getWielkoscZatrudnienia() ), PdfComponents.FONT_HELVETICA_10 ) );
            zatrudnienieTable.addCell( new Phrase( FormatUtils.getFormattedNumber( project.getB_13_wielkosc_zatrudnienia().getWielkoscZatrudnieniaWOstatnimOkresie() ), PdfComponents.FONT_HELVETICA_10 ) );
            zatrudnienieTable.addCell( new Phrase( FormatUtils.getFormattedNumber( project.getB_13_wielkosc_zatrudnienia().getWielkoscZatrudnieniaWPoprzednimOkresie() ), PdfComponents.FONT_HELVETICA_10 ) );

            zatrudnienieTable.setSpacingAfter( 0);
            document.add( zatrudnienieTable );
        }
    }

    /**
     * Starts Section C on a new page and fills it with the descriptive texts, the C.4 preferences,
     * the C.5 strategy codes and the version-dependent C.6 and C.8; these calls use the helper
     * overloads without indent arguments.
     */
    public void generateSectionC() throws DocumentException
    {
        document.newPage();
        document.add( PdfComponents.getSectionTitleParagraph( "Sekcja C. Uzasadnienie, opis, cele i komplementarność Projektu" ) );

        document.add( PdfComponents.getTitleParagraph( "C.1. Tło i uzasadnienie – opis stanu istniejącego i uzasadnienie potrzeby realizacji Projektu:") );

        // replaceBrWithNewLine turns stored line-break markers into real newlines, so
        // multi-paragraph answers keep their breaks in the PDF; the same conversion is applied to
        // every free-text answer in this section.
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getC_1_tlo_i_uzasadnienie() ) ) );

        document.add( PdfComponents.getTitleParagraph( "C.2. Opis przedmiotu Projektu:" ) );
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getC_2_opis_przedmiotu() ) ) );

        document.add( PdfComponents.getTitleParagraph( "C.3. Cele Projektu:" ) );
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getC_3_cele_spoleczne() ) ) );

        document.add( PdfComponents.getTitleParagraph( "C.4. Zgodność Projektu z celami Działania w ramach Osi Priorytetowej 1 wraz z uzasadnieniem:" ) );

        // The target text comes from TextUtils based on the chosen action and sub-action, and is
        // printed unframed in 12-point bold italic rather than as an answer box.
        document.add( PdfComponents.getContentParagraphNoFrame( TextUtils.getCelBasingOnCode( project.getA_2_dzialanie(), project.getA_3_poddzialanie() ), PdfComponents.FONT_HELVETICA_BOLD_ITALIC_12) );

        document.add( PdfComponents.getContentParagraphNoFrame( "Uzasadnienie:", 3, 0, 0 ) );
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getC_4_zgodnosc_z_celami_uzasadnienie() ) ) );

        document.add( PdfComponents.getContentParagraphNoFrame( "Zgodność Projektu z następującymi preferencjami:", 3, 0, 0 ) );

        // Raw list: each element is cast to Preferencja when read below, so any other element type
        // would throw ClassCastException.
        List listPrefs = project.getC_4_wybrane_preferencje();
        List<String> uzasadnienia = project.getC_4_wybrane_preferencje_uzasadnienia();
        boolean[] checked = project.getC_4_wybrane_preferencje_checked();
        int counter = 0;

        // the list of preferences holds only the checked ones, the justifications are indexed by position
        for ( int i = 0; i < checked.length; i++ )
        {
            // Only checked preferences are stored in listPrefs, so counter advances only on
            // checked entries. The justifications are read by the full index i. For checked =
            // {false, true, true}, prefs 0 and 1 pair with justifications 1 and 2. listPrefs must
            // hold exactly as many entries as there are true flags, and uzasadnienia at least
            // checked.length entries.
            if ( checked[ i ] )
            {
                document.add( PdfComponents.getContentParagraphNoFrame( "Uzasadnienie zgodności z następującym preferowanym typem projektu:", 3, 0, 0 ) );
                Preferencja preferencja = (Preferencja) listPrefs.get( counter++ );
                document.add( PdfComponents.getContentParagraphNoFrame( preferencja.getNazwa() ) );
                String item = uzasadnienia.get( i );
                document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( item ) ) );
            }
        }
        
        // C.5
        document.add( PdfComponents.getTitleParagraph( "C.5. Wkład w realizację Strategii Rozwoju Województwa Pomorskiego i jego uzasadnienie:" ) );

        if ( MspVersionUtils.is11() || MspVersionUtils.is12() )
             document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY" ) );
        else
        {
            // Raw list of the selected level-3 items; contains() below relies on C5Poziom3.equals
            // to match the items offered for the axis against the saved selection.
            List listAll = project.getC_5_wklad_w_strategie();
            List<PdfPCell> listCodes = new ArrayList<PdfPCell>();

            // Walks every level-2 group offered for the axis chosen in A.1, so the printed codes
            // follow the catalogue order rather than the order of the saved selection.
            for ( C5Poziom2 poziom2 : WkladUtils.getSelectedOs( project.getA_1_numer_i_os() ).getPoziom2() )
            {
                List<C5Poziom3> listPoziom3 = poziom2.getPoziom3();
                // Becomes true as soon as one child of the group is selected, which decides
                // whether the group heading stays in the printed list.
                boolean addMarker = false;
                // The group's own heading comes first; the remove below takes it back if no item is selected.
                listCodes.add( PdfComponents.getListElementParagraph( FormatUtils.removeHtmlMarkers( poziom2.toString() ), 150, false ) );

                for ( int j = 0; j < listPoziom3.size(); j++ )
                {
                    C5Poziom3 poziom3 = listPoziom3.get( j );

                    if ( listAll.contains( poziom3 ) )
                    {
                        // The third argument is true only for the group's last catalogue child,
                        // not its last selected one: with three children and children 0 and 2
                        // selected it is true for child 2, but with children 0 and 1 selected no
                        // printed item gets true.
                        listCodes.add( PdfComponents.getListElementParagraph( FormatUtils.removeHtmlMarkers( poziom3.toString() ), 150, ( j == listPoziom3.size() - 1 ) ) );
                        addMarker = true;
                    }
                }

                // Since no child cell was added after the heading, index size - 1 is exactly this
                // group's heading.
                if ( !addMarker )
                    listCodes.remove( listCodes.size() - 1 );
            }

            // If no item in any group is selected, listCodes is empty when the table is built.
            document.add( PdfComponents.getCreateListTable( listCodes ) );

            document.add( PdfComponents.getContentParagraphNoFrame( "Uzasadnienie:", 3, 0, 0 ) );
            // The justification here uses the content overload with 0, 1 rather than the default
            // spacing used for the other answers.
            document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getC_5_wklad_w_realizacje_strategii_rpo() ), 0, 1 ) );
        }

        // C.6
        document.add( PdfComponents.getTitleParagraph( "C.6. Zgodność Projektu z zapisami dokumentów strategicznych oraz dokumentów warunkujących jego realizację:" ) );

        // Only version 1.5 lists RIS-P goals; the C.4 variables are reused and counter must be
        // reset to 0, otherwise the goal list would be read from the position where the preference
        // loop stopped.
        if ( MspVersionUtils.is15() )
        {
            listPrefs = project.getC_6_wybrane_cele_risp();
            uzasadnienia = project.getC_6_wybrane_cele_risp_uzasadnienia();
            checked = project.getC_6_wybrane_cele_risp_checked();
            counter = 0;

            for ( int i = 0; i < checked.length; i++ )
            {
                if ( checked[ i ] )
                {
                    document.add( PdfComponents.getContentParagraphNoFrame( "Uzasadnienie zgodności Projektu z następującymi celami głównymi RIS-P:", 3, 0, 0 ) );
                    // The same pairing rule as in C.4 applies: goals are read by counter and
                    // justifications by the full index i, and each goal entry must be a CelGlowny.
                    CelGlowny cel = (CelGlowny) listPrefs.get( counter++ );
                    document.add( PdfComponents.getContentParagraphNoFrame( cel.getNazwa() ) );
                    String item = uzasadnienia.get( i );
                    document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( item ) ) );
                }
            }
        }
        else
            document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY" ) );

        // C.7
        document.add( PdfComponents.getTitleParagraph( "C.7. Komplementarność z innymi Projektami:" ) );

        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getC_7_komplementarnosc() ) ) );

        // C.8
        document.add( PdfComponents.getTitleParagraph( "C.8. Doświadczenie Wnioskodawcy w zakresie świadczenia usług na rzecz MŚP:") );

        // Only version 1.4 prints the applicant's experience text; every other version prints "NIE
        // DOTYCZY".
        if ( MspVersionUtils.is14() )
             document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getC_8_doswiadczenie() ) ) );
        else
            document.add( PdfComponents.getContentParagraph( "NIE DOTYCZY" ) );
    }

    /**
     * Starts Section D on a new page with the product and result indicator tables over the
     * project's years and the quarterly stages table.
     */
    public void generateSectionD() throws DocumentException
    {
        document.newPage();
        document.add( PdfComponents.getSectionTitleParagraph( "Sekcja D. Wskaźniki realizacji projektu, harmonogram realizacji" ) );

        document.add( PdfComponents.getTitleParagraph( "D.1. Wskaźniki realizacji celów Projektu:" ) );

        document.add( PdfComponents.getTitleParagraph( "D.1.1. Wskaźniki produktu:" ) );

        // FormUtils.CALENDAR is shared static state: each setTime must be followed at once by its
        // get, since the next setTime overwrites it. A start of 05-03-2010 gives dateOd = 2010.
        FormUtils.CALENDAR.setTime( project.getA_8_od() );
        int dateOd = FormUtils.CALENDAR.get( Calendar.YEAR );

        FormUtils.CALENDAR.setTime( project.getA_8_do() );
        int dateDo = FormUtils.CALENDAR.get( Calendar.YEAR );

        // Product indicators span the years from the start year to the end year inclusive.
        document.add( PdfComponents.createProduktTable( project.getD_2_1_produkty(), dateOd, dateDo ) );

        document.add( PdfComponents.getTitleParagraph( "D.1.2. Wskaźniki rezultatu:" ) );

        // Result tables get dateDo + 1, so they extend one year past the end: a 2010–2011 project
        // passes 2012 to both result tables.
        document.add( PdfComponents.createRezultatMiejscaPracyTable( project.getD_2_2_miejsca_pracy(), dateOd, dateDo + 1, 1 ) );
        document.add( PdfComponents.createRezultatTable( project.getD_2_2_rezultaty(), dateOd, dateDo + 1 ) );

        document.add( PdfComponents.getTitleParagraph( "D.2. Etapy realizacji Projektu w ujęciu kwartalnym:" ) );
        // The stages table is built only from the project's stage list, independent of the years
        // computed above.
        document.add( PdfComponents.getEtapyTable( project.getD_3_2_etapy_projektow() ) );
    }

    /**
     * Starts Section E on a new page with partners, durability, management, procurement,
     * horizontal policies and promotion; the section and E.1 headings depend on the form version.
     */
    public void generateSectionE() throws DocumentException
    {
        document.newPage();

        if ( MspVersionUtils.is11or12() )
        {
            document.add( PdfComponents.getSectionTitleParagraph( "Sekcja E. Podmioty uczestniczące w finansowaniu i realizacji Projektu, trwałość, polityki horyzontalne, promocja Projektu" ) );
            document.add( PdfComponents.getTitleParagraph( "E.1. Podmioty uczestniczące w finansowaniu i realizacji Projektu:" ) );
        }
        else
        {
            document.add( PdfComponents.getSectionTitleParagraph( "Sekcja E. Partnerzy, trwałość, polityki horyzontalne, promocja Projektu" ) );
            document.add( PdfComponents.getTitleParagraph( "E.1. Podmioty uczestniczące w finansowaniu i realizacji Projektu, trwałość, polityki horyzontalne, promocja Projektu:" ) );
        }

        // Same paired setTime and get on the shared calendar as in Section D, giving the start and
        // end years used for the partners table.
        FormUtils.CALENDAR.setTime( project.getA_8_od() );
        int dateOd = FormUtils.CALENDAR.get( Calendar.YEAR );

        FormUtils.CALENDAR.setTime( project.getA_8_do() );
        int dateDo = FormUtils.CALENDAR.get( Calendar.YEAR );

        document.add( PdfComponents.getPartnerzyTable( project.getE_1_partnerzy_zaangazowani(), dateOd, dateDo ) );

        document.add( PdfComponents.getTitleParagraph( "E.2. Trwałość celów:" ) );
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getE_3_trwalosc_celow() ) ) );

        // The comment line is produced by PdfComponents from the project title and printed as a
        // title paragraph with spacing 15 above and below.
        document.add( PdfComponents.getTitleParagraph( PdfComponents.getKomentarz( project.getA_6_tytul_projektu() ), 15, 15 ) );

        document.add( PdfComponents.getTitleParagraph( "E.3. Sposób zarządzania Projektem:" ) );
        // E.3 prints the value of the getter named for E_2, and E.2 above prints the E_3 getter,
        // so the printed numbers and getter names do not line up here.
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getE_2_komplementarnosci_z_innymi_projektami() ) ) );

        document.add( PdfComponents.getTitleParagraph( "E.4. Zgodność projektu z Ustawą Prawo Zamówień Publicznych:" ) );

        document.add( PdfComponents.getTitleParagraph( "Czy Wnioskodawca ma obowiązek stosowania przepisów dotyczących zamówień publicznych (zgodnie z ustawą Prawo Zamówień Publicznych t.j. Dz. U. z 2013 r., poz. 907 ze zm.)?" ) );

        document.add( PdfComponents.getContentParagraph( project.getE_4_zgodnosc_projektu() ) );

        // The contracts table is added only when the version is 1.5, the sub-action code is
        // exactly "1.5.1." and the procurement answer is not "NIE DOTYCZY"; because &&
        // short-circuits, equals is called on the answer only when the first two checks pass, and
        // the answer must then be non-null.
        if ( MspVersionUtils.is15() && "1.5.1.".equals( project.getA_3_poddzialanie().getKodPoddzialania() ) && !project.getE_4_zgodnosc_projektu().equals( "NIE DOTYCZY" ) )
        {
            document.add( PdfComponents.getKontraktyTable( project.getE_4_kontrakty() ) );
        }
        
        document.add( PdfComponents.getTitleParagraph( "E.5. Zgodność Projektu z polityką zrównoważonego rozwoju (ochrony środowiska), w tym wpływ na obszary NATURA 2000:" ) );
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju() ) ) );

        document.add( PdfComponents.getTitleParagraph( "E.6. Zgodność Projektu z polityką równości mężczyzn i kobiet oraz niedyskryminacji:" ) );
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getE_6_zgodnosc_z_polityka_rownosci_k_i_m() ) ) );

        document.add( PdfComponents.getTitleParagraph( "E.7. Sposoby promocji Projektu:" ) );
        document.add( PdfComponents.getContentParagraph( FormatUtils.replaceBrWithNewLine( project.getE_7_sposoby_promocji() ) ) );

        // Both declarations pass through removeHtmlMarkers to drop the html wrapper; the text
        // differs only in the citation and the closing programme name.
        if ( MspVersionUtils.is11or12() )
            document.add( PdfComponents.getTitleParagraph( FormatUtils.removeHtmlMarkers( "<html>Oświadczam, że działania informacyjno-promocyjne nt. Projektu poprowadzone będą zgodnie z zapisami Rozporządzenia Komisji (WE) nr 1828/2006 z dnia 8 grudnia 2006 r. ustanawiającego szczegółowe zasady wykonania rozporządzenia Rady (WE) nr 1083/2006 ustanawiającego przepisy ogólne dotyczące Europejskiego Funduszu Rozwoju Regionalnego, Europejskiego Funduszu Społecznego oraz Funduszu Spójności oraz rozporządzenia (WE) nr 1080/2006 Parlamentu Europejskiego i Rady w sprawie Europejskiego Funduszu Rozwoju Regionalnego (Dz. Urz. UE L 371 z 27.12.2006 ze zm.) oraz zgodnie z Wytycznymi dotyczącymi promocji projektów UE dla Beneficjentów Osi Priorytetowej 1 Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013.</html>" ), 5, 5 ) );
        else
            document.add( PdfComponents.getTitleParagraph( FormatUtils.removeHtmlMarkers( "<html>Oświadczam, że działania informacyjno-promocyjne nt. Projektu poprowadzone będą zgodnie z zapisami Rozporządzenia Komisji (WE) nr 1828/2006 z dnia 8 grudnia 2006 r. ustanawiającego szczegółowe zasady wykonania rozporządzenia Rady (WE) nr 1083/2006 ustanawiającego przepisy ogólne dotyczące Europejskiego Funduszu Rozwoju Regionalnego, Europejskiego Funduszu Społecznego oraz Funduszu Spójności oraz rozporządzenia (WE) nr 1080/2006 Parlamentu Europejskiego i Rady w sprawie Europejskiego Funduszu Rozwoju Regionalnego (Dz. Urz. L 371z 27.12.2006 ze zm.) oraz zgodnie z Wytycznymi dotyczącymi promocji projektów UE dla Beneficjentów Osi Priorytetowej 1 Regionalnego Programu Operacyjnego dla Województwa Pomorskiego.</html>" ), 5, 5 ) );
    }

    /**
     * Writes Section F: classification codes, funding gap, public aid, VAT, flexibility
     * instrument, then on landscape pages the expense tables, funding sources and summary. It
     * leaves the page size in landscape for Section G to reset.
     */
    public void generateSectionF() throws DocumentException
    {
        document.newPage();
        document.add( PdfComponents.getSectionTitleParagraph( "Sekcja F. Informacje finansowe" ) );

        document.add( PdfComponents.getTitleParagraph( "F.1. Wykaz kategorii wydatków wg załącznika II Rozp. WE/1828/2006:" ) );
        document.add( PdfComponents.getTitleParagraph( "F.1.1. Kody klasyfikacji wg kryterium priorytetowych obszarów tematycznych:" ) );
        // The four classification values are printed through toString(), so none of them may be
        // null.
        document.add( PdfComponents.getContentParagraph( project.getF_1_1_wg_priorytetow().toString() ) );
        document.add( PdfComponents.getTitleParagraph( "F.1.2. Kody klasyfikacji wg kryterium form finansowania:" ) );
        document.add( PdfComponents.getContentParagraph( project.getF_1_2_wg_finansowania().toString() ) );
        document.add( PdfComponents.getTitleParagraph( "F.1.3. Kody klasyfikacji wg kryterium obszaru:" ) );
        document.add( PdfComponents.getContentParagraph( project.getF_1_3_wg_obszarow().toString() ) );
        document.add( PdfComponents.getTitleParagraph( "F.1.4. Kody klasyfikacji wg kryterium rodzaju działalności gospodarczej:" ) );
        document.add( PdfComponents.getContentParagraph( project.getF_1_4_wg_dzialanosci().toString() ) );
        document.add( PdfComponents.getTitleParagraph( "F.1.5 Kody klasyfikacji wg kryterium lokalizacji:" ) );

        // The location codes are printed through the district-with-code list helper rather than as
        // a single value.
        document.add( PdfComponents.getListPowiatWithCodeParagraph( project.getF_1_5_wg_lokalizacji(), 30 ) );

        document.add( PdfComponents.getTitleParagraph( "F.2. Określenie poziomu dotacji UE przy zastosowaniu metody luki w finasowaniu" ) );

        // F.2 details are printed only when the answer is exactly "TAK"; any other answer, "NIE"
        // or otherwise, is printed as the whole content of F.2.
        String f_2_czy_wklad = project.getF_2_czy_wklad();
        
        if ( "TAK".equals( f_2_czy_wklad ) )
        {
            // The gap table comes first, then the gap as a percentage and the maximum grant as a
            // number, each as a labelled line with spacing 15.
            document.add( PdfComponents.getLukiTable( project.getF_2_poziom_dotacji() ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "Wielkos\u0107 luki w finansowaniu:", FormatUtils.getFormattedPercent( project.getF_2_wielkosc_luki() ), 15 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "Wielkos\u0107 (maksymalnej) dotacji UE (PLN):", FormatUtils.getFormattedNumber( project.getF_2_wartosc_dotacji() ), 15 ) );
            document.add( PdfComponents.getTitleParagraph( "Rozdzia\u0142 i numer strony w studium wykonalno\u015bci, gdzie mo\u017cna znale\u017a\u0107 informacje potwierdzaj\u0105ce prawid\u0142owo\u015b\u0107 powy\u017cszych danych:", 0, 0, 30 ) );
            document.add( PdfComponents.getContentParagraph( project.getF_2_rozdzial_i_numer_strony() ) );
        }
        else
            document.add( PdfComponents.getContentParagraph( f_2_czy_wklad ) );

        // F.3.
        document.add( PdfComponents.getTitleParagraph( "F.3. Pomoc publiczna:" ) );
        document.add( PdfComponents.getTitleAndContentParagraph( "Czy przedmiot projektu jest objęty zasadami Pomocy Publicznej:", project.getF_3_czy_pomoc_publiczna(), 1 ) );

        // The list of legal frameworks appears only when the public-aid answer is exactly "TAK".
        if ( "TAK".equals( project.getF_3_czy_pomoc_publiczna() ) )
        {
            document.add( PdfComponents.getTitleParagraph( "Proszę określić ramy prawne pozwalające udzielić Pomocy Publicznej:" ) );

            document.add( PdfComponents.getListParagraph( project.getF_3_dokumenty(), 30, true ) );
        }

        document.add( PdfComponents.getTitleAndContentParagraph( "Czy wydatki planowane w ramach instrumentu elastyczności są objęte zasadami Pomocy Publicznej: ", project.getF_3_czy_instrument_elastycznosci(), 1 ) );

        // The flexibility-instrument document list follows the same rule: it prints only when that
        // answer is exactly "TAK".
        if ( "TAK".equals( project.getF_3_czy_instrument_elastycznosci() ) )
        {
            document.add( PdfComponents.getListParagraph( project.getF_3_dokumenty_elastycznosc(), 30, true ) );
        }
        
        document.add( PdfComponents.getTitleParagraph( "F.4. Kwalifikowalność podatku VAT:" ) );
        String czyKwalifikowalny = project.getF_4_czy_kwalifikowany();
        document.add( PdfComponents.getTitleAndContentParagraph( "Czy koszt podatku VAT poniesiony w ramach Projektu jest wydatkiem kwalifikowalnym:", czyKwalifikowalny, 15 ) );

        // Both VAT totals are summed from the F.6 expense list before the answer is checked; only
        // the one matching the answer is printed below.
        double sumK = FormUtils.zsumujVatOdKwalifikowanych( project.getF_6_wydatki() );
        double sumNiek = FormUtils.zsumujVatOdNiekwalifikowanych( project.getF_6_wydatki() );

        // On "TAK" the statement template is filled with three values (title, qualifying VAT in
        // PLN, applicant name); any other answer fills the non-qualifying template with only the
        // title and the non-qualifying VAT.
        if ( "TAK".equals( czyKwalifikowalny ) )
        {
            Object[] wartosci = new Object[] { project.getA_6_tytul_projektu(), FormatUtils.getFormattedNumberInPLN( sumK ), project.getA_5_nazwa_wnioskodawcy() };

            // The 1.1/1.2 and 1.4–1.6 templates come from PdfComponents; line-break markers in the
            // filled text are turned into spaces before printing.
            if ( MspVersionUtils.is11or12() )
                document.add( PdfComponents.getTitleParagraph( FormatUtils.replaceBrWithSpace( PdfComponents.TAK_KOMENTARZ_11_12.format( wartosci ) ), 0, 1 ) );
            else
                document.add( PdfComponents.getTitleParagraph( FormatUtils.replaceBrWithSpace( PdfComponents.TAK_KOMENTARZ_14_16.format( wartosci ) ), 0, 1 ) );
        }
        else
        {
            Object[] wartosci = new Object[] { project.getA_6_tytul_projektu(), FormatUtils.getFormattedNumberInPLN( sumNiek ) };

            if ( MspVersionUtils.is11or12() )
                document.add( PdfComponents.getTitleParagraph( FormatUtils.replaceBrWithSpace( PdfComponents.NIE_KOMENTARZ_11_12.format( wartosci ) ), 0, 1 ) );
            else
                document.add( PdfComponents.getTitleParagraph( FormatUtils.replaceBrWithSpace( PdfComponents.NIE_KOMENTARZ_14_16.format( wartosci ) ), 0, 1 ) );
        }

        // instrument elastyczności
        document.add( PdfComponents.getTitleParagraph( "F.5. Instrument elastyczności:" ) );

        String czyWydatki = project.getF_4_czy_wydatki();

        if ( MspVersionUtils.is11or12() )
            document.add( PdfComponents.getTitleAndContentParagraph( "Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności?", czyWydatki, 1 ) );
        else
            document.add( PdfComponents.getTitleAndContentParagraph( "Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności:", czyWydatki, 1 ) );

        List<WydatekInstrumentElastycznosci> listElastycznosc = project.getF_4_wydatki_instrument_elastycznosci();

        // equals is called on the answer, so it must be non-null; only the first expense in the
        // list is printed, even when the list holds more entries.
        if ( czyWydatki.equals( "TAK" ) && listElastycznosc.size() > 0 )
        {
            WydatekInstrumentElastycznosci wydatek = listElastycznosc.get( 0 );

            if ( MspVersionUtils.is11or12() )
                document.add( PdfComponents.getTitleAndContentParagraph( "Nazwa wydatku:", wydatek.getNazwaWydatku(), 1 ) );
            else
                document.add( PdfComponents.getTitleAndContentParagraph( "Nazwa wydatku", wydatek.getNazwaWydatku(), 1 ) );

            // The amount uses grouped number formatting and the justification keeps its line
            // breaks through replaceBrWithNewLine.
            document.add( PdfComponents.getTitleAndContentParagraph( "Wartość wydatku (PLN):", FormatUtils.getFormattedNumberGroup( wydatek.getWartoscWydatku() ), 1 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "Uzasadnienie:", FormatUtils.replaceBrWithNewLine( wydatek.getUzasadnienie() ), 1 ) );
        }

        // setPageSize applies only to pages started after it, so newPage follows at once to begin
        // F.6 on a landscape A4 page.
        document.setPageSize( PageSize.A4.rotate() );
        document.newPage();

        document.add( PdfComponents.getTitleParagraph( "F.6. Planowane wydatki w ramach projektu wg podstawowych kategorii kosztowych:" ) );

        // These years are read from PdfComponents.CAL rather than FormUtils.CALENDAR and are
        // reused for the F.6 expense tables, the summary and both F.7 source tables.
        PdfComponents.CAL.setTime( project.getA_8_od() );
        int dateOd = PdfComponents.CAL.get( Calendar.YEAR );

        PdfComponents.CAL.setTime( project.getA_8_do() );
        int dateDo = PdfComponents.CAL.get( Calendar.YEAR );

        // Expense categories are numbered from 1 in list order and the number is passed to each
        // table.
        int kategoriaWydIndex = 1;
        for ( Wydatek wyd : project.getF_6_wydatki() )
        {
            // This helper is given the document and adds its table itself, rather than returning
            // an element for this method to add.
            PdfComponents.createWydatekTable( wyd, document, dateOd, dateDo, kategoriaWydIndex );

            kategoriaWydIndex++;
        }

        // The summary table takes the totals, the non-public, public and instrument amounts and
        // the per-year totals over the same year range as the expense tables.
        document.add( PdfComponents.getPodsumowanieWydatkowTable( project.getF_6_suma_wydatkow(), project.getF_6_nie_publiczne(), project.getF_6_publiczne(), project.getF_6_instrument(),
                project.getF_6_suma_wydatkow_w_latach(), dateOd, dateDo ) );

        // The new page is still landscape, since the page size set before F.6 has not been
        // changed.
        document.newPage();

        document.add( PdfComponents.getTitleParagraph( "F.7. Źródła finansowania wydatków kwalifikowalnych projektu:", 10 ) );

        document.add( PdfComponents.getContentParagraph( "Źródła finansowania wydatków projektu podlegających zasadom Pomocy Publicznej:", 5 ) );
        // Sources for public-aid expenses are always printed; the boolean tells the helper which
        // of the two kinds it is building.
        PdfComponents.createZrodloFinansowaniaTable( project.getF_7_zrodla_finansowania_publiczne(), document, dateOd, dateDo, true );

        // The non-public sources table is added for every version except 1.1 and 1.2.
        if ( !MspVersionUtils.is11() && !MspVersionUtils.is12() )
        {
            document.add( PdfComponents.getContentParagraph( "Źródła finansowania wydatków projektu nie podlegających zasadom Pomocy Publicznej:", 5 ) );

            PdfComponents.createZrodloFinansowaniaTable( project.getF_7_zrodla_finansowania_nie_publiczne(), document, dateOd, dateDo, false );
        }
        
        // Both statement templates are filled with the applicant name first and the project title
        // second.
        Object[] wartosci = new Object[] { project.getA_5_nazwa_wnioskodawcy(), project.getA_6_tytul_projektu() };

        if ( MspVersionUtils.is11or12() )
            document.add( PdfComponents.getTitleParagraph( FormatUtils.replaceBrWithSpace( PdfComponents.OSWIADCZENIE_11_12.format( wartosci ) ), 5, 5 ) );
        else
            document.add( PdfComponents.getTitleParagraph( FormatUtils.replaceBrWithSpace( PdfComponents.OSWIADCZENIE_14_16.format( wartosci ) ), 5, 5 ) );

        // The closing financial table is built from the project start date and the F.7 amount
        // list.
        document.add( PdfComponents.getPodsumowanieFinansoweTable( project.getA_8_od(), project.getF_7_lista_kwot() ) );

        document.add( PdfComponents.getTitleParagraph( "Wnioskodawca jest świadom zasad regulujących przepływy finansowe w ramach RPO WP 2007 – 2013 i deklaruje zapewnienie pełnej płynności finansowej w trakcie realizacji inwestycji.", 5, 5 ) );
    }

    /**
     * Writes Section G: the attachment list for the form version, the fixed declarations and one
     * signature frame per authorised person.
     */
    public void generateSectionG() throws DocumentException
    {
        // Resets the page size to portrait before newPage, so Section G starts on a portrait page;
        // this depends on running after Section F, as generatePDF does.
        document.setPageSize( PageSize.A4 );

        document.newPage();
        document.add( PdfComponents.getSectionTitleParagraph( "Sekcja G. Lista załączników i oświadczenia Beneficjenta" ) );

        document.add( PdfComponents.getTitleParagraph( "G.1. Lista załączników:" ) );

        // Versions other than 1.1 and 1.2 list seventeen attachments G.1.1 to G.1.17; versions 1.1
        // and 1.2 list fourteen, G.1.1 to G.1.14.
        if ( !MspVersionUtils.is11() && !MspVersionUtils.is12() )
        {
            // Each label is paired with its getter on the same line, so reordering or renumbering
            // labels means moving the getter argument along with it.
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.1. Biznes Plan", project.getG_biznes_plan(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.2. Studium wykonalności", project.getG_studium_wykonalnosci(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.3. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie trzy lata poprzedzające rok składania wniosku; jeżeli Wnioskodawca działa krócej – za okres działalności; dla Wnioskodawców, którzy nie sporządzają bilansu – kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania", project.getG_dokumenty_finansowe(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.4. Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego lub inny dokument potwierdzający osobowość prawną", project.getG_wpis_do_KRS(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.5. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie", project.getG_pelnomocnictwo(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.6. Formularz informacji przedstawianych przy ubieganiu się o pomoc de minimis", project.getG_prokura(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.7. Formularz informacji przedstawianych przy ubieganiu się o pomoc inną niż pomoc w rolnictwie lub rybołówstwie, pomoc de minimis lub pomoc de minimis w rolnictwie lub rybołówstwie", project.getG_oswiadczenie_o_wielkosci(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.8. Oświadczenie o otrzymanej wielkości pomocy de minimis lub o nieotrzymaniu pomocy de minimis", project.getG_pomoc_deminis(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.9. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane", project.getG_nieruchomosc(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.10. Ostateczne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych", project.getG_pozwolenie_na_budowe(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.11. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu", project.getG_dysponowanie_nieruchmoscia(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.12. Dokumenty dotyczące postępowania OOŚ", project.getG_oddzialywanie(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.13. Umowa/porozumienie między Partnerami Projektu", project.getG_porozumienie(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.14. Oświadczenie dotyczące „efektu zachęty” dla projektów Beneficjentów objętych Pomocą Publiczną spełniających kryteria dużego przedsiębiorstwa", project.getG_opinia_o_innowacyjnosci(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.15. Oświadczenie dotyczące realizacji projektu wynikające z bezpośredniej strategii rozwoju klastra kluczowego (dot. wyłącznie Działań 1.5 i 1.6)", project.getG_klaster(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.16. Strategia Rozwoju Klastra (dot. wyłącznie Poddziałania 1.5.2)", project.getG_rozwoj_klastra(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.17. Załączniki dodatkowe", project.getG_zalaczniki(), 0 ) );

            // The extra-attachments table is added only on "TAK"; it gets 17 here and 14 in the
            // other branch, the number of the last listed item in each list.
            if ( "TAK".equals( project.getG_zalaczniki() ) )
                document.add( PdfComponents.getZalacznikiTable( project.getG_zalaczniki_list(), 17 ) );

            // The nine declarations are fixed text; the two branches differ only in the legal
            // citation at the end of G.2.7.
            document.add( PdfComponents.getTitleParagraph( "G.2. Oświadczenia Wnioskodawcy:", 10, 10 ) );

            document.add( PdfComponents.getTitleParagraph( "G.2.1. Oświadczam, że informacje zawarte we wniosku i załącznikach są zgodne z prawdą. Jestem świadomy odpowiedzialności karnej wynikającej z art. 297 kodeksu karnego.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.2. Oświadczam, że jestem świadom praw i obowiązków związanych z realizacją projektu współfinansowanego z Europejskiego Funduszu Rozwoju Regionalnego w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.3. Oświadczam, że zakres niniejszego projektu nie został objęty dofinansowaniem z innych Programów Operacyjnych w ramach Narodowych Strategicznych Ram Odniesienia na lata 2007-2013.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji, postępowania upadłościowego lub postępowania układowego z wierzycielami.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych świadczeń Pracowniczych oraz podatków.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań, przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach RPO WP 2007-2013 nie zachodzą negatywne przesłanki do otrzymania pomocy określone w art. 207 ustawy z dnia 27 sierpnia 2009 r. o finansach publicznych (Dz. U. z 2013 r., poz. 885 ze zm.).", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.8. Oświadczam, że podczas realizacji projektu będę stosować zasady konkurencyjności, przejrzystości oraz równego traktowania i niedyskryminacji w zakresie wydatkowania środków publicznych.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.9. Zobowiązuję się do dostarczenia w terminie określonym przez Agencję Rozwoju Pomorza S.A. wszystkich załączników wymaganych przed podpisaniem umowy o dofinansowanie Projektu, zgodnie z obowiązującą dokumentacją konkursową.", 5, 5 ) );
        }
        else
        {
            // The shorter list used by versions 1.1 and 1.2 maps several labels to different
            // getters than the longer list does, for example G.1.5 prints
            // getG_oswiadczenie_o_wielkosci.
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.1. Biznes Plan", project.getG_biznes_plan(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.2. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie trzy lata poprzedzające rok składania wniosku; jeżeli Wnioskodawca działa krócej – za okres działalności; dla Wnioskodawców, którzy nie sporządzają bilansu – kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania", project.getG_dokumenty_finansowe(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.3. Wydruk z Centralnej Ewidencji i Informacji o Działalności Gospodarczej lub pełny odpis z Krajowego Rejestru Sądowego", project.getG_wpis_do_KRS(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.4. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie", project.getG_pelnomocnictwo(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.5. Formularz informacji przedstawianych przy ubieganiu się o pomoc de minimis", project.getG_oswiadczenie_o_wielkosci(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.6. Formularz informacji przedstawianych przy ubieganiu się o pomoc inną niż pomoc w rolnictwie lub rybołówstwie, pomoc de minimis lub pomoc de minimis w rolnictwie lub rybołówstwie", project.getG_pomoc_publiczna(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.7. Oświadczenie o otrzymanej wielkości pomocy de minimis lub o nieotrzymaniu pomocy de minimis", project.getG_pomoc_deminis(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.8. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane", project.getG_nieruchomosc(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.9. Ostateczne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych", project.getG_pozwolenie_na_budowe(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.10. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu", project.getG_dysponowanie_nieruchmoscia(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.11. Dokumenty dotyczące postępowania OOŚ", project.getG_oddzialywanie(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.12. Umowa/porozumienie między Partnerami projektu", project.getG_porozumienie(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.13. Opinia o innowacyjności", project.getG_opinia_o_innowacyjnosci(), 0 ) );
            document.add( PdfComponents.getTitleAndContentParagraph( "G.1.14. Załączniki dodatkowe ", project.getG_zalaczniki(), 0 ) );

            if ( "TAK".equals( project.getG_zalaczniki() ) )
                document.add( PdfComponents.getZalacznikiTable( project.getG_zalaczniki_list(), 14 ) );

            // Same heading, spacing and declaration layout as the other branch, so the two lists
            // look alike apart from their wording.
            document.add( PdfComponents.getTitleParagraph( "G.2. Oświadczenia Wnioskodawcy:", 10, 10 ) );

            document.add( PdfComponents.getTitleParagraph( "G.2.1. Oświadczam, że informacje zawarte we wniosku i załącznikach są zgodne z prawdą. Jestem świadomy odpowiedzialności karnej wynikającej z art. 297 kodeksu karnego.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.2. Oświadczam, że jestem świadom praw i obowiązków związanych z realizacją projektu współfinansowanego z Europejskiego Funduszu Rozwoju Regionalnego w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.3. Oświadczam, że zakres niniejszego projektu nie został objęty dofinansowaniem z innych Programów Operacyjnych w ramach Narodowych Strategicznych Ram Odniesienia na lata 2007-2013.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji, postępowania upadłościowego lub postępowania układowego z wierzycielami.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych świadczeń Pracowniczych oraz podatków.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań, przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach RPO WP 2007-2013 nie zachodzą negatywne przesłanki do otrzymania pomocy określone w art. 207 ustawy z dnia 27 sierpnia 2009 r. o finansach publicznych (Dz. U. z 2009 r. Nr 157, poz. 1240 ze zm.).", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.8. Oświadczam, że podczas realizacji projektu będę stosować zasady konkurencyjności, przejrzystości oraz równego traktowania i niedyskryminacji w zakresie wydatkowania środków publicznych.", 5, 5 ) );
            document.add( PdfComponents.getTitleParagraph( "G.2.9. Zobowiązuję się do dostarczenia w terminie określonym przez Agencję Rozwoju Pomorza S.A. wszystkich załączników wymaganych przed podpisaniem umowy o dofinansowanie Projektu, zgodnie z obowiązującą dokumentacją konkursową.", 5, 5 ) );
        }

        // Signers come from the B.8 list, so Section G prints exactly one signature frame per
        // authorised representative, in the same order as B.8.
        List<OsobaUpowazniona> listUpo = project.getB_8_osoby_upowaznione();
        document.add( PdfComponents.getTitleParagraph( "G.3. Data i podpis osoby/osób upoważnionej do reprezentowania Wnioskodawcy", 5, 5 ) );

        for ( Iterator<OsobaUpowazniona> i = listUpo.iterator(); i.hasNext(); )
        {
            OsobaUpowazniona osoba = i.next();
            // getSignersFrame builds one frame per person; an empty list leaves only the G.3
            // heading.
            document.add( PdfComponents.getSignersFrame( osoba ) );
        }
    }

    /**
     * Must be called after generatePDF, including when it threw, for the document to be finished;
     * closing the Document also closes the PdfWriter registered on it, which completes the file.
     */
    public void close()
    {
        document.close();
    }

    /**
     * Sections are written in form order into the single document opened by the constructor.
     * Section G relies on running after F to reset the page size. Any exception stops the
     * remaining sections and reaches the caller. The document is not closed here; close() must be
     * called afterwards.
     */
    public void generatePDF() throws IOException
    {
        try
        {
            generateTitlePage();
            generateSectionA();
            generateSectionB();
            generateSectionC();
            generateSectionD();
            generateSectionE();
            generateSectionF();
            generateSectionG();
        } catch ( DocumentException ex )
        {
            // Wrapping keeps DocumentException as the cause, so a failure in any section reaches
            // the caller as an IOException, the same type the constructor throws.
            throw new IOException( ex );
        }
    }

    public static void main( String[] args )
    {}
}
