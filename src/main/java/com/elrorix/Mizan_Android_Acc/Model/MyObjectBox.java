/*
 * Describes the app's ObjectBox database schema and hands callers a store builder that already
 * knows every entity. builder() first asks getModel() for the schema, a byte array that
 * ModelBuilder assembles from one buildEntity method per entity, and then registers the matching
 * entity info objects. Each entity is declared with a name, a pair of ids, entity flags and a list
 * of typed properties, and each declaration is closed by entityDone() before the next one starts.
 * Nothing is kept in static fields: every builder() call builds a fresh model and a fresh, unbuilt
 * BoxStoreBuilder. That builder is then configured and built into a BoxStore.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;

/**
 * Holds only static methods and no fields, so it is used through MyObjectBox.builder() and never
 * needs an instance. The 32 entity names given to modelBuilder.entity(...) line up one to one with
 * the 32 entity infos registered in builder(), in the same alphabetical order.
 */
public class MyObjectBox {

    /**
     * Returns a builder that is not yet built, so the caller still has to set things such as the
     * Android context or directory and call build() to get a BoxStore. Because getModel() runs on
     * every call, two calls give two independent builders that describe the same schema.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes have to exist before the builder does, because BoxStoreBuilder takes
        // them in its constructor. So getModel() runs first, and the entity infos are added to the
        // new builder afterwards.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each entity(...) call adds the static entity info for one entity, which the store uses
        // to map Java objects to the entities named in getModel(). An entity built into the model
        // but left out here, or the other way round, would leave the store and the model out of
        // step. So adding or dropping an entity means changing both this list and getModel().
        builder.entity(Acc_.__INSTANCE);
        builder.entity(AccAnalysis_.__INSTANCE);
        builder.entity(AccBranchBudget_.__INSTANCE);
        builder.entity(AccSub_.__INSTANCE);
        builder.entity(AccSubAnalysis_.__INSTANCE);
        builder.entity(Agent_.__INSTANCE);
        builder.entity(Asset_.__INSTANCE);
        builder.entity(Bill_.__INSTANCE);
        builder.entity(BillItem_.__INSTANCE);
        builder.entity(BillItemSNo_.__INSTANCE);
        builder.entity(BillType_.__INSTANCE);
        builder.entity(Branch_.__INSTANCE);
        builder.entity(CEntry_.__INSTANCE);
        builder.entity(CEntryItem_.__INSTANCE);
        builder.entity(CostCenter_.__INSTANCE);
        builder.entity(Cur_.__INSTANCE);
        builder.entity(Draft_.__INSTANCE);
        builder.entity(Entry_.__INSTANCE);
        builder.entity(EntryItem_.__INSTANCE);
        builder.entity(EntryType_.__INSTANCE);
        builder.entity(FinalAcc_.__INSTANCE);
        builder.entity(Mat_.__INSTANCE);
        builder.entity(MatCat_.__INSTANCE);
        builder.entity(MatColor_.__INSTANCE);
        builder.entity(MatMeasure_.__INSTANCE);
        builder.entity(MatRemark_.__INSTANCE);
        builder.entity(Salesman_.__INSTANCE);
        builder.entity(SeLevels_.__INSTANCE);
        builder.entity(SePrivileges_.__INSTANCE);
        builder.entity(SeRolePrivileges_.__INSTANCE);
        builder.entity(Settings_.__INSTANCE);
        builder.entity(Store_.__INSTANCE);
        // No store has been opened at this point. Opening happens only when the caller calls
        // build() on the returned builder.
        return builder;
    }

    /**
     * Builds the whole schema into the flat byte form that BoxStoreBuilder takes. The three
     * last-id calls come first and record the highest entity, index and relation ids in use. The
     * 32 buildEntity calls then each add one complete entity, and build() serialises the result. A
     * new entity, index or relation needs an id above the matching last id, and that last id has
     * to be raised to match.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // 33 is the highest entity id used below, the one given to Asset, and the long value is
        // Asset's own unique id. The ids in use are 1 to 33 without 14, which is why this says 33
        // and not the entity count of 32.
        modelBuilder.lastEntityId(33, 8363837366250829436L);
        // 36 is the highest index id used, the one on Asset's ID property, with the same long
        // value. Index ids run from 1 to 36 without 16, across the hashed ID index of each entity
        // and the extra indexes on BillItem.Bill_ID, CEntryItem.Entry_ID, EntryItem.Entry_ID and
        // Draft.ObjectOriginalID.
        modelBuilder.lastIndexId(36, 728616111779303207L);
        // No entity here declares a relation, so no relation id is in use. This value only sets
        // the floor, meaning any relation added later would have to take an id above 2.
        modelBuilder.lastRelationId(2, 139713838698387053L);
        // Each call adds one entity and closes it with entityDone() before the next call opens
        // another one, because the builder works on a single open entity at a time. The calls
        // follow alphabetical order, as builder() does, but the entity ids are not in that order:
        // EntryItem has id 1 and Asset has id 33.
        buildEntityAcc(modelBuilder);
        buildEntityAccAnalysis(modelBuilder);
        buildEntityAccBranchBudget(modelBuilder);
        buildEntityAccSub(modelBuilder);
        buildEntityAccSubAnalysis(modelBuilder);
        buildEntityAgent(modelBuilder);
        buildEntityAsset(modelBuilder);
        buildEntityBill(modelBuilder);
        buildEntityBillItem(modelBuilder);
        buildEntityBillItemSNo(modelBuilder);
        buildEntityBillType(modelBuilder);
        buildEntityBranch(modelBuilder);
        buildEntityCEntry(modelBuilder);
        buildEntityCEntryItem(modelBuilder);
        buildEntityCostCenter(modelBuilder);
        buildEntityCur(modelBuilder);
        buildEntityDraft(modelBuilder);
        buildEntityEntry(modelBuilder);
        buildEntityEntryItem(modelBuilder);
        buildEntityEntryType(modelBuilder);
        buildEntityFinalAcc(modelBuilder);
        buildEntityMat(modelBuilder);
        buildEntityMatCat(modelBuilder);
        buildEntityMatColor(modelBuilder);
        buildEntityMatMeasure(modelBuilder);
        buildEntityMatRemark(modelBuilder);
        buildEntitySalesman(modelBuilder);
        buildEntitySeLevels(modelBuilder);
        buildEntitySePrivileges(modelBuilder);
        buildEntitySeRolePrivileges(modelBuilder);
        buildEntitySettings(modelBuilder);
        buildEntityStore(modelBuilder);
        // Serialises everything declared above into bytes. This happens once per builder() call,
        // and the result is not cached.
        return modelBuilder.build();
    }

    /**
     * Adds the Acc entity with 43 properties. Property ids go up to 47, and ids 7, 9, 16, 24 and
     * 45 are not used. The last property id (47) and its long value are the same as those of
     * AddAgent. Every property pair here is an ObjectBox local id plus a unique id, and changing
     * either number makes the store see it as a different property.
     */
    private static void buildEntityAcc(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Acc");
        // Entity id 3 sits among the other ids the model has in use. lastPropertyId has to be at
        // least the highest property id declared below, which is why it is 47 even though only 43
        // properties follow.
        entityBuilder.id(3, 3786603450352444191L).lastPropertyId(47, 438363765116761436L);
        // Entity flag 1 is ObjectBox's flag for building objects with a no-argument constructor.
        // Every entity in this schema sets it.
        entityBuilder.flags(1);
        // Type 6 is a long, and flag 1 marks it as the entity's ObjectBox id. So Mobile_ID is the
        // local object key on the device, kept apart from the string ID column below. Draft is the
        // one entity that names its id property ID instead.
        entityBuilder.property("Mobile_ID", 6).id(1, 1931218000883009272L).flags(1);
        // The string ID has flag 2048, a hashed index, with index id 4. Lookups by this value are
        // therefore indexed, while the other string columns of Acc have no index and are scanned.
        entityBuilder.property("ID", 9).id(2, 6166511610234076080L).flags(2048).indexId(4, 1028101644612669737L);
        entityBuilder.property("NameA", 9).id(3, 5190663374441539202L);
        entityBuilder.property("NameE", 9).id(4, 8191799372849600234L);
        entityBuilder.property("Code", 9).id(5, 2930621241181792367L);
        entityBuilder.property("ParentAcc_ID", 9).id(6, 6550976608921980541L);
        // Property ids do not have to follow declaration order. Childs keeps id 44 and Typ keeps
        // id 42 although they come before properties with lower ids, because the store matches
        // properties by id and uid, not by position.
        entityBuilder.property("Childs", 5).id(44, 1472445992822387170L).flags(4);
        entityBuilder.property("Typ", 5).id(42, 1551084157616796870L).flags(4);
        entityBuilder.property("FinalAcc_ID", 9).id(10, 6079373169409346124L);
        // Flag 2 marks a non-primitive, nullable type. So Nature (type 5, an int) and Category
        // (type 6, a long) can hold null. Columns with flag 4 instead, such as Childs, are
        // not-null primitives.
        entityBuilder.property("Nature", 5).id(11, 1922958456616995647L).flags(2);
        entityBuilder.property("Category", 6).id(12, 6678564202369884183L).flags(2);
        entityBuilder.property("ClassA_ID", 9).id(13, 6973474563483653688L);
        entityBuilder.property("ClassB_ID", 9).id(14, 3497037957278281388L);
        entityBuilder.property("ClassC_ID", 9).id(15, 4675830989888755145L);
        // ClassD_ID uses id 46 while ClassA_ID to ClassC_ID use 13 to 15. Its number comes from
        // the free-id sequence, not from its place next to the other Class columns.
        entityBuilder.property("ClassD_ID", 9).id(46, 6290041882109425600L);
        entityBuilder.property("Cur_ID", 9).id(17, 4928584238879225221L);
        entityBuilder.property("Remarks", 9).id(18, 3117108672375758594L);
        entityBuilder.property("CurRate", 8).id(19, 5007257149390752307L).flags(4);
        // Type 1 is a boolean. With flag 2 these warnings and Master can be null, unlike the later
        // Opt* booleans, which carry flag 4 and are always true or false.
        entityBuilder.property("WarnAllExceed", 1).id(20, 1561854640038247922L).flags(2);
        entityBuilder.property("WarnBranchExceed", 1).id(21, 7078390096744602225L).flags(2);
        // Type 8 is a double, and flag 2 lets both budgets be null. For example, an account with
        // no budget set stores null here rather than 0.0.
        entityBuilder.property("DebitBudget", 8).id(22, 3449374632082074670L).flags(2);
        entityBuilder.property("CreditBudget", 8).id(23, 4875278645564856649L).flags(2);
        entityBuilder.property("Master", 1).id(43, 4312662737623582713L).flags(2);
        entityBuilder.property("NUse", 5).id(25, 5028109741800850540L).flags(4);
        entityBuilder.property("Images_ID", 9).id(26, 5385756010403232508L);
        // Type 2 is a byte with a not-null flag. SeLevel therefore holds values from -128 to 127
        // only, and the Opt* byte columns below share that range.
        entityBuilder.property("SeLevel", 2).id(27, 5793737013446861345L).flags(4);
        // Type 10 is an ObjectBox date, stored as milliseconds. No flag is given, so it is
        // nullable like the string columns.
        entityBuilder.property("MatchDate", 10).id(28, 2520607736764016309L);
        // TimeStamp is a nullable long (type 6, flag 2). It uses the same pattern in Agent, Bill,
        // CEntry and Entry.
        entityBuilder.property("TimeStamp", 6).id(29, 1322546386080956883L).flags(2);
        entityBuilder.property("OptSubAnalyze", 2).id(30, 910682719057477247L).flags(4);
        entityBuilder.property("OptGeneralAnalyze", 2).id(31, 1164535004121757915L).flags(4);
        entityBuilder.property("OptCostCenter", 2).id(32, 3724210352731368887L).flags(4);
        entityBuilder.property("OptCostCenterType", 2).id(33, 1341110676863994926L).flags(4);
        entityBuilder.property("OptForceUsingAccountCur", 2).id(34, 1296863084608067354L).flags(4);
        entityBuilder.property("OptAffectByExchangeProfitAndLoss", 1).id(35, 3304675294478324353L).flags(4);
        entityBuilder.property("OptBalanceClosurType", 2).id(36, 4078548421620327797L).flags(4);
        entityBuilder.property("OptUseAccountCurRate", 1).id(37, 8492688316544249738L).flags(4);
        entityBuilder.property("OptForceUsingAccountCurRate", 2).id(38, 593644214454552763L).flags(4);
        entityBuilder.property("fsAccKey_ID", 9).id(39, 6173139934573650623L);
        entityBuilder.property("OptMigrateSubAnalyze", 1).id(40, 8821013909634632090L).flags(4);
        entityBuilder.property("OptMigrateGeneralAnalyze", 1).id(41, 7160461297435403113L).flags(4);
        // AddAgent is declared with id 47 and the same long value as the lastPropertyId set at the
        // top. A property added to Acc would need id 48, and lastPropertyId would have to move to
        // it.
        entityBuilder.property("AddAgent", 1).id(47, 438363765116761436L).flags(4);
        // Root keeps the low id 8 even though it is declared last. Declaration order does not
        // affect how properties are stored.
        entityBuilder.property("Root", 1).id(8, 3500084440072501136L).flags(4);
        // Closes Acc so that the next entity(...) call can start a new one. Leaving it out would
        // make the builder treat the next entity as still inside Acc.
        entityBuilder.entityDone();
    }

    /**
     * AccAnalysis has four properties: the usual Mobile_ID key, a hashed string ID (index 35) and
     * two name strings. lastPropertyId 4 equals NameE's id and uid, so the property ids are
     * gap-free from 1 to 4.
     */
    private static void buildEntityAccAnalysis(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("AccAnalysis");
        entityBuilder.id(32, 4070363065988246756L).lastPropertyId(4, 5256349295901109262L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 6928405335180035988L).flags(1);
        entityBuilder.property("ID", 9).id(2, 8618526311525239236L).flags(2048).indexId(35, 2726806413149719769L);
        entityBuilder.property("NameA", 9).id(3, 6925316073378323238L);
        entityBuilder.property("NameE", 9).id(4, 5256349295901109262L);
        entityBuilder.entityDone();
    }

    /**
     * AccBranchBudget has eight properties with ids 1 to 8, and lastPropertyId matches RowOrder.
     * Its Branch_ID is declared as type 8, a not-null double, while the _ID columns in most other
     * entities are strings. Queries on this entity therefore need a numeric condition on
     * Branch_ID.
     */
    private static void buildEntityAccBranchBudget(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("AccBranchBudget");
        entityBuilder.id(27, 2679419571159496014L).lastPropertyId(8, 6666474962309671654L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 6271860880597389041L).flags(1);
        entityBuilder.property("ID", 9).id(2, 429393227228587307L).flags(2048).indexId(30, 1528868588292126206L);
        entityBuilder.property("Acc_ID", 9).id(3, 4295621621614220326L);
        entityBuilder.property("SubAcc_ID", 9).id(4, 7305034368206679328L);
        entityBuilder.property("Branch_ID", 8).id(5, 3776225748125984461L).flags(4);
        // Both budgets are not-null doubles here (flag 4), while Acc's DebitBudget and
        // CreditBudget are nullable. A missing value is 0.0 in this entity and null in Acc.
        entityBuilder.property("DebitBudget", 8).id(6, 3796973568915275741L).flags(4);
        entityBuilder.property("CreditBudget", 8).id(7, 3339592766461907880L).flags(4);
        entityBuilder.property("RowOrder", 5).id(8, 6666474962309671654L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * AccSub has nine properties with ids 1 to 9, and lastPropertyId matches CreditCostCenter_ID.
     * Percentage is a not-null double and RowOrder a not-null int. The reference columns are plain
     * strings without an index, so filtering on Acc_ID scans the entity.
     */
    private static void buildEntityAccSub(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("AccSub");
        entityBuilder.id(28, 8093206849707803699L).lastPropertyId(9, 6387403218465529393L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 5824593509476116559L).flags(1);
        entityBuilder.property("ID", 9).id(2, 2128777009530215183L).flags(2048).indexId(31, 8372795313861583454L);
        entityBuilder.property("Acc_ID", 9).id(3, 7419052860452989283L);
        entityBuilder.property("SubAcc_ID", 9).id(4, 5026829197847296386L);
        entityBuilder.property("CostCenter_ID", 9).id(5, 5460759697908765105L);
        entityBuilder.property("Percentage", 8).id(6, 6271752306893357901L).flags(4);
        entityBuilder.property("RowOrder", 5).id(7, 7336011740580416543L).flags(4);
        entityBuilder.property("DebitCostCenter_ID", 9).id(8, 1751138741278988085L);
        entityBuilder.property("CreditCostCenter_ID", 9).id(9, 6387403218465529393L);
        entityBuilder.entityDone();
    }

    /**
     * AccSubAnalysis has six properties with ids 1 to 6, and lastPropertyId matches RowOrder.
     * Index 32 on its string ID is the only index in this entity.
     */
    private static void buildEntityAccSubAnalysis(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("AccSubAnalysis");
        entityBuilder.id(29, 3078205721063025924L).lastPropertyId(6, 571987909698567950L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 6122967646819407557L).flags(1);
        entityBuilder.property("ID", 9).id(2, 4194881966690387494L).flags(2048).indexId(32, 5313839974020631649L);
        entityBuilder.property("Acc_ID", 9).id(3, 8920335277704369238L);
        entityBuilder.property("NameA", 9).id(4, 16576509455063118L);
        entityBuilder.property("NameE", 9).id(5, 8396099849363387680L);
        entityBuilder.property("RowOrder", 5).id(6, 571987909698567950L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Agent has 44 properties with ids 1 to 44 and no gaps, so lastPropertyId (44) is the
     * TimeStamp property. Contact and address details are all nullable strings. The Stop/Warn
     * pairs are not-null booleans, so each is always true or false.
     */
    private static void buildEntityAgent(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Agent");
        entityBuilder.id(30, 5258870629004865455L).lastPropertyId(44, 1883043609901274785L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 244993766510954728L).flags(1);
        entityBuilder.property("ID", 9).id(2, 3245428515347122466L).flags(2048).indexId(33, 4324433157160532904L);
        entityBuilder.property("Acc_ID", 9).id(3, 7100300605579599439L);
        entityBuilder.property("NameA", 9).id(4, 1376347978700391945L);
        entityBuilder.property("NameE", 9).id(5, 2476199848211339931L);
        entityBuilder.property("Telephone1", 9).id(6, 4950514837181492307L);
        entityBuilder.property("Telephone2", 9).id(7, 5421857291218238449L);
        entityBuilder.property("Mobile", 9).id(8, 2408599808952531936L);
        entityBuilder.property("Fax", 9).id(9, 7837665351449981757L);
        entityBuilder.property("EMail", 9).id(10, 8481734320536086226L);
        entityBuilder.property("WebSite", 9).id(11, 8424407917118215464L);
        entityBuilder.property("POBox", 9).id(12, 6362820895020626965L);
        entityBuilder.property("Country", 9).id(13, 7098548815236820096L);
        entityBuilder.property("City", 9).id(14, 8178183290707882890L);
        entityBuilder.property("Street", 9).id(15, 1534736758243114946L);
        entityBuilder.property("ZipCode", 9).id(16, 2997302773965858495L);
        entityBuilder.property("Address", 9).id(17, 1470530676391398673L);
        entityBuilder.property("ToNote", 9).id(18, 7862102513845283407L);
        entityBuilder.property("FromNote", 9).id(19, 2364553846966539005L);
        entityBuilder.property("ToBriefHistory", 9).id(20, 1478868618743501921L);
        entityBuilder.property("FromBriefHistory", 9).id(21, 6548958534659200585L);
        entityBuilder.property("StopOnDeal", 1).id(22, 1008519152130673634L).flags(4);
        entityBuilder.property("WarnOnDeal", 1).id(23, 1643220295015412001L).flags(4);
        entityBuilder.property("StopOnDiscount", 1).id(24, 7109050688216114027L).flags(4);
        entityBuilder.property("WarnOnDiscount", 1).id(25, 303693552025080037L).flags(4);
        entityBuilder.property("StopOnCreditSale", 1).id(26, 8952064633527772618L).flags(4);
        entityBuilder.property("WarnOnCreditSale", 1).id(27, 6595021494430936174L).flags(4);
        entityBuilder.property("StopOnDaysLimit", 1).id(28, 2254546768041326029L).flags(4);
        entityBuilder.property("WarnOnDaysLimit", 1).id(29, 3059528411438770125L).flags(4);
        // DaysLimit is a not-null int (type 5, flag 4), so an unset limit reads as 0. Discount
        // just below carries flag 2 and can be null.
        entityBuilder.property("DaysLimit", 5).id(30, 4801719988091723625L).flags(4);
        entityBuilder.property("Discount", 8).id(31, 5791617749329035575L).flags(2);
        entityBuilder.property("PriceListType_ID", 9).id(32, 513494713825059314L);
        entityBuilder.property("PriceType", 5).id(33, 4232406603742448135L).flags(4);
        entityBuilder.property("SalesmanAcc_ID", 9).id(34, 1074432200440947987L);
        entityBuilder.property("Images_ID", 9).id(35, 129175672418726174L);
        // The three dates are type 10 and have no flags, so each can be null on its own.
        entityBuilder.property("BirthDate", 10).id(36, 2035946680349086184L);
        entityBuilder.property("StartDealingDate", 10).id(37, 3456539433579263669L);
        entityBuilder.property("CardDate", 10).id(38, 777657017352665669L);
        entityBuilder.property("StopOnCreditPurchase", 1).id(39, 5940357373794682460L).flags(4);
        entityBuilder.property("WarnOnCreditPurchase", 1).id(40, 6229999901673837528L).flags(4);
        entityBuilder.property("SalesVATAcc_ID", 9).id(41, 1923849651102850310L);
        entityBuilder.property("PurchasesVATAcc_ID", 9).id(42, 4505890977273749815L);
        entityBuilder.property("AddRate", 8).id(43, 8944992944557021926L).flags(4);
        entityBuilder.property("TimeStamp", 6).id(44, 1883043609901274785L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Asset holds entity id 33 and index id 36, which are the highest of each. That is why
     * lastEntityId and lastIndexId in getModel() carry Asset's numbers. It has 45 properties with
     * ids 1 to 45 and no gaps.
     */
    private static void buildEntityAsset(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Asset");
        entityBuilder.id(33, 8363837366250829436L).lastPropertyId(45, 2975908710629637159L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 897382681682395943L).flags(1);
        entityBuilder.property("ID", 9).id(2, 3754196128940605367L).flags(2048).indexId(36, 728616111779303207L);
        entityBuilder.property("Code", 9).id(3, 8486210753640289962L);
        entityBuilder.property("NameA", 9).id(4, 3757376167666149875L);
        entityBuilder.property("NameE", 9).id(5, 4623905371989161151L);
        entityBuilder.property("AssetType_ID", 9).id(6, 3737947443459055045L);
        entityBuilder.property("Acc_ID", 9).id(7, 1986864243892498558L);
        entityBuilder.property("DepAcc_ID", 9).id(8, 6773472005718456817L);
        entityBuilder.property("AccuDepAcc_ID", 9).id(9, 2731699983807775980L);
        entityBuilder.property("MaintenanceAcc_ID", 9).id(10, 5823654985384684357L);
        entityBuilder.property("CapitalProfitAcc_ID", 9).id(11, 3337471640521720913L);
        entityBuilder.property("CapitalLossAcc_ID", 9).id(12, 575609780280847450L);
        // CalcType is a not-null int, and ExpectedLife is a not-null double. So a fractional life
        // such as 2.5 fits the column.
        entityBuilder.property("CalcType", 5).id(13, 7008056143676217315L).flags(4);
        entityBuilder.property("ExpectedLife", 8).id(14, 7678463299457059537L).flags(4);
        entityBuilder.property("PurchaseDate", 10).id(15, 9126135348745840679L);
        entityBuilder.property("ScrapValue", 8).id(16, 8341256610976341910L).flags(4);
        entityBuilder.property("OnDutyDate", 10).id(17, 8628215378786403655L);
        // The value columns come in Prev/current pairs of not-null doubles, each pair with
        // consecutive ids. For example, PrevOpenValue has id 18 and OpenValue has id 19.
        entityBuilder.property("PrevOpenValue", 8).id(18, 7352455501241495778L).flags(4);
        entityBuilder.property("OpenValue", 8).id(19, 6283843053544870347L).flags(4);
        entityBuilder.property("PrevPurchaseValue", 8).id(20, 2133272317530030404L).flags(4);
        entityBuilder.property("PurchaseValue", 8).id(21, 9030515543404764205L).flags(4);
        entityBuilder.property("PrevDevelopValue", 8).id(22, 4748531829283878939L).flags(4);
        entityBuilder.property("DevelopValue", 8).id(23, 218795525040948648L).flags(4);
        entityBuilder.property("PrevMaintenanceValue", 8).id(24, 1418572842891951023L).flags(4);
        entityBuilder.property("MaintenanceValue", 8).id(25, 440720408882182669L).flags(4);
        entityBuilder.property("PrevRevaluationValue", 8).id(26, 5362063235767804698L).flags(4);
        entityBuilder.property("RevaluationValue", 8).id(27, 7671981813337468664L).flags(4);
        entityBuilder.property("PrevSaleValue", 8).id(28, 5021525550838574580L).flags(4);
        entityBuilder.property("SaleValue", 8).id(29, 4154223334078116102L).flags(4);
        entityBuilder.property("PrevDeductValue", 8).id(30, 7645867986325288525L).flags(4);
        entityBuilder.property("DeductValue", 8).id(31, 638294728666793402L).flags(4);
        entityBuilder.property("PrevOwningExpenseValue", 8).id(32, 8090380136595018074L).flags(4);
        entityBuilder.property("OwningExpenseValue", 8).id(33, 1203607213664457214L).flags(4);
        entityBuilder.property("AccuDepValue", 8).id(34, 135712884932839246L).flags(4);
        entityBuilder.property("DepValue", 8).id(35, 7275199413431921647L).flags(4);
        entityBuilder.property("PrevAccuDepCloseValue", 8).id(36, 4418004927287891538L).flags(4);
        entityBuilder.property("AccuDepCloseValue", 8).id(37, 4130775425289701207L).flags(4);
        entityBuilder.property("PrevCapitalProfitValue", 8).id(38, 6965792131088839317L).flags(4);
        entityBuilder.property("CapitalProfitValue", 8).id(39, 570254528591377720L).flags(4);
        entityBuilder.property("PrevCapitalLossValue", 8).id(40, 4989822311574340660L).flags(4);
        entityBuilder.property("CapitalLossValue", 8).id(41, 4909787182281014708L).flags(4);
        entityBuilder.property("PrevAccuCloseValue", 8).id(42, 6814557122083160651L).flags(4);
        entityBuilder.property("AccuCloseValue", 8).id(43, 7080291815281009455L).flags(4);
        // In Asset, Branch_ID is a string (type 9), unlike the double Branch_ID in
        // AccBranchBudget.
        entityBuilder.property("Branch_ID", 9).id(44, 1367021500068871277L);
        entityBuilder.property("Remarks", 9).id(45, 2975908710629637159L);
        entityBuilder.entityDone();
    }

    /**
     * Bill has 49 properties. Id 44 is not used, and TotalTTC (id 47) is declared before ids 45
     * and 46. lastPropertyId 50 matches Parent_IDName.
     */
    private static void buildEntityBill(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Bill");
        entityBuilder.id(12, 6103741511675913092L).lastPropertyId(50, 1674832784783299049L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 1990738623751084707L).flags(1);
        entityBuilder.property("ID", 9).id(2, 3745092553890245482L).flags(2048).indexId(13, 4458663255882787852L);
        entityBuilder.property("BillType_ID", 9).id(3, 952188115726697970L);
        // Bill's Code is a nullable int (type 5, flag 2), while Acc and Branch store Code as a
        // string. Numeric ordering therefore works on bill codes, and 10 sorts after 9.
        entityBuilder.property("Code", 5).id(4, 2856703761648575082L).flags(2);
        entityBuilder.property("BDate", 10).id(5, 8794039251241801627L);
        entityBuilder.property("AgentAcc_ID", 9).id(6, 3977831940057211242L);
        entityBuilder.property("Mr", 9).id(7, 7463515150581336944L);
        entityBuilder.property("CashAcc_ID", 9).id(8, 2558347792537279196L);
        entityBuilder.property("BillAcc_ID", 9).id(9, 377839948520782035L);
        entityBuilder.property("Store_ID", 9).id(10, 4504404944920109493L);
        entityBuilder.property("Code2", 9).id(11, 5936564432504126357L);
        entityBuilder.property("Cur_ID", 9).id(12, 5677581852796844576L);
        entityBuilder.property("CurRate", 8).id(13, 5049257477322509522L).flags(4);
        entityBuilder.property("BillPayType", 5).id(14, 4574463953252255118L).flags(4);
        entityBuilder.property("DiscRate", 8).id(15, 3175137252118019840L).flags(4);
        entityBuilder.property("DiscValue", 8).id(16, 3362014494954232385L).flags(4);
        entityBuilder.property("DiscUsed", 5).id(17, 4642791937751526900L).flags(4);
        entityBuilder.property("CostCenter_ID", 9).id(18, 5294556828232189822L);
        entityBuilder.property("Salesman_ID", 9).id(19, 616151282011483593L);
        entityBuilder.property("Remarks", 9).id(20, 5883378828541705361L);
        entityBuilder.property("PayValue", 8).id(21, 6624241795978358247L).flags(4);
        entityBuilder.property("Profits", 8).id(22, 4924439285479783217L).flags(4);
        // SPosted and APosted are not-null booleans, so a bill is always marked posted or not
        // posted on each of the two flags.
        entityBuilder.property("SPosted", 1).id(23, 8699797090543105133L).flags(4);
        entityBuilder.property("APosted", 1).id(24, 4194645482528250997L).flags(4);
        entityBuilder.property("VATValue", 8).id(25, 775316433071942432L).flags(4);
        entityBuilder.property("Total", 8).id(26, 106785610585594424L).flags(4);
        entityBuilder.property("ItemsDisc", 8).id(27, 7009338910271828132L).flags(2);
        entityBuilder.property("ExSum", 8).id(28, 5829343498005147401L).flags(4);
        entityBuilder.property("DebitCostCenter_ID", 9).id(29, 803881963315066366L);
        entityBuilder.property("CreditCostCenter_ID", 9).id(30, 8540724271466534471L);
        entityBuilder.property("Parent_ID", 9).id(31, 480031650554345206L);
        // ParentType is a not-null byte. ParentTypeName and Parent_IDName, declared later with ids
        // 49 and 50, are separate strings, and nothing here ties them to ParentType or Parent_ID.
        entityBuilder.property("ParentType", 2).id(32, 3911366661991687213L).flags(4);
        entityBuilder.property("DailyOrder", 5).id(33, 8869678552111191625L).flags(4);
        entityBuilder.property("SeLevel", 2).id(34, 1726026147832313656L).flags(4);
        entityBuilder.property("AddRate", 8).id(35, 8534874449124926988L).flags(4);
        entityBuilder.property("AddValue", 8).id(36, 5513799418171866440L).flags(4);
        entityBuilder.property("AddUsed", 5).id(37, 3694050249538599288L).flags(4);
        entityBuilder.property("ItemsAdd", 8).id(38, 6818998386554401812L).flags(4);
        entityBuilder.property("BDeliverDate", 10).id(39, 618805958139445514L);
        entityBuilder.property("TimeStamp", 6).id(40, 2024525525076469491L).flags(2);
        entityBuilder.property("NewBill", 1).id(41, 25705570962318247L).flags(4);
        entityBuilder.property("ErrorSave", 9).id(42, 290458661850668125L);
        // draftStages is a nullable int. The same name and type appear in CEntry, Entry and Draft.
        entityBuilder.property("draftStages", 5).id(43, 6267817794236168315L).flags(2);
        entityBuilder.property("TotalTTC", 8).id(47, 4449554568398388905L).flags(4);
        entityBuilder.property("OrderFlowEx_ID", 9).id(45, 4525403684888075051L);
        entityBuilder.property("Step_ID", 9).id(46, 9028914332838640686L);
        entityBuilder.property("NetTotal", 8).id(48, 6358522488683689324L).flags(4);
        entityBuilder.property("ParentTypeName", 9).id(49, 730808089454039697L);
        entityBuilder.property("Parent_IDName", 9).id(50, 1674832784783299049L);
        entityBuilder.entityDone();
    }

    /**
     * BillItem has 44 properties. Ids 36 to 39 are not used, and lastPropertyId 48 matches
     * AddValue. It is the only entity here with two hashed indexes: index 14 on ID and index 15 on
     * Bill_ID.
     */
    private static void buildEntityBillItem(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("BillItem");
        entityBuilder.id(13, 6976653879992101582L).lastPropertyId(48, 8444053483495032702L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 2870748812286162868L).flags(1);
        entityBuilder.property("ID", 9).id(2, 4461496252894671132L).flags(2048).indexId(14, 7236139878051754907L);
        // The hashed index on Bill_ID (index id 15) lets all items of one bill be found by an
        // equals query without scanning every item.
        entityBuilder.property("Bill_ID", 9).id(3, 1306980993752806765L).flags(2048).indexId(15, 4175281353763656715L);
        entityBuilder.property("Mat_ID", 9).id(4, 464070899874867542L);
        entityBuilder.property("Qty", 8).id(5, 2485263823305202494L).flags(4);
        entityBuilder.property("UnitPrice", 8).id(6, 8933591511805964055L).flags(4);
        entityBuilder.property("Unit", 5).id(7, 112804776165056008L).flags(4);
        entityBuilder.property("BonusQty", 8).id(8, 1935682258046366755L).flags(4);
        entityBuilder.property("DiscRate", 8).id(9, 4011180387202528116L).flags(4);
        entityBuilder.property("Store_ID", 9).id(10, 7195819254566855505L);
        entityBuilder.property("FreeQty", 8).id(11, 7433831954642846245L).flags(4);
        entityBuilder.property("VATRate", 8).id(12, 6526080674266587756L).flags(4);
        entityBuilder.property("VATValue", 8).id(13, 7191531620873948705L).flags(2);
        entityBuilder.property("CostCenter_ID", 9).id(14, 4175114897929125248L);
        entityBuilder.property("Batch", 9).id(15, 7510670960047682635L);
        entityBuilder.property("ProductionDate", 10).id(16, 5817635523100266752L);
        entityBuilder.property("ExpireDate", 10).id(17, 924397116587242719L);
        entityBuilder.property("Length", 8).id(18, 2200287715796277660L).flags(4);
        entityBuilder.property("Width", 8).id(19, 6264055441188923089L).flags(4);
        entityBuilder.property("Height", 8).id(20, 7971424547508233546L).flags(4);
        entityBuilder.property("Area", 8).id(21, 8639591676857201521L).flags(4);
        entityBuilder.property("TheSize", 8).id(22, 8237822762426777660L).flags(4);
        entityBuilder.property("MatCat_ID", 9).id(23, 5402388893347150080L);
        entityBuilder.property("MatColor_ID", 9).id(24, 8297408826111881565L);
        entityBuilder.property("MatMeasure_ID", 9).id(25, 475607535151525431L);
        entityBuilder.property("FactoryCode", 9).id(26, 3215481146816859962L);
        // Profit is a string (type 9), while Cost below is a nullable double. A sum over Profit
        // has to parse the text first.
        entityBuilder.property("Profit", 9).id(27, 6777996574891721226L);
        entityBuilder.property("Cost", 8).id(28, 8583915715747700491L).flags(2);
        entityBuilder.property("Remarks", 9).id(29, 8720272379043828482L);
        entityBuilder.property("RowOrder", 5).id(30, 3791865361780892694L).flags(4);
        entityBuilder.property("DebitCostCenter_ID", 9).id(31, 1357000780055227166L);
        entityBuilder.property("CreditCostCenter_ID", 9).id(32, 6630711796563827550L);
        entityBuilder.property("AddRate", 8).id(33, 6384257156698366288L).flags(4);
        entityBuilder.property("ExpenseShare", 8).id(34, 8538981925585477010L).flags(4);
        entityBuilder.property("DiscRate2", 8).id(35, 8701555996094172780L).flags(4);
        // UnitPriceTTC starts at id 40 after DiscRate2 (id 35). The ids in between stay unused,
        // and a new property cannot take them while lastPropertyId is above them.
        entityBuilder.property("UnitPriceTTC", 8).id(40, 8649834431674347309L).flags(4);
        entityBuilder.property("Total", 8).id(41, 3427713041855781244L).flags(4);
        entityBuilder.property("TotalTTC", 8).id(42, 2457638199676777150L).flags(4);
        entityBuilder.property("Final", 8).id(43, 7574307308114268438L).flags(4);
        entityBuilder.property("Barcode", 9).id(44, 8791127704487898302L);
        entityBuilder.property("SerialNumbers", 9).id(45, 6437719240122233770L);
        entityBuilder.property("DiscValue", 8).id(46, 1211130654815513928L).flags(4);
        entityBuilder.property("DiscValue2", 8).id(47, 2939433809812906403L).flags(4);
        entityBuilder.property("AddValue", 8).id(48, 8444053483495032702L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * BillItemSNo has five properties with ids 1 to 5. BillItem_ID is a plain string without an
     * index, so looking up the serial numbers of one item scans this entity.
     */
    private static void buildEntityBillItemSNo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("BillItemSNo");
        entityBuilder.id(16, 6626033810860120677L).lastPropertyId(5, 5477684244859054072L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 997290603871350112L).flags(1);
        entityBuilder.property("ID", 9).id(2, 5035606521844586360L).flags(2048).indexId(18, 7788435886944039927L);
        entityBuilder.property("Sno", 9).id(3, 4596517041715111955L);
        entityBuilder.property("BillItem_ID", 9).id(4, 5541934867539551479L);
        entityBuilder.property("RowOrder", 5).id(5, 5477684244859054072L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * BillType has 71 properties. Ids 62, 63 and 73 are not used, and lastPropertyId 74 matches
     * OptSetDefaultQtyToOne. Code and every Fld* column are nullable ints (flag 2), so an unset
     * field setting is null and not 0.
     */
    private static void buildEntityBillType(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("BillType");
        entityBuilder.id(9, 7263356241903808982L).lastPropertyId(74, 3743425633032767379L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 1356718309678599396L).flags(1);
        entityBuilder.property("ID", 9).id(2, 7872620708097630779L).flags(2048).indexId(10, 7846881829339570244L);
        entityBuilder.property("Code", 5).id(3, 4704014226521246280L).flags(2);
        entityBuilder.property("NameA", 9).id(4, 4888958288717777505L);
        entityBuilder.property("NameE", 9).id(5, 8253395744537789284L);
        entityBuilder.property("OptHandleVAT", 5).id(6, 2248797216746724904L).flags(4);
        // OptHandleTTC is a boolean, while OptHandleVAT above and OptHandleVATBillItemsValueOnly
        // below are not-null ints. They cannot be compared as the same type.
        entityBuilder.property("OptHandleTTC", 1).id(7, 2392177475290475306L).flags(4);
        entityBuilder.property("OptHandleVATBillItemsValueOnly", 5).id(8, 7343266713242588091L).flags(4);
        entityBuilder.property("OptHandelBonusVAT", 1).id(9, 4730115989816394683L).flags(4);
        entityBuilder.property("AgentAcc_ID", 9).id(10, 4161337601346956497L);
        entityBuilder.property("CashAcc_ID", 9).id(11, 7428492963386889827L);
        entityBuilder.property("Store_ID", 9).id(12, 9141366543863645709L);
        entityBuilder.property("Cur_ID", 9).id(13, 8976667341667973776L);
        entityBuilder.property("DebitCostCenter_ID", 9).id(14, 4826210519053000791L);
        entityBuilder.property("CreditCostCenter_ID", 9).id(15, 8470567959559007946L);
        entityBuilder.property("Salesman_ID", 9).id(16, 7566028924475907772L);
        entityBuilder.property("BillAcc_ID", 9).id(17, 7180225207193130352L);
        entityBuilder.property("DiscAcc_ID", 9).id(18, 2410030836012782935L);
        entityBuilder.property("AddAcc_ID", 9).id(19, 2987992346080356762L);
        entityBuilder.property("VATAcc_ID", 9).id(20, 2806354762463930133L);
        entityBuilder.property("CostAcc_ID", 9).id(21, 3683711465960386034L);
        entityBuilder.property("StockAcc_ID", 9).id(22, 3948359372534612756L);
        entityBuilder.property("DefaultPrice", 5).id(23, 2442753192510084031L).flags(2);
        entityBuilder.property("BillPayType", 5).id(24, 5952019247154860955L).flags(2);
        entityBuilder.property("FldBarcode", 5).id(25, 8482536419404107768L).flags(2);
        entityBuilder.property("FldMat", 5).id(26, 1648788496456344911L).flags(2);
        entityBuilder.property("FldQty", 5).id(27, 7645482734423217248L).flags(2);
        entityBuilder.property("FldUnitPrice", 5).id(28, 695063581909830854L).flags(2);
        entityBuilder.property("FldUnit", 5).id(29, 2008068951800340806L).flags(2);
        entityBuilder.property("FldBonus", 5).id(30, 1745334594453962235L).flags(2);
        entityBuilder.property("FldTotal", 5).id(31, 2290781647822139893L).flags(2);
        entityBuilder.property("FldDiscPercent", 5).id(32, 2887504322651610273L).flags(2);
        entityBuilder.property("FldGrandTotal", 5).id(33, 3443488697969380297L).flags(2);
        entityBuilder.property("FldFreeQty", 5).id(34, 156192112529628735L).flags(2);
        entityBuilder.property("FldFreeUnit", 5).id(35, 272551492913565189L).flags(2);
        entityBuilder.property("FldVATRate", 5).id(36, 2741087867488441791L).flags(2);
        entityBuilder.property("FldVATValue", 5).id(37, 5362452883970850133L).flags(2);
        entityBuilder.property("FldColor", 5).id(38, 1319952165375912272L).flags(2);
        entityBuilder.property("FldMeasure_ID", 5).id(39, 3416788884713483735L).flags(2);
        entityBuilder.property("FldBatch", 5).id(40, 216543002413494192L).flags(2);
        entityBuilder.property("FldProductionDate", 5).id(41, 6275670157280432219L).flags(2);
        entityBuilder.property("FldExpireDate", 5).id(42, 7004504403458160453L).flags(2);
        entityBuilder.property("FldLength", 5).id(43, 574450771734035920L).flags(2);
        entityBuilder.property("FldWidth", 5).id(44, 7203147236680665761L).flags(2);
        entityBuilder.property("FldHeight", 5).id(45, 7304028054279601634L).flags(2);
        entityBuilder.property("FldArea", 5).id(46, 3084750463572067009L).flags(2);
        entityBuilder.property("FldSize", 5).id(47, 3151011194802679574L).flags(2);
        entityBuilder.property("FldFactoryCode", 5).id(48, 5508955523119680381L).flags(2);
        entityBuilder.property("FldCost", 5).id(49, 9067236144409176411L).flags(2);
        entityBuilder.property("FldStore", 5).id(50, 7634212310366370943L).flags(2);
        entityBuilder.property("FldMatCat", 5).id(51, 1061397002660404441L).flags(2);
        entityBuilder.property("FldRemarks", 5).id(52, 300930249292756392L).flags(2);
        entityBuilder.property("FldProfit", 5).id(53, 417979743560093133L).flags(2);
        entityBuilder.property("FldDiscValue", 5).id(54, 2677776056854677294L).flags(2);
        entityBuilder.property("FldDebitCostCenter", 5).id(55, 1722480402019928297L).flags(2);
        entityBuilder.property("FldCreditCostCenter", 5).id(56, 4426036055740672603L).flags(2);
        entityBuilder.property("FldAddPercent", 5).id(57, 5948101533819018472L).flags(2);
        entityBuilder.property("FldAddValue", 5).id(58, 1109408366937825221L).flags(2);
        entityBuilder.property("FldSerialNumbers", 5).id(59, 6246292472879061540L).flags(2);
        entityBuilder.property("FldDiscRate2", 5).id(60, 6028082339590051815L).flags(2);
        entityBuilder.property("FldDiscValue2", 5).id(61, 8556320779581672814L).flags(2);
        entityBuilder.property("FldExpenseShare", 5).id(64, 2303966147167805237L).flags(2);
        entityBuilder.property("FldUnitPriceTTC", 5).id(65, 2359412507744033994L).flags(2);
        entityBuilder.property("FldTotalTTC", 5).id(66, 743925943141435076L).flags(2);
        entityBuilder.property("OptInsertDiscount", 2).id(67, 7386110213514067496L).flags(2);
        // The lower-case opt names must match the entity's field names exactly. Capitalising them
        // here alone would make the model describe different properties from the registered entity
        // info.
        entityBuilder.property("optInsertCategory", 1).id(68, 3466748406399966354L).flags(4);
        entityBuilder.property("optInsertFactoryCode", 1).id(69, 4319127726446684407L).flags(4);
        entityBuilder.property("optInsertSize", 1).id(70, 3889570369010649353L).flags(4);
        entityBuilder.property("optInsertArea", 1).id(71, 8507439812856230281L).flags(4);
        entityBuilder.property("OptInsertAdd", 2).id(72, 1241645834380130098L).flags(2);
        // OptSetDefaultQtyToOne is the only nullable boolean among BillType's options, and its id
        // 74 is the last property id of BillType.
        entityBuilder.property("OptSetDefaultQtyToOne", 1).id(74, 3743425633032767379L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Branch has 11 properties with ids 1 to 11. Chain is a nullable int and EntryNum a not-null
     * int. Branch_ID here is a string column inside Branch itself, with no index.
     */
    private static void buildEntityBranch(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Branch");
        entityBuilder.id(4, 11253077776153005L).lastPropertyId(11, 3087492098129321537L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 7117410574128147729L).flags(1);
        entityBuilder.property("ID", 9).id(2, 3006419574929739957L).flags(2048).indexId(5, 4680039291996995987L);
        entityBuilder.property("Code", 9).id(3, 9213894551622936548L);
        entityBuilder.property("NameA", 9).id(4, 2101917916740885613L);
        entityBuilder.property("NameE", 9).id(5, 5737518746099808833L);
        entityBuilder.property("AbNameA", 9).id(6, 4861299343109435421L);
        entityBuilder.property("AbNameE", 9).id(7, 7864822973484904410L);
        entityBuilder.property("Branch_ID", 9).id(8, 3293378703984236174L);
        entityBuilder.property("EntryNum", 5).id(9, 3026865229408975566L).flags(4);
        entityBuilder.property("Chain", 5).id(10, 5529853206242621525L).flags(2);
        entityBuilder.property("Images_ID", 9).id(11, 3087492098129321537L);
        entityBuilder.entityDone();
    }

    /**
     * CEntry has 18 properties. IsClosed and IsPosted carry ids 19 and 20, and ids 11 and 12 are
     * not used. lastPropertyId 20 matches IsPosted, not the last declared property, draftStages.
     */
    private static void buildEntityCEntry(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("CEntry");
        entityBuilder.id(23, 6922002197738583976L).lastPropertyId(20, 5034398233397996091L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 7264153599537226191L).flags(1);
        entityBuilder.property("ID", 9).id(2, 1528279171492767407L).flags(2048).indexId(25, 6545892215985469481L);
        entityBuilder.property("Code", 5).id(3, 54665749723904812L).flags(4);
        entityBuilder.property("EDate", 10).id(4, 3256584233571576493L);
        entityBuilder.property("EntryType_ID", 9).id(5, 3506797378004488403L);
        entityBuilder.property("Acc_ID", 9).id(6, 7086880179096556528L);
        entityBuilder.property("Branch_ID", 9).id(7, 6071934277748378905L);
        entityBuilder.property("Cur_ID", 9).id(8, 182171502762310031L);
        entityBuilder.property("CurRate", 8).id(9, 2663385123636019657L).flags(2);
        entityBuilder.property("Descr", 9).id(10, 9220871453527905499L);
        // IsClosed and IsPosted are not-null ints (type 5), not booleans, while Entry uses the
        // boolean columns Closed and Posted. Code that copies one into the other has to convert
        // between them.
        entityBuilder.property("IsClosed", 5).id(19, 1788614512993029250L).flags(4);
        entityBuilder.property("IsPosted", 5).id(20, 5034398233397996091L).flags(4);
        entityBuilder.property("Remarks", 9).id(13, 6098267324493920050L);
        entityBuilder.property("SeLevel", 2).id(14, 1090413249490029514L).flags(2);
        entityBuilder.property("TimeStamp", 6).id(15, 7656927596034572208L).flags(2);
        entityBuilder.property("NewEntry", 1).id(16, 4420638945402300936L).flags(4);
        entityBuilder.property("ErrorSave", 9).id(17, 3653596532179426268L);
        entityBuilder.property("draftStages", 5).id(18, 7131431625197955186L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * CEntryItem mirrors EntryItem property by property, but with its own entity id 24 and its own
     * unique ids. It has hashed indexes on ID (26) and Entry_ID (27). Id 27 is not used, and
     * lastPropertyId 29 matches AssetActionType.
     */
    private static void buildEntityCEntryItem(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("CEntryItem");
        entityBuilder.id(24, 114362242944171331L).lastPropertyId(29, 873843042034455232L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 4239800512496375918L).flags(1);
        entityBuilder.property("ID", 9).id(2, 263741045784660763L).flags(2048).indexId(26, 4176808169808261368L);
        entityBuilder.property("Entry_ID", 9).id(3, 7078666907148212686L).flags(2048).indexId(27, 8995662821239482986L);
        entityBuilder.property("CDebit", 8).id(4, 3789736997019341795L).flags(2);
        entityBuilder.property("CCredit", 8).id(5, 1744733483967368703L).flags(2);
        entityBuilder.property("Descr", 9).id(6, 8671795334796923288L);
        entityBuilder.property("Acc_ID", 9).id(7, 66621224089144003L);
        entityBuilder.property("Cur_ID", 9).id(8, 2569576877014911828L);
        entityBuilder.property("CurRate", 8).id(9, 8918876994593970479L).flags(2);
        entityBuilder.property("Debit", 8).id(10, 3092655158624035517L).flags(2);
        entityBuilder.property("Credit", 8).id(11, 1632052393381817425L).flags(2);
        entityBuilder.property("Remarks", 9).id(12, 5561703409155856416L);
        // Type 3 is a short, so RowOrder ranges from -32768 to 32767. BillItem and AccSub use an
        // int RowOrder instead.
        entityBuilder.property("RowOrder", 3).id(13, 3392678666648530025L).flags(4);
        entityBuilder.property("ContraAcc_ID", 9).id(14, 7653573268335557000L);
        entityBuilder.property("Branch_ID", 9).id(15, 6525820328359957463L);
        entityBuilder.property("CostCenter_ID", 9).id(16, 5953650822565457562L);
        entityBuilder.property("AccSubAnalysis_ID", 9).id(17, 5481979511456779751L);
        entityBuilder.property("AccAnalysis_ID", 9).id(18, 152122729564792413L);
        entityBuilder.property("DocType", 9).id(19, 3621485427515631714L);
        entityBuilder.property("DocNo", 9).id(20, 7997447913062697084L);
        entityBuilder.property("DocDate", 10).id(21, 6423111232702975577L);
        entityBuilder.property("SubDate", 10).id(22, 6004556858335066480L);
        entityBuilder.property("Asset_ID", 9).id(23, 1398463433723222138L);
        entityBuilder.property("ExtraItem", 1).id(24, 1423537386058217016L).flags(4);
        entityBuilder.property("DebitCostCenter_ID", 9).id(25, 2092739149813673270L);
        entityBuilder.property("CreditCostCenter_ID", 9).id(26, 2750359990651614074L);
        // AssetActionType is a nullable byte (type 2, flag 2) with id 29, and it is declared
        // before Salesman_ID with id 28.
        entityBuilder.property("AssetActionType", 2).id(29, 873843042034455232L).flags(2);
        entityBuilder.property("Salesman_ID", 9).id(28, 8890653750160393687L);
        entityBuilder.entityDone();
    }

    /**
     * CostCenter has five properties with ids 1 to 5. Code and both names are unindexed strings,
     * and index 9 sits only on ID.
     */
    private static void buildEntityCostCenter(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("CostCenter");
        entityBuilder.id(8, 6483859361783804720L).lastPropertyId(5, 1904921885928306041L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 7766746095473722121L).flags(1);
        entityBuilder.property("ID", 9).id(2, 9202091118069131647L).flags(2048).indexId(9, 2284445603882034969L);
        entityBuilder.property("Code", 9).id(3, 3863662237541865491L);
        entityBuilder.property("NameA", 9).id(4, 2005642037839408955L);
        entityBuilder.property("NameE", 9).id(5, 1904921885928306041L);
        entityBuilder.entityDone();
    }

    /**
     * Cur has 13 properties with ids 1 to 13. Rate, MinRate and MaxRate are nullable doubles.
     * IsMaster is a not-null int, so it is 0 when unset.
     */
    private static void buildEntityCur(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Cur");
        entityBuilder.id(5, 3691638884348286189L).lastPropertyId(13, 2107925693687699208L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 2978410298255503865L).flags(1);
        entityBuilder.property("ID", 9).id(2, 2637020465313288717L).flags(2048).indexId(6, 5047545147433561521L);
        entityBuilder.property("Code", 9).id(3, 5690833783395570818L);
        entityBuilder.property("NameA", 9).id(4, 7847222203373958667L);
        entityBuilder.property("NameE", 9).id(5, 4076437543137757086L);
        entityBuilder.property("Rate", 8).id(6, 1770865738867302104L).flags(2);
        entityBuilder.property("IsMaster", 5).id(7, 1477061041928488686L).flags(4);
        entityBuilder.property("PartNameA", 9).id(8, 8091415886233437934L);
        entityBuilder.property("PartNameE", 9).id(9, 1980241969286638269L);
        entityBuilder.property("PartPrecision", 5).id(10, 1027305780544094074L).flags(4);
        entityBuilder.property("Images_ID", 9).id(11, 2682552273270018430L);
        entityBuilder.property("MinRate", 8).id(12, 6659719953235235936L).flags(2);
        entityBuilder.property("MaxRate", 8).id(13, 2107925693687699208L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Draft is the one entity whose long id property is named ID (type 6, flag 1) rather than
     * Mobile_ID. Its string ObjectOriginalID takes the hashed index (17). That lets a saved draft
     * be found through the ID string of the bill or entry it came from.
     */
    private static void buildEntityDraft(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Draft");
        entityBuilder.id(15, 4704531650170746094L).lastPropertyId(7, 3492391363992194738L);
        entityBuilder.flags(1);
        entityBuilder.property("ID", 6).id(1, 7773828478149135940L).flags(1);
        entityBuilder.property("ObjectOriginalID", 9).id(2, 1966036010468380893L).flags(2048).indexId(17, 6127791165091581916L);
        // Type 23 is a byte vector, so DraftByte holds raw bytes. It has id 7, declared before ids
        // 4 to 6, and id 3 is not used. lastPropertyId 7 points at this property.
        entityBuilder.property("DraftByte", 23).id(7, 3492391363992194738L);
        entityBuilder.property("SavedDate", 10).id(4, 3429493180103627861L);
        entityBuilder.property("objectType", 5).id(5, 3957942464995342808L).flags(2);
        entityBuilder.property("draftStages", 5).id(6, 754400788170126654L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Entry has entity id 2 and index id 2. Its 26 properties have ids up to 39, with several ids
     * unused, and lastPropertyId matches Parent_IDName. Code is a nullable int, as in Bill.
     */
    private static void buildEntityEntry(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Entry");
        entityBuilder.id(2, 2975584141841693216L).lastPropertyId(39, 3870808804724020985L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 2927756702900949431L).flags(1);
        entityBuilder.property("ID", 9).id(2, 6807962764418115910L).flags(2048).indexId(2, 6012025437008955285L);
        entityBuilder.property("Code", 5).id(3, 2364162802684516902L).flags(2);
        entityBuilder.property("EDate", 10).id(4, 1927781464085154074L);
        entityBuilder.property("EntryType_ID", 9).id(5, 3779488485254028073L);
        entityBuilder.property("Branch_ID", 9).id(7, 2993191143619701805L);
        entityBuilder.property("Cur_ID", 9).id(9, 8704359755142153453L);
        entityBuilder.property("CurRate", 8).id(11, 164066980082809684L).flags(2);
        entityBuilder.property("Descr", 9).id(12, 4042611937706387096L);
        entityBuilder.property("Debit", 8).id(13, 261064991613802370L).flags(2);
        entityBuilder.property("Credit", 8).id(14, 4087040051629601443L).flags(2);
        // Closed, Posted, Auto and Opening are not-null booleans with ids 25 to 28, declared
        // between properties with lower ids.
        entityBuilder.property("Closed", 1).id(25, 8903692162971952064L).flags(4);
        entityBuilder.property("Posted", 1).id(26, 875246301799087515L).flags(4);
        entityBuilder.property("Auto", 1).id(27, 8102655313174882961L).flags(4);
        entityBuilder.property("Opening", 1).id(28, 253549570723926566L).flags(4);
        entityBuilder.property("Remarks", 9).id(19, 8947982532716497812L);
        entityBuilder.property("Parent_ID", 9).id(20, 5756247792375959960L);
        entityBuilder.property("ParentType", 2).id(21, 1714017046936086703L).flags(2);
        entityBuilder.property("ParentTypeName", 9).id(38, 7618442718582212306L);
        entityBuilder.property("Parent_IDName", 9).id(39, 3870808804724020985L);
        entityBuilder.property("SeLevel", 2).id(22, 4313322556157891692L).flags(2);
        entityBuilder.property("SubCode", 9).id(23, 4601192734376474515L);
        entityBuilder.property("TimeStamp", 6).id(24, 2382241832182652251L).flags(2);
        entityBuilder.property("NewEntry", 1).id(37, 6404308091475410889L).flags(4);
        entityBuilder.property("ErrorSave", 9).id(33, 8738544524295318990L);
        entityBuilder.property("draftStages", 5).id(36, 81513092618924615L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * EntryItem takes entity id 1 and index id 1 on its ID. Index 3 on Entry_ID lets the items of
     * one Entry be fetched by an indexed equals query. Ids 8, 10 and 29 are not used, and
     * lastPropertyId 31 matches AssetActionType.
     */
    private static void buildEntityEntryItem(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("EntryItem");
        entityBuilder.id(1, 1312486817090824157L).lastPropertyId(31, 2341788108702276971L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 3985894190104671136L).flags(1);
        entityBuilder.property("ID", 9).id(2, 6077436527303468824L).flags(2048).indexId(1, 9095008311990399932L);
        entityBuilder.property("Entry_ID", 9).id(3, 4661120147613992631L).flags(2048).indexId(3, 1205543703512755328L);
        entityBuilder.property("CDebit", 8).id(4, 6954456687494594472L).flags(2);
        entityBuilder.property("CCredit", 8).id(5, 6017748930744560587L).flags(2);
        entityBuilder.property("Descr", 9).id(6, 9192347779433148726L);
        entityBuilder.property("Acc_ID", 9).id(7, 7584200681405743386L);
        entityBuilder.property("Cur_ID", 9).id(9, 1267764635156517586L);
        entityBuilder.property("CurRate", 8).id(11, 1687974306296665730L).flags(2);
        entityBuilder.property("Debit", 8).id(12, 1188330284456605511L).flags(2);
        entityBuilder.property("Credit", 8).id(13, 1657421888080874057L).flags(2);
        entityBuilder.property("Remarks", 9).id(14, 2130792437606191367L);
        // RowOrder is a not-null short here too. An entry with more than 32767 lines cannot keep a
        // distinct order in this column.
        entityBuilder.property("RowOrder", 3).id(15, 1975802678497871938L).flags(4);
        entityBuilder.property("ContraAcc_ID", 9).id(16, 760280988017046218L);
        entityBuilder.property("Branch_ID", 9).id(17, 6724968561540014553L);
        entityBuilder.property("CostCenter_ID", 9).id(18, 6651767753107470635L);
        entityBuilder.property("AccSubAnalysis_ID", 9).id(19, 8893297779945948751L);
        entityBuilder.property("AccAnalysis_ID", 9).id(20, 63348483443329411L);
        entityBuilder.property("DocType", 9).id(21, 457094766683449073L);
        entityBuilder.property("DocNo", 9).id(22, 3434763578206571391L);
        entityBuilder.property("DocDate", 10).id(23, 8001517937018506094L);
        entityBuilder.property("SubDate", 10).id(24, 1372885595642205645L);
        entityBuilder.property("Asset_ID", 9).id(25, 2238439248004377076L);
        entityBuilder.property("ExtraItem", 1).id(26, 3096531550231684874L).flags(4);
        entityBuilder.property("DebitCostCenter_ID", 9).id(27, 9153450726453480996L);
        entityBuilder.property("CreditCostCenter_ID", 9).id(28, 8941891191408862921L);
        entityBuilder.property("AssetActionType", 2).id(31, 2341788108702276971L).flags(2);
        entityBuilder.property("Salesman_ID", 9).id(30, 2248084611027882843L);
        entityBuilder.entityDone();
    }

    /**
     * EntryType has 56 properties with ids 1 to 56. Code (id 3) is declared near the end, after
     * ids up to 55, and lastPropertyId matches FldSalesman. Unlike BillType's nullable Fld
     * columns, every Fld* here is a not-null int.
     */
    private static void buildEntityEntryType(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("EntryType");
        entityBuilder.id(10, 1425439962051791061L).lastPropertyId(56, 6494959120237322281L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 9100265702255465645L).flags(1);
        entityBuilder.property("ID", 9).id(2, 350563820816947081L).flags(2048).indexId(11, 949731672857701003L);
        entityBuilder.property("CodeA", 9).id(6, 164450250036116549L);
        entityBuilder.property("NameA", 9).id(4, 7454085618030395718L);
        entityBuilder.property("CodeE", 9).id(7, 4906888297344538404L);
        entityBuilder.property("NameE", 9).id(5, 2375513636004236358L);
        entityBuilder.property("DefaultAcc_ID", 9).id(8, 5005272125735774256L);
        entityBuilder.property("DefaultBranch_ID", 9).id(9, 7620845061142049551L);
        entityBuilder.property("DebitCaptionA", 9).id(10, 6197944439856386679L);
        entityBuilder.property("CreditCaptionA", 9).id(11, 158650168894091551L);
        entityBuilder.property("DebitCaptionE", 9).id(12, 2551177955881161545L);
        entityBuilder.property("CreditCaptionE", 9).id(13, 383448808925211758L);
        // Color1 and Color2 are nullable longs (type 6, flag 2), wide enough for any 32-bit color
        // value, and they can be null when unset.
        entityBuilder.property("Color1", 6).id(14, 422058323838796295L).flags(2);
        entityBuilder.property("Color2", 6).id(15, 4197230102320922053L).flags(2);
        entityBuilder.property("FldDebit", 5).id(16, 2203723203126813777L).flags(4);
        entityBuilder.property("FldCredit", 5).id(17, 7745587561067602516L).flags(4);
        entityBuilder.property("FldAcc", 5).id(18, 374600279529533000L).flags(4);
        entityBuilder.property("FldDescr", 5).id(19, 3748078031023928245L).flags(4);
        entityBuilder.property("FldCur", 5).id(20, 2384073126124538964L).flags(4);
        entityBuilder.property("FldCurRate", 5).id(21, 8894849305568185L).flags(4);
        entityBuilder.property("FldBrn", 5).id(22, 394309993206276308L).flags(4);
        entityBuilder.property("FldDebitCostCenter", 5).id(23, 5361876790700183971L).flags(4);
        entityBuilder.property("FldCreditCostCenter", 5).id(24, 7741005223385459044L).flags(4);
        entityBuilder.property("FldDocNo", 5).id(25, 576977101160582945L).flags(4);
        entityBuilder.property("FldDocDate", 5).id(26, 1848422497745168364L).flags(4);
        entityBuilder.property("FldDocType", 5).id(27, 1038269766201638502L).flags(4);
        entityBuilder.property("FldDate", 5).id(28, 1458185151355526868L).flags(4);
        entityBuilder.property("FldAsset", 5).id(29, 6240756587406842154L).flags(4);
        entityBuilder.property("FldGenAnalyze", 5).id(30, 6747866765783596546L).flags(4);
        entityBuilder.property("FldSubAnalyze", 5).id(31, 3956153066103726605L).flags(4);
        entityBuilder.property("FldContraAcc", 5).id(32, 739786661834652116L).flags(4);
        entityBuilder.property("FldCDebit", 5).id(33, 1162528250996371626L).flags(4);
        entityBuilder.property("FldCCredit", 5).id(34, 9133264807357697387L).flags(4);
        entityBuilder.property("OptPreventChangeAcc", 1).id(35, 6140177666564687592L).flags(4);
        entityBuilder.property("OptPreventChangeBrn", 1).id(36, 1959197445639790569L).flags(4);
        entityBuilder.property("OptManualNumbering", 1).id(37, 4163401943762912452L).flags(4);
        entityBuilder.property("OptDetailedGen", 1).id(38, 7638695584256040398L).flags(4);
        entityBuilder.property("OptAutoPost", 1).id(39, 2642311430840487083L).flags(4);
        entityBuilder.property("OptOpenExtraInfo", 1).id(40, 1697673408820248839L).flags(4);
        // Options is a single not-null int next to the separate Opt* booleans. No code here links
        // the two.
        entityBuilder.property("Options", 5).id(41, 6973215951496422975L).flags(4);
        entityBuilder.property("OptEntrySubCodeChain", 5).id(42, 193166157613005985L).flags(4);
        entityBuilder.property("DefaultSeLevel", 2).id(43, 7450608309043005747L).flags(4);
        entityBuilder.property("FldAssetActionType", 5).id(44, 6571671965054486176L).flags(4);
        entityBuilder.property("OptDenyCodeChanges", 1).id(45, 742748710116222385L).flags(4);
        entityBuilder.property("OptDenyDateChanges", 1).id(46, 7872554299026949455L).flags(4);
        entityBuilder.property("OptShowDefaultAccField", 1).id(47, 2933666745643925143L).flags(4);
        entityBuilder.property("OptDefaultAccMandatory", 1).id(48, 721355614892184369L).flags(4);
        entityBuilder.property("MenuNameA", 9).id(49, 3079026372410939477L);
        entityBuilder.property("MenuNameE", 9).id(50, 5646820531366538488L);
        entityBuilder.property("OptAccDuplication", 5).id(51, 3758308990209258421L).flags(4);
        entityBuilder.property("OptBlankSubCode", 5).id(52, 6294302076884982942L).flags(4);
        entityBuilder.property("OptSubCodeDuplication", 5).id(53, 1979903627659197014L).flags(4);
        entityBuilder.property("OptUseCustomeEntryCurInGenItem", 2).id(54, 5265541616790482306L).flags(4);
        entityBuilder.property("OptDenyCurrencyChanges", 1).id(55, 1099587142861181369L).flags(4);
        entityBuilder.property("Code", 5).id(3, 6944629958721395082L).flags(2);
        entityBuilder.property("FldSalesman", 5).id(56, 6494959120237322281L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * FinalAcc has 11 properties with ids 1 to 11. FinalAcc_ID is an unindexed string inside
     * FinalAcc itself, which is the same shape Acc uses with ParentAcc_ID.
     */
    private static void buildEntityFinalAcc(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("FinalAcc");
        entityBuilder.id(31, 6732557163266109816L).lastPropertyId(11, 3885052427309436200L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 4704631787388957123L).flags(1);
        entityBuilder.property("ID", 9).id(2, 6780712510254542693L).flags(2048).indexId(34, 4314227241320524061L);
        entityBuilder.property("NameA", 9).id(3, 4567455831676110983L);
        entityBuilder.property("NameE", 9).id(4, 3561236193308512185L);
        entityBuilder.property("Code", 9).id(5, 8243283129725756726L);
        entityBuilder.property("FinalAcc_ID", 9).id(6, 6955740266392143472L);
        entityBuilder.property("Remarks", 9).id(7, 5705439110487774720L);
        entityBuilder.property("DebitBalanceDescriptionA", 9).id(8, 1642179579966938697L);
        entityBuilder.property("DebitBalanceDescriptionE", 9).id(9, 869071826555373799L);
        entityBuilder.property("CreditBalanceDescriptionA", 9).id(10, 7326106562503076108L);
        entityBuilder.property("CreditBalanceDescriptionE", 9).id(11, 3885052427309436200L);
        entityBuilder.entityDone();
    }

    /**
     * Mat has 47 properties with ids 1 to 47 and no gaps, but out of order. For example, Code has
     * id 16 and is declared third. lastPropertyId 47 matches VAT. Prices and unit factors are
     * not-null doubles, so an unset price reads as 0.0.
     */
    private static void buildEntityMat(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Mat");
        entityBuilder.id(6, 1564004194631936775L).lastPropertyId(47, 1610872698688907075L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 311329677311214173L).flags(1);
        entityBuilder.property("ID", 9).id(2, 655318864463312756L).flags(2048).indexId(7, 2790763569561565552L);
        entityBuilder.property("Code", 9).id(16, 392621037556992140L);
        entityBuilder.property("NameA", 9).id(3, 4657740230693562905L);
        entityBuilder.property("NameE", 9).id(4, 4021659514994256036L);
        entityBuilder.property("DefaultUnit", 5).id(5, 8801271374799284864L).flags(4);
        entityBuilder.property("U1NameA", 9).id(6, 8545629370933669523L);
        entityBuilder.property("U1NameE", 9).id(7, 6789834311616635295L);
        entityBuilder.property("U1Price1", 8).id(8, 6456255185440321981L).flags(4);
        entityBuilder.property("U1Price2", 8).id(20, 8237576401286046595L).flags(4);
        entityBuilder.property("U1Price3", 8).id(21, 920875807303991579L).flags(4);
        entityBuilder.property("U1Price4", 8).id(22, 1426127558625058370L).flags(4);
        entityBuilder.property("U1Price5", 8).id(23, 4248865453847970597L).flags(4);
        entityBuilder.property("U1Price6", 8).id(24, 3897030545952744022L).flags(4);
        entityBuilder.property("U2NameA", 9).id(9, 2172207219466776522L);
        entityBuilder.property("U2NameE", 9).id(10, 8952465108745182779L);
        // UF2, UF3 and UF4 sit next to the second, third and fourth unit names. UF4 has unit names
        // but no U4Price columns.
        entityBuilder.property("UF2", 8).id(25, 169177783322658803L).flags(4);
        entityBuilder.property("U2Price1", 8).id(11, 619261619936350380L).flags(4);
        entityBuilder.property("U2Price2", 8).id(26, 1457890435447781203L).flags(4);
        entityBuilder.property("U2Price3", 8).id(27, 5182201480769971214L).flags(4);
        entityBuilder.property("U2Price4", 8).id(28, 5260120162064469759L).flags(4);
        entityBuilder.property("U2Price5", 8).id(29, 7925939654723064118L).flags(4);
        entityBuilder.property("U2Price6", 8).id(30, 6023952964873572370L).flags(4);
        entityBuilder.property("U3NameA", 9).id(12, 1389303204434512663L);
        entityBuilder.property("U3NameE", 9).id(13, 3396995737365598695L);
        entityBuilder.property("UF3", 8).id(31, 5805271179627357398L).flags(4);
        entityBuilder.property("U3Price1", 8).id(14, 3177427364126520820L).flags(4);
        entityBuilder.property("U3Price2", 8).id(32, 1242947209756147012L).flags(4);
        entityBuilder.property("U3Price3", 8).id(33, 7692132694551827931L).flags(4);
        entityBuilder.property("U3Price4", 8).id(34, 5496431740321942508L).flags(4);
        entityBuilder.property("U3Price5", 8).id(35, 2028402134831726622L).flags(4);
        entityBuilder.property("U3Price6", 8).id(36, 4943441353401327878L).flags(4);
        entityBuilder.property("U4NameA", 9).id(37, 2277621832158252352L);
        entityBuilder.property("U4NameE", 9).id(38, 2896880837539606734L);
        entityBuilder.property("UF4", 8).id(39, 9161866543516661074L).flags(4);
        // PriceType1 to PriceType6 are not-null ints with ids 40 to 45, one for each of the six
        // price columns of every unit.
        entityBuilder.property("PriceType1", 5).id(40, 4834671333959090267L).flags(4);
        entityBuilder.property("PriceType2", 5).id(41, 3745878682286390709L).flags(4);
        entityBuilder.property("PriceType3", 5).id(42, 8824760755443689813L).flags(4);
        entityBuilder.property("PriceType4", 5).id(43, 2050845864007874111L).flags(4);
        entityBuilder.property("PriceType5", 5).id(44, 4264118789433057034L).flags(4);
        entityBuilder.property("PriceType6", 5).id(45, 4175859363384140775L).flags(4);
        entityBuilder.property("Barcode", 9).id(17, 8427408876716238182L);
        entityBuilder.property("Barcode2", 9).id(18, 1399791229658751765L);
        entityBuilder.property("Barcode3", 9).id(19, 8363242064126383552L);
        // image is a byte vector (type 23) stored in the same object as the other Mat fields. So
        // loading a Mat also loads its image bytes.
        entityBuilder.property("image", 23).id(15, 854330936911772135L);
        entityBuilder.property("VAT", 8).id(47, 1610872698688907075L).flags(4);
        entityBuilder.property("Cur_ID", 9).id(46, 5297309448397574489L);
        entityBuilder.entityDone();
    }

    /**
     * MatCat has five properties with ids 1 to 5: Mobile_ID, the hashed ID (index 21), Code and
     * two names. MatColor and MatMeasure follow with the same layout but their own ids.
     */
    private static void buildEntityMatCat(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MatCat");
        entityBuilder.id(19, 244170367327027371L).lastPropertyId(5, 1045104620889789823L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 8528946795599177417L).flags(1);
        entityBuilder.property("ID", 9).id(2, 3556287543023911338L).flags(2048).indexId(21, 667094221155181737L);
        entityBuilder.property("Code", 9).id(3, 1773516901068336805L);
        entityBuilder.property("NameA", 9).id(4, 6333743745493994685L);
        entityBuilder.property("NameE", 9).id(5, 1045104620889789823L);
        entityBuilder.entityDone();
    }

    /**
     * MatColor repeats the MatCat layout with entity id 20 and index id 22. Its property names
     * match MatCat's, but the unique ids differ, so the two stay separate properties in the store.
     */
    private static void buildEntityMatColor(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MatColor");
        entityBuilder.id(20, 4096444982047820340L).lastPropertyId(5, 2349350495656586119L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 7661399235580474650L).flags(1);
        entityBuilder.property("ID", 9).id(2, 4008749164908947997L).flags(2048).indexId(22, 5915974348260122748L);
        entityBuilder.property("Code", 9).id(3, 5291635775392090741L);
        entityBuilder.property("NameA", 9).id(4, 5266505962669041469L);
        entityBuilder.property("NameE", 9).id(5, 2349350495656586119L);
        entityBuilder.entityDone();
    }

    /**
     * MatMeasure repeats the same five-column layout with entity id 21 and index id 23, and
     * lastPropertyId matches NameE.
     */
    private static void buildEntityMatMeasure(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MatMeasure");
        entityBuilder.id(21, 5111505479593739394L).lastPropertyId(5, 6421389202945605401L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 2321363556143555037L).flags(1);
        entityBuilder.property("ID", 9).id(2, 7371962578412478151L).flags(2048).indexId(23, 2112443183873907393L);
        entityBuilder.property("Code", 9).id(3, 2599957695335622835L);
        entityBuilder.property("NameA", 9).id(4, 3797555049459555464L);
        entityBuilder.property("NameE", 9).id(5, 6421389202945605401L);
        entityBuilder.entityDone();
    }

    /**
     * MatRemark has five properties with ids 1 to 5. Mat_id is spelled with a lower-case d and has
     * to keep that exact name. Like the other references, it has no index.
     */
    private static void buildEntityMatRemark(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("MatRemark");
        entityBuilder.id(7, 3003715181798911797L).lastPropertyId(5, 311665723228706715L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 3357027640892388197L).flags(1);
        entityBuilder.property("ID", 9).id(2, 1355456597835957490L).flags(2048).indexId(8, 2342698877593144157L);
        entityBuilder.property("Mat_id", 9).id(3, 8255827081213817327L);
        entityBuilder.property("Remark", 9).id(4, 8340019686568362013L);
        entityBuilder.property("RowOrder", 5).id(5, 311665723228706715L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Salesman has five properties with ids 1 to 5 and index 20 on ID. Its layout is the same as
     * CostCenter and MatCat.
     */
    private static void buildEntitySalesman(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Salesman");
        entityBuilder.id(18, 8347455332203763793L).lastPropertyId(5, 1311868851488622151L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 6153733335110602188L).flags(1);
        entityBuilder.property("ID", 9).id(2, 6246275775261319928L).flags(2048).indexId(20, 7707634402445341517L);
        entityBuilder.property("Code", 9).id(3, 3813281481918596130L);
        entityBuilder.property("NameA", 9).id(4, 8614691030813652677L);
        entityBuilder.property("NameE", 9).id(5, 1311868851488622151L);
        entityBuilder.entityDone();
    }

    /**
     * SeLevels stores Level as a not-null byte, the same type as the SeLevel columns in Acc, Bill
     * and Entry. Values therefore compare directly without conversion.
     */
    private static void buildEntitySeLevels(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("SeLevels");
        entityBuilder.id(22, 7178442005595833683L).lastPropertyId(5, 9128875468568232760L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 65307364103312018L).flags(1);
        entityBuilder.property("ID", 9).id(2, 667662655682072243L).flags(2048).indexId(24, 788626143538852214L);
        entityBuilder.property("Level", 2).id(3, 3794673788576875597L).flags(4);
        entityBuilder.property("NameA", 9).id(4, 1450250091083229542L);
        entityBuilder.property("NameE", 9).id(5, 9128875468568232760L);
        entityBuilder.entityDone();
    }

    /**
     * SePrivileges has 21 properties with ids 1 to 21, and lastPropertyId matches
     * HasLoginPassword. FlagsMask is a not-null long, giving 64 bits for one privilege's flags.
     * Value*, Module and the group ids are unindexed strings.
     */
    private static void buildEntitySePrivileges(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("SePrivileges");
        entityBuilder.id(25, 3512756917203035084L).lastPropertyId(21, 1403861646448111849L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 1682637766667161154L).flags(1);
        entityBuilder.property("ID", 9).id(2, 1806610058331020665L).flags(2048).indexId(28, 7035480650226584550L);
        entityBuilder.property("PrivilegeName", 9).id(3, 7639192636557478837L);
        entityBuilder.property("DisplayNameA", 9).id(4, 5761662918202245305L);
        entityBuilder.property("DisplayNameE", 9).id(5, 8197727045722072682L);
        entityBuilder.property("DescriptionA", 9).id(6, 5908645888136231536L);
        entityBuilder.property("DescriptionE", 9).id(7, 5578846827200708462L);
        entityBuilder.property("FlagsMask", 6).id(8, 73792777865058372L).flags(4);
        entityBuilder.property("PrivilegeGroups_ID", 9).id(9, 5827918069925343246L);
        entityBuilder.property("ValuePrivilege", 1).id(10, 6841089646555987048L).flags(4);
        entityBuilder.property("ValueTable", 9).id(11, 8255420416466970809L);
        entityBuilder.property("ValueColumn", 9).id(12, 2120779250309637552L);
        entityBuilder.property("ValueNameAColumn", 9).id(13, 5650729099950691864L);
        entityBuilder.property("ValueNameEColumn", 9).id(14, 3294626650586908734L);
        entityBuilder.property("Custom", 1).id(15, 475525050154530737L).flags(4);
        entityBuilder.property("Images_ID", 9).id(16, 5021106049163260101L);
        entityBuilder.property("Nullable", 1).id(17, 8816688317817876596L).flags(4);
        entityBuilder.property("HasLevels", 1).id(18, 5721618740914333206L).flags(4);
        entityBuilder.property("Module", 9).id(19, 2104059729890483083L);
        entityBuilder.property("PrivilegeSubGroups_ID", 9).id(20, 3456222024218384862L);
        entityBuilder.property("HasLoginPassword", 1).id(21, 1403861646448111849L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * SeRolePrivileges has eight properties with ids 1 to 8. PValue and UseLoginPassword are
     * not-null longs, and Level is a nullable byte, unlike the not-null Level in SeLevels.
     */
    private static void buildEntitySeRolePrivileges(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("SeRolePrivileges");
        entityBuilder.id(26, 5097471584094402457L).lastPropertyId(8, 9069206963632641086L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 7450831200988805395L).flags(1);
        entityBuilder.property("ID", 9).id(2, 7353884347411254984L).flags(2048).indexId(29, 4276427258998805927L);
        entityBuilder.property("Roles_ID", 9).id(3, 237141350697452089L);
        entityBuilder.property("Privileges_ID", 9).id(4, 2537572485609803365L);
        entityBuilder.property("PValue", 6).id(5, 2800308745342720357L).flags(4);
        entityBuilder.property("FieldValue", 9).id(6, 6239991691665615701L);
        entityBuilder.property("Level", 2).id(7, 2043165500919623166L).flags(2);
        entityBuilder.property("UseLoginPassword", 6).id(8, 9069206963632641086L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Settings has seven properties with ids 1 to 7. Name, Value, Code and User_ID are unindexed
     * strings, so looking up a setting by name scans the entity. Only ID has a hashed index (19).
     * Default is a not-null boolean.
     */
    private static void buildEntitySettings(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Settings");
        entityBuilder.id(17, 4969118030913690585L).lastPropertyId(7, 3642217150513946361L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 566218846174653161L).flags(1);
        entityBuilder.property("ID", 9).id(2, 2268079522060373404L).flags(2048).indexId(19, 5914216373290900721L);
        entityBuilder.property("Name", 9).id(3, 7565005319779880524L);
        entityBuilder.property("Value", 9).id(4, 768146715038724098L);
        entityBuilder.property("Code", 9).id(5, 6013312573386197428L);
        entityBuilder.property("User_ID", 9).id(6, 1750209870597673272L);
        entityBuilder.property("Default", 1).id(7, 3642217150513946361L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Store has 10 properties with ids 1 to 10, and lastPropertyId matches Images_ID. Store_ID
     * here is a string column inside Store itself, next to Branch_ID and Acc_ID. None of the three
     * has an index.
     */
    private static void buildEntityStore(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Store");
        entityBuilder.id(11, 5953333198573235937L).lastPropertyId(10, 7123060569695945689L);
        entityBuilder.flags(1);
        entityBuilder.property("Mobile_ID", 6).id(1, 2308991269322515856L).flags(1);
        entityBuilder.property("ID", 9).id(2, 2487092722433145489L).flags(2048).indexId(12, 3689888229423546405L);
        entityBuilder.property("Code", 9).id(3, 5211006040683491953L);
        entityBuilder.property("NameA", 9).id(4, 3878655166499531718L);
        entityBuilder.property("NameE", 9).id(5, 4417813517476981899L);
        entityBuilder.property("Branch_ID", 9).id(6, 2667812145124443092L);
        entityBuilder.property("Store_ID", 9).id(7, 1099834279487242479L);
        entityBuilder.property("Acc_ID", 9).id(8, 8753569072683637797L);
        entityBuilder.property("Remarks", 9).id(9, 3317343935233645182L);
        entityBuilder.property("Images_ID", 9).id(10, 7123060569695945689L);
        // Store is the last entity built, so after this entityDone() getModel() calls build() with
        // all 32 entities closed.
        entityBuilder.entityDone();
    }
}
