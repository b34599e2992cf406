/*
 * Abstract indexed series of float samples; subclasses supply the storage, copying, clearing and
 * size.
 */
package unnamed;

public abstract class SampleSeries {
    public abstract SampleSeries copy();
    public abstract void clear();
    public abstract float get(int index);
    public abstract void set(int index, float value);
    public abstract int size();
    public SampleSeries() {
    }
}
