/*
 * Holds index, length and weight; index and offset stay mutable, and offset starts at zero.
 */
package unnamed;

public final class Measurement {
	public final float weight;
	public int index;
	public final int length;
	public int offset;
	
	public Measurement(int index, int length, float weight) {
		this.index = index;
		this.length = length;
		this.weight = weight;
	}
}
