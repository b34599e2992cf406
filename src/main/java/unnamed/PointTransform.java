/*
 * Callback that is applied to a float array of points with a given radius.
 */
package unnamed;

public interface PointTransform {
	void transformPoint(float radius, float[] points);
}
