/*
 * Combines MediaObserver and MediaEvents without adding members.
 */
package unnamed;

public interface MediaListener
    extends MediaObserver, MediaEvents {}
