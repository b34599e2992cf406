package unnamed

/** The episode info page as its episode cards (SeriesVideoView) see it: a tapped card opens the season's episodes. */
interface ViewClickListener
