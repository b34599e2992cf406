package unnamed;

/** A coroutine waiting for a mutex; its cancellation releases the lock it was handed. */
public interface LockOwner {
}
