/*
 * Groups three coroutine dispatchers into one object that can be handed around; DEFAULT fills it
 * with kotlinx's main, IO and default dispatchers, and the public constructor accepts any three
 * instead.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers that view models run on: main, IO and default.
 */
public final class DispatcherSet {
    public static final DispatcherSet DEFAULT = new DispatcherSet(Dispatchers.getMain(), Dispatchers.getIO(), Dispatchers.getDefault());

    public final CoroutineDispatcher main;
    public final CoroutineDispatcher io;
    public final CoroutineDispatcher background;

    public DispatcherSet(CoroutineDispatcher main, CoroutineDispatcher io, CoroutineDispatcher background) {
        this.main = main;
        this.io = io;
        this.background = background;
    }
}
