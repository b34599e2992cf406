/*
 * Implements NoteCallbacks with an onComplete that does nothing.
 */
package unnamed;

public final class NoOpCallback implements NoteCallbacks {
    @Override
    public final void onComplete() {
    }
}
