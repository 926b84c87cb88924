/*
 * Holds one stock item as an ObjectBox entity that also travels through Gson: code, a NameA/NameE
 * pair, up to four units each with its own name pair, six price levels on each of units 1 to 3,
 * three barcodes, an image, VAT and a currency ID. Price lookups go through getUnitPrice, which
 * picks one of eighteen price fields from a unit number and a price number. getPriceUnit,
 * getNameAUnit and getNameEUnit resolve only units 2 and 3 directly and fall back to unit 1 for
 * any other number. getMyNameToShow hands the null-safe names to localization.SwitchStrings for
 * display, and equals and hashCode work over the same subset of fields so the two stay consistent.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;
import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.io.Serializable;
import java.util.Arrays;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class Mat implements Serializable, NameToShow {
    @Id
    private long Mobile_ID;

    @Expose
    private String ID;
    @Expose
    private String Code;
    @Expose
    private String NameA;
    @Expose
    private String NameE;
    /**
     * Stored as a plain int; the unit-based lookups in this class take 1 to 3 as unit numbers,
     * with any other value giving unit 1 in getPriceUnit and the name lookups but 0 in
     * getUnitPrice.
     */
    @Expose
    private int DefaultUnit;

    @Expose
    private String U1NameA;
    @Expose
    private String U1NameE;
    /**
     * Six price levels for unit 1, all starting at 0; the same six-level layout repeats for units
     * 2 and 3, and getUnitPrice maps price number n to field UxPricen.
     */
    @Expose
    private double U1Price1 = 0;
    @Expose
    private double U1Price2 = 0;
    @Expose
    private double U1Price3 = 0;
    @Expose
    private double U1Price4 = 0;
    @Expose
    private double U1Price5 = 0;
    @Expose
    private double U1Price6 = 0;

    /**
     * UF2, UF3 and UF4 sit with units 2, 3 and 4 and default to 0; nothing in this class reads
     * them beyond their own accessors, and equals and hashCode ignore them.
     */
    @Expose
    private double UF2 = 0;
    @Expose
    private String U2NameA;
    @Expose
    private String U2NameE;
    @Expose
    private double U2Price1 = 0;
    @Expose
    private double U2Price2 = 0;
    @Expose
    private double U2Price3 = 0;
    @Expose
    private double U2Price4 = 0;
    @Expose
    private double U2Price5 = 0;
    @Expose
    private double U2Price6 = 0;

    @Expose
    private double UF3 = 0;
    @Expose
    private String U3NameA;
    @Expose
    private String U3NameE;
    @Expose
    private double U3Price1 = 0;
    @Expose
    private double U3Price2 = 0;
    @Expose
    private double U3Price3 = 0;
    @Expose
    private double U3Price4 = 0;
    @Expose
    private double U3Price5 = 0;
    @Expose
    private double U3Price6 = 0;

    /**
     * Unit 4 has UF4 and a name pair but no price fields, so getUnitPrice returns 0 for unit 4
     * while getPriceUnit and the name lookups treat 4 as unit 1.
     */
    @Expose
    private double UF4 = 0;
    @Expose
    private String U4NameA;
    @Expose
    private String U4NameE;


    /**
     * PriceType1 to PriceType6 are plain ints with no logic here; like VAT and Cur_ID they are
     * left out of equals and hashCode.
     */
    @Expose
    private int PriceType1;
    @Expose
    private int PriceType2;
    @Expose
    private int PriceType3;
    @Expose
    private int PriceType4;
    @Expose
    private int PriceType5;
    @Expose
    private int PriceType6;

    /**
     * Raw image bytes; equals and hashCode use Arrays.equals and Arrays.hashCode, so two objects
     * holding separate arrays with the same content still match.
     */
    @Expose
    private byte image[];

    @Expose
    private String Barcode;
    @Expose
    private String Barcode2;
    @Expose
    private String Barcode3;

    @Expose
    private double VAT = 0;

    @Expose
    private String Cur_ID;

    public Mat() {
    }

    /**
     * Leaves every other field at its default; the float price is widened to double, so 0.1f is
     * stored as about 0.10000000149 rather than exactly 0.1.
     */
    public Mat(String ID, String nameA, String nameE, float u1Pric) {
        this.ID = ID;
        NameA = nameA;
        NameE = nameE;
        U1Price1 = u1Pric;
    }

    public double getU1Price2() {
        return U1Price2;
    }

    public void setU1Price2(double u1Price2) {
        U1Price2 = u1Price2;
    }

    public double getU1Price3() {
        return U1Price3;
    }

    public void setU1Price3(double u1Price3) {
        U1Price3 = u1Price3;
    }

    public double getU1Price4() {
        return U1Price4;
    }

    public void setU1Price4(double u1Price4) {
        U1Price4 = u1Price4;
    }

    public double getU1Price5() {
        return U1Price5;
    }

    public void setU1Price5(double u1Price5) {
        U1Price5 = u1Price5;
    }

    public double getU1Price6() {
        return U1Price6;
    }

    public void setU1Price6(double u1Price6) {
        U1Price6 = u1Price6;
    }

    public double getUF2() {
        return UF2;
    }

    public void setUF2(double UF2) {
        this.UF2 = UF2;
    }

    public double getU2Price2() {
        return U2Price2;
    }

    public void setU2Price2(double u2Price2) {
        U2Price2 = u2Price2;
    }

    public double getU2Price3() {
        return U2Price3;
    }

    public void setU2Price3(double u2Price3) {
        U2Price3 = u2Price3;
    }

    public double getU2Price4() {
        return U2Price4;
    }

    public void setU2Price4(double u2Price4) {
        U2Price4 = u2Price4;
    }

    public double getU2Price5() {
        return U2Price5;
    }

    public void setU2Price5(double u2Price5) {
        U2Price5 = u2Price5;
    }

    public double getU2Price6() {
        return U2Price6;
    }

    public void setU2Price6(double u2Price6) {
        U2Price6 = u2Price6;
    }

    public double getUF3() {
        return UF3;
    }

    public void setUF3(double UF3) {
        this.UF3 = UF3;
    }

    public double getU3Price2() {
        return U3Price2;
    }

    public void setU3Price2(double u3Price2) {
        U3Price2 = u3Price2;
    }

    public double getU3Price3() {
        return U3Price3;
    }

    public void setU3Price3(double u3Price3) {
        U3Price3 = u3Price3;
    }

    public double getU3Price4() {
        return U3Price4;
    }

    public void setU3Price4(double u3Price4) {
        U3Price4 = u3Price4;
    }

    public double getU3Price5() {
        return U3Price5;
    }

    public void setU3Price5(double u3Price5) {
        U3Price5 = u3Price5;
    }

    public double getU3Price6() {
        return U3Price6;
    }

    public void setU3Price6(double u3Price6) {
        U3Price6 = u3Price6;
    }

    public String getU4NameA() {
        return U4NameA;
    }

    public void setU4NameA(String u4NameA) {
        U4NameA = u4NameA;
    }

    public String getU4NameE() {
        return U4NameE;
    }

    public void setU4NameE(String u4NameE) {
        U4NameE = u4NameE;
    }

    public double getUF4() {
        return UF4;
    }

    public void setUF4(double UF4) {
        this.UF4 = UF4;
    }

    /**
     * Picks price level pNumberPrice (1 to 6) of unit pUnit (1 to 3); for example getUnitPrice(2,
     * 3) returns U2Price3. Any other level or unit, including unit 4, leaves result at 0. Both
     * arguments are Integer and unboxed by the switches, so a null pNumberPrice throws
     * NullPointerException, and a null pUnit throws once pNumberPrice matches a case.
     */
    public double getUnitPrice(Integer pUnit, Integer pNumberPrice) {
        double result = 0;
        switch (pNumberPrice) {
            case 1:
                switch (pUnit) {
                    case 1:
                        result = getU1Price1();
                        break;
                    case 2:
                        // getU2Price1 returns a boxed Double, which is unboxed into result here.
                        result = getU2Price1();
                        break;
                    case 3:
                        result = getU3Price1();
                        break;
                }
                break;
            case 2:
                switch (pUnit) {
                    case 1:
                        result = getU1Price2();
                        break;
                    case 2:
                        result = getU2Price2();
                        break;
                    case 3:
                        result = getU3Price2();
                        break;
                }
                break;
            case 3:
                switch (pUnit) {
                    case 1:
                        result = getU1Price3();
                        break;
                    case 2:
                        result = getU2Price3();
                        break;
                    case 3:
                        result = getU3Price3();
                        break;
                }
                break;
            case 4:
                switch (pUnit) {
                    case 1:
                        result = getU1Price4();
                        break;
                    case 2:
                        result = getU2Price4();
                        break;
                    case 3:
                        result = getU3Price4();
                        break;
                }
                break;
            case 5:
                switch (pUnit) {
                    case 1:
                        result = getU1Price5();
                        break;
                    case 2:
                        result = getU2Price5();
                        break;
                    case 3:
                        result = getU3Price5();
                        break;
                }
                break;
            case 6:
                switch (pUnit) {
                    case 1:
                        result = getU1Price6();
                        break;
                    case 2:
                        result = getU2Price6();
                        break;
                    case 3:
                        result = getU3Price6();
                        break;
                }
                break;
        }
        return result;
    }

    public int getPriceType1() {
        return PriceType1;
    }

    public void setPriceType1(int priceType1) {
        PriceType1 = priceType1;
    }

    public int getPriceType2() {
        return PriceType2;
    }

    public void setPriceType2(int priceType2) {
        PriceType2 = priceType2;
    }

    public int getPriceType3() {
        return PriceType3;
    }

    public void setPriceType3(int priceType3) {
        PriceType3 = priceType3;
    }

    public int getPriceType4() {
        return PriceType4;
    }

    public void setPriceType4(int priceType4) {
        PriceType4 = priceType4;
    }

    public int getPriceType5() {
        return PriceType5;
    }

    public void setPriceType5(int priceType5) {
        PriceType5 = priceType5;
    }

    public int getPriceType6() {
        return PriceType6;
    }

    public void setPriceType6(int priceType6) {
        PriceType6 = priceType6;
    }

    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Two setU2Price1 overloads write the same field; a double argument picks this one, a float
     * argument the float overload below, which widens it first.
     */
    public void setU2Price1(double u2Price1) {
        U2Price1 = u2Price1;
    }

    public int getDefaultUnit() {
        return DefaultUnit;
    }

    public void setDefaultUnit(int defaultUnit) {
        DefaultUnit = defaultUnit;
    }


    public String getU1NameA() {
        return U1NameA;
    }

    public void setU1NameA(String u1NameA) {
        U1NameA = u1NameA;
    }

    public String getU1NameE() {
        return U1NameE;
    }

    public void setU1NameE(String u1NameE) {
        U1NameE = u1NameE;
    }

    public String getU2NameA() {
        return U2NameA;
    }

    public void setU2NameA(String u2NameA) {
        U2NameA = u2NameA;
    }

    public String getU2NameE() {
        return U2NameE;
    }

    public void setU2NameE(String u2NameE) {
        U2NameE = u2NameE;
    }


    /**
     * Returns a boxed Double unlike the other price getters; the field itself is a primitive, so
     * the result is never null.
     */
    public Double getU2Price1() {
        return U2Price1;
    }

    public void setU2Price1(float u2Price1) {
        U2Price1 = u2Price1;
    }

    public String getU3NameA() {
        return U3NameA;
    }

    public void setU3NameA(String u3NameA) {
        U3NameA = u3NameA;
    }

    public String getU3NameE() {
        return U3NameE;
    }

    public void setU3NameE(String u3NameE) {
        U3NameE = u3NameE;
    }

    public double getU3Price1() {
        return U3Price1;
    }

    public void setU3Price1(double u3Price1) {
        U3Price1 = u3Price1;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns "" for a null name so display code gets a string; equals still compares the raw
     * fields, so a null NameA and an empty one are not equal.
     */
    public String getNameA() {
        return NameA == null ? "" : NameA;
    }

    public void setNameA(String nameA) {
        NameA = nameA;
    }

    public String getNameE() {
        return NameE == null ? "" : NameE;
    }

    public void setNameE(String nameE) {
        NameE = nameE;
    }

    public double getU1Price1() {
        return U1Price1;
    }

    public void setU1Price1(double u1Price) {
        U1Price1 = u1Price;
    }

    /**
     * Returns price level 1 only; unit 2 or 3 picks that unit, and any other value, such as 0 or
     * 4, falls back to unit 1. The double results of getU3Price1 and getU1Price1 are boxed to
     * Double.
     */
    public Double getPriceUnit(int unit) {
        if (unit == 2) {
            return getU2Price1();
        } else if (unit == 3) {
            return getU3Price1();
        } else {
            return getU1Price1();
        }
    }

    /**
     * Same unit fallback as getPriceUnit; unlike getNameA these return the stored unit name as is,
     * so an unset one comes back null.
     */
    public String getNameAUnit(int unit) {
        if (unit == 2) {
            return getU2NameA();
        } else if (unit == 3) {
            return getU3NameA();
        } else {
            return getU1NameA();
        }
    }

    /**
     * Mirrors getNameAUnit for the E names, with the same fallback to unit 1 and null passed
     * through.
     */
    public String getNameEUnit(int unit) {
        if (unit == 2) {
            return getU2NameE();
        } else if (unit == 3) {
            return getU3NameE();
        } else {
            return getU1NameE();
        }
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getBarcode2() {
        return Barcode2;
    }

    public void setBarcode2(String barcode2) {
        Barcode2 = barcode2;
    }

    public String getBarcode3() {
        return Barcode3;
    }

    public void setBarcode3(String barcode3) {
        Barcode3 = barcode3;
    }

    public double getVAT() {
        return VAT;
    }

    public void setVAT(double VAT) {
        this.VAT = VAT;
    }

    public String getCur_ID() {
        return Cur_ID;
    }

    public void setCur_ID(String cur_ID) {
        Cur_ID = cur_ID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Mat)) return false;

        Mat mat = (Mat) o;

        // Mobile_ID is part of equality, so an unsaved copy (0) and a stored copy of the same item
        // differ even when every other field matches.
        if (Mobile_ID != mat.Mobile_ID) return false;
        if (DefaultUnit != mat.DefaultUnit) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in step with
        // the doubleToLongBits hashing below.
        if (Double.compare(mat.U1Price1, U1Price1) != 0) return false;
        if (Double.compare(mat.U2Price1, U2Price1) != 0) return false;
        if (Double.compare(mat.U3Price1, U3Price1) != 0) return false;
        // Null-aware string checks: two nulls match, a null and a non-null do not.
        if (ID != null ? !ID.equals(mat.ID) : mat.ID != null) return false;
        if (Code != null ? !Code.equals(mat.Code) : mat.Code != null)
            return false;
        if (NameA != null ? !NameA.equals(mat.NameA) : mat.NameA != null)
            return false;
        if (NameE != null ? !NameE.equals(mat.NameE) : mat.NameE != null)
            return false;
        if (U1NameA != null ? !U1NameA.equals(mat.U1NameA) : mat.U1NameA != null)
            return false;
        if (U1NameE != null ? !U1NameE.equals(mat.U1NameE) : mat.U1NameE != null)
            return false;
        if (U2NameA != null ? !U2NameA.equals(mat.U2NameA) : mat.U2NameA != null)
            return false;
        if (U2NameE != null ? !U2NameE.equals(mat.U2NameE) : mat.U2NameE != null)
            return false;
        if (U3NameA != null ? !U3NameA.equals(mat.U3NameA) : mat.U3NameA != null)
            return false;
        if (U3NameE != null ? !U3NameE.equals(mat.U3NameE) : mat.U3NameE != null)
            return false;
        if (Barcode != null ? !Barcode.equals(mat.Barcode) : mat.Barcode != null)
            return false;
        if (Barcode2 != null ? !Barcode2.equals(mat.Barcode2) : mat.Barcode2 != null)
            return false;
        if (Barcode3 != null ? !Barcode3.equals(mat.Barcode3) : mat.Barcode3 != null)
            return false;
        return Arrays.equals(image, mat.image);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; a Mobile_ID of
        // 1L<<32 gives 1.
        result = (int) (Mobile_ID ^ (Mobile_ID >>> 32));
        result = 31 * result + (ID != null ? ID.hashCode() : 0);
        result = 31 * result + (Code != null ? Code.hashCode() : 0);
        result = 31 * result + (NameA != null ? NameA.hashCode() : 0);
        result = 31 * result + (NameE != null ? NameE.hashCode() : 0);
        result = 31 * result + DefaultUnit;
        result = 31 * result + (U1NameA != null ? U1NameA.hashCode() : 0);
        result = 31 * result + (U1NameE != null ? U1NameE.hashCode() : 0);
        // A double is hashed by its bit pattern folded the same way; 0.0 gives 0 while -0.0 gives
        // Integer.MIN_VALUE, matching how Double.compare tells them apart in equals.
        temp = Double.doubleToLongBits(U1Price1);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (U2NameA != null ? U2NameA.hashCode() : 0);
        result = 31 * result + (U2NameE != null ? U2NameE.hashCode() : 0);
        temp = Double.doubleToLongBits(U2Price1);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (U3NameA != null ? U3NameA.hashCode() : 0);
        result = 31 * result + (U3NameE != null ? U3NameE.hashCode() : 0);
        temp = Double.doubleToLongBits(U3Price1);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (Barcode != null ? Barcode.hashCode() : 0);
        result = 31 * result + (Barcode2 != null ? Barcode2.hashCode() : 0);
        result = 31 * result + (Barcode3 != null ? Barcode3.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(image);
        return result;
    }

    @Override
    public String getMyNameToShow() {
        return localization.SwitchStrings(getNameA(), getNameE());
    }
}
