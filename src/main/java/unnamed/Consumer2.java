/*
 * Declares a listener callback that maps one object to a result.
 */
package unnamed;

public interface Consumer2 extends BaseListener {
    Object invoke(Object obj);
}
