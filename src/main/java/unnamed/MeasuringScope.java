package unnamed;

/** The scope that a layout node is measured and placed in: its density, for dp to pixel conversion. */
public interface MeasuringScope extends Density {
}
