package unnamed;

/** The id of the media period that a DRM event is reported for (DrmEventListener, ListenerDispatcher). */
public final class MediaPeriodRef {
}
