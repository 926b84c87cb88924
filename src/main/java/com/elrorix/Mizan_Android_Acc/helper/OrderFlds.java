/*
 * Holds an ordered list of field settings and finds one by field name.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderFlds implements Serializable {

    @Expose
    ArrayList<OrderFld> orderFlds = new ArrayList<>();

    public ArrayList<OrderFld> getOrderFlds() {
        return orderFlds;
    }

    public void setOrderFlds(ArrayList<OrderFld> orderFlds) {
        this.orderFlds = orderFlds;
    }

    /**
     * Scans every entry without stopping, so when two share a name the later one is returned;
     * gives null when none match, and a stored entry with a null name throws on equals.
     */
    public OrderFld FindByFldName(String pFldName)
    {
        OrderFld vOrderFld=null;
        for (int i=0;i<orderFlds.size();i++)
        {
            if(orderFlds.get(i).getFldName().equals(pFldName))
            {
                vOrderFld=orderFlds.get(i);
            }
        }
        return vOrderFld;
    }
}
