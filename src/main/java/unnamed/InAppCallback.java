package unnamed;

/**
 * Told of what the user does with an in-app message's views: an action (a button's or link's
 * name, or null for a plain dismissal), a close, and a toggle or expansion of a collapsed
 * message. A view answers the ones that concern it.
 */
public interface InAppCallback {
    default void onAction(String action) {
    }

    default void onClose() {
    }

    default void toggle() {
    }

    default void expand() {
    }
}
