/*
 * Holds one agent's contact details, dealing limits and pricing settings as a bean that Java
 * serialization and Gson can both carry. A new instance gets a random UUID string as its ID at
 * once. Mobile_ID starts at 0 and carries no @Expose. The agent is tied to an account through
 * Acc_ID. That field can be set directly, set by setAcc, or copied together with the names by
 * FillAgentFromAcc once an Acc is attached.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class Agent implements Serializable {


    /**
     * Filled by the constructor, so it is non-null unless setID is given null.
     */
    @Expose
    private String ID;
    /**
     * Primitive, so it reads 0 until setMobile_ID is called.
     */
    private long Mobile_ID;
    @Expose
    private String NameA;


    @Expose
    private String NameE;

    @Expose
    private String Telephone1;

    @Expose
    private String Telephone2;

    @Expose
    private String Mobile;

    @Expose
    private String Fax;

    @Expose
    private String EMail;

    @Expose
    private String WebSite;

    @Expose
    private String POBox;

    @Expose
    private String Country;

    @Expose
    private String City;

    @Expose
    private String Street;

    @Expose
    private String ZipCode;

    @Expose
    private String Address;

    @Expose
    private String ToNote;

    @Expose
    private String FromNote;

    @Expose
    private String ToBriefHistory;

    @Expose
    private String FromBriefHistory;

    /**
     * Each Stop/Warn pair is two independent booleans, both false by default. No code here links
     * them, so setting one leaves the other as it was.
     */
    @Expose
    private boolean StopOnDeal;

    @Expose
    private boolean WarnOnDeal;

    @Expose
    private boolean StopOnDiscount;

    @Expose
    private boolean WarnOnDiscount;

    @Expose
    private boolean StopOnCreditSale;

    @Expose
    private boolean WarnOnCreditSale;

    @Expose
    private boolean StopOnDaysLimit;

    @Expose
    private boolean WarnOnDaysLimit;

    /**
     * Primitive int, so an unset limit reads 0 and cannot be told apart from an explicit 0.
     */
    @Expose
    private int DaysLimit;

    /**
     * Boxed Double, so no discount is null rather than 0. Unboxing it into a double without a null
     * check throws NullPointerException.
     */
    @Expose
    private Double Discount;

    @Expose
    private String PriceListType_ID;


    @Expose
    private int PriceType;

    @Expose
    private String SalesmanAcc_ID;

    @Expose
    private String Images_ID;

    /**
     * Date fields stay null until set.
     */
    @Expose
    private Date BirthDate;

    @Expose
    private Date CardDate;

    @Expose
    private Date StartDealingDate;


    @Expose
    private boolean StopOnCreditPurchase;

    @Expose
    private boolean WarnOnCreditPurchase;


    @Expose
    private String SalesVATAcc_ID;

    @Expose
    private String PurchasesVATAcc_ID;

    /**
     * Primitive double, 0.0 until set, unlike the nullable Discount.
     */
    @Expose
    private double AddRate;

    /**
     * Boxed Long, so it may be null; compare with null before unboxing.
     */
    @Expose
    private Long TimeStamp;


    /**
     * ID string of the linked account. setAcc and FillAgentFromAcc overwrite it from acc, while
     * setAcc_ID sets it alone.
     */
    @Expose
    private String Acc_ID;

    /**
     * Full Acc object. With expose-only Gson it is written as a nested object next to Acc_ID.
     */
    @Expose
    private Acc acc;


    /**
     * Only ID gets a value. Every other field starts at its Java default: null for references, 0
     * or false for primitives.
     */
    public Agent() {
        // A random version-4 UUID in its 36-character text form of five hyphen-separated hex
        // groups.
        this.ID = UUID.randomUUID().toString();
    }


    public long getMobile_ID() {
        return Mobile_ID;
    }

    public void setMobile_ID(long mobile_ID) {
        Mobile_ID = mobile_ID;
    }

    public String getID() {
        return ID;
    }


    /**
     * Replaces the constructor's random value without any check for null or format.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAcc_ID() {
        return Acc_ID;
    }

    /**
     * Leaves acc untouched, so acc.getID() and Acc_ID can differ after this call.
     */
    public void setAcc_ID(String acc_ID) {
        Acc_ID = acc_ID;
    }

    public Acc getAcc() {
        return acc;
    }

    /**
     * Acc_ID becomes acc's ID; a null acc leaves Acc_ID unchanged.
     */
    public void setAcc(Acc acc) {
        this.acc = acc;
        // acc is assigned first even when null. This guard only stops acc.getID() from being
        // called on null.
        if (acc != null)
            setAcc_ID(acc.getID());
    }


    /**
     * acc must be attached first. Each line calls a getter on acc, so with acc null the first line
     * throws NullPointerException. Only NameA, NameE and Acc_ID are copied; contact, limit and
     * pricing fields keep their values.
     */
    public void FillAgentFromAcc() {
        this.setNameA(acc.getNameA());
        this.setNameE(acc.getNameE());
        this.setAcc_ID(acc.getID());
    }

    public String getNameA() {
        return NameA;
    }

    public void setNameA(String nameA) {
        NameA = nameA;
    }

    public String getNameE() {
        return NameE;
    }

    public void setNameE(String nameE) {
        NameE = nameE;
    }

    public String getTelephone1() {
        return Telephone1;
    }

    public void setTelephone1(String telephone1) {
        Telephone1 = telephone1;
    }

    public String getTelephone2() {
        return Telephone2;
    }

    public void setTelephone2(String telephone2) {
        Telephone2 = telephone2;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getEMail() {
        return EMail;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public String getWebSite() {
        return WebSite;
    }

    public void setWebSite(String webSite) {
        WebSite = webSite;
    }

    public String getPOBox() {
        return POBox;
    }

    public void setPOBox(String POBox) {
        this.POBox = POBox;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getToNote() {
        return ToNote;
    }

    public void setToNote(String toNote) {
        ToNote = toNote;
    }

    public String getFromNote() {
        return FromNote;
    }

    public void setFromNote(String fromNote) {
        FromNote = fromNote;
    }

    public String getToBriefHistory() {
        return ToBriefHistory;
    }

    public void setToBriefHistory(String toBriefHistory) {
        ToBriefHistory = toBriefHistory;
    }

    public String getFromBriefHistory() {
        return FromBriefHistory;
    }

    public void setFromBriefHistory(String fromBriefHistory) {
        FromBriefHistory = fromBriefHistory;
    }

    public boolean isStopOnDeal() {
        return StopOnDeal;
    }

    public void setStopOnDeal(boolean stopOnDeal) {
        StopOnDeal = stopOnDeal;
    }

    public boolean isWarnOnDeal() {
        return WarnOnDeal;
    }

    public void setWarnOnDeal(boolean warnOnDeal) {
        WarnOnDeal = warnOnDeal;
    }

    public boolean isStopOnDiscount() {
        return StopOnDiscount;
    }

    public void setStopOnDiscount(boolean stopOnDiscount) {
        StopOnDiscount = stopOnDiscount;
    }

    public boolean isWarnOnDiscount() {
        return WarnOnDiscount;
    }

    public void setWarnOnDiscount(boolean warnOnDiscount) {
        WarnOnDiscount = warnOnDiscount;
    }

    public boolean isStopOnCreditSale() {
        return StopOnCreditSale;
    }

    public void setStopOnCreditSale(boolean stopOnCreditSale) {
        StopOnCreditSale = stopOnCreditSale;
    }

    public boolean isWarnOnCreditSale() {
        return WarnOnCreditSale;
    }

    public void setWarnOnCreditSale(boolean warnOnCreditSale) {
        WarnOnCreditSale = warnOnCreditSale;
    }

    public boolean isStopOnDaysLimit() {
        return StopOnDaysLimit;
    }

    public void setStopOnDaysLimit(boolean stopOnDaysLimit) {
        StopOnDaysLimit = stopOnDaysLimit;
    }

    public boolean isWarnOnDaysLimit() {
        return WarnOnDaysLimit;
    }

    public void setWarnOnDaysLimit(boolean warnOnDaysLimit) {
        WarnOnDaysLimit = warnOnDaysLimit;
    }

    public int getDaysLimit() {
        return DaysLimit;
    }

    public void setDaysLimit(int daysLimit) {
        DaysLimit = daysLimit;
    }

    public Double getDiscount() {
        return Discount;
    }

    /**
     * Accepts null, which getDiscount then returns as is.
     */
    public void setDiscount(Double discount) {
        Discount = discount;
    }

    public String getPriceListType_ID() {
        return PriceListType_ID;
    }

    public void setPriceListType_ID(String priceListType_ID) {
        PriceListType_ID = priceListType_ID;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public String getSalesmanAcc_ID() {
        return SalesmanAcc_ID;
    }

    public void setSalesmanAcc_ID(String salesmanAcc_ID) {
        SalesmanAcc_ID = salesmanAcc_ID;
    }

    public String getImages_ID() {
        return Images_ID;
    }

    public void setImages_ID(String images_ID) {
        Images_ID = images_ID;
    }

    /**
     * Returns the stored Date object itself. Changing it through a setter method of Date changes
     * this agent's value too; the same holds for the other Date getters and setters.
     */
    public Date getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(Date birthDate) {
        BirthDate = birthDate;
    }

    public Date getStartDealingDate() {
        return StartDealingDate;
    }

    public void setStartDealingDate(Date startDealingDate) {
        StartDealingDate = startDealingDate;
    }

    public Date getCardDate() {
        return CardDate;
    }

    public void setCardDate(Date cardDate) {
        CardDate = cardDate;
    }

    public boolean isStopOnCreditPurchase() {
        return StopOnCreditPurchase;
    }

    public void setStopOnCreditPurchase(boolean stopOnCreditPurchase) {
        StopOnCreditPurchase = stopOnCreditPurchase;
    }

    public boolean isWarnOnCreditPurchase() {
        return WarnOnCreditPurchase;
    }

    public void setWarnOnCreditPurchase(boolean warnOnCreditPurchase) {
        WarnOnCreditPurchase = warnOnCreditPurchase;
    }

    public String getSalesVATAcc_ID() {
        return SalesVATAcc_ID;
    }

    public void setSalesVATAcc_ID(String salesVATAcc_ID) {
        SalesVATAcc_ID = salesVATAcc_ID;
    }

    public String getPurchasesVATAcc_ID() {
        return PurchasesVATAcc_ID;
    }

    public void setPurchasesVATAcc_ID(String purchasesVATAcc_ID) {
        PurchasesVATAcc_ID = purchasesVATAcc_ID;
    }

    /**
     * Never null, 0.0 when unset.
     */
    public double getAddRate() {
        return AddRate;
    }

    public void setAddRate(double addRate) {
        AddRate = addRate;
    }

    public Long getTimeStamp() {
        return TimeStamp;
    }

    /**
     * A null argument is kept, and getTimeStamp then returns null.
     */
    public void setTimeStamp(Long timeStamp) {
        TimeStamp = timeStamp;
    }
}
