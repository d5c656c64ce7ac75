/*
 * Page event handler that decorates each page of a PDF being written. It adds a three-logo header,
 * a footer showing a version label and the checksum, and a large diagonal text beneath the page
 * content. The constructor stores the writer, document, validity flag and checksum, then init
 * builds both tables once from images under ./res so they are reused on every page. The text is
 * grey when isValid is false and white when it is true.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.IOException;
import java.net.MalformedURLException;

public class TrialPrintoutWatermark extends PdfPageEventHelper {

    private PdfWriter writer;
    private Document document;
    private boolean isValid;
    private long checksum;

    private PdfPTable head;
    private PdfPTable foot;

    /**
     * The checksum is baked into the footer text here, so it must be known before the handler is
     * created. A missing image file makes construction throw.
     */
    public TrialPrintoutWatermark(PdfWriter writer, Document docToPrint, boolean isValid, long checksum) throws BadElementException, MalformedURLException, IOException {
        super();
        this.writer = writer;
        this.document = docToPrint;
        this.isValid = isValid;
        this.checksum = checksum;

        init();
    }

    private void init() throws BadElementException, MalformedURLException, IOException {
        // head table
        head = new PdfPTable(new float[]{33.3f, 33.3f, 33.3f});

        // The head table has three equal relative columns. Each logo is scaled to a fixed size in
        // points and centred in a borderless cell at least 60 points high.
        Image logo = Image.getInstance("./res/pdf_header_1.png");
        logo.scaleAbsoluteHeight(75.11811f);
        logo.scaleAbsoluteWidth(153.07086f);
        PdfPCell cell1 = new PdfPCell(logo);
        cell1.setMinimumHeight(60);
        cell1.setBorder(0);
        modifyBorders(cell1);
        cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        head.addCell(cell1);

        Image logo2 = Image.getInstance("./res/pdf_header_2.png");
        logo2.scaleAbsoluteHeight(50.17323f);
        logo2.scaleAbsoluteWidth(144.85039f);
        PdfPCell cell2 = new PdfPCell(logo2);
        cell2.setMinimumHeight(60);
        cell2.setBorder(0);
        modifyBorders(cell2);
        cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
        head.addCell(cell2);

        Image logo3 = Image.getInstance("./res/pdf_header_3.png");
        logo3.scaleAbsoluteHeight(51.874016f);
        logo3.scaleAbsoluteWidth(150.80315f);
        PdfPCell cell3 = new PdfPCell(logo3);
        cell3.setMinimumHeight(60);
        cell3.setBorder(0);
        modifyBorders(cell3);
        cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
        head.addCell(cell3);

        // Relative widths; the first footer cell is empty, the second holds an empty paragraph,
        // and only the narrowest third cell carries text.
        foot = new PdfPTable(new float[]{33.3f, 43.3f, 23.3f});

        PdfPCell footerCell = new PdfPCell();
        footerCell.setBorder(0);
        foot.addCell(footerCell);

        Paragraph cardTitle = new Paragraph();

        PdfPCell footerCell2 = new PdfPCell(cardTitle);
        footerCell2.setBorder(0);
        foot.addCell(footerCell2);

        Paragraph cardTitle2 = new Paragraph();
        cardTitle2.add(new Chunk("Wersja: v2.36", PdfUtils.FOOTER_FONT));
        cardTitle2.add(Chunk.NEWLINE);
        cardTitle2.add(new Chunk("Suma kontrolna: " + checksum, PdfUtils.FOOTER_FONT));

        PdfPCell footerCell3 = new PdfPCell(cardTitle2);
        footerCell3.setBorder(0);
        foot.addCell(footerCell3);
    }

    private void modifyBorders(PdfPCell cell) {
    }

    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        // Uses the writer and document given to the constructor, not the callback arguments. The
        // under-content layer puts the text behind anything drawn on the page.
        PdfContentByte canvas = this.writer.getDirectContentUnder();
        canvas.saveState();

        if (!isValid) {
            canvas.setColorFill(Color.gray);
        } else {
            canvas.setColorFill(Color.white);
        }

        canvas.beginText();
        canvas.setFontAndSize(PdfComponents.BASE_FONT, 48);
        // Centred on the page middle and rotated 45 degrees; on a 595 by 842 page the anchor is
        // (297.5, 421).
        canvas.showTextAligned(Element.ALIGN_CENTER, "WYDRUK PRÓBNY",
                this.document.getPageSize().getWidth() / 2, this.document.getPageSize().getHeight() / 2, 45);
        canvas.endText();
        canvas.restoreState();
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try {

            Rectangle pageSize = document.getPageSize();


            // The header is 50 points wider than the text area and starts 25 points left of the
            // left margin, so it overhangs each side margin by 25. The width is set first because
            // getTotalHeight below is computed for it.
            head.setTotalWidth(pageSize.getWidth() - document.leftMargin() - document.rightMargin() + 50f);
            // The y given is the table's top edge, so adding the total height puts the header's
            // bottom on the top-margin line, inside the top margin.
            head.writeSelectedRows(0, -1, document.leftMargin() - 25f, pageSize.getHeight() - document.topMargin() + head.getTotalHeight(), writer.getDirectContent());

            foot.setTotalWidth(pageSize.getWidth() - document.leftMargin() - document.rightMargin());
            // The footer's top edge sits on the bottom-margin line, so the footer fills the bottom
            // margin.
            foot.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin(), writer.getDirectContent());

        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked because this callback cannot declare them.
            throw new ExceptionConverter(e);
        }


        // The same text is drawn again here, this time through the callback's writer and document.
        PdfContentByte canvas = writer.getDirectContentUnder();
        canvas.saveState();

        if (!isValid) {
            canvas.setColorFill(Color.gray);
        } else {
            canvas.setColorFill(Color.white);
        }

        canvas.beginText();
        canvas.setFontAndSize(PdfComponents.BASE_FONT, 48);
        canvas.showTextAligned(Element.ALIGN_CENTER, "WYDRUK PRÓBNY",
                document.getPageSize().getWidth() / 2, document.getPageSize().getHeight() / 2, 45);
        canvas.endText();
        canvas.restoreState();
    }


}
