package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The play-services OnFailureListener under the name that the merged callbacks implement, so they can
 * be handed to a Task.
 */
public interface FailureListener extends OnFailureListener {
}
