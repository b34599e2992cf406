/*
 * Single-method contract that turns one double value into another double.
 */
package unnamed;

public interface DoubleMapper {
    double transform(double x);
}
