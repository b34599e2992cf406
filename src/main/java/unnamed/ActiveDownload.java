package unnamed;

import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.source.SourceConfig;

/** A download that OfflineDownloadManager runs: its id, source, manager, the options last offered and the progress last seen. */
public final class ActiveDownload {
    public final int id;
    public final SourceConfig config;
    public final OfflineContentManager manager;
    public OfflineContentOptions options;
    public float progress;

    public ActiveDownload(int id, SourceConfig config, OfflineContentManager manager) {
        this.id = id;
        this.config = config;
        this.manager = manager;
    }
}
