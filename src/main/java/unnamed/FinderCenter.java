package unnamed;

/** A finder pattern's centre found in a QR code image: where it is, its module size, and how many scans confirmed it. */
public final class FinderCenter {
    public final float x;
    public final float y;
    public final float estimatedSize;
    public final int count;

    public FinderCenter(float x, float y, float estimatedSize, int count) {
        this.x = x;
        this.y = y;
        this.estimatedSize = estimatedSize;
        this.count = count;
    }
}
