package unnamed;

/** Content shared to Facebook: a video. ModeDispatcher.shareTypeFor picks the share feature by this type. */
public class VideoShareContent {
}
