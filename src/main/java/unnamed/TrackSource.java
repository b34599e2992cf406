/*
 * Interface for a named, typed track source that reports format support and takes a listener.
 */
package unnamed;

public abstract interface TrackSource {
   void clearListener();
   String getName();
   int getTrackType();
   void setListener(TrackListener listener);
   int supportsFormat(TrackFormat format);
   int supportsMixedMimeTypeAdaptation();
}
