package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * The play-services OnCanceledListener under the name that the merged callbacks implement, so they can
 * be handed to a Task.
 */
public interface CanceledListener extends OnCanceledListener {
}
