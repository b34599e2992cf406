/*
 * Coordinates offline video downloads through the player's OfflineContentManager, keeping one
 * ActiveDownload per source in the downloads list, each pairing a SourceConfig with its manager. A
 * request builds or reuses that pair and asks for options. The options callback then picks one
 * video rendition from the user's quality setting, marks the text tracks and the first audio
 * track, checks disk space and starts processing. Progress callbacks broadcast whole-percent
 * changes locally and persist the matching saved item through the repository. Restore and removal
 * callbacks rebuild managers from saved items, so their data can be re-attached or deleted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;
import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.options.AudioOfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry;
import com.bitmovin.player.api.offline.options.VideoOfflineOptionEntry;
import com.bitmovin.player.api.source.MediaSource;
import com.bitmovin.player.api.source.SourceConfig;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.v2.GetVideoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

public final class OfflineDownloadManager implements DownloadRequestListener, OfflineContentManagerListener {
    public Context context;
    public File downloadDir;
    /**
     * Holds an ActiveDownload for each source with a live manager. findDownload matches these by
     * SourceConfig identity; the removal and request paths match them by URL.
     */
    public ArrayList downloads;
    public LocalBroadcastManager notifier;
    /**
     * The item from the latest download request. estimateSize reads its duration and startDownload
     * saves it, so a request must come first.
     */
    public OfflineItem currentItem;
    /**
     * Set once by initialize; getInstance returns null until then.
     */
    public static OfflineDownloadManager instance;

    /**
     * Only the first call's context is kept; later calls return the existing instance unchanged.
     * All downloaded data lives in the private app directory that getDir creates or opens.
     */
    public static OfflineDownloadManager initialize(Context context) {
        if (instance == null) {
            OfflineDownloadManager instance2 = new OfflineDownloadManager();
            instance2.context = context;
            instance2.downloadDir = context.getDir("Giloo", 0);
            instance2.downloads = new ArrayList();
            instance2.notifier = LocalBroadcastManager.getInstance(context);
            instance = instance2;
        }
        return instance;
    }

    public static OfflineDownloadManager getInstance() {
        return instance;
    }

    /**
     * Rebuilds an ActiveDownload for each saved item, so progress and deletion callbacks can find
     * it again. Each manager is keyed by the item's source URL, the same id used when the download
     * was requested. Nothing happens while the downloads list is null.
     */
    @Override
    public final void onDownloadsRestored(ArrayList list) {
        ArrayList downloadList = this.downloads;
        if (downloadList != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                OfflineItem item = (OfflineItem) iterator.next();
                String sourceUrl = item.sourceUrl;
                String drmKeyId = item.kksPlaybackToken;
                SourceConfig sourceConfig = new SourceConfig(sourceUrl);
                // A Widevine license config is attached only for items flagged as DRM that carry a
                // playback token, and the token is sent as a custom-data header. The same setup is
                // repeated in onDownloadRemoved and onDownloadRequested.
                if (Boolean.TRUE.equals(item.isDrm) && drmKeyId != null) {
                    WidevineConfig widevineConfig = new WidevineConfig("https://drm.platform.blendvision.com/api/v3/drm/license");
                    HashMap hashMap = new HashMap();
                    hashMap.put("x-custom-data", "token_type=upfront&token_value=".concat(drmKeyId));
                    widevineConfig.setHttpHeaders(hashMap);
                    sourceConfig.addDrmConfig(widevineConfig);
                }
                sourceConfig.setTitle(item.titleZhTw);
                String path = this.downloadDir.getPath();
                String id = item.sourceUrl;
                Context context = this.context;
                int flags = OfflineFlags.DEFAULT_FLAGS;
                OfflineContentManager offlineContentManager = OfflineContentManager.Companion.getOfflineContentManager(sourceConfig, path, id, this, context);
                int downloadId = item.downloadId;
                downloadList.add(new ActiveDownload(downloadId, sourceConfig, offlineContentManager));
            }
        }
    }

    /**
     * Takes the largest bitrate × duration / 8 across all video renditions, because only one
     * rendition is downloaded. Example: 2,000,000 bps over 90 minutes gives 2,000,000 × 5400 / 8 =
     * 1,350,000,000 bytes. The result is 0 when there are no video options.
     */
    public final long estimateSize(OfflineContentOptions options) {
        long size = 0L;
        Iterator iterator = new ArrayList(options.getVideoOptions()).iterator();
        while (iterator.hasNext()) {
            VideoOfflineOptionEntry entry = (VideoOfflineOptionEntry) iterator.next();
            int bitrate = entry.getBitrate();
            int durationMinutes = this.currentItem.duration;
            // falls back to two hours when the duration is unknown
            long videoDuration = durationMinutes > 0 ? durationMinutes * 60L : 7200L;
            // The int bitrate is widened to long before multiplying, so long films at high
            // bitrates do not overflow int.
            long estimate = bitrate * videoDuration;
            long estimate2 = estimate / 8L;
            if (estimate2 > size) {
                size = estimate2;
            }
        }
        return size;
    }

    /**
     * Releases every manager and empties the list; any later download needs new managers.
     */
    public final void releaseAll() {
        ArrayList list = this.downloads;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ActiveDownload download = (ActiveDownload) iterator.next();
            OfflineContentManager tmpManager = download.manager;
            tmpManager.release();
        }
        list.clear();
    }

    /**
     * Matches by reference, so only the exact SourceConfig object stored in an ActiveDownload is
     * found. An equal but separate config returns null.
     */
    public final ActiveDownload findDownload(SourceConfig config) {
        Iterator iterator = this.downloads.iterator();
        while (iterator.hasNext()) {
            ActiveDownload activeDownload = (ActiveDownload) iterator.next();
            if (activeDownload.config == config) {
                return activeDownload;
            }
        }
        return null;
    }

    /**
     * First records currentItem in the saved downloads, then starts processing only if usable
     * space covers the estimate plus a 10% margin. A null manager stops everything before either
     * step.
     */
    public final void startDownload(ActiveDownload activeDownload) {
        File downloadCheck = this.downloadDir;
        Context context = this.context;
        OfflineContentManager tmpManager = activeDownload.manager;
        if (tmpManager == null) {
            return;
        }
        List<OfflineItem> list = AppDataSource.getRepository().getDownloads();
        if (list == null) {
            list = new ArrayList<>();
        }
        // The loop breaks on a saved item with the same source URL, ignoring case. The current
        // item is appended and saved only when the iterator runs out without a match, so
        // duplicates are never added.
        if (this.currentItem != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    list.add(this.currentItem);
                    AppDataSource.getRepository().saveDownloads(list);
                    break;
                }
                String sourceUrl = ((OfflineItem) iterator.next()).sourceUrl;
                if (sourceUrl.equalsIgnoreCase(this.currentItem.sourceUrl)) {
                    break;
                }
            }
        }
        Log.e("Usable space : ", "Usable space : " + Formatter.formatFileSize(context, downloadCheck.getUsableSpace()));
        Log.e("Download size : ", "Download size : " + Formatter.formatFileSize(context, estimateSize(activeDownload.options)));
        // Example: a 1,000 MB estimate needs at least 1,100 MB free. With less, a toast is shown
        // and nothing is processed.
        if (1.1d * estimateSize(activeDownload.options) > (double) downloadCheck.getUsableSpace()) {
            Toast.makeText(context, "Usable space not enough", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no connection the exception is only logged, and the download simply does not start.
        try {
            tmpManager.process(activeDownload.options);
        } catch (NoConnectionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a local broadcast whose OfflineItem carries only the id, URL, Downloading state and
     * progress; its other fields are empty or zero. Receivers read it from the
     * downloadingProgressData extra.
     */
    public final void broadcastProgress(String sourceUrl, int downloadId, int progress) {
        Intent intent = new Intent("GILOO_APP_DOWNLOADING_DATA_STATUS");
        OfflineItem offlineItem = new OfflineItem(downloadId, sourceUrl, "", 0, 0, "", "", "", "", null, null);
        offlineItem.state = OfflineOptionEntryState.Downloading;
        offlineItem.progress = progress;
        intent.putExtra("downloadingProgressData", offlineItem);
        this.notifier.sendBroadcast(intent);
    }

    /**
     * Stores the final options and resets progress to 0, so the next progress callback compares
     * against zero.
     */
    @Override
    public final void onCompleted(SourceConfig sourceConfig, OfflineContentOptions options) {
        ActiveDownload current = findDownload(sourceConfig);
        if (current != null) {
            current.options = options;
            current.progress = 0.0f;
        }
    }

    @Override
    public final void onDrmLicenseUpdated(SourceConfig sourceConfig) {
    }

    @Override
    public final void onError(SourceConfig sourceConfig, ErrorEvent errorEvent) {
    }

    /**
     * Handles freshly loaded options in a fixed order. If any entry is Downloaded it stops. If any
     * is Downloading it announces this and broadcasts 0%. If any is Suspended it stops. Otherwise
     * it selects tracks and starts a new download. Options for a config not in the list are
     * ignored.
     */
    @Override
    public final void onOptionsAvailable(SourceConfig sourceConfig, OfflineContentOptions options) {
        ActiveDownload activeDownload = findDownload(sourceConfig);
        if (activeDownload != null) {
            activeDownload.options = options;
            ArrayList entries = ContextUtils.getEntries(options);
            if (entries != null) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    OfflineOptionEntry entry = (OfflineOptionEntry) iterator.next();
                    if (entry.getState() == OfflineOptionEntryState.Downloaded) {
                        return;
                    }
                }
            }
            ArrayList entries1 = ContextUtils.getEntries(options);
            String sourceUrl = null;
            if (entries1 != null) {
                Iterator entryIterator = entries1.iterator();
                while (entryIterator.hasNext()) {
                    OfflineOptionEntry entry = (OfflineOptionEntry) entryIterator.next();
                    if (entry.getState() == OfflineOptionEntryState.Downloading) {
                        Toast.makeText(this.context, this.context.getString(R.string.status_downloading), Toast.LENGTH_SHORT).show();
                        // The DASH URL is preferred; sourceUrl stays null when the config has
                        // neither source.
                        MediaSource dashSource = sourceConfig.getDashSource();
                        MediaSource hlsSource = sourceConfig.getHlsSource();
                        if (dashSource != null) {
                            sourceUrl = dashSource.getUrl();
                        } else if (hlsSource != null) {
                            sourceUrl = hlsSource.getUrl();
                        }
                        broadcastProgress(sourceUrl, activeDownload.id, 0);
                        return;
                    }
                }
            }
            ArrayList entries2 = ContextUtils.getEntries(options);
            if (entries2 != null) {
                Iterator iterator2 = entries2.iterator();
                while (iterator2.hasNext()) {
                    OfflineOptionEntry entry2 = (OfflineOptionEntry) iterator2.next();
                    if (entry2.getState() == OfflineOptionEntryState.Suspended) {
                        return;
                    }
                }
            }
            OfflineContentOptions options2 = activeDownload.options;
            if (options2 != null) {
                ArrayList<VideoOfflineOptionEntry> vision = new ArrayList<>(options2.getVideoOptions());
                // With no video renditions nothing is selected or started.
                if (!vision.isEmpty()) {
                    ApiClient apiClient = AppDataSource.getRepository().apiClient;
                    // Blocks the calling thread until the task run on the IO dispatcher returns
                    // the preferred DownloadQuality; its ordinal sets the width range below.
                    int ordinal = ((DownloadQuality) CoroutineLauncher.runBlocking(Dispatchers.getIO(), new SyncTaskJob(apiClient, null, 4))).ordinal();
                    // width bounds of the preferred quality; -1 means no bound
                    int maxWidth = -1;
                    int minWidth = -1;
                    // Ordinal 0 allows widths up to 980, 1 allows 980 to 1700, and 2 requires at
                    // least 1700. Any other ordinal leaves both bounds at -1, so no rendition
                    // fits.
                    switch (ordinal) {
                        case 0:
                            maxWidth = 980;
                            break;
                        case 1:
                            maxWidth = 1700;
                            minWidth = 980;
                            break;
                        case 2:
                            maxWidth = -1;
                            minWidth = 1700;
                            break;
                    }
                    // Falls back to the first rendition when none lies in the range.
                    VideoOfflineOptionEntry bestSlot = vision.get(0);
                    VideoOfflineOptionEntry fitSlot = null;
                    // Keeps the widest rendition inside the inclusive range. Example with widths
                    // 640, 1280 and 1920: ordinal 1 picks 1280, ordinal 0 picks 640 and ordinal 2
                    // picks 1920.
                    for (VideoOfflineOptionEntry item : vision) {
                        int width = item.getWidth();
                        if (maxWidth > 0 && minWidth > 0) {
                            if (maxWidth >= width && width >= minWidth) {
                                if (fitSlot == null || width > fitSlot.getWidth()) {
                                    fitSlot = item;
                                }
                            }
                        } else if (minWidth > 0) {
                            if (width >= minWidth) {
                                if (fitSlot == null || width > fitSlot.getWidth()) {
                                    fitSlot = item;
                                }
                            }
                        } else if (maxWidth > 0 && maxWidth >= width && (fitSlot == null || width > fitSlot.getWidth())) {
                            fitSlot = item;
                        }
                    }
                    if (fitSlot != null) {
                        bestSlot = fitSlot;
                    }
                    try {
                        bestSlot.setAction(OfflineOptionEntryAction.Download);
                        // Every subtitle track is marked for download, but only the first audio
                        // track.
                        ArrayList textTypOptions = new ArrayList(options2.getTextOptions());
                        Iterator iterator3 = textTypOptions.iterator();
                        while (iterator3.hasNext()) {
                            TextOfflineOptionEntry trackRaw = (TextOfflineOptionEntry) iterator3.next();
                            trackRaw.setAction(OfflineOptionEntryAction.Download);
                        }
                        ArrayList audioOptions = new ArrayList(options2.getAudioOptions());
                        if (audioOptions.size() >= 1) {
                            ((AudioOfflineOptionEntry) audioOptions.get(0)).setAction(OfflineOptionEntryAction.Download);
                        }
                        startDownload(activeDownload);
                        return;
                    } catch (IllegalOperationException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    /**
     * The in-memory progress updates on every call, but broadcasting and persisting happen only
     * when the integer part changes. Example: 41.2 to 41.9 is silent, while 41.9 to 42.0 reports
     * 42.
     */
    @Override
    public final void onProgress(SourceConfig config, float progress) {
        ActiveDownload current = findDownload(config);
        if (current != null) {
            float tmpProgress = current.progress;
            current.progress = progress;
            // only whole-percent changes are reported
            if ((int) tmpProgress == (int) progress) {
                return;
            }
            MediaSource dashSource = config.getDashSource();
            MediaSource hlsSource = config.getHlsSource();
            // This URL is compared case-insensitively with the saved items; a null URL matches
            // none of them.
            String url = dashSource != null ? dashSource.getUrl() : hlsSource != null ? hlsSource.getUrl() : null;
            broadcastProgress(url, current.id, (int) current.progress);
            List downloads = AppDataSource.getRepository().getDownloads();
            if (downloads == null) {
                return;
            }
            Iterator iterator = downloads.iterator();
            while (iterator.hasNext()) {
                OfflineItem item = (OfflineItem) iterator.next();
                if (item.sourceUrl.equalsIgnoreCase(url)) {
                    // Anything above 98 percent counts as finished. The saved item is pinned to
                    // 100 and Downloaded, and the finish broadcast goes out only on the first such
                    // transition.
                    if (progress > 98) {
                        // The screens that register DownloadFinishBroadCastReceiver toast the finished film once.
                        if (item.state != OfflineOptionEntryState.Downloaded) {
                            this.notifier.sendBroadcast(new Intent("GILOO_APP_DOWNLOAD_FINISH").putExtra("filmName", item.titleZhTw));
                        }
                        item.progress = 100.0f;
                        item.state = OfflineOptionEntryState.Downloaded;
                    } else {
                        item.progress = progress;
                        item.state = OfflineOptionEntryState.Downloading;
                    }
                    // Only the first matching saved item is updated before the whole list is
                    // written back.
                    AppDataSource.getRepository().saveDownloads(downloads);
                    return;
                }
            }
        }
    }

    @Override
    public final void onResumed(SourceConfig sourceConfig) {
    }

    @Override
    public final void onSuspended(SourceConfig sourceConfig) {
    }

    /**
     * Deletes the item's downloaded data. An active download whose DASH or HLS URL matches is
     * dropped from the list and its manager cleared. If none matches, a manager is rebuilt from
     * the saved item just to delete its data.
     */
    @Override
    public final void onDownloadRemoved(OfflineItem item) {
        ArrayList downloadList = this.downloads;
        if (downloadList != null) {
            for (int index = 0; index < downloadList.size(); index++) {
                ActiveDownload activeDownload = (ActiveDownload) downloadList.get(index);
                SourceConfig config = activeDownload.config;
                OfflineContentManager manager = activeDownload.manager;
                MediaSource dashSource = config.getDashSource();
                if (dashSource != null && dashSource.getUrl().equalsIgnoreCase(item.sourceUrl)) {
                    // Returning straight after remove means the shifted indices are never visited.
                    downloadList.remove(index);
                    manager.deleteAll();
                    return;
                }
                MediaSource hlsSource = activeDownload.config.getHlsSource();
                if (hlsSource != null && hlsSource.getUrl().equalsIgnoreCase(item.sourceUrl)) {
                    downloadList.remove(index);
                    manager.deleteAll();
                    return;
                }
            }
        }
        String tmpDrmKeyId = item.kksPlaybackToken;
        SourceConfig sourceConfig = new SourceConfig(item.sourceUrl);
        if (Boolean.TRUE.equals(item.isDrm) && tmpDrmKeyId != null) {
            WidevineConfig widevineConfig = new WidevineConfig("https://drm.platform.blendvision.com/api/v3/drm/license");
            HashMap hashMap = new HashMap();
            hashMap.put("x-custom-data", "token_type=upfront&token_value=".concat(tmpDrmKeyId));
            widevineConfig.setHttpHeaders(hashMap);
            sourceConfig.addDrmConfig(widevineConfig);
        }
        String path = this.downloadDir.getPath();
        String id = item.sourceUrl;
        Context context = this.context;
        int flags = OfflineFlags.DEFAULT_FLAGS;
        OfflineContentManager offlineContentManager = OfflineContentManager.Companion.getOfflineContentManager(sourceConfig, path, id, this, context);
        offlineContentManager.deleteAll();
    }

    /**
     * Makes the item current, then looks for an ActiveDownload whose trimmed DASH or HLS URL
     * matches. If one exists, only its options are reloaded. Otherwise it builds a SourceConfig
     * with the response's subtitles, DRM and title, registers a new ActiveDownload and loads
     * options. In both cases the options come back through onOptionsAvailable.
     */
    @Override
    public final void onDownloadRequested(OfflineItem item, GetVideoResponse response) {
        this.currentItem = item;
        String hlsSourceUrl = item.sourceUrl;
        String drmKeyId = item.kksPlaybackToken;
        ArrayList downloadList = this.downloads;
        Iterator iterator = downloadList.iterator();
        while (iterator.hasNext()) {
            ActiveDownload activeDownload = (ActiveDownload) iterator.next();
            SourceConfig config = activeDownload.config;
            OfflineContentManager manager = activeDownload.manager;
            MediaSource dashSource = config.getDashSource();
            if (dashSource != null && dashSource.getUrl().trim().equalsIgnoreCase(hlsSourceUrl)) {
                manager.getOptions();
                return;
            }
            MediaSource hlsSource = activeDownload.config.getHlsSource();
            if (hlsSource != null && hlsSource.getUrl().trim().equalsIgnoreCase(hlsSourceUrl)) {
                manager.getOptions();
                return;
            }
        }
        SourceConfig sourceConfig = new SourceConfig(hlsSourceUrl);
        Iterator subtitles = response.getSubtitles().iterator();
        while (subtitles.hasNext()) {
            GetVideoResponse.Subtitle subtitleResponse = (GetVideoResponse.Subtitle) subtitles.next();
            sourceConfig.addSubtitleTrack(new SubtitleTrack(subtitleResponse.getSubtitleUrl(), subtitleResponse.getSrcLang(), subtitleResponse.getSrcLang(), false, subtitleResponse.getSrcLang()));
        }
        if (Boolean.TRUE.equals(item.isDrm) && drmKeyId != null) {
            WidevineConfig widevineConfig = new WidevineConfig("https://drm.platform.blendvision.com/api/v3/drm/license");
            HashMap hashMap = new HashMap();
            hashMap.put("x-custom-data", "token_type=upfront&token_value=".concat(drmKeyId));
            widevineConfig.setHttpHeaders(hashMap);
            sourceConfig.addDrmConfig(widevineConfig);
        }
        sourceConfig.setTitle(response.getEpisode().getTitle());
        sourceConfig.setDescription(response.getDescriptionZhTw());
        String path = this.downloadDir.getPath();
        Context context = this.context;
        int flags = OfflineFlags.DEFAULT_FLAGS;
        OfflineContentManager offlineContentManager = OfflineContentManager.Companion.getOfflineContentManager(sourceConfig, path, hlsSourceUrl, this, context);
        downloadList.add(new ActiveDownload(item.downloadId, sourceConfig, offlineContentManager));
        // Registering before getOptions lets findDownload resolve the config when the options
        // callback arrives.
        offlineContentManager.getOptions();
    }
}
