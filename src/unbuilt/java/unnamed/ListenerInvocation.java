/*
 * Deferred listener callback that applies a fixed event to any listener passed in.
 */
package unnamed;

public final class ListenerInvocation implements EventInvoker {
   public final int kind;
   public final Object source;
   public final int index;

   public ListenerInvocation(Object source, int index, int kind) {
      this.kind = kind;
      this.source = source;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      // Kind 0 treats source as a TimelineSnapshot and reports a timeline change. Any other kind
      // treats source as a MediaItem and reports a transition. A source of the wrong type causes a
      // ClassCastException, and index is passed as the second argument in both cases.
      switch(this.kind) {
      case 0: {
         TimelineSnapshot snapshot = (TimelineSnapshot)this.source;
         int index = this.index;
         SurfaceListener l = (SurfaceListener)listener;
         l.onTimelineChanged(snapshot.timeline, index);
         break;
      }
      default: {
         MediaItem item = (MediaItem)this.source;
         int i = this.index;
         SurfaceListener l = (SurfaceListener)listener;
         l.onMediaItemTransition(item, i);
      }
      }
   }
}
