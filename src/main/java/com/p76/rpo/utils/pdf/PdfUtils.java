/*
 * Shared iText helpers for PDF output: preloaded fonts, a VAT label formatter and two file-to-file
 * passes over finished PDFs. The static block fills the public font fields once, when the class
 * loads, through the createHelvetica and createArial helpers. removeBlankPdfPages copies into a
 * new file only the pages whose content stream is large enough. addPageNumbers stamps a page label
 * onto every page of an existing file. Both read one path, write another and wrap any failure in
 * IOException.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.RandomAccessFileOrArray;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfUtils {

    public static BaseFont DOC_TITLE_FONT;
    public static Font CH_TITLE_FONT;
    public static Font CH_SUBTITLE_FONT;
    public static Font HEADER_FONT;
    public static Font FOOTER_FONT;
    public static Font HEADER_SMALL_FONT;

    static {
        // If a font fails to load, its stack trace is printed and the class still loads. That
        // field and every field assigned after it in this block stay null.
        try {
            DOC_TITLE_FONT = BaseFont.createFont("Helvetica", "Cp1252", BaseFont.NOT_EMBEDDED);
            CH_TITLE_FONT = createHelvetica(10, Font.BOLD, Color.BLUE);
            CH_SUBTITLE_FONT = createHelvetica(10, Font.BOLD);
            FOOTER_FONT = createArial(9, Font.NORMAL);
            HEADER_FONT = createArial(14, Font.NORMAL);
            HEADER_SMALL_FONT = createArial(6, Font.NORMAL);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final static Color FONT_COLOR_BLUE = new Color(51, 51, 153);

    public final static String NEWLINE = System.getProperty("line.separator");

    //------------------------------------------------
    // Font helpers
    //------------------------------------------------

    public static Font createHelvetica(int size, int style) throws DocumentException, IOException {
        return createHelvetica(size, style, Color.BLACK);
    }

    public static Font createHelvetica(int size, int style, Color color) throws DocumentException, IOException {
        // Built-in Helvetica with Cp1257 encoding, embedded; DOC_TITLE_FONT instead uses Cp1252
        // and is not embedded.
        BaseFont baseFont = BaseFont.createFont("Helvetica", "Cp1257", BaseFont.EMBEDDED);
        return new Font(baseFont, size, style, color);
    }


    public static Font createArial(int size, int style) throws DocumentException, IOException {
        return createArial(size, style, Color.BLACK);
    }

    public static Font createArial(int size, int style, Color color) throws DocumentException, IOException {
        // The path is relative to the working directory, so ./res must be reachable from where the
        // process starts; a missing file throws IOException.
        BaseFont baseFont = BaseFont.createFont("./res/arial.ttf", "Cp1257", BaseFont.EMBEDDED);
        return new Font(baseFont, size, style, color);
    }

    /**
     * "23" gives "23%" and "" gives "ZWOLNIONY". "ZWOLNIONY" is returned unchanged, so it never
     * gets a percent sign. Null yields "null%".
     */
    public static String addVatPercent(String vatValue) {
        if(!"".equals(vatValue) && !"ZWOLNIONY".equals(vatValue)) {
            return vatValue + "%";
        } else {
            if("".equals(vatValue)) {
                return "ZWOLNIONY";
            } else {
                return vatValue;
            }

        }
    }


    public static void removeBlankPdfPages(String src, String dest, boolean landscape) throws IOException {
        try {
            PdfReader reader = new PdfReader(src);
            RandomAccessFileOrArray pdfin = new RandomAccessFileOrArray(src);

            // The output page size comes from the first input page only.
            Document document = new Document(reader.getPageSizeWithRotation(1));
            PdfCopy pdfcp = new PdfCopy(document, new FileOutputStream(dest));

            document.open();

            PdfImportedPage page;
            byte[] pageBytes;
            ByteArrayOutputStream output;

            int n = reader.getNumberOfPages();
            for (int ii = 1; ii <= n; ii++) {
                // Raw content-stream bytes of 1-based page ii. output.size() equals their length,
                // so a page of 800 bytes or fewer is left out.
                pageBytes = reader.getPageContent(ii, pdfin);
                output = new ByteArrayOutputStream();
                output.write(pageBytes);

                // pages with little content are treated as blank
                if (output.size() > 800) {
                    page = pdfcp.getImportedPage(reader, ii);
                    pdfcp.addPage(page);
                }
            }
            document.close();
            pdfcp.close();
            pdfin.close();
            reader.close();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static void addPageNumbers(String sFileIn, String sFileOut, boolean landscape) throws IOException {

        try {

            PdfReader reader = new PdfReader(sFileIn);

            int nPages = reader.getNumberOfPages();

            PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(sFileOut));


            // Incrementing at the top makes the body see the 1-based page numbers 1..nPages that
            // the reader and stamper use.
            for (int i = 0; i < nPages; ) {
                i++;
                Rectangle psize = reader.getPageSizeWithRotation(i);
                stamp.getImportedPage(reader, i);
                PdfContentByte cb = stamp.getOverContent(i);
                cb.beginText();
                // Half the page width; the label starts 15 points left of it and 20 points above
                // the bottom edge. On a 595-point-wide page it starts at x = 282.5.
                float x = (psize.getRight() - psize.getLeft()) / 2;

                cb.setFontAndSize(PdfComponents.BASE_FONT, 10);
                cb.setTextMatrix(x - 15, 20);
                cb.showText("Strona " + i);
                cb.endText();
            }

            stamp.close();

        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
