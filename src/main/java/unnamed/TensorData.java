package unnamed;

/** A tensor of floats read from a rules file: its shape and its elements in row order. */
public final class TensorData {
    public final int[] shape;
    public final float[] data;

    public TensorData(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int dimension : shape) {
            count *= dimension;
        }
        this.data = new float[count];
    }
}
