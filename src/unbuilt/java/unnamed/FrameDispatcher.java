/*
 * Runs queued FrameTasks on the view's thread, giving them only the time left in the current frame
 * and continuing on later frames. enqueue posts run once. run drains tasks until the frame
 * deadline and, if work remains, asks the Choreographer for the next frame; doFrame then stores
 * that frame's time and posts run again. Nothing runs until onError sets running, and onCancel
 * clears it and removes both callbacks.
 */
package unnamed;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

public final class FrameDispatcher implements FrameListener, ScriptCallbacks, Runnable, Choreographer.FrameCallback {

   // Properties
   public static long frameIntervalNanos;

   // Fields
   public boolean scheduled;
   public boolean running;
   public long frameTimeNanos;
   public final View view;
   public final TaskQueue queue;
   public final Choreographer choreographer;

   // Constructors
   public FrameDispatcher(View view) {
      super();
      this.view = view;
      this.queue = new TaskQueue(new FrameTask[16]);
      this.choreographer = Choreographer.getInstance();
      // The frame interval is static and computed once, from the first view's display. A missing
      // display, edit mode or a rate under 30 Hz falls back to 60 Hz, giving about 16.7 ms, while
      // 120 Hz gives about 8.3 ms.
      if (FrameDispatcher.frameIntervalNanos == 0L) {
         Display display = view.getDisplay();
         float refreshRate;
         if (view.isInEditMode() || display == null)
            refreshRate = 60.0F;
         else {
            refreshRate = display.getRefreshRate();
            if (!(refreshRate >= 30.0F))
               refreshRate = 60.0F;
         }
         FrameDispatcher.frameIntervalNanos = (long) (1E9F / refreshRate);
      }
   }

   // Methods
   @Override
   public final void enqueue(FrameTask task) {
      queue.addLast(task);
      // scheduled keeps repeated enqueues from posting run more than once per batch.
      if (!scheduled) {
         scheduled = true;
         view.post(this);

      }
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onCancel() {
      running = false;
      view.removeCallbacks(this);
      choreographer.removeFrameCallback(this);
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      if (running) {
         this.frameTimeNanos = frameTimeNanos;
         view.post(this);

      }
   }

   @Override
   public final void onError() {
      running = true;
   }

   @Override
   public final void run() {
      TaskQueue queue = this.queue;
      // A window visibility other than 0 (View.VISIBLE) also stops dispatch; scheduled is cleared
      // so that the next enqueue posts again.
      if (queue.size == 0 || !scheduled || !running || view.getWindowVisibility() != 0) {
         this.scheduled = false;
         return;
      }
      long deadline = frameTimeNanos + frameIntervalNanos;
      final var frameRequest = new FrameRequest();
      frameRequest.deadline = deadline;
      boolean hasPending = false;
      while (queue.size != 0 && !hasPending) {
         // a task that finishes within the frame budget is dropped; otherwise wait for the next frame
         if (Math.max(0L, frameRequest.deadline - System.nanoTime()) > 0L
            && !((FrameTask) queue.content[0]).execute(frameRequest)) {
            queue.removeAt(0);
            continue;
         }
         hasPending = true;
      }
      if (hasPending) {
         choreographer.postFrameCallback(this);
         return;
      }
      this.scheduled = false;
   }
}
