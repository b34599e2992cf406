/*
 * Factory contract that produces a MediaDownloader for a given DownloadSpec.
 */
package unnamed;

public interface DownloaderProvider {
    public abstract MediaDownloader createDownloader(DownloadSpec request0);
}
