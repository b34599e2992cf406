package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * The play-services OnCompleteListener under the name that the merged callbacks implement, so they can
 * be handed to a Task.
 */
public interface CompleteListener extends OnCompleteListener {
}
