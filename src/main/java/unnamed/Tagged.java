/*
 * Marker annotation without members; lacking @Retention, reflection cannot read it.
 */
package unnamed;

public @interface Tagged {
}
