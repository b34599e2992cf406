/*
 * Supplies values built on demand for the image-choice screen, with the kind fixed at construction
 * choosing what invoke returns. Kind 0 reads the image list passed in the launching intent and
 * marks its first entry selected. Any other kind builds an EpisodeImageAdapter from the activity's
 * current filmImages value and registers the activity as its listener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.choiceimage.ChoiceImageActivity;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceImageProvider implements Function0 {
    /**
     * 0 selects the intent image list; every other value builds the adapter.
     */
    public final int kind;
    public final ChoiceImageActivity activity;

    public ChoiceImageProvider(ChoiceImageActivity choiceImageActivity, int i) {
        this.kind = i;
        this.activity = choiceImageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ChoiceImageActivity choiceImageActivity = this.activity;
        switch (i) {
            case 0: {
                int index = ChoiceImageActivity.DEFAULT_INDEX;
                ArrayList serializableExtra = (ArrayList) choiceImageActivity.getIntent().getSerializableExtra("filmImages");
                if (serializableExtra != null) {
                    // the first image starts out selected
                    EpisodePageResponse.Image image = (EpisodePageResponse.Image) CollectionUtils.firstOrNull(serializableExtra);
                    if (image != null) {
                        image.setSelect(true);
                    }
                }
                // Returns null when the intent carries no filmImages extra, so callers must handle
                // a missing list.
                return serializableExtra;
            }
            default: {
                int index = ChoiceImageActivity.DEFAULT_INDEX;
                EpisodeImageAdapter adapter = new EpisodeImageAdapter();
                List list = adapter.images = java.util.Collections.emptyList();
                ArrayList value = (ArrayList) choiceImageActivity.filmImages.getValue();
                // Falls back to the empty list when filmImages holds no value yet, so the adapter
                // never keeps a null list.
                adapter.images = value != null ? CollectionUtils.toList(value) : list;
                adapter.notifyDataSetChanged();
                adapter.listener = choiceImageActivity;
                return adapter;
            }
        }
    }
}
