/*
 * Downloads the images of a thumbnail track into local files beside outputFile, and writes a
 * WebVTT index at outputFile whose cues point at those files. download first calls
 * getDownloadList, which parses the track, gives each distinct image uri a file path made from
 * thumbnailPrefix plus a number, resets the counters and drops entries whose files already exist.
 * It then writes the index and copies each remaining image from dataSource into writer, reporting
 * progress. cancel sets a flag that the copy loop checks. remove parses the track again through
 * database, deletes the images, index and directory, and evicts the track's cache entry.
 */
package com.bitmovin.player.core.thumbnail3;

import android.net.Uri;
import android.util.Pair;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.internal.ThumbnailHelper;
import com.bitmovin.player.core.media.ValueComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Assertions;
import unnamed.Cache;
import unnamed.CacheDataSource;
import unnamed.CacheDataSourceFactoryBuilder;
import unnamed.DataSource2;
import unnamed.DataSpec;
import unnamed.Downloader;
import unnamed.FileCache;
import unnamed.Loader;
import unnamed.ParsingLoadable;
import unnamed.ProgressListener;
import unnamed.ProgressNotifier;

public class ThumbnailDownloader implements Downloader {

    protected final Uri uri;
    protected final File outputFile;
    /**
     * Separate source built with createDataSourceWithFlags(null, 1); remove reads the track
     * through it and uses its cache and key factory for eviction.
     */
    protected final CacheDataSource database;
    private final File directory;
    /**
     * Path prefix for local images; assignLocalFile appends a counter, giving paths such as
     * <dir>/thn-0 and <dir>/thn-1.
     */
    private final String thumbnailPrefix;
    protected final DataSource2 dataSource;
    protected final FileSink writer;
    protected Loader loader;
    private final AtomicBoolean cancelled;
    /**
     * Set by getDownloadList; download reads it for the index, so getDownloadList must run first.
     */
    private List thumbnails;
    private volatile int downloadedCount;
    private volatile long bytesDownloaded;
    /**
     * Stays -1 until getDownloadList sets it, and while it is -1 getProgress reports -1.
     */
    private volatile int total;

    public ThumbnailDownloader(Uri uri, File uriFile, CacheDataSourceFactoryBuilder dataSourceFactoryBuilder) {
        this.uri = uri;
        this.outputFile = uriFile;
        this.directory = uriFile.getParentFile();
        this.thumbnailPrefix = (new File(this.directory, "thn-")).toString();
        this.database = dataSourceFactoryBuilder.createDataSourceWithFlags(null, 1);
        this.dataSource = dataSourceFactoryBuilder.build();
        this.writer = new FileSink();
        this.total = -1;
        this.cancelled = new AtomicBoolean();
    }

    /**
     * Fetches the whole track described by createDataSpec(uri) and parses it with a default
     * ThumbnailParser.
     */
    public List loadThumbnails(DataSource2 dataSource, Uri uri) {
        return (List) ParsingLoadable.load(dataSource, new ThumbnailParser(), ThumbnailDownloader.createDataSpec(uri),  10004);
    }

    @Override
    public void cancel() {
        // Only sets the flag; a running download sees it at its next checkCancelled, before each
        // item or after each chunk.
        this.cancelled.set(true);
    }

    @Override
    public void download( ProgressListener listener) throws IOException, InterruptedException {
        // Also fills thumbnails, total and the counters, which rewriteUris and getProgress need
        // below.
        List downloadItems = this.getDownloadList();
        // 128 KiB copy buffer, reused for every item.
        byte[] buffer = new byte[131072];
        this.outputFile.getParentFile().mkdirs();
        // createNewFile returns false if the file exists; the non-append stream below truncates it
        // either way.
        this.outputFile.createNewFile();

        FileOutputStream fileOutputStream = new FileOutputStream(this.outputFile, false);
        // The index lists every thumbnail, including those already on disk. rewriteUris walks the
        // same list in the same order, so it picks the same file names as mapUrisToFiles.
        List localThumbnails = rewriteUris(thumbnails);
        WebVttWriter.writeWebVtt(fileOutputStream, localThumbnails);

        int i = 0;
        while (i < downloadItems.size()) {
            ThumbnailDownloader.checkCancelled(this.cancelled);

            boolean completed = false;
            try {
                // Each item pairs the remote image uri (first) with its local path (second).
                DataSpec dataSpec = new DataSpec(Uri.parse((String) ((Pair) downloadItems.get(i)).first));
                DataSpec uri = new DataSpec(Uri.parse((String) ((Pair) downloadItems.get(i)).second));

                this.dataSource.open(dataSpec);
                this.writer.open(uri);

                while (true) {
                    int read = this.dataSource.read(buffer, 0, buffer.length);
                    if (read != -1) {
                        // Checked after every chunk; throwing here leaves completed false, so the
                        // finally deletes the partial file.
                        ThumbnailDownloader.checkCancelled(this.cancelled);
                        this.writer.write(buffer, 0, read);
                        // Serialises counter updates and progress callbacks; listener must be a
                        // ProgressNotifier or the cast throws.
                        synchronized (this) {
                            this.bytesDownloaded += read;
                            if (listener != null) {
                                ProgressNotifier thumbnailManager3 = (ProgressNotifier) listener;
                                thumbnailManager3.onProgress(-1L, this.bytesDownloaded, this.getProgress());
                            }
                        }
                    } else {
                        // A read of -1 marks the end of the item, so it is counted as downloaded.
                        completed = true;
                        synchronized (this) {
                            this.downloadedCount++;
                            if (listener != null) {
                                ProgressNotifier thumbnailManager3 = (ProgressNotifier) listener;
                                thumbnailManager3.onProgress(-1L, this.bytesDownloaded, this.getProgress());
                            }
                            break;
                        }
                    }
                }
            } finally {
                // The nested finally runs even if a close throws, so an unfinished file is still
                // removed.
                try {
                    this.writer.close();
                    this.dataSource.close();
                } finally {
                    if (!completed) {
                        // Deleting the partial file stops the next getDownloadList from counting a
                        // truncated image as done.
                        new File((String) ((Pair) downloadItems.get(i)).second).delete();
                    }
                }
            }

            ++i;
        }

    }

    @Override
    public void remove() {
        try {
            // loading can throw an IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            List thumbnails = this.loadThumbnails(this.database, this.uri);
            // The values are the local paths. Because names depend only on the order of the
            // thumbnails, they match the names download assigned for the same track.
            Collection collection = ((Map) this.mapUrisToFiles(thumbnails)).values();
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                new File(str).delete();
            }


            this.outputFile.delete();
            // File.delete fails on a directory that is not empty, so the directory goes only when
            // nothing else is in it.
            this.outputFile.getParentFile().delete();
        } catch (IOException e) {
        } finally {
            // Runs even when loading or deleting fails, so the cached track is always evicted.
            CacheDataSource database = this.database;
            Cache cache = database.cache;
            // The key is built from the same DataSpec used for loading, so it matches the cached
            // entry.
            String key = database.cacheKeyFactory.buildCacheKey(createDataSpec(this.uri));
            ((FileCache) cache).removeResource(key);
        }

    }

    public List getDownloadList() {
        thumbnails = loadThumbnails(this.dataSource, this.uri);
        // Counts distinct image uris, not cues: 100 cues sharing 4 sprite images give a total of
        // 4.
        total = mapUrisToFiles(thumbnails).size();
        downloadedCount = 0;
        bytesDownloaded = 0;

        // A fresh map is built so that finished entries can be removed from it.
        Map fileMapping = mapUrisToFiles(thumbnails);

        for (Iterator iterator = fileMapping.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            File file = new File((String) entry.getValue());
            // Files already on disk count as downloaded and are dropped, so an interrupted
            // download resumes where it stopped.
            if (file.exists()) {
                synchronized (this) {
                    ++this.downloadedCount;
                }

                iterator.remove();
            }
        }

        // Produces (remote uri, local path) pairs, which download reads as first and second.
        return ValueComparator.toPairs((Map) fileMapping);
    }

    private final float getProgress() {
        // Takes one snapshot of each volatile field so the check and the division use the same
        // values.
        int total = this.total;
        int downloaded = this.downloadedCount;
        if (total != -1 && downloaded != -1) {
            // For example, 3 of 4 gives 75.0, and an empty track (total 0) reports 100.
            return total == 0 ? 100.0F : (float) downloaded * 100.0F / (float) total;
        } else {
            return -1.0F;
        }
    }

    private List rewriteUris(List thumbnails) {
        List list = new ArrayList();
        Map mapping = new HashMap();
        Iterator i = thumbnails.iterator();

        while (i.hasNext()) {
            Thumbnail thumbnail = (Thumbnail) i.next();
            this.assignLocalFile(mapping, thumbnail);
            String newUrl = (String) mapping.get(thumbnail.getUri().toString());
            Uri mappedUri = Uri.parse("file://" + newUrl);
            Thumbnail mappedThumbnail = ThumbnailHelper.generateThumbnailWithNewUri(thumbnail, mappedUri);
            list.add(mappedThumbnail);
        }

        return list;
    }
    /**
     * Names follow first-seen order: uris A, B, A map to thn-0, thn-1, thn-0, because a repeated
     * uri keeps its first name.
     */
    private void assignLocalFile(Map map, Thumbnail thumbnail) {
        if (!map.containsKey(thumbnail.getUri().toString())) {
            String scopedFilename = this.thumbnailPrefix + map.size();
            map.put(thumbnail.getUri().toString(), scopedFilename);
        }
    }
    private Map mapUrisToFiles(List thumbnails) {
        Map mapping = new HashMap();
        Iterator iterator = thumbnails.iterator();

        while (iterator.hasNext()) {
            Thumbnail thumbnail = (Thumbnail) iterator.next();
            this.assignLocalFile(mapping, thumbnail);
        }

        return mapping;
    }

    /**
     * Thread.interrupted clears the thread's interrupt flag; either an interrupt or the cancel
     * flag raises InterruptedException.
     */
    private static void checkCancelled(AtomicBoolean cancelled) throws InterruptedException {
        if (Thread.interrupted() || cancelled != null && cancelled.get()) {
            throw new InterruptedException();
        }
    }

    /**
     * Fails on a null uri. The same spec is used to load the track and to build its cache key in
     * remove.
     */
    private static DataSpec  createDataSpec(Uri uri) {
        Map res = Collections.EMPTY_MAP;
        Assertions.checkNotNull("The uri must be set.", uri);
        return new DataSpec(uri, 0, 1, (byte[])null, res, 0,  -1, (String)null, 1);
    }


}
