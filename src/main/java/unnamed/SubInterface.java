/*
 * Declares an empty interface that only extends BaseListener, adding no methods.
 */
package unnamed;

public interface SubInterface extends BaseListener {
}
