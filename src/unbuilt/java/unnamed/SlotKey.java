/*
 * Nine slot keys created when the class initializes, each built with the same argument 19; apart
 * from object identity they are built alike.
 */
package unnamed;

public final class SlotKey extends GeneralUtils {
    public static final SlotKey slot0 = new SlotKey(19);
    public static final SlotKey slot1 = new SlotKey(19);
    public static final SlotKey slot2 = new SlotKey(19);
    public static final SlotKey slot3 = new SlotKey(19);
    public static final SlotKey slot4 = new SlotKey(19);
    public static final SlotKey slot5 = new SlotKey(19);
    public static final SlotKey slot6 = new SlotKey(19);
    public static final SlotKey slot7 = new SlotKey(19);
    public static final SlotKey slot8 = new SlotKey(19);

    public SlotKey(int i) {
        super(i);
    }
}
