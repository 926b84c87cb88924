/*
 * Renders an ObjectTableForReport into a PDF file. createPdf opens an iText document at
 * destinationPath with the set page size, orientation and margins, loads fonts, adds an optional
 * borderless header block, then flows the main table through one or more side-by-side columns per
 * page. Fonts, colours, alignment and direction of each cell come from its BaseCellDescription,
 * mapped from Android constants to iText ones by the static helpers. The language in localization
 * drives right-to-left layout by reversing width arrays, placing columns from the right edge and
 * setting table direction. Setters must be called before createPdf, which reads the fields
 * directly.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.graphics.Typeface;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Report.BaseCellDescription;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Utilities;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

public class PdfGenerator {
    Document document;
    String destinationPath = null;

    /**
     * Margins in points, applied to the page and subtracted from its width when sizing columns.
     */
    float marginLeft = 1;
    float marginRight = 1;
    float marginTop = 1;
    float marginBottom = 1;
    Rectangle pageSize = PageSize.A9;
    boolean isLandScape = false;

    public void ChangeParameterAndLayoutBecausePaperSizeChange() {

    }

    /**
     * Number of side-by-side columns the main table flows through per page; it sizes the position
     * array and divides the width, so it must be at least 1.
     */
    int tableColumnsNum = 1;
    /**
     * Gap between neighbouring columns, converted to points during layout.
     */
    float spaceBetweenColsInMm = 0.1f;

    Map<String, BaseFont> baseFonts;
    float BaseToDiveFoA10 = 6;
    int direction = PdfWriter.RUN_DIRECTION_LTR;
    ObjectTableForReport objectTableForReport;

    public PdfGenerator(ObjectTableForReport pObjectTableForReport) {
        // The language is read once here, so a later language change does not alter this
        // instance's direction unless setDirection is called.
        if (localization.getLanguage().equals("ar"))
            direction = PdfWriter.RUN_DIRECTION_RTL;
        this.objectTableForReport = pObjectTableForReport;
    }

    /**
     * Fonts are loaded before any table is built because cell fonts are looked up in baseFonts;
     * margins are set before open so the first page uses them; the header table goes through the
     * document flow so the writer's vertical position below it becomes the top of the first
     * column.
     */
    public void createPdf() throws IOException, DocumentException {
        document = new Document();
        // Rotation replaces the stored pageSize, so getPageSize afterwards reports the landscape
        // rectangle.
        if (isLandScape) pageSize = pageSize.rotate();
        document.setPageSize(pageSize);
        loadBaseFonts();
        // The writer creates or overwrites the file at destinationPath, so the path must be set
        // before this call.
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(destinationPath));
        document.setMargins(marginLeft, marginRight, marginTop, marginBottom);
        document.open();
        document.newPage();
        // A failure while building or placing tables is printed and not rethrown, so the document
        // is still closed with whatever was written.
        try {
if(objectTableForReport.getReportColumDescriptionsForSectionHeader()!=null) {
    PdfPTable sectionTable= TableMainLayoutSectionToPdfPTable();
    document.add(sectionTable);
}
            PdfPTable table = TableMainLayoutToPdfPTable();
            addTableToDocumnet(table, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        document.close();
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public boolean isLandScape() {
        return isLandScape;
    }

    public void setLandScape(boolean landScape) {
        isLandScape = landScape;
    }

    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public float getSpaceBetweenColsInMm() {
        return spaceBetweenColsInMm;
    }

    public void setSpaceBetweenColsInMm(float spaceBetweenColsInMm) {
        this.spaceBetweenColsInMm = spaceBetweenColsInMm;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public float getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public float getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public Rectangle getPageSize() {
        return pageSize;
    }

    public void setPageSize(Rectangle pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageSize(String pageSize) {

        switch (pageSize) {
        }
    }

    public boolean isLandScap() {
        return isLandScape;
    }

    public void setLandScap(boolean landScap) {
        this.isLandScape = landScap;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getTableColumnsNum() {
        return tableColumnsNum;
    }

    public void setTableColumnsNum(int tableColumnsNum) {
        this.tableColumnsNum = tableColumnsNum;
    }

    /**
     * Identity-H with embedding on stores the glyphs in the file, so Unicode text, Arabic
     * included, can be shown without the reader having these fonts.
     */
    private void loadBaseFonts() throws IOException, DocumentException {
        baseFonts = new HashMap<>();
        baseFonts.put("Arial", BaseFont.createFont("assets/fonts/Arial.ttf", "Identity-H", true));
        baseFonts.put("Tahoma", BaseFont.createFont("assets/fonts/Tahoma.ttf", "Identity-H", true));

    }

    /**
     * Gives String.valueOf, so a null object yields the text "null".
     */
    private String StringFromObject(ReportColumDescription pReportColumDescription, Object pObject) {
        String str = String.valueOf(pObject);
        return str;
    }

    /**
     * Each pass sets one column rectangle and calls go(), which draws what fits and reports
     * whether content remains; the index then moves to the next column, and after the last one a
     * new page starts and filling restarts at column 0.
     */
    public void addTableToDocumnet(PdfPTable table, PdfWriter pPdfWriter) throws DocumentException {
        ColumnText column = new ColumnText(pPdfWriter.getDirectContent());
        float spaceBetweenCollseInPt = Utilities.millimetersToPoints(spaceBetweenColsInMm);

        // Example: a 200pt page with 1pt margins, 2 columns and a 0.1mm gap (about 0.28pt) gives
        // (200 - 2 - 0.28) / 2 = 98.86pt per column.
        float widthPerColums = (((float) document.getPageSize().getWidth() - marginRight - marginLeft)
                - (spaceBetweenCollseInPt * (tableColumnsNum - 1))) / tableColumnsNum;

        int indexOfCurrentColumn = 0;
        // columns are laid out from the right edge for Arabic, from the left edge otherwise
        float[][] columnsPositons = new float[tableColumnsNum][2];
        if (localization.getLanguage().equals("ar")) {
            float currentX = (float) document.right();
            for (int i = 0; i < tableColumnsNum; i++) {
                columnsPositons[i][0] = currentX;
                columnsPositons[i][1] = currentX - widthPerColums;
                currentX = (currentX - widthPerColums) - spaceBetweenCollseInPt;
            }
        } else {
            float currentX = (float) document.left();
            for (int i = 0; i < tableColumnsNum; i++) {
                columnsPositons[i][0] = currentX;
                columnsPositons[i][1] = currentX + widthPerColums;
                currentX = (currentX + widthPerColums) + spaceBetweenCollseInPt;
            }
        }
        column.addElement(table);
        int status = 0;
        while (ColumnText.hasMoreText(status)) {
            // The top sits 10pt below the writer's vertical position, which ColumnText drawing
            // does not move, so all columns of a page share one top: below the header block on the
            // first page, at the top margin on later pages.
            column.setSimpleColumn(columnsPositons[indexOfCurrentColumn][0], (float) document.bottom(),
                    columnsPositons[indexOfCurrentColumn][1], pPdfWriter.getVerticalPosition(false) - 10);
            status = column.go();
            indexOfCurrentColumn++;
            if (indexOfCurrentColumn > tableColumnsNum - 1) {
                indexOfCurrentColumn = 0;
                document.newPage();
            }
        }
        // Ends with a page break so anything added afterwards starts on a fresh page.
        document.newPage();
    }
    /**
     * Builds the header block: one row per description holding the header cell's text, an empty
     * spacer and the row cell's text, all borderless. Both texts are requested with no row object.
     */
    public PdfPTable TableMainLayoutSectionToPdfPTable() {
        List<ReportColumDescription> reportColumDescriptions = objectTableForReport.getReportColumDescriptionsForSectionHeader();


        // Relative widths 4 : 1 : 8 for label, spacer and value; for Arabic the array becomes 8 :
        // 1 : 4.
        float[] columnsWidth = new float[3];
        columnsWidth[0] = 4;
        columnsWidth[1] = 1;
        columnsWidth[2] = 8;
        if (localization.getLanguage().equals("ar"))
            ArrayUtils.reverse(columnsWidth);
        PdfPTable table = new PdfPTable(columnsWidth);
        table.setWidthPercentage(100);
        table.setRunDirection(direction);
        for (int x = 0; x < reportColumDescriptions.size(); x++) {
            BaseCellDescription headercellDescription = reportColumDescriptions.get(x).getHeaderCellDescription();
            Font f = new Font(getBaseFont(headercellDescription), headercellDescription.getTextSize().intValue(), getFontStyle(headercellDescription), new BaseColor(headercellDescription.getTextColor().intValue()));

            Phrase data = new Phrase(headercellDescription.getDataAsString(null), f);

            PdfPCell cell = new PdfPCell();
            cell.setRunDirection(getRunDir(headercellDescription));

            Paragraph p = new Paragraph(data);
            p.setAlignment(Paragraph.ALIGN_LEFT);

            cell.setBorder(Rectangle.NO_BORDER);
            cell.addElement(p);
            table.addCell(cell);
            // Set before the next addCell so the empty spacer, built from the default cell, is
            // borderless too.
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table.addCell("");
            BaseCellDescription rowCellDescription = reportColumDescriptions.get(x).getRowCellDescription();
            Font f1 = new Font(getBaseFont(rowCellDescription), rowCellDescription.getTextSize().intValue(), getFontStyle(rowCellDescription), new BaseColor(rowCellDescription.getTextColor().intValue()));
            Phrase data2 = new Phrase(rowCellDescription.getDataAsString(null), f1);

            PdfPCell cell2 = new PdfPCell();
            cell2.setRunDirection(getRunDir(rowCellDescription));
            cell2.setBorder(Rectangle.NO_BORDER);
            Paragraph p2 = new Paragraph(data2);
            p2.setAlignment(Paragraph.ALIGN_LEFT);
            cell2.addElement(p2);

            table.addCell(cell2);
        }
        return table;
    }

    /**
     * Builds the main grid: a header row from each column's header description, then one row per
     * object with one cell per column, so every row has exactly columnCount cells.
     */
    public PdfPTable TableMainLayoutToPdfPTable() {
        List<ReportColumDescription> reportColumDescriptions = objectTableForReport.getReportColumDescriptions();
        List<Object> objects = objectTableForReport.getObjects();
        int columnCount = reportColumDescriptions.size();
        float[] columnsWidth = new float[columnCount];
        for (int i = 0; i < columnCount; i++) {
            // intValue drops any fraction, so weights 1.5 and 1.9 both become 1.
            columnsWidth[i] = reportColumDescriptions.get(i).getWidthWeight().intValue();
        }
        // Only the widths are reversed for Arabic; cells are still added in description order.
        if (localization.getLanguage().equals("ar"))
            ArrayUtils.reverse(columnsWidth);
        PdfPTable table = new PdfPTable(columnsWidth);
        table.setWidthPercentage(100);
        table.setRunDirection(direction);
        for (int x = 0; x < reportColumDescriptions.size(); x++) {
            BaseCellDescription headercellDescription = reportColumDescriptions.get(x).getHeaderCellDescription();
            Font f = new Font(getBaseFont(headercellDescription), headercellDescription.getTextSize().intValue(), getFontStyle(headercellDescription), new BaseColor(headercellDescription.getTextColor().intValue()));
            PdfPCell cell = new PdfPCell(new Phrase(headercellDescription.getDataAsString(null), f));
            cell.setBackgroundColor(new BaseColor(headercellDescription.getBackgroundColor().intValue()));
            cell.setHorizontalAlignment(getTextAlignment(headercellDescription));
            cell.setRunDirection(getRunDir(headercellDescription));
            table.addCell(cell);
        }

        // Marks the first row as the header so iText repeats it at the top of each column and page
        // the table is split over.
        table.setHeaderRows(1);

        for (Object pObj : objects) {
            for (ReportColumDescription pReportColumDescription : reportColumDescriptions) {
                BaseCellDescription rowCellDescription = pReportColumDescription.getRowCellDescription();
                Font f = new Font(getBaseFont(rowCellDescription), rowCellDescription.getTextSize().intValue(), getFontStyle(rowCellDescription), new BaseColor(rowCellDescription.getTextColor().intValue()));
                PdfPCell cell = new PdfPCell();
                cell.setRunDirection(getRunDir(rowCellDescription));
                cell.setBackgroundColor(new BaseColor(rowCellDescription.getBackgroundColor().intValue()));
                String data = rowCellDescription.getDataAsString(pObj);
                Phrase phrase;
                // A null value prints as a dash placeholder instead of a blank cell.
                if (data != null) {
                    phrase = new Phrase(data, f);
                } else {
                    phrase = new Phrase("------", f);

                }
                Paragraph p = new Paragraph(phrase);
                p.setAlignment(getTextAlignment(rowCellDescription));
                cell.addElement(p);
                table.addCell(cell);
            }
        }
        return table;
    }

    /**
     * Reads from baseFonts, so it returns null until loadBaseFonts has run; the Tahoma entry
     * serves every cell.
     */
    BaseFont getBaseFont(BaseCellDescription cellDescription) {
        cellDescription.getTypeface();
        return baseFonts.get("Tahoma");
    }

    /**
     * Maps Android View alignment constants to iText: text-start to left, text-end and view-end to
     * right, center to center; any other value, such as view-start, falls back to left.
     */
    static int getTextAlignment(BaseCellDescription cellDescription) {
        int vTEXT_ALIGNMENT = cellDescription.getTEXT_ALIGNMENT();
        switch (vTEXT_ALIGNMENT) {
            case (View.TEXT_ALIGNMENT_TEXT_START):
                return com.itextpdf.text.Element.ALIGN_LEFT;
            case View.TEXT_ALIGNMENT_TEXT_END:
                return com.itextpdf.text.Element.ALIGN_RIGHT;
            case View.TEXT_ALIGNMENT_CENTER:
                return com.itextpdf.text.Element.ALIGN_CENTER;
            case View.TEXT_ALIGNMENT_VIEW_END:
                return com.itextpdf.text.Element.ALIGN_RIGHT;
        }
        return com.itextpdf.text.Element.ALIGN_LEFT;
    }

    /**
     * An explicit RTL or LTR direction on the cell wins; any other value follows the app language,
     * right-to-left only for "ar".
     */
    static int getRunDir(BaseCellDescription cellDescription) {
        int vTEXT_Direction = cellDescription.getTEXT_Direction();
        switch (vTEXT_Direction) {
            case (View.TEXT_DIRECTION_RTL):
                return PdfWriter.RUN_DIRECTION_RTL;
            case View.TEXT_DIRECTION_LTR:
                return PdfWriter.RUN_DIRECTION_LTR;
        }
        if (localization.getLanguage().equals("ar"))
            return PdfWriter.RUN_DIRECTION_RTL;
        else
            return PdfWriter.RUN_DIRECTION_LTR;
    }

    /**
     * NORMAL or any unmatched Typeface style gives Font.NORMAL; a null typeface throws here.
     */
    static int getFontStyle(BaseCellDescription cellDescription) {
        Typeface typeface = cellDescription.getTypeface();
        switch (typeface.getStyle()) {
            case android.graphics.Typeface.BOLD:
                return com.itextpdf.text.Font.BOLD;

            case android.graphics.Typeface.BOLD_ITALIC:
                return com.itextpdf.text.Font.BOLDITALIC;

            case android.graphics.Typeface.ITALIC:
                return com.itextpdf.text.Font.ITALIC;
        }
        return com.itextpdf.text.Font.NORMAL;
    }
}
