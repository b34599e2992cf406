/*
 * Marker interface that extends BaseListener and adds no members.
 */
package unnamed;

public interface Callback5 extends BaseListener {
}
