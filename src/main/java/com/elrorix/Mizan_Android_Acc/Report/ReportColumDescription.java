/*
 * Describes one report column as a header cell description paired with a row cell description,
 * plus a width weight and a sort key. The header cell holds its title directly (DataHere true).
 * The row cell holds a field name that is read from each row object (DataHere false). Columns
 * compare by NumberToOrder through compareTo, so a list of them can be sorted into display order.
 */
package com.elrorix.Mizan_Android_Acc.Report;

public class ReportColumDescription implements Comparable<ReportColumDescription> {
    private BaseCellDescription HeaderCellDescription;
    private BaseCellDescription RowCellDescription;
    private Integer WidthWeight;
    private Integer NumberToOrder;

    /**
     * Both cells start with null Data, so until setData is called the row cell finds no field and
     * its text is null.
     */
    public ReportColumDescription() {
        WidthWeight = 1;
        NumberToOrder = 0;
        HeaderCellDescription = new BaseCellDescription(null, true);
        RowCellDescription = new BaseCellDescription(null, false);
    }

    /**
     * The given descriptions are used as they are, and their DataHere flags are left unchanged.
     */
    public ReportColumDescription(BaseCellDescription headerCellDescription, BaseCellDescription rowCellDescription) {
        WidthWeight = 1;
        NumberToOrder = 0;
        HeaderCellDescription = headerCellDescription;
        RowCellDescription = rowCellDescription;
    }

    public ReportColumDescription(String title, String fieldName) {
        WidthWeight = 1;
        NumberToOrder = 0;
        HeaderCellDescription = new BaseCellDescription(title, true);
        RowCellDescription = new BaseCellDescription(fieldName, false);
    }


    public ReportColumDescription(String title, String fieldName, Integer pNumberToOrder) {
        WidthWeight = 1;
        NumberToOrder = 0;
        HeaderCellDescription = new BaseCellDescription(title, true);
        RowCellDescription = new BaseCellDescription(fieldName, false);
        // A null order argument keeps the default of 0.
        if (pNumberToOrder != null)
            NumberToOrder = pNumberToOrder;
    }

    public Integer getNumberToOrder() {
        return NumberToOrder;
    }

    public void setNumberToOrder(Integer numberToOrder) {
        // Null is ignored, so NumberToOrder is never null, which compareTo relies on.
        if (numberToOrder != null)
            NumberToOrder = numberToOrder;
    }

    public Integer getWidthWeight() {
        return WidthWeight;
    }

    public void setWidthWeight(Integer widthWeight) {
        WidthWeight = widthWeight;
    }

    public BaseCellDescription getHeaderCellDescription() {
        return HeaderCellDescription;
    }

    public void setHeaderCellDescription(BaseCellDescription headerCellDescription) {
        HeaderCellDescription = headerCellDescription;
    }

    public BaseCellDescription getRowCellDescription() {
        return RowCellDescription;
    }

    public void setRowCellDescription(BaseCellDescription rowCellDescription) {
        RowCellDescription = rowCellDescription;
    }


    @Override
    public int compareTo(ReportColumDescription reportColumDescription) {
        // Ascending by NumberToOrder: a column numbered 1 sorts before one numbered 3, and equal
        // numbers compare as 0.
        return getNumberToOrder().compareTo(reportColumDescription.getNumberToOrder());
    }
}
