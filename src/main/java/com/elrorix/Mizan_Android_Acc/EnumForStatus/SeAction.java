/*
 * Enumerates actions, each carrying a fixed int code; most codes are distinct powers of two (Add
 * is 1, View 2, Edit 4), so several can be combined in one int with bitwise OR and tested with
 * AND, with None as 0.
 */
package com.elrorix.Mizan_Android_Acc.EnumForStatus;

public enum SeAction {

    None(0),
    Add(1 << 0),
    View(1 << 1),
    Edit(1 << 2),
    Delete(1 << 3),
    Preview(1 << 4),
    Print(1 << 5),
    Export(1 << 6),
    Post(1 << 7),
    UnPost(1 << 8),
    CalcSalary(1 << 9),
    PrintBarcode(1 << 10),

    MatCost(1 << 11),
    PriceUpdating(1 << 12),
    ReturnItems(1 << 13),
    AgentChange(1 << 14),
    SendToBank(32786),
    CloseNote(1 << 16),
    SelectMaterials(1 << 17),
    ViewPrice(1 << 18),
    FieldPermission(1 << 19),
    SubTablePermission(1 << 20),
    PosEditOnHold(1 << 21),
    PosCancel(1 << 22),
    PosCancelOnHold(1 << 23),
    PosSetOnHold(1 << 24),
    PosViewOnHold(1 << 25);
    final int id;

    SeAction(int id) {
        this.id = id;
    }


    /**
     * Returns the code given in the constant's declaration, for example 8 for Delete.
     */
    public int getNumber() {
        return id;
    }
}
