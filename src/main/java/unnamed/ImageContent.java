package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * An async image's content: the request that it shows, as Compose state, so that a new request
 * is seen by whoever reads it in a snapshot (DispatchLambda2 case 5 reads it).
 */
public final class ImageContent {
    public final MutableState drawableSpec;

    public ImageContent(DrawableSpec request) {
        this.drawableSpec = SnapshotStateKt.mutableStateOf(request, SnapshotStateKt.structuralEqualityPolicy());
    }
}
