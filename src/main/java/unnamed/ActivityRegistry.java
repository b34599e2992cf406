/*
 * Shares a volatile current-activity reference and a copy-on-write listener set across threads.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityRegistry {
    public volatile ComponentActivity activity;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
