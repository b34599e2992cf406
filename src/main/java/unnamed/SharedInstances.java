/*
 * Holds two static shared objects, a SharedLock and a SharedMarker, each created once at class
 * load.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedLock LOCK = new SharedLock(2);
    public static final SharedMarker EMPTY = new SharedMarker(4);
}
