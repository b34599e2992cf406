/*
 * Abstract base class that implements Disposer and adds no members of its own.
 */
package unnamed;

public abstract class AbstractDisposable implements Disposer {}
