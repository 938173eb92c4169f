/*
 * Mutable pair of start and end CaseDispatchFunction fields, both initially null.
 */
package unnamed;

public final class SlotPair {
    public CaseDispatchFunction startSlot;
    public CaseDispatchFunction endSlot;
}
