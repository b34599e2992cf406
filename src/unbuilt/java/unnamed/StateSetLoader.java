package unnamed;

/** One block of a QR code's codewords: its data codeword count (size) and its codewords (data). */
public final class StateSetLoader {
    public int size;
    public Object data;
}
