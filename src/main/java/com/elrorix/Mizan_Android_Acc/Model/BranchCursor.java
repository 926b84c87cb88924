/*
 * Writes Branch objects into the ObjectBox store: put pushes the fields through three collect
 * calls on the native cursor and stores the returned key back in the object's Mobile_ID. The
 * nested Factory creates a cursor for a given transaction and native handle, and getId reads the
 * key through Branch_'s id getter. Property ids are cached once in static fields.
 */
package com.elrorix.Mizan_Android_Acc.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class BranchCursor extends Cursor<Branch> {
    private static final Branch_.BranchIdGetter ID_GETTER = Branch_.__ID_GETTER;
    private static final int __ID_ID = Branch_.ID.id;
    private static final int __ID_Code = Branch_.Code.id;
    private static final int __ID_NameA = Branch_.NameA.id;
    private static final int __ID_NameE = Branch_.NameE.id;
    private static final int __ID_AbNameA = Branch_.AbNameA.id;
    private static final int __ID_AbNameE = Branch_.AbNameE.id;
    private static final int __ID_Branch_ID = Branch_.Branch_ID.id;
    private static final int __ID_EntryNum = Branch_.EntryNum.id;
    private static final int __ID_Chain = Branch_.Chain.id;
    private static final int __ID_Images_ID = Branch_.Images_ID.id;

    @Internal
    static final class Factory implements CursorFactory<Branch> {
        @Override
        public Cursor<Branch> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BranchCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public final long getId(Branch entity) {
        return ID_GETTER.getId(entity);
    }

    public BranchCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Branch_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(Branch entity) {
        String ID = entity.getID();
        // A property id of 0 marks a slot as unused, so a null string is left out of the write
        // rather than stored.
        int __id1 = ID != null ? __ID_ID : 0;
        String Code = entity.getCode();
        int __id2 = Code != null ? __ID_Code : 0;
        String NameA = entity.getNameA();
        int __id3 = NameA != null ? __ID_NameA : 0;
        String NameE = entity.getNameE();
        int __id4 = NameE != null ? __ID_NameE : 0;
        // PUT_FLAG_FIRST opens the multi-call write; the key is 0 here because only the final call
        // supplies it.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, ID, __id2, Code, __id3, NameA, __id4, NameE);

        String AbNameA = entity.getAbNameA();
        int __id5 = AbNameA != null ? __ID_AbNameA : 0;
        String AbNameE = entity.getAbNameE();
        int __id6 = AbNameE != null ? __ID_AbNameE : 0;
        String Branch_ID = entity.getBranch_ID();
        int __id7 = Branch_ID != null ? __ID_Branch_ID : 0;
        String Images_ID = entity.getImages_ID();
        int __id8 = Images_ID != null ? __ID_Images_ID : 0;
        collect400000(cursor, 0, 0, __id5, AbNameA, __id6, AbNameE, __id7, Branch_ID, __id8, Images_ID);

        Integer Chain = entity.getChain();
        // A null Chain gets id 0 and a placeholder value of 0, so it is skipped; EntryNum is
        // primitive and always written, 0 included.
        int __id9 = Chain != null ? __ID_Chain : 0;
        int __id10 = __ID_EntryNum;
        // PUT_FLAG_COMPLETE ends the write. A Mobile_ID of 0 asks the store for a new id, while a
        // nonzero one overwrites that object.
        long __assignedId = collect004000(cursor, entity.getMobile_ID(), PUT_FLAG_COMPLETE, 
                __id10, entity.getEntryNum(), 
                __id9, __id9 != 0 ? Chain : 0, 
                0, 0, 
                0, 0);
        // Writing the key back lets a later put of the same object update it instead of inserting
        // a duplicate.
        entity.setMobile_ID(__assignedId);
        return __assignedId;
    }
}
