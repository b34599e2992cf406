package unnamed;

/** Content shared to Facebook: a story. ModeDispatcher.shareTypeFor picks the share feature by this type. */
public class StoryShareContent {
}
