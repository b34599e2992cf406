package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The play-services OnSuccessListener under the name that the merged callbacks implement, so they can
 * be handed to a Task.
 */
public interface SuccessListener extends OnSuccessListener {
}
