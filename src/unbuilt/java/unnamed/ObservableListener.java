/*
 * Declares a marker interface that adds nothing to MediaListenerBase.
 */
package unnamed;

public interface ObservableListener extends MediaListenerBase {
}
