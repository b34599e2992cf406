/*
 * Stores the grid row by row in 32-bit ints, with each row padded to whole ints, so that one pixel
 * maps to one bit of one int.
 */
package unnamed;

/** A two-dimensional grid of bits (a black-and-white image): set bits are dark pixels. */
public final class BitGrid {
    public final int width;
    public final int height;
    private final int rowSize;
    private final int[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // This rounds up: a width of 33 gives (33 + 31) / 32 = 2 ints per row.
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        int offset = y * rowSize + (x / 32);
        // x & 0x1f is x mod 32, so x = 37 reads bit 5 of the row's second int.
        return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        int offset = y * rowSize + (x / 32);
        bits[offset] |= 1 << (x & 0x1f);
    }
}
