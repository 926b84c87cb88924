/*
 * Holds one sub-account row for an account, with a percentage, a row order and general, debit and
 * credit cost-center references, stored by ObjectBox under Mobile_ID. Its string fields link to
 * other records by ID text, and only the @Expose fields take part in Gson exchange.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class AccSub implements Serializable {
    @Id
    private long Mobile_ID;

    @Expose
    private String ID, Acc_ID;
    @Expose
    private String SubAcc_ID;
    @Expose
    private String CostCenter_ID;
    @Expose
    private String DebitCostCenter_ID;
    @Expose
    private String CreditCostCenter_ID;
    /**
     * A primitive double, so an unset percentage reads as 0.0 and cannot be told apart from an
     * explicit 0.
     */
    @Expose
    private double Percentage;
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
        this.Acc_ID = acc_ID;
    }

    public String getSubAcc_ID() {
        return SubAcc_ID;
    }

    public void setSubAcc_ID(String subAcc_ID) {
        this.SubAcc_ID = subAcc_ID;
    }

    public String getCostCenter_ID() {
        return CostCenter_ID;
    }

    public void setCostCenter_ID(String costCenter_ID) {
        this.CostCenter_ID = costCenter_ID;
    }

    public double getPercentage() {
        return Percentage;
    }

    public void setPercentage(double percentage) {
        Percentage = percentage;
    }

    public int getRowOrder() {
        return RowOrder;
    }

    public void setRowOrder(int rowOrder) {
        RowOrder = rowOrder;
    }

    public String getDebitCostCenter_ID() {
        return DebitCostCenter_ID;
    }

    public void setDebitCostCenter_ID(String debitCostCenter_ID) {
        DebitCostCenter_ID = debitCostCenter_ID;
    }

    public String getCreditCostCenter_ID() {
        return CreditCostCenter_ID;
    }

    public void setCreditCostCenter_ID(String creditCostCenter_ID) {
        CreditCostCenter_ID = creditCostCenter_ID;
    }
}
