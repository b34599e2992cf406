package unnamed;

import java.util.List;

/** The presenter of the download list: the downloads kept on the device, through the data source. */
public final class DownloadListPresenter extends Presenter<DownloadListFragment> {
    public DownloadListPresenter(DownloadListFragment fragment) {
        super(fragment);
    }

    /** The stored downloads; null while none were ever stored. */
    public List<OfflineItem> getOfflineItems() {
        return this.dataSource.getDownloads();
    }
}
