package unnamed;

import ist.giloo.android.data.model.response.v2.GetVideoResponse;

import java.util.ArrayList;

/** What the offline download manager is asked: restore the stored downloads, start one, remove one. */
public interface DownloadRequestListener {
    void onDownloadsRestored(ArrayList list);

    void onDownloadRequested(OfflineItem item, GetVideoResponse response);

    void onDownloadRemoved(OfflineItem item);
}
