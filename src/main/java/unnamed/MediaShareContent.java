package unnamed;

/** Content shared to Facebook: photos and videos together. ModeDispatcher.shareTypeFor picks the share feature by this type. */
public class MediaShareContent {
}
