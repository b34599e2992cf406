package unnamed;

/** Content shared to Facebook: a photo. ModeDispatcher.shareTypeFor picks the share feature by this type. */
public class PhotoShareContent {
}
