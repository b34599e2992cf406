package unnamed

/** The playlist episode editor as its presenter sees it: a screen that shows and hides its loading layer. */
interface EditPlaylistEpiContract : BaseView
