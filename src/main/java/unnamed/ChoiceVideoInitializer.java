/*
 * Gives ChoiceVideoActivity one Function0 type for two lazy values. The adapter branch reads the
 * activity's videoList and may call back into the activity while it is being built.
 */
package unnamed;

import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function0;

/** Kind 0 reads the film's videos from the intent (the first starts selected); any other kind builds their adapter. */
public final class ChoiceVideoInitializer implements Function0 {
    public final ChoiceVideoActivity activity;
    public final int kind;

    public ChoiceVideoInitializer(ChoiceVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // When the extra is missing, this yields null, which is returned as is.
            ArrayList videos = (ArrayList) activity.getIntent().getSerializableExtra("filmVideos");
            if (videos != null && !videos.isEmpty()) {
                ((EpisodePageResponse.Video) videos.get(0)).setSelect(true);
            }
            return videos;
        }
        ChoiceVideoAdapter adapter = new ChoiceVideoAdapter();
        ArrayList videos = (ArrayList) activity.videoList.getValue();
        // The adapter keeps its own copy, so later changes to the activity's list don't reach it;
        // a null list becomes an empty one.
        adapter.videos = videos != null ? new ArrayList(videos) : Collections.emptyList();
        if (adapter.videos.isEmpty()) {
            activity.onEmptyVideoList();
        }
        adapter.listener = activity;
        return adapter;
    }
}
