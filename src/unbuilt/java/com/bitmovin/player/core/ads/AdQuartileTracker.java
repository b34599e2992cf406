/*
 * Watches ad playback through time-changed events, passes the current time and duration to every
 * listener, and fires a quartile callback when playback reaches that quartile's share of the
 * duration. Each of the three quartiles starts unreached. A quartile becomes reached and notifies
 * once when time divided by duration reaches its percentage. It goes back to unreached whenever
 * the ratio drops below that percentage, so seeking back lets it fire again. The three providers
 * are called on every event, so the listener list, time and duration are read fresh each time.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads2.AdQuartileListener;

import java.util.Map;
import java.util.Set;

import unnamed.CompletionCallback;
import unnamed.MapUtils;
import unnamed.NullChecks;
import unnamed.Position;

final class AdQuartileTracker implements EventListener<PlayerEvent.TimeChanged> {
  private final CompletionCallback listenerProvider;
  
  private final CompletionCallback currentTimeProvider;
  
  private final CompletionCallback durationProvider;
  
  /**
   * Maps each quartile to a Boolean that is true once it has been reported and not reset since.
   */
  private final Map quartileStates;
  
  public AdQuartileTracker(CompletionCallback listenerProvider, CompletionCallback currentTimeProvider, CompletionCallback durationProvider) {
    this.listenerProvider = listenerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.durationProvider = durationProvider;
    AdQuartile firstQuartile = AdQuartile.FirstQuartile;
    Boolean notReached = Boolean.FALSE;
    Position pair = new Position(firstQuartile, notReached);
    AdQuartile midPoint = AdQuartile.MidPoint;
    Position pair1 = new Position(midPoint, notReached);
    AdQuartile adQuartile = AdQuartile.ThirdQuartile;
    this.quartileStates = MapUtils.mutableMapOf(pair, pair1, new Position(adQuartile, notReached));
  }
  
  private final void notifyQuartile(AdQuartile quartile) {
    for (AdQuartileListener listener : (Iterable<AdQuartileListener>) this.listenerProvider.invoke())
      listener.onQuartile(quartile); 
  }
  
  @Override
  public void onEvent(PlayerEvent.TimeChanged timeChanged) {
    // Serializes event handling so that two events cannot read and update quartileStates at the
    // same time.
    synchronized (this) {
      for (AdQuartileListener listener : (Iterable<AdQuartileListener>) this.listenerProvider.invoke()) {
        listener.onTimeChanged(((Number) this.currentTimeProvider.invoke()).doubleValue(), ((Number) this.durationProvider.invoke()).doubleValue());
      } 
      Object duration = this.durationProvider.invoke();
      // A zero duration means no quartile can be computed yet.
      Double double_ = (Double) (((Number) duration).doubleValue() == 0.0D ? null : duration);
      if (double_ != null) {
        double d = double_;
        for (AdQuartile adQuartile : (Set<AdQuartile>) this.quartileStates.keySet()) {
          // With a duration of 20 and an event time of 10 the ratio is 0.5, so every quartile
          // whose percentage is at most 0.5 counts as reached and the rest are reset to false.
          if (timeChanged.getTime() / d < adQuartile.getPercentage()) {
            this.quartileStates.put(adQuartile, Boolean.FALSE);
            continue;
          } 
          // Notifies only on the change from not reached to reached, so later events past the same
          // quartile stay silent.
          if (!NullChecks.areEqual(this.quartileStates.get(adQuartile), Boolean.TRUE)) {
            this.quartileStates.put(adQuartile, Boolean.TRUE);
            notifyQuartile(adQuartile);
          } 
        } 
      } 
    }
  }
}
