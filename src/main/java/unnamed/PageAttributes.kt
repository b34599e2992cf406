package unnamed

/** What a native page tells the campaign SDK about itself. */
class PageAttributes
