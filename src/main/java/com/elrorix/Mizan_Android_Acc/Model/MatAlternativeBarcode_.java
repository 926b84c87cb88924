/*
 * Describes the MatAlternativeBarcode entity to ObjectBox: its name, entity id 34, six typed
 * properties, its id property, an id reader and a cursor factory. The Property constants give each
 * field an ordinal and a model id. The cursor's put uses those ids to label values, and they also
 * serve to build queries on a field. Mobile_ID is the id property, read by
 * MatAlternativeBarcodeIdGetter.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MatAlternativeBarcode_ implements EntityInfo<MatAlternativeBarcode> {

    public static final String __DB_NAME = "MatAlternativeBarcode";

    public static final int __ENTITY_ID = 34;

    public static final String __ENTITY_NAME = "MatAlternativeBarcode";

    public static final Class<MatAlternativeBarcode> __ENTITY_CLASS = MatAlternativeBarcode.class;

    /**
     * Handed to the store through getCursorFactory so it can open MatAlternativeBarcodeCursor
     * instances.
     */
    public static final CursorFactory<MatAlternativeBarcode> __CURSOR_FACTORY = new MatAlternativeBarcodeCursor.Factory();

    // Leave INSTANCE first, otherwise it may be null when other properties use it.
    public static final MatAlternativeBarcode_ __INSTANCE = new MatAlternativeBarcode_();

    /**
     * The arguments are entity, ordinal 0, model id 6, type, name, an id-property flag set to
     * true, and the stored name.
     */
    public static final Property<MatAlternativeBarcode> Mobile_ID = new Property<>(__INSTANCE, 0, 6, long.class, "Mobile_ID", true, "Mobile_ID");

    /**
     * The model id differs from the ordinal here: Unit sits at ordinal 1 but is stored under id 3,
     * which is what the cursor passes for it.
     */
    public static final Property<MatAlternativeBarcode> Unit = new Property<>(__INSTANCE, 1, 3, long.class, "Unit");

    public static final Property<MatAlternativeBarcode> ID = new Property<>(__INSTANCE, 2, 1, String.class, "ID");

    public static final Property<MatAlternativeBarcode> Mat_ID = new Property<>(__INSTANCE, 3, 2, String.class, "Mat_ID");

    public static final Property<MatAlternativeBarcode> Barcode = new Property<>(__INSTANCE, 4, 4, String.class, "Barcode");

    public static final Property<MatAlternativeBarcode> RowOrder = new Property<>(__INSTANCE, 5, 5, int.class, "RowOrder");

    /**
     * Kept in ordinal order, 0 to 5, so each property's index matches its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MatAlternativeBarcode>[] __ALL_PROPERTIES = new Property[]{
        Mobile_ID,
        Unit,
        ID,
        Mat_ID,
        Barcode,
        RowOrder
    };

    public static final Property<MatAlternativeBarcode> __ID_PROPERTY = Mobile_ID;

    @Override
    public String getEntityName() {
        return "MatAlternativeBarcode";
    }

    @Override
    public int getEntityId() {
        // Has to equal __ENTITY_ID, as both report the same entity.
        return 34;
    }

    @Override
    public Class<MatAlternativeBarcode> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MatAlternativeBarcode";
    }

    @Override
    public Property<MatAlternativeBarcode>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MatAlternativeBarcode> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MatAlternativeBarcode> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MatAlternativeBarcode> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the current Mobile_ID. An object that has not yet been put still holds its default
     * of 0.
     */
    static final class MatAlternativeBarcodeIdGetter implements IdGetter<MatAlternativeBarcode> {
        @Override
        public long getId(MatAlternativeBarcode object) {
            return object.Mobile_ID;
        }
    }

    /** Used by {@link MatAlternativeBarcodeCursor}. */
    static final MatAlternativeBarcodeIdGetter __ID_GETTER = new MatAlternativeBarcodeIdGetter();
}
