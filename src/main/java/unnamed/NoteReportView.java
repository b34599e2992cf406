package unnamed;

/** The note report screen as its presenter sees it: it shows and hides its loading layer. */
public interface NoteReportView extends BaseView {
    void showLoading();

    void hideLoading();
}
