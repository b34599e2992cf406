/*
 * Wraps a VectorOperation and returns its pixel bytes with each value flipped to 255 minus its
 * unsigned value. The width and height are copied from the delegate when this object is built.
 */
package unnamed;

public final class InvertedBitmapSource extends VectorOperation {
    public final VectorOperation delegate;

    public InvertedBitmapSource(VectorOperation delegate) {
        super(delegate.width, delegate.height, 1, (byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final byte[] getInvertedPixels() {
        byte[] pixels = delegate.getInvertedPixels();
        int count = width * height;
        byte[] inverted = new byte[count];
        for (int index = 0; index < count; index++) {
            // & 0xFF reads the byte as unsigned: a stored -1 (255) becomes 0, and 0 becomes 255,
            // which is stored as -1.
            inverted[index] = (byte) (255 - (pixels[index] & 0xFF));
        }
        return inverted;
    }

    @Override
    public final byte[] getInvertedRow(byte[] scratch, int row) {
        // The delegate's returned row array is flipped in place, which may be the scratch buffer.
        // Only the first width entries change.
        byte[] inverted = delegate.getInvertedRow(scratch, row);
        for (int index = 0; index < width; index++) {
            inverted[index] = (byte) (255 - (inverted[index] & 0xFF));
        }
        return inverted;
    }

    @Override
    public final boolean isInverted() {
        return delegate.isInverted();
    }

    @Override
    public final VectorOperation invertCopy() {
        // Inverts a copy taken from the delegate and wraps it again.
        return new InvertedBitmapSource(delegate.invertCopy());
    }
}
