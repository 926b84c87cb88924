/*
 * Pairs a LinearLayout with an order number so that layouts can be sorted by that number.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.widget.LinearLayout;

public class LinearLayoutToOrder implements  Comparable<LinearLayoutToOrder> {

    LinearLayout mLinearLayout;
    Integer order;

    public LinearLayout getmLinearLayout()
    {
        return mLinearLayout;
    }

    public void setmLinearLayout(LinearLayout pLinearLayout)
    {
        mLinearLayout = pLinearLayout;
    }

    public Integer getOrder()
    {
        // A null order is written back as 0, so this getter also changes the field.
        if (order == null ){order = 0;}
        return order;
    }

    public void setOrder(Integer pOrder)
    {
        order = pOrder;
    }

    @Override
    public int compareTo(LinearLayoutToOrder linearLayoutToOrder) {
        // Compares absolute values, so -3 and 3 rank equal, and -3 sorts after 2.
        return Integer.valueOf(Math.abs(this.getOrder())).
                compareTo(Math.abs(linearLayoutToOrder.getOrder()));


    }

    public LinearLayoutToOrder(LinearLayout pLinearLayout, Integer  pOrder)
    {
        mLinearLayout = pLinearLayout;
        order = pOrder;
    }



}
