/*
 * Writes Agent objects into the ObjectBox store through the native cursor handle that the base
 * Cursor class holds. Property ids are read once from the Agent_ metadata into static fields. put
 * then streams an Agent's values in a fixed series of collect calls: the first is flagged
 * PUT_FLAG_FIRST and the last is flagged PUT_FLAG_COMPLETE and returns the stored id. The Factory
 * lets the store build a cursor for each transaction, and getId reads the key through the Agent_
 * id getter, so both classes must agree that Mobile_ID is the key.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor implementation for "Agent".
 */
public final class AgentCursor extends Cursor<Agent> {
    /**
     * Shared with Agent_, so getId here and the store's own id lookups both read Mobile_ID.
     */
    private static final Agent_.AgentIdGetter ID_GETTER = Agent_.__ID_GETTER;

    /**
     * Each __ID_ constant is the schema property id taken from Agent_, not its ordinal; for
     * example, ID has property id 2 at ordinal 1. Mobile_ID has no constant because it is sent as
     * the key argument of the last collect call, and this String ID is plain data, not the key.
     */
    private final static int __ID_ID = Agent_.ID.id;
    private final static int __ID_Acc_ID = Agent_.Acc_ID.id;
    private final static int __ID_NameA = Agent_.NameA.id;
    private final static int __ID_NameE = Agent_.NameE.id;
    private final static int __ID_Telephone1 = Agent_.Telephone1.id;
    private final static int __ID_Telephone2 = Agent_.Telephone2.id;
    private final static int __ID_Mobile = Agent_.Mobile.id;
    private final static int __ID_Fax = Agent_.Fax.id;
    private final static int __ID_EMail = Agent_.EMail.id;
    private final static int __ID_WebSite = Agent_.WebSite.id;
    private final static int __ID_POBox = Agent_.POBox.id;
    private final static int __ID_Country = Agent_.Country.id;
    private final static int __ID_City = Agent_.City.id;
    private final static int __ID_Street = Agent_.Street.id;
    private final static int __ID_ZipCode = Agent_.ZipCode.id;
    private final static int __ID_Address = Agent_.Address.id;
    private final static int __ID_ToNote = Agent_.ToNote.id;
    private final static int __ID_FromNote = Agent_.FromNote.id;
    private final static int __ID_ToBriefHistory = Agent_.ToBriefHistory.id;
    private final static int __ID_FromBriefHistory = Agent_.FromBriefHistory.id;
    private final static int __ID_StopOnDeal = Agent_.StopOnDeal.id;
    private final static int __ID_WarnOnDeal = Agent_.WarnOnDeal.id;
    private final static int __ID_StopOnDiscount = Agent_.StopOnDiscount.id;
    private final static int __ID_WarnOnDiscount = Agent_.WarnOnDiscount.id;
    private final static int __ID_StopOnCreditSale = Agent_.StopOnCreditSale.id;
    private final static int __ID_WarnOnCreditSale = Agent_.WarnOnCreditSale.id;
    private final static int __ID_StopOnDaysLimit = Agent_.StopOnDaysLimit.id;
    private final static int __ID_WarnOnDaysLimit = Agent_.WarnOnDaysLimit.id;
    private final static int __ID_DaysLimit = Agent_.DaysLimit.id;
    private final static int __ID_Discount = Agent_.Discount.id;
    private final static int __ID_PriceListType_ID = Agent_.PriceListType_ID.id;
    private final static int __ID_PriceType = Agent_.PriceType.id;
    private final static int __ID_SalesmanAcc_ID = Agent_.SalesmanAcc_ID.id;
    private final static int __ID_Images_ID = Agent_.Images_ID.id;
    private final static int __ID_BirthDate = Agent_.BirthDate.id;
    private final static int __ID_StartDealingDate = Agent_.StartDealingDate.id;
    private final static int __ID_CardDate = Agent_.CardDate.id;
    private final static int __ID_StopOnCreditPurchase = Agent_.StopOnCreditPurchase.id;
    private final static int __ID_WarnOnCreditPurchase = Agent_.WarnOnCreditPurchase.id;
    private final static int __ID_SalesVATAcc_ID = Agent_.SalesVATAcc_ID.id;
    private final static int __ID_PurchasesVATAcc_ID = Agent_.PurchasesVATAcc_ID.id;
    private final static int __ID_AddRate = Agent_.AddRate.id;
    private final static int __ID_TimeStamp = Agent_.TimeStamp.id;

    /**
     * The cursor value is the native handle that the base class keeps in its cursor field and
     * passes to every collect call in put.
     */
    public AgentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Agent_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Agent entity) {
        // Identity comes only from Mobile_ID; the String ID property plays no part in it.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and assigns the resulting id to its Mobile_ID property.
     */
    @Override
    public final long put(Agent entity) {
        // A nullable property whose getter returns null gets id 0, which marks its slot as unused,
        // so that value is left out of the record; for example, a null NameE makes __id4 equal 0.
        int __id1 = entity.getID() != null ? __ID_ID : 0;
        int __id2 = entity.getAcc_ID() != null ? __ID_Acc_ID : 0;
        int __id3 = entity.getNameA() != null ? __ID_NameA : 0;
        int __id4 = entity.getNameE() != null ? __ID_NameE : 0;
        // Each collect400000 call fills four string slots. This first call carries PUT_FLAG_FIRST
        // and key 0, because the real key is supplied only in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, entity.getID(), __id2, entity.getAcc_ID(), __id3, entity.getNameA(), __id4, entity.getNameE());

        int __id5 = entity.getTelephone1() != null ? __ID_Telephone1 : 0;
        int __id6 = entity.getTelephone2() != null ? __ID_Telephone2 : 0;
        int __id7 = entity.getMobile() != null ? __ID_Mobile : 0;
        int __id8 = entity.getFax() != null ? __ID_Fax : 0;
        // Middle calls pass flags 0, so the same record stays open between the first call and the
        // completing call.
        collect400000(cursor, 0, 0, __id5, entity.getTelephone1(), __id6, entity.getTelephone2(), __id7, entity.getMobile(), __id8, entity.getFax());

        int __id9 = entity.getEMail() != null ? __ID_EMail : 0;
        int __id10 = entity.getWebSite() != null ? __ID_WebSite : 0;
        int __id11 = entity.getPOBox() != null ? __ID_POBox : 0;
        int __id12 = entity.getCountry() != null ? __ID_Country : 0;
        collect400000(cursor, 0, 0, __id9, entity.getEMail(), __id10, entity.getWebSite(), __id11, entity.getPOBox(), __id12, entity.getCountry());

        int __id13 = entity.getCity() != null ? __ID_City : 0;
        int __id14 = entity.getStreet() != null ? __ID_Street : 0;
        int __id15 = entity.getZipCode() != null ? __ID_ZipCode : 0;
        int __id16 = entity.getAddress() != null ? __ID_Address : 0;
        collect400000(cursor, 0, 0, __id13, entity.getCity(), __id14, entity.getStreet(), __id15, entity.getZipCode(), __id16, entity.getAddress());

        int __id17 = entity.getToNote() != null ? __ID_ToNote : 0;
        int __id18 = entity.getFromNote() != null ? __ID_FromNote : 0;
        int __id19 = entity.getToBriefHistory() != null ? __ID_ToBriefHistory : 0;
        int __id20 = entity.getFromBriefHistory() != null ? __ID_FromBriefHistory : 0;
        collect400000(cursor, 0, 0, __id17, entity.getToNote(), __id18, entity.getFromNote(), __id19, entity.getToBriefHistory(), __id20, entity.getFromBriefHistory());

        int __id21 = entity.getPriceListType_ID() != null ? __ID_PriceListType_ID : 0;
        int __id22 = entity.getSalesmanAcc_ID() != null ? __ID_SalesmanAcc_ID : 0;
        int __id23 = entity.getImages_ID() != null ? __ID_Images_ID : 0;
        int __id24 = entity.getSalesVATAcc_ID() != null ? __ID_SalesVATAcc_ID : 0;
        collect400000(cursor, 0, 0, __id21, entity.getPriceListType_ID(), __id22, entity.getSalesmanAcc_ID(), __id23, entity.getImages_ID(), __id24, entity.getSalesVATAcc_ID());

        int __id25 = entity.getPurchasesVATAcc_ID() != null ? __ID_PurchasesVATAcc_ID : 0;
        // TimeStamp, BirthDate, StartDealingDate and Discount are objects, so each is unboxed or
        // converted only after its null check; calling longValue or getTime on a null would throw.
        int __id26 = entity.getTimeStamp() != null ? __ID_TimeStamp : 0;
        int __id27 = entity.getBirthDate() != null ? __ID_BirthDate : 0;
        int __id28 = entity.getStartDealingDate() != null ? __ID_StartDealingDate : 0;
        int __id29 = entity.getDiscount() != null ? __ID_Discount : 0;
        // The slot layout is three strings, one byte array, three longs, three ints, one float and
        // one double. Only PurchasesVATAcc_ID fills a string slot, and the dates go in as epoch
        // milliseconds via getTime. DaysLimit, PriceType and StopOnDeal are always written, with
        // StopOnDeal sent as 1 or 0. The float slot is unused and Discount takes the double slot.
        collect313311(cursor, 0, 0, __id25, entity.getPurchasesVATAcc_ID(), 0, null, 0, null, 0, null, __id26, __id26 != 0 ? entity.getTimeStamp().longValue() : 0, __id27, __id27 != 0 ? entity.getBirthDate().getTime() : 0, __id28, __id28 != 0 ? entity.getStartDealingDate().getTime() : 0, __ID_DaysLimit, entity.getDaysLimit(), __ID_PriceType, entity.getPriceType(), __ID_StopOnDeal, entity.isStopOnDeal() ? 1 : 0, 0, 0, __id29, __id29 != 0 ? entity.getDiscount().doubleValue() : 0);

        int __id30 = entity.getCardDate() != null ? __ID_CardDate : 0;
        // Booleans fill both long and int slots as 1 or 0. AddRate is a primitive double, so it is
        // always written, even when it is 0.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id30, __id30 != 0 ? entity.getCardDate().getTime() : 0, __ID_WarnOnDeal, entity.isWarnOnDeal() ? 1 : 0, __ID_StopOnDiscount, entity.isStopOnDiscount() ? 1 : 0, __ID_WarnOnDiscount, entity.isWarnOnDiscount() ? 1 : 0, __ID_StopOnCreditSale, entity.isStopOnCreditSale() ? 1 : 0, __ID_WarnOnCreditSale, entity.isWarnOnCreditSale() ? 1 : 0, 0, 0, __ID_AddRate, entity.getAddRate());

        // The final call sends the current Mobile_ID as the key with PUT_FLAG_COMPLETE and returns
        // the id the store used; in ObjectBox a key of 0 requests a newly assigned id.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE, __ID_StopOnDaysLimit, entity.isStopOnDaysLimit() ? 1 : 0,__ID_WarnOnDaysLimit, entity.isWarnOnDaysLimit() ? 1 : 0, __ID_StopOnCreditPurchase, entity.isStopOnCreditPurchase() ? 1 : 0, __ID_WarnOnCreditPurchase, entity.isWarnOnCreditPurchase() ? 1 : 0);
        // Writing the id back means a later put of the same object updates that record instead of
        // inserting another.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }

    /**
     * Handed to the store through Agent_.__CURSOR_FACTORY; each call wraps a new native cursor
     * handle for the given transaction.
     */
    static final class Factory implements CursorFactory<Agent> {
        @Override
        public Cursor<Agent> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AgentCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
