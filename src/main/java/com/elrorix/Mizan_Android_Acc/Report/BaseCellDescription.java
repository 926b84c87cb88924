/*
 * Holds how one report table cell looks and where its text comes from: styling values such as text
 * size, colors, alignment, direction, gravity and typeface, plus a data source. getDataAsString
 * turns the source into display text. When DataHere is true, the stored Data is itself the value.
 * Otherwise Data names a field that is read by reflection from the row object passed in. The value
 * is then formatted by the assigned FormatStyle if there is one, or else by a default chosen from
 * its runtime type.
 */
package com.elrorix.Mizan_Android_Acc.Report;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;

import java.lang.reflect.Field;
import java.util.Date;

public class BaseCellDescription {
    private Integer TextSize;
    private Integer BackgroundColor;
    private Integer TextColor;
    private Integer TEXT_ALIGNMENT ;
    private Integer TEXT_Direction ;
    private Integer gravity;

    /**
     * Either the literal value to show, or, when DataHere is false, the name of a field on the row
     * object; its toString is used as that name.
     */
    private Object Data;
    private boolean DataHere;
    private FormatStyle formatStyle;
    private Typeface typeface;

    public BaseCellDescription(Object data, boolean dataHere) {
        TextSize = 6;
        BackgroundColor= Color.WHITE;
        TextColor=Color.BLACK;
        TEXT_ALIGNMENT =View.TEXT_ALIGNMENT_CENTER;
        TEXT_Direction=View.TEXT_DIRECTION_LOCALE;
        gravity=Gravity.CENTER;
        typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        Data=null;
        DataHere=true;

        // These assignments override the defaults set just above, so the constructor arguments
        // always decide the data source.
        Data = data;
        DataHere = dataHere;
    }

    public boolean isDataHere() {
        return DataHere;
    }

    /**
     * use to tel class if data read directly frome Data object
     * or read from member of row data object locate in this property.
     */
    public void setDataHere(boolean dataHere) {
        DataHere = dataHere;
    }

    public Object getData() {
        return Data;
    }

    public String getDataAsString(Object MyobjectData) {
        Object vData = null;
        if (DataHere)
            vData = Data;
        else{
        //read data from row object data
            try {
                // getDeclaredField finds only fields declared on the row object's own class, not
                // inherited ones. A missing field, a null Data or a null row object throws, the
                // empty catch swallows it, and vData stays null, so the method returns null.
                Field field = MyobjectData.getClass().getDeclaredField(getData().toString());
                if (field != null) {
                    // Lets private fields of the row object be read.
                    field.setAccessible(true);
                    vData = field.get(MyobjectData);
                    // A value implementing NameToShow is replaced by its getMyNameToShow result,
                    // which then goes through the formatting chain below.
                    if (vData instanceof NameToShow)
                        vData = ((NameToShow) vData).getMyNameToShow();
                }
            } catch (Exception ex) {
            }
        }
        //Format Data
        String result = null;
        if (vData == null) {
            result = null;
        } else if (getFormatStyle() != null) {
            result = getFormatStyle().getValueAfterFromat(vData);
        } else if (vData instanceof Date) {
            // A fresh default formatter is built on each call: Date uses "dd/MM/yyyy HH:mm",
            // Double uses "#.##" with half-up rounding, and Boolean uses the check-box symbols.
            // Integer and all other types go through String.valueOf.
            FormatStyleDate formatStyleDate = new FormatStyleDate();
            result = formatStyleDate.getValueAfterFromat(vData);
        } else if (vData instanceof Integer) {
            result = String.valueOf(vData);
        } else if (vData instanceof Double) {
            FormatStyleDouble formatStyleDouble = new FormatStyleDouble();
            result = formatStyleDouble.getValueAfterFromat(vData);

        } else if (vData instanceof Boolean) {
            FormatStyleBoolean formatStyleBoolean = new FormatStyleBoolean();
            result = formatStyleBoolean.getValueAfterFromat(vData);
        } else {
            result = String.valueOf(vData);
        }
        return result;
    }

    public void setData(Object data) {
        Data = data;
    }

    public FormatStyle getFormatStyle() {
        return formatStyle;
    }

    public void setFormatStyle(FormatStyle formatStyle) {
        this.formatStyle = formatStyle;
    }

    public Integer getTextSize() {
        return TextSize;
    }

    public void setTextSize(Integer textSize) {
        TextSize = textSize;
    }

    public Integer getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    public Integer getTextColor() {
        return TextColor;
    }

    public void setTextColor(Integer textColor) {
        TextColor = textColor;
    }

    public Integer getTEXT_ALIGNMENT() {
        return TEXT_ALIGNMENT;
    }

    public void setTEXT_ALIGNMENT(Integer TEXT_ALIGNMENT) {
        this.TEXT_ALIGNMENT = TEXT_ALIGNMENT;
    }

    public Integer getTEXT_Direction() {
        return TEXT_Direction;
    }

    public void setTEXT_Direction(Integer TEXT_Direction) {
        this.TEXT_Direction = TEXT_Direction;
    }

    public Integer getGravity() {
        return gravity;
    }

    public void setGravity(Integer gravity) {
        this.gravity = gravity;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
