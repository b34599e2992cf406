package unnamed;

/** A QR code's format information: its error correction level (1 L, 2 M, 3 Q, 4 H) and its data mask. */
public final class FormatInformation {
    public int ecLevel;
    public int dataMask;
}
