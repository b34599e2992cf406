package unnamed

/** The screen that a row's remove button of the playlist episode editor reports to (ClickDispatcher2, case 3). */
interface EditPlaylistItemListener
