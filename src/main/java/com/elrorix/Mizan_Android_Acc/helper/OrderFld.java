/*
 * Describes how one named field is shown: its label, position, visibility flags and a print width
 * weight. Every state field carries Gson's Expose marker and the class is Serializable, so a
 * setting can be written to JSON or passed between components. Instances sort by the absolute
 * value of Order through compareTo.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class OrderFld implements Comparable<OrderFld>, Serializable {

    @Expose
    String FldName;
    @Expose
    int Order;
    @Expose
    String NameToShow;
    @Expose
    boolean Show ;

    @Expose
    boolean AlwaysShow ;

    /**
     * Width weight of the field's column when printed.
     */
    @Expose
    int Weight;

    public OrderFld() {
    }

    public boolean isAlwaysShow() {
        return AlwaysShow;
    }

    /**
     * Show becomes true only for a positive order, so an order of 0 or below creates a hidden
     * field.
     */
    public OrderFld(String fldName, String pNameToShow, int order) {
        this.Show = false;
        this.AlwaysShow = false;
        FldName = fldName;
        NameToShow = pNameToShow;
        Order = order;
        if (order > 0) {
            this.setShow(true);
        }
    }

    /**
     * Unlike the three-argument form, Show stays false whatever the order; only AlwaysShow comes
     * from the argument.
     */
    public OrderFld(String fldName, String pNameToShow, int order, boolean AlwaysShow) {
        this.Show = false;
        this.AlwaysShow = false;
        FldName = fldName;
        NameToShow = pNameToShow;
        Order = order;
        this.AlwaysShow = AlwaysShow;
    }

    public OrderFld(String fldName, String pNameToShow, int order, int weight) {
        this(fldName, pNameToShow, order);
        Weight = weight;
    }

    public int getWeight() {
        return Weight;
    }

    public String getFldName() {
        return FldName;
    }

    public void setFldName(String fldName) {
        FldName = fldName;
    }

    public String getNameToShow() {
        return NameToShow;
    }

    public void setNameToShow(String nameToShow) {
        NameToShow = nameToShow;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public boolean isShow() {
        return Show;
    }

    public void setShow(boolean show) {
        Show = show;
    }

    public boolean getAlwaysShow() {
        return AlwaysShow;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        AlwaysShow = alwaysShow;
    }

    /**
     * Ignores sign: orders -3 and 2 compare as 3 and 2, so the field with 2 sorts first, and -2
     * compares equal to 2.
     */
    public int compareTo(OrderFld o) {
        return Integer.valueOf(Math.abs(this.getOrder())).compareTo(Math.abs(o.getOrder()));
    }
}
