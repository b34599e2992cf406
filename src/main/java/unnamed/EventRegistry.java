package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's registry of events for Home: the last Home view model built registers itself as
 * {@link #listener} (a {@link RegistryCallback}), and whoever learns of unread notifications hands
 * their count to it.
 */
public final class EventRegistry {
    public static Function1<Object, kotlin.Unit> listener;
}
