/*
 * Describes the Mat entity to ObjectBox: names, model entity id, 47 properties with their ordinals
 * and model property ids, the Mobile_ID key, an ID getter and the MatCursor factory. Queries can
 * use the Property constants, and cursor code takes property ids from them. Ordinals follow the
 * declaration order, but property ids do not, so the two numbers must never be swapped when
 * properties are added or reordered.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Mat". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Mat_ implements EntityInfo<Mat> {

// Constants for easy and safe access from Java code

    public static final String __DB_NAME = "Mat";

    /**
     * This is the model entity id returned by getEntityId. It is a schema identifier only.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "Mat";

    public static final Class<Mat> __ENTITY_CLASS = Mat.class;

    /**
     * The factory comes from MatCursor, and the store calls it through getCursorFactory to build a
     * cursor for each transaction.
     */
    public static final CursorFactory<Mat> __CURSOR_FACTORY = new MatCursor.Factory();

    @Internal
    static final MatIdGetter __ID_GETTER = new MatIdGetter();

    /**
     * This must come before every Property field below, since each passes it as the owning entity.
     * Static fields initialise in order, so a later position would leave them holding null.
     */
    public final static Mat_ __INSTANCE = new Mat_();

    /**
     * The arguments are ordinal 0, property id 1, type long and name, followed by true for the id
     * property and then the database name. It is the only property built with the id flag.
     */
    public final static Property<Mat> Mobile_ID = new Property<>(__INSTANCE, 0, 1, long.class, "Mobile_ID", true, "Mobile_ID");

    public final static Property<Mat> ID = new Property<>(__INSTANCE, 1, 2, String.class, "ID");

    /**
     * The ordinal and the property id differ here: Code sits at ordinal 2 but has property id 16,
     * while NameA has ordinal 3 and id 3. The ordinal gives the position in __ALL_PROPERTIES, and
     * the id is the one stored in the model.
     */
    public final static Property<Mat> Code = new Property<>(__INSTANCE, 2, 16, String.class, "Code");

    public final static Property<Mat> NameA = new Property<>(__INSTANCE, 3, 3, String.class, "NameA");

    public final static Property<Mat> NameE = new Property<>(__INSTANCE, 4, 4, String.class, "NameE");

    /**
     * This property has type int.class. Together with the PriceType entries, DefaultUnit makes up
     * the int properties of the entity.
     */
    public final static Property<Mat> DefaultUnit = new Property<>(__INSTANCE, 5, 5, int.class, "DefaultUnit");

    public final static Property<Mat> U1NameA = new Property<>(__INSTANCE, 6, 6, String.class, "U1NameA");

    public final static Property<Mat> U1NameE = new Property<>(__INSTANCE, 7, 7, String.class, "U1NameE");

    public final static Property<Mat> U1Price1 = new Property<>(__INSTANCE, 8, 8, double.class, "U1Price1");

    /**
     * Property ids jump here: U1Price1 has id 8 and U1Price2 has id 20, while the ordinals keep
     * counting 8, 9. Each id must stay tied to its own property and not be renumbered to follow
     * the ordinals.
     */
    public final static Property<Mat> U1Price2 = new Property<>(__INSTANCE, 9, 20, double.class, "U1Price2");

    public final static Property<Mat> U1Price3 = new Property<>(__INSTANCE, 10, 21, double.class, "U1Price3");

    public final static Property<Mat> U1Price4 = new Property<>(__INSTANCE, 11, 22, double.class, "U1Price4");

    public final static Property<Mat> U1Price5 = new Property<>(__INSTANCE, 12, 23, double.class, "U1Price5");

    public final static Property<Mat> U1Price6 = new Property<>(__INSTANCE, 13, 24, double.class, "U1Price6");

    public final static Property<Mat> U2NameA = new Property<>(__INSTANCE, 14, 9, String.class, "U2NameA");

    public final static Property<Mat> U2NameE = new Property<>(__INSTANCE, 15, 10, String.class, "U2NameE");

    /**
     * UF2, UF3 and UF4 are double properties with ids 25, 31 and 39, each placed just after the
     * name pair of its group.
     */
    public final static Property<Mat> UF2 = new Property<>(__INSTANCE, 16, 25, double.class, "UF2");

    public final static Property<Mat> U2Price1 = new Property<>(__INSTANCE, 17, 11, double.class, "U2Price1");

    public final static Property<Mat> U2Price2 = new Property<>(__INSTANCE, 18, 26, double.class, "U2Price2");

    public final static Property<Mat> U2Price3 = new Property<>(__INSTANCE, 19, 27, double.class, "U2Price3");

    public final static Property<Mat> U2Price4 = new Property<>(__INSTANCE, 20, 28, double.class, "U2Price4");

    public final static Property<Mat> U2Price5 = new Property<>(__INSTANCE, 21, 29, double.class, "U2Price5");

    public final static Property<Mat> U2Price6 = new Property<>(__INSTANCE, 22, 30, double.class, "U2Price6");

    public final static Property<Mat> U3NameA = new Property<>(__INSTANCE, 23, 12, String.class, "U3NameA");

    public final static Property<Mat> U3NameE = new Property<>(__INSTANCE, 24, 13, String.class, "U3NameE");

    public final static Property<Mat> UF3 = new Property<>(__INSTANCE, 25, 31, double.class, "UF3");

    public final static Property<Mat> U3Price1 = new Property<>(__INSTANCE, 26, 14, double.class, "U3Price1");

    public final static Property<Mat> U3Price2 = new Property<>(__INSTANCE, 27, 32, double.class, "U3Price2");

    public final static Property<Mat> U3Price3 = new Property<>(__INSTANCE, 28, 33, double.class, "U3Price3");

    public final static Property<Mat> U3Price4 = new Property<>(__INSTANCE, 29, 34, double.class, "U3Price4");

    public final static Property<Mat> U3Price5 = new Property<>(__INSTANCE, 30, 35, double.class, "U3Price5");

    public final static Property<Mat> U3Price6 = new Property<>(__INSTANCE, 31, 36, double.class, "U3Price6");

    /**
     * The U4 group has only names and UF4 and no price properties, unlike the U1 to U3 groups,
     * which each have six prices.
     */
    public final static Property<Mat> U4NameA = new Property<>(__INSTANCE, 32, 37, String.class, "U4NameA");

    public final static Property<Mat> U4NameE = new Property<>(__INSTANCE, 33, 38, String.class, "U4NameE");

    public final static Property<Mat> UF4 = new Property<>(__INSTANCE, 34, 39, double.class, "UF4");

    /**
     * PriceType1 to PriceType6 have consecutive ordinals 35 to 40 and consecutive ids 40 to 45.
     */
    public final static Property<Mat> PriceType1 = new Property<>(__INSTANCE, 35, 40, int.class, "PriceType1");

    public final static Property<Mat> PriceType2 = new Property<>(__INSTANCE, 36, 41, int.class, "PriceType2");

    public final static Property<Mat> PriceType3 = new Property<>(__INSTANCE, 37, 42, int.class, "PriceType3");

    public final static Property<Mat> PriceType4 = new Property<>(__INSTANCE, 38, 43, int.class, "PriceType4");

    public final static Property<Mat> PriceType5 = new Property<>(__INSTANCE, 39, 44, int.class, "PriceType5");

    public final static Property<Mat> PriceType6 = new Property<>(__INSTANCE, 40, 45, int.class, "PriceType6");

    /**
     * The three barcode strings use ids 17 to 19 but ordinals 41 to 43.
     */
    public final static Property<Mat> Barcode = new Property<>(__INSTANCE, 41, 17, String.class, "Barcode");

    public final static Property<Mat> Barcode2 = new Property<>(__INSTANCE, 42, 18, String.class, "Barcode2");

    public final static Property<Mat> Barcode3 = new Property<>(__INSTANCE, 43, 19, String.class, "Barcode3");

    /**
     * This is the only byte[] property, at ordinal 44 with id 15.
     */
    public final static Property<Mat> image = new Property<>(__INSTANCE, 44, 15, byte[].class, "image");

    /**
     * VAT has ordinal 45 and id 47, while Cur_ID has ordinal 46 and id 46. The last two properties
     * therefore cross over in id order.
     */
    public final static Property<Mat> VAT = new Property<>(__INSTANCE, 45, 47, double.class, "VAT");

    public final static Property<Mat> Cur_ID = new Property<>(__INSTANCE, 46, 46, String.class, "Cur_ID");

    /**
     * The array lists the properties in ordinal order 0 to 46, and each entry's index equals the
     * ordinal passed to its constructor. getAllProperties returns this array itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Mat>[] __ALL_PROPERTIES = new Property[]{
            Mobile_ID,
            ID,
            Code,
            NameA,
            NameE,
            DefaultUnit,
            U1NameA,
            U1NameE,
            U1Price1,
            U1Price2,
            U1Price3,
            U1Price4,
            U1Price5,
            U1Price6,
            U2NameA,
            U2NameE,
            UF2,
            U2Price1,
            U2Price2,
            U2Price3,
            U2Price4,
            U2Price5,
            U2Price6,
            U3NameA,
            U3NameE,
            UF3,
            U3Price1,
            U3Price2,
            U3Price3,
            U3Price4,
            U3Price5,
            U3Price6,
            U4NameA,
            U4NameE,
            UF4,
            PriceType1,
            PriceType2,
            PriceType3,
            PriceType4,
            PriceType5,
            PriceType6,
            Barcode,
            Barcode2,
            Barcode3,
            image,
            VAT,
            Cur_ID
    };

    /**
     * Mobile_ID is the key the store assigns. ID is an ordinary string property.
     */
    public final static Property<Mat> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Mat> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Mat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Mat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Mat> getIdGetter() {
        // This getter supplies the key for Mat objects by reading Mobile_ID, and it returns 0 for
        // an object that has no assigned id yet.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Mat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }


    @Internal
    static final class MatIdGetter implements IdGetter<Mat> {
        @Override
        public long getId(Mat object) {
            // Reads the same Mobile_ID field that __ID_PROPERTY names as the key.
            return object.getMobile_ID();
        }
    }

}
