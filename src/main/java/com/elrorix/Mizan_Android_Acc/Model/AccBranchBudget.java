/*
 * Holds one budget row, with debit and credit amounts for an account, sub-account and branch, that
 * ObjectBox stores locally under Mobile_ID. AccBranchBudgetCursor.put reads each getter to write
 * the row, then calls setMobile_ID with the key the store assigned.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class AccBranchBudget implements Serializable {
    @Id
    private long Mobile_ID;

    @Expose
    private String ID, Acc_ID;
    @Expose
    private String SubAcc_ID;
    /**
     * Kept as a double, and AccBranchBudgetCursor writes it into the double slot of its put.
     */
    @Expose
    private double Branch_ID;
    @Expose
    private double DebitBudget;
    @Expose
    private double CreditBudget;
    @Expose
    private int RowOrder;

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
    }

    public String getSubAcc_ID() {
        return SubAcc_ID;
    }

    public void setSubAcc_ID(String subAcc_ID) {
        SubAcc_ID = subAcc_ID;
    }

    public double getBranch_ID() {
        return Branch_ID;
    }

    public void setBranch_ID(double branch_ID) {
        Branch_ID = branch_ID;
    }

    public double getDebitBudget() {
        return DebitBudget;
    }

    public void setDebitBudget(double debitBudget) {
        DebitBudget = debitBudget;
    }

    public double getCreditBudget() {
        return CreditBudget;
    }

    public void setCreditBudget(double creditBudget) {
        CreditBudget = creditBudget;
    }

    public int getRowOrder() {
        return RowOrder;
    }

    public void setRowOrder(int rowOrder) {
        RowOrder = rowOrder;
    }
}
