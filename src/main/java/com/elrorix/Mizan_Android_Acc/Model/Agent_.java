/*
 * Describes the Agent entity to ObjectBox: its name, its entity id, its key property, the list of
 * stored properties, and how to get a cursor and an id for an object. The Property constants serve
 * query building and also supply the property ids that AgentCursor copies into its static fields.
 * Static fields are initialised in declaration order, so __INSTANCE exists before the properties
 * that reference it. The interface getters just return these shared constants or repeat their
 * values as literals.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * ObjectBox entity info and properties for "Agent".
 */
public final class Agent_ implements EntityInfo<Agent> {

    /**
     * Must match getDbName and getEntityName, which return the same text as literals.
     */
    public static final String __DB_NAME = "Agent";
    /**
     * Entity id in the stored schema; getEntityId repeats 30 as a literal, so change both
     * together.
     */
    public static final int __ENTITY_ID = 30;
    public static final String __ENTITY_NAME = "Agent";
    @SuppressWarnings("unchecked")
    public static final Class<Agent> __ENTITY_CLASS = Agent.class;
    /**
     * Building the Factory creates no AgentCursor; cursors are made only when the store calls
     * createCursor.
     */
    public static final CursorFactory<Agent> __CURSOR_FACTORY = new AgentCursor.Factory();
    static final AgentIdGetter __ID_GETTER = new AgentIdGetter();
    /**
     * Declared before every Property because each Property constructor receives __INSTANCE by
     * simple name. Moving a Property above this line would be an illegal forward reference and
     * would not compile.
     */
    public static final Agent_ __INSTANCE = new Agent_();

    // Attributes (builder access via `Agent_.someProperty`)
    public static final Property<Agent> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class,"Mobile_ID", true,"Mobile_ID");
    /**
     * The arguments are entity info, ordinal, property id, Java type and name. Ordinals count from
     * 0 and match positions in __ALL_PROPERTIES, while ids count from 1, so for every property
     * here the id equals the ordinal plus one. Unlike Mobile_ID, this property uses the short
     * constructor and is not the key.
     */
    public static final Property<Agent> ID = new Property<>(__INSTANCE, 1, 2, String.class,"ID");
    public static final Property<Agent> Acc_ID = new Property<>(__INSTANCE, 2, 3, String.class,"Acc_ID");
    public static final Property<Agent> NameA = new Property<>(__INSTANCE, 3, 4, String.class,"NameA");
    public static final Property<Agent> NameE = new Property<>(__INSTANCE, 4, 5, String.class,"NameE");
    public static final Property<Agent> Telephone1 = new Property<>(__INSTANCE, 5, 6, String.class,"Telephone1");
    public static final Property<Agent> Telephone2 = new Property<>(__INSTANCE, 6, 7, String.class,"Telephone2");
    public static final Property<Agent> Mobile = new Property<>(__INSTANCE, 7, 8, String.class,"Mobile");
    public static final Property<Agent> Fax = new Property<>(__INSTANCE, 8, 9, String.class,"Fax");
    public static final Property<Agent> EMail = new Property<>(__INSTANCE, 9, 10, String.class,"EMail");
    public static final Property<Agent> WebSite = new Property<>(__INSTANCE, 10, 11, String.class,"WebSite");
    public static final Property<Agent> POBox = new Property<>(__INSTANCE, 11, 12, String.class,"POBox");
    public static final Property<Agent> Country = new Property<>(__INSTANCE, 12, 13, String.class,"Country");
    public static final Property<Agent> City = new Property<>(__INSTANCE, 13, 14, String.class,"City");
    public static final Property<Agent> Street = new Property<>(__INSTANCE, 14, 15, String.class,"Street");
    public static final Property<Agent> ZipCode = new Property<>(__INSTANCE, 15, 16, String.class,"ZipCode");
    public static final Property<Agent> Address = new Property<>(__INSTANCE, 16, 17, String.class,"Address");
    public static final Property<Agent> ToNote = new Property<>(__INSTANCE, 17, 18, String.class,"ToNote");
    public static final Property<Agent> FromNote = new Property<>(__INSTANCE, 18, 19, String.class,"FromNote");
    public static final Property<Agent> ToBriefHistory = new Property<>(__INSTANCE, 19, 20, String.class,"ToBriefHistory");
    public static final Property<Agent> FromBriefHistory = new Property<>(__INSTANCE, 20, 21, String.class,"FromBriefHistory");
    /**
     * Booleans are declared as boolean.class, and AgentCursor stores them as 1 or 0.
     */
    public static final Property<Agent> StopOnDeal = new Property<>(__INSTANCE, 21, 22, boolean.class,"StopOnDeal");
    public static final Property<Agent> WarnOnDeal = new Property<>(__INSTANCE, 22, 23, boolean.class,"WarnOnDeal");
    public static final Property<Agent> StopOnDiscount = new Property<>(__INSTANCE, 23, 24, boolean.class,"StopOnDiscount");
    public static final Property<Agent> WarnOnDiscount = new Property<>(__INSTANCE, 24, 25, boolean.class,"WarnOnDiscount");
    public static final Property<Agent> StopOnCreditSale = new Property<>(__INSTANCE, 25, 26, boolean.class,"StopOnCreditSale");
    public static final Property<Agent> WarnOnCreditSale = new Property<>(__INSTANCE, 26, 27, boolean.class,"WarnOnCreditSale");
    public static final Property<Agent> StopOnDaysLimit = new Property<>(__INSTANCE, 27, 28, boolean.class,"StopOnDaysLimit");
    public static final Property<Agent> WarnOnDaysLimit = new Property<>(__INSTANCE, 28, 29, boolean.class,"WarnOnDaysLimit");
    /**
     * DaysLimit and PriceType are primitive int, so they have no null state and are always
     * written.
     */
    public static final Property<Agent> DaysLimit = new Property<>(__INSTANCE, 29, 30, int.class,"DaysLimit");
    /**
     * Discount is a boxed Double and may be null, unlike AddRate, which is a primitive double.
     */
    public static final Property<Agent> Discount = new Property<>(__INSTANCE, 30, 31, Double.class,"Discount");
    public static final Property<Agent> PriceListType_ID = new Property<>(__INSTANCE, 31, 32, String.class,"PriceListType_ID");
    public static final Property<Agent> PriceType = new Property<>(__INSTANCE, 32, 33, int.class,"PriceType");
    public static final Property<Agent> SalesmanAcc_ID = new Property<>(__INSTANCE, 33, 34, String.class,"SalesmanAcc_ID");
    public static final Property<Agent> Images_ID = new Property<>(__INSTANCE, 34, 35, String.class,"Images_ID");
    /**
     * AgentCursor stores each Date property as epoch milliseconds and leaves it out of the record
     * when it is null.
     */
    public static final Property<Agent> BirthDate = new Property<>(__INSTANCE, 35, 36, Date.class,"BirthDate");
    public static final Property<Agent> StartDealingDate = new Property<>(__INSTANCE, 36, 37, Date.class,"StartDealingDate");
    public static final Property<Agent> CardDate = new Property<>(__INSTANCE, 37, 38, Date.class,"CardDate");
    public static final Property<Agent> StopOnCreditPurchase = new Property<>(__INSTANCE, 38, 39, boolean.class,"StopOnCreditPurchase");
    public static final Property<Agent> WarnOnCreditPurchase = new Property<>(__INSTANCE, 39, 40, boolean.class,"WarnOnCreditPurchase");
    public static final Property<Agent> SalesVATAcc_ID = new Property<>(__INSTANCE, 40, 41, String.class,"SalesVATAcc_ID");
    public static final Property<Agent> PurchasesVATAcc_ID = new Property<>(__INSTANCE, 41, 42, String.class,"PurchasesVATAcc_ID");
    public static final Property<Agent> AddRate = new Property<>(__INSTANCE, 42, 43, double.class,"AddRate");
    /**
     * Boxed Long, so a null TimeStamp is left out of the record rather than stored.
     */
    public static final Property<Agent> TimeStamp = new Property<>(__INSTANCE, 43, 44, Long.class,"TimeStamp");

    /**
     * The order must follow the ordinals given above, from 0 for Mobile_ID to 43 for TimeStamp,
     * which gives 44 entries.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Agent>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Acc_ID,
            NameA,
            NameE,
            Telephone1,
            Telephone2,
            Mobile,
            Fax,
            EMail,
            WebSite,
            POBox,
            Country,
            City,
            Street,
            ZipCode,
            Address,
            ToNote,
            FromNote,
            ToBriefHistory,
            FromBriefHistory,
            StopOnDeal,
            WarnOnDeal,
            StopOnDiscount,
            WarnOnDiscount,
            StopOnCreditSale,
            WarnOnCreditSale,
            StopOnDaysLimit,
            WarnOnDaysLimit,
            DaysLimit,
            Discount,
            PriceListType_ID,
            PriceType,
            SalesmanAcc_ID,
            Images_ID,
            BirthDate,
            StartDealingDate,
            CardDate,
            StopOnCreditPurchase,
            WarnOnCreditPurchase,
            SalesVATAcc_ID,
            PurchasesVATAcc_ID,
            AddRate,
            TimeStamp
    };
    /**
     * The key is Mobile_ID, the only property built with the id flag set; AgentIdGetter reads the
     * same field.
     */
    public static final Property<Agent> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return "Agent";
    }

    @Override
    public int getEntityId() {
        return 30;
    }

    @Override
    public Property<Agent>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Agent> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Agent> getIdGetter() {
        // One stateless instance is used both here and by AgentCursor.getId.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Agent> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Agent> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "Agent";
    }

    static final class AgentIdGetter implements IdGetter<Agent> {
        @Override
        public long getId(Agent object) {
            // Reads the value that AgentCursor.put writes back after storing, so once the object
            // has been put it matches the stored key.
            return object.getMobile_ID();
        }
    }
}
