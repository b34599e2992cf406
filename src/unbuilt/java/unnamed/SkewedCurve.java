package unnamed;

/**
 * Piecewise curve from 0 to 1 split at pivot, with sharpness shaping the bend on each side.
 */
public final class SkewedCurve extends CurveFunction {

	public double sharpness;

	public double pivot;

	@Override
	public final double value(double x) {
		if (x < this.pivot)
			return ((x * this.pivot) / (x + this.sharpness * (this.pivot - x)));
		// At x=1 the (x-1) term vanishes over a nonzero denominator, so the right half ends
		// at 1; sharpness 1 makes it linear.
		return (1.0D + (1.0D - this.pivot) * (x - 1.0D) / (1.0D - x - this.sharpness * (this.pivot - x)));
	}

	@Override
	public final double slope(double x) {
		if (x < this.pivot) {
			double i = x + this.sharpness * (this.pivot - x);
			// Derivative of the left half; the denominator is that half's own denominator,
			// squared.
			return ((this.sharpness * this.pivot * this.pivot) / (i * i));
		}
		double i = 1.0D - x - this.sharpness * (this.pivot - x);
		return ((this.sharpness * (this.pivot - 1.0D) * (this.pivot - 1.0D)) / (i * i));
	}

	public SkewedCurve(int kind) {
		super(kind);
	}
}
