package unnamed

/** The settings of a screen's scaffold; the screens take Material's defaults. */
class ScaffoldConfig
