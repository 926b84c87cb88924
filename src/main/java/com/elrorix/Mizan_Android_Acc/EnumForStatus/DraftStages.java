/*
 * Lists the draft states NotDraft to ManualDraft, each with an integer code 0 to 3 that getNumber
 * returns.
 */
package com.elrorix.Mizan_Android_Acc.EnumForStatus;

public enum DraftStages {
    NotDraft(0),
    AutoDraft(1),
    AutoDraftWithError(2),
    ManualDraft(3);

    final int id;
    DraftStages(int id){
        this.id=id;
    }

    public int getNumber(){
        return id;
    }
}
