/*
 * Bundles what a report table needs: the row objects, the column descriptions that turn each
 * object into cells, an optional list of descriptions for a header block printed above the table,
 * and one extra fixed column. PdfGenerator takes it in its constructor but reads the lists only
 * when createPdf builds the tables, so lists swapped in through the setters before that are the
 * ones printed.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;

import java.util.List;

public class ObjectTableForReport {
     ReportColumDescription FixedColum = null;
    /**
     * When null, PdfGenerator prints no header block; otherwise each entry yields one
     * label-and-value row there.
     */
    List<ReportColumDescription> reportColumDescriptionsForSectionHeader;
    /**
     * One table row is printed per element, in list order.
     */
    List<Object> Objects;
    List<ReportColumDescription> reportColumDescriptions;

    public List<ReportColumDescription> getReportColumDescriptionsForSectionHeader() {
        return reportColumDescriptionsForSectionHeader;
    }

    public void setReportColumDescriptionsForSectionHeader(List<ReportColumDescription> reportColumDescriptionsForSectionHeader) {
        this.reportColumDescriptionsForSectionHeader = reportColumDescriptionsForSectionHeader;
    }

    public List<Object> getObjects() {
        return Objects;
    }

    public void setObjects(List<Object> objects) {
        Objects = objects;
    }

    public List<ReportColumDescription> getReportColumDescriptions() {
        return reportColumDescriptions;
    }

    public void setReportColumDescriptions(List<ReportColumDescription> reportColumDescriptions) {
        this.reportColumDescriptions = reportColumDescriptions;
    }

    public ObjectTableForReport(List<Object> objects, List<ReportColumDescription> reportColumDescriptions, ReportColumDescription pFixedColum, List<ReportColumDescription> pReportColumDescriptionsForSectionHeader) {
        this.reportColumDescriptionsForSectionHeader = pReportColumDescriptionsForSectionHeader;
        Objects = objects;
        this.reportColumDescriptions = reportColumDescriptions;
        FixedColum = pFixedColum;
    }

    public ReportColumDescription getFixedColum() {
        return FixedColum;
    }

    public void setFixedColum(ReportColumDescription fixedColum) {
        FixedColum = fixedColum;
    }
}
