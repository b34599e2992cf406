package unnamed;

/** Content shared to Facebook: a link. ModeDispatcher.shareTypeFor picks the share feature by this type. */
public class LinkShareContent {
}
