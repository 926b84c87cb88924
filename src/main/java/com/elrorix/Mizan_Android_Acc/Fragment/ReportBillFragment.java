/*
 * Builds the table that shows one bill as a report and hosts it in a report fragment. A Bill
 * arrives either through the "Bill" entry of the fragment arguments or through setmBill.
 * onCreateView reads it, then PrepareDataToReport turns it into an ObjectTableForReport and hands
 * that to the inherited tableMainLayout. Two static helpers do the building: one makes the item
 * columns from the bill type's field settings, the other makes label and value header pairs from
 * the bill itself. getObjectBillToReport runs the same two helpers without a fragment, and
 * printing is passed on to MainActivity with the current bill.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.Report.BaseCellDescription;
import com.elrorix.Mizan_Android_Acc.Report.ReportColumDescription;
import com.elrorix.Mizan_Android_Acc.helper.ObjectTableForReport;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReportBillFragment extends ReportFragment {
    /**
     * Table last built by PrepareDataToReport. It is replaced on each call that finds a bill, so a
     * value given through setmObjectTableForReport lasts only until then.
     */
    ObjectTableForReport mObjectTableForReport;
    /**
     * Bill being shown. While it is null nothing is built. It comes from setmBill or from the
     * fragment arguments in onCreateView, and GeneratePdfAndPrintit passes it on as it stands.
     */
    Bill mBill = null ;

    public ObjectTableForReport getmObjectTableForReport() {
        return mObjectTableForReport;
    }

    /**
     * PrepareDataToReport overwrites this field whenever mBill is non-null, so a table set here
     * does not survive a rebuild.
     */
    public void setmObjectTableForReport(ObjectTableForReport pObjectTableForReport) {
        this.mObjectTableForReport = pObjectTableForReport;
    }

    /**
     * Returns the inherited tableMainLayout instead of a view of its own, after loading the bill
     * and filling the table. The host activity must be a MainActivity, since it is cast to set the
     * title; any other host throws ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call runs first, and the view returned at the end is the inherited
        // tableMainLayout that PrepareDataToReport fills below.
        super.onCreateView(inflater, container, savedInstanceState);

        ((MainActivity)getActivity()).setActionBarTitle(this,getString(R.string.Bill));

        // A non-null arguments bundle always wins. If it lacks a "Bill" entry, getSerializable
        // returns null and a bill set earlier through setmBill is dropped. With no bundle at all,
        // mBill keeps whatever setmBill gave it.
        Bundle vBundle = getArguments();
        if(vBundle != null){
            mBill = (Bill)vBundle.getSerializable("Bill");
        }

        // Must run after mBill is read, because it does nothing while mBill is null.
        PrepareDataToReport();

        return tableMainLayout;
    }
    /**
     * Builds the table only when a bill is present; otherwise neither mObjectTableForReport nor
     * tableMainLayout is touched. Item columns come from the bill type, header pairs come from the
     * bill, and the rows are the bill items.
     */
    @Override
    void PrepareDataToReport() {
        if(mBill !=null){
            // getActivity() supplies the Context for the label strings, so this needs an attached
            // fragment; when called from onCreateView it has one.
            List<ReportColumDescription> mReportColumDescriptions = PrepareBillItemToReport(getActivity(),mBill);
            List<ReportColumDescription> mReportColumDescriptionsForSectionHeader = PrepareBillHeaderToReport(getActivity(),mBill);

            // Copied into a List<Object> because the table takes rows as plain objects, and a
            // typed item list cannot be passed where List<Object> is declared. The copy also keeps
            // the table's list apart from the bill's own list. getBillItems must not return null,
            // because the ArrayList copy constructor throws on null.
            List<Object> mItems =  new ArrayList<>(mBill.getBillItems());

            // The third argument is a new, default ReportColumDescription, the same as in
            // getObjectBillToReport, so both paths build identical tables from the same bill.
            mObjectTableForReport = new ObjectTableForReport(mItems,
                    mReportColumDescriptions,
                    new ReportColumDescription(),
                    mReportColumDescriptionsForSectionHeader);

            tableMainLayout.fillDataInTable(mObjectTableForReport,null,null);
        }
    }

    /**
     * Builds the same table as PrepareDataToReport from any Context and bill, without touching a
     * fragment or filling a layout, and returns it to the caller. pBill must not be null. The item
     * helper tolerates null, but the header helper and getBillItems call into it directly and
     * would throw NullPointerException.
     */
    public static ObjectTableForReport getObjectBillToReport(Context pContext,Bill pBill){
        List<ReportColumDescription> mReportColumDescriptions = PrepareBillItemToReport(pContext,pBill);
        List<ReportColumDescription> mReportColumDescriptionsForSectionHeader =PrepareBillHeaderToReport(pContext,pBill);

        List<Object> mItems =  new ArrayList<>(pBill.getBillItems());

        ObjectTableForReport mObjectTable = new ObjectTableForReport(mItems,
                mReportColumDescriptions,
                new ReportColumDescription(),
                mReportColumDescriptionsForSectionHeader);

        return mObjectTable;
    }
    /**
     * Builds the header as label and value pairs in a fixed order: code, date, agent account,
     * currency, then net total. Each of the first four is added only when the bill's value is
     * non-null; the net total is always added last. For example, a bill with a code and a date but
     * no agent account or currency yields three pairs: code, date, net total. These pairs are not
     * sorted.
     */
    private static List<ReportColumDescription> PrepareBillHeaderToReport(Context pContext,Bill pBill) {
        List<ReportColumDescription> mReportColumDescriptions = new ArrayList<>();

        if(pBill.getCode() != null ) {
            // Each header entry pairs a label cell taken from R.string with a value cell, and both
            // cells are built with true as their second argument.
            BaseCellDescription mHeaderBaserCellDescripthion = new BaseCellDescription(pContext.getString(R.string.BillHeader_Code), true);
            BaseCellDescription mValueBaserCellDescripthion = new BaseCellDescription(pBill.getCode(), true);
            ReportColumDescription mReportColumDescription = new ReportColumDescription(mHeaderBaserCellDescripthion, mValueBaserCellDescripthion);
            mReportColumDescriptions.add(mReportColumDescription);
        }

        if(pBill.getBDate() != null ){
            BaseCellDescription mHeaderBaserCellDescripthion = new BaseCellDescription(pContext.getString(R.string.BillHeader_BDate), true);
            BaseCellDescription mValueBaserCellDescripthion = new BaseCellDescription(pBill.getBDate(), true);
            ReportColumDescription mReportColumDescription = new ReportColumDescription(mHeaderBaserCellDescripthion,mValueBaserCellDescripthion);
            mReportColumDescriptions.add(mReportColumDescription);
        }

        if(pBill.getAgentAcc() != null ){
            BaseCellDescription mHeaderBaserCellDescripthion = new BaseCellDescription(pContext.getString(R.string.BillHeader_AgentAcc), true);
            // Both the NameA and NameE names of the agent account are passed to
            // localization.SwitchStrings, and the cell shows its result.
            BaseCellDescription mValueBaserCellDescripthion = new BaseCellDescription(localization.SwitchStrings(pBill.getAgentAcc().getNameA(),pBill.getAgentAcc().getNameE()), true);
            ReportColumDescription mReportColumDescription = new ReportColumDescription(mHeaderBaserCellDescripthion,mValueBaserCellDescripthion);
            mReportColumDescriptions.add(mReportColumDescription);
        }

        // Same pattern as the agent account, using the currency's two names.
        if(pBill.getCur() != null ){
            BaseCellDescription mHeaderBaserCellDescripthion = new BaseCellDescription(pContext.getString(R.string.BillHeader_Cur), true);
            BaseCellDescription mValueBaserCellDescripthion = new BaseCellDescription(localization.SwitchStrings(pBill.getCur().getNameA(),pBill.getCur().getNameE()), true);
            ReportColumDescription mReportColumDescription = new ReportColumDescription(mHeaderBaserCellDescripthion,mValueBaserCellDescripthion);
            mReportColumDescriptions.add(mReportColumDescription);
        }

        // No null check here, so this pair is present in every header even when all four above are
        // skipped. The returned list therefore always has at least one entry.
        BaseCellDescription mHeaderBaserCellDescripthion = new BaseCellDescription(pContext.getString(R.string.BillHeader_NetTotal), true);
        BaseCellDescription mValueBaserCellDescripthion = new BaseCellDescription(pBill.getFinalWithVatByCal(), true);
        ReportColumDescription mReportColumDescription = new ReportColumDescription(mHeaderBaserCellDescripthion,mValueBaserCellDescripthion);
        mReportColumDescriptions.add(mReportColumDescription);


        return mReportColumDescriptions;
    }




    /**
     * Turns the bill type's per-field settings into item columns. A field gets a column only when
     * its setting is non-null and greater than zero, and the setting itself is passed as the third
     * argument of the column description. The null check comes first because the comparison
     * unboxes the value, and a null would throw NullPointerException. With a null bill or bill
     * type the result is an empty list, not an error. Example: a bill type with FldMat 1, FldQty 2
     * and every other field null or 0 gives exactly two columns.
     */
    private static List<ReportColumDescription> PrepareBillItemToReport(Context pContext,Bill pBill) {
        List<ReportColumDescription> mReportColumDescriptions = new ArrayList<>();
        // This single check guards all the blocks below. When it fails, the method still reaches
        // the sort and returns an empty list.
        if(pBill != null && pBill.getBillType()!=null){
            BillType vBillType = pBill.getBillType();

            // Every block has the same shape: a localized label from R.string, a fixed string that
            // differs per column, and the setting. Keep the fixed strings exactly as written; some
            // start in lower case ("mat", "matColor", "matMeasure", "store", "matCat") and the
            // others in upper case.
            if(vBillType.getFldBarcode() !=null  && vBillType.getFldBarcode() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Barcode),"Barcode",vBillType.getFldBarcode());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldMat() !=null  && vBillType.getFldMat() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Mat),"mat",vBillType.getFldMat());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldQty() !=null  && vBillType.getFldQty() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Qty),"Qty",vBillType.getFldQty());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldUnitPrice() !=null  && vBillType.getFldUnitPrice() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_UnitPrice),"UnitPrice",vBillType.getFldUnitPrice());
                mReportColumDescriptions.add(mReportColumDescription);
            }

            if(vBillType.getFldUnit() !=null  && vBillType.getFldUnit() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Unit),"Unit",vBillType.getFldUnit());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldBonus() !=null  && vBillType.getFldBonus() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_BonusQty),"BonusQty",vBillType.getFldBonus());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldTotal() !=null  && vBillType.getFldTotal() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Total),"Total",vBillType.getFldTotal());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldDiscPercent() !=null  && vBillType.getFldDiscPercent() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscRate),"DiscRate",vBillType.getFldDiscPercent());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldGrandTotal() !=null  && vBillType.getFldGrandTotal() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Final),"Final",vBillType.getFldGrandTotal());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldFreeQty() !=null  && vBillType.getFldFreeQty() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_FreeQty),"FreeQty",vBillType.getFldFreeQty());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldVATRate() !=null  && vBillType.getFldVATRate() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_VATRate),"VATRate",vBillType.getFldVATRate());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldVATValue() !=null  && vBillType.getFldVATValue() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_VATValue),"VATValue",vBillType.getFldVATValue());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldColor() !=null  && vBillType.getFldColor() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_MatColor),"matColor",vBillType.getFldColor());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            // Reads FldMeasure_ID but labels the column with BillItem_MatMeasure and the string
            // "matMeasure".
            if(vBillType.getFldMeasure_ID() !=null  && vBillType.getFldMeasure_ID() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_MatMeasure),"matMeasure",vBillType.getFldMeasure_ID());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldBatch() !=null  && vBillType.getFldBatch() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Batch),"Batch",vBillType.getFldBatch());
                mReportColumDescriptions.add(mReportColumDescription);
            }

            if(vBillType.getFldProductionDate() !=null  && vBillType.getFldProductionDate() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_ProductionDate),"ProductionDate",vBillType.getFldProductionDate());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldExpireDate() !=null  && vBillType.getFldExpireDate() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_ExpireDate),"ExpireDate",vBillType.getFldExpireDate());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldLength() !=null  && vBillType.getFldLength() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Length),"Length",vBillType.getFldLength());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldWidth() !=null  && vBillType.getFldWidth() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Width),"Width",vBillType.getFldWidth());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldHeight() !=null  && vBillType.getFldHeight() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Height),"Height",vBillType.getFldHeight());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldArea() !=null  && vBillType.getFldArea() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Area),"Area",vBillType.getFldArea());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            // FldSize feeds the column whose string is "TheSize".
            if(vBillType.getFldSize() !=null  && vBillType.getFldSize() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_TheSize),"TheSize",vBillType.getFldSize());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldFactoryCode() !=null  && vBillType.getFldFactoryCode() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_FactoryCode),"FactoryCode",vBillType.getFldFactoryCode());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldCost() !=null  && vBillType.getFldCost() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Cost),"Cost",vBillType.getFldCost());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldStore() !=null  && vBillType.getFldStore() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Store),"store",vBillType.getFldStore());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldMatCat() !=null  && vBillType.getFldMatCat() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_MatCat),"matCat",vBillType.getFldMatCat());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldRemarks() !=null  && vBillType.getFldRemarks() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Remarks),"Remarks",vBillType.getFldRemarks());
                mReportColumDescriptions.add(mReportColumDescription);
            }

            if(vBillType.getFldProfit() !=null  && vBillType.getFldProfit() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_Profit),"Profit",vBillType.getFldProfit());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldDiscValue() !=null  && vBillType.getFldDiscValue() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscValue),"DiscValue",vBillType.getFldDiscValue());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldDebitCostCenter() !=null  && vBillType.getFldDebitCostCenter() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_DebitCostCenter),"DebitCostCenter",vBillType.getFldDebitCostCenter());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldCreditCostCenter() !=null  && vBillType.getFldCreditCostCenter() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_CreditCostCenter),"CreditCostCenter",vBillType.getFldCreditCostCenter());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldAddPercent() !=null  && vBillType.getFldAddPercent() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_AddRate),"AddRate",vBillType.getFldAddPercent());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldAddValue() !=null  && vBillType.getFldAddValue() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_AddValue),"AddValue",vBillType.getFldAddValue());
                mReportColumDescriptions.add(mReportColumDescription);
            }

            if(vBillType.getFldDiscRate2() !=null  && vBillType.getFldDiscRate2() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscRate2),"DiscRate2",vBillType.getFldDiscRate2());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldDiscValue2() !=null  && vBillType.getFldDiscValue2() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_DiscValue2),"DiscValue2",vBillType.getFldDiscValue2());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldExpenseShare() !=null  && vBillType.getFldExpenseShare() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_ExpenseShare),"ExpenseShare",vBillType.getFldExpenseShare());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            // The two TTC columns, like all the others, depend only on the bill type settings, not
            // on the values held by any item.
            if(vBillType.getFldUnitPriceTTC() !=null  && vBillType.getFldUnitPriceTTC() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_UnitPriceTTC),"UnitPriceTTC",vBillType.getFldUnitPriceTTC());
                mReportColumDescriptions.add(mReportColumDescription);
            }
            if(vBillType.getFldTotalTTC() !=null  && vBillType.getFldTotalTTC() > 0) {
                ReportColumDescription mReportColumDescription = new ReportColumDescription(pContext.getString(R.string.BillItem_TotalTTC),"TotalTTC",vBillType.getFldTotalTTC());
                mReportColumDescriptions.add(mReportColumDescription);
            }
        }

        // Sorting uses ReportColumDescription's own comparison, so the order of the blocks above
        // is not the final column order. Collections.sort is stable, so columns that compare equal
        // keep the order in which they were added. An empty list sorts without error.
        Collections.sort(mReportColumDescriptions);
        return mReportColumDescriptions;
    }

    /**
     * Printing is left to MainActivity, which receives mBill as it stands, including null if no
     * bill was given. The host must be a MainActivity, or the cast throws ClassCastException.
     */
    @Override
    public void GeneratePdfAndPrintit(){
        ((MainActivity)getActivity()).GeneratePdfAndPrintit(mBill);
    }

    public Bill getmBill() {
        return mBill;
    }

    /**
     * Only assigns the field. A bill set after onCreateView does not rebuild the table until
     * PrepareDataToReport runs again, and a non-null arguments bundle read in onCreateView
     * replaces it.
     */
    public void setmBill(Bill pBill) {
        this.mBill = pBill;
    }
}
