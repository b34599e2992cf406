package unnamed;

/** The barcode scanner's camera state: a the handler told of preview events, b whether it is open, h the lock. */
public final class BarcodeCameraState {
    public Object a;
    public boolean b;
    public final Object h = new Object();
}
