package unnamed;

/** The barcode scanner's camera state (its compiled name): a the handler told of preview events, b whether it is open, h the lock. */
public final class nw {
    public Object a;
    public boolean b;
    public final Object h = new Object();
}
