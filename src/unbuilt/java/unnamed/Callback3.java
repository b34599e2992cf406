/*
 * Declares no members of its own and adds only the CallbackBase type.
 */
package unnamed;

public interface Callback3 extends CallbackBase {
}
