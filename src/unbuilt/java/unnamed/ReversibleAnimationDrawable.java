/*
 * Plays an AnimationDrawable by animating its currentIndex property with an ObjectAnimator. The
 * animator's duration is the sum of all frame durations, and its interpolator is a
 * FrameInterpolator holding each frame's time. start, reverse and cancel pass straight to that
 * animator. isReversed reports the flag given at construction, which is separate from the frame
 * direction.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class ReversibleAnimationDrawable extends EventTracker {

  public final ObjectAnimator animator;

  public final boolean reversed;

  public ReversibleAnimationDrawable(AnimationDrawable animationDrawable, boolean reverseAnimation, boolean reverse) {
    int numberOfFrames = animationDrawable.getNumberOfFrames();
    // reverseAnimation runs the index from the last frame down to 0; three frames give 2 to 0
    // instead of 0 to 2.
    int startIndex = reverseAnimation ? numberOfFrames - 1 : 0;
    int endIndex = reverseAnimation ? 0 : numberOfFrames - 1;
    FrameInterpolator mapOfIndicesAndTimes = new FrameInterpolator();
    int numberOfFrames2 = animationDrawable.getNumberOfFrames();
    mapOfIndicesAndTimes.frameCount = numberOfFrames2;
    if (mapOfIndicesAndTimes.frameTimes == null || mapOfIndicesAndTimes.frameTimes.length < numberOfFrames2) {
      mapOfIndicesAndTimes.frameTimes = new int[numberOfFrames2];
    }
    int[] timeIntervalForFrames = mapOfIndicesAndTimes.frameTimes;
    int totalTime = 0;
    for (int i = 0; i < numberOfFrames2; i++) {
      // Times are stored in play order: reversed frames lasting 100, 200 and 300 ms give [300,
      // 200, 100] and a total of 600 ms.
      totalTime += (timeIntervalForFrames[i] = animationDrawable.getDuration(reverseAnimation ? numberOfFrames2 - i - 1 : i));
    }
    mapOfIndicesAndTimes.totalDuration = totalTime;
    ObjectAnimator ofInt = ObjectAnimator.ofInt((Object)animationDrawable, "currentIndex", new int[] { startIndex, endIndex });
    // Starting this animator cancels any other running animator on the same drawable and property.
    ofInt.setAutoCancel(true);
    ofInt.setDuration((long)mapOfIndicesAndTimes.totalDuration);
    ofInt.setInterpolator(mapOfIndicesAndTimes);
    this.reversed = reverse;
    this.animator = ofInt;
  }

  @Override
  public void reverse() {
    this.animator.reverse();
  }

  @Override
  public void start() {
    this.animator.start();
  }

  @Override
  public void cancel() {
    this.animator.cancel();
  }

  @Override
  public boolean isReversed() {
    return this.reversed;
  }

}
