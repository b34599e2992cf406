/*
 * Timeline with exactly one window and one period, both placeholders for a single media item whose
 * timing is unknown. The window is marked as a placeholder, and the period carries one fixed uid;
 * any other uid gives index -1.
 */
package unnamed;

public final class SingleItemTimeline extends TimelineBase {
  public final MediaEntry mediaItem;

  public SingleItemTimeline(MediaEntry mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public final int getWindowCount() {
    return 1;
  }

  @Override
  public final TimelinePeriod getWindow(
      int windowIndex, TimelinePeriod window, long defaultPositionProjectionUs) {
    window.set(
        TimelinePeriod.PLACEHOLDER,
        mediaItem,
        null,
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        false,
        true,
        null,
        0L,
        -9223372036854775807L,
        0,
        0,
        0L);
    window.isPlaceholder = true;
    return window;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }

  @Override
  public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
    // The index and uid are filled in only when setIds is true; otherwise both stay null.
    period.set(
        setIds ? Integer.valueOf(0) : null,
        setIds ? UidHolder.UID : null,
        0,
        -9223372036854775807L,
        0L,
        AdPlacements.NONE,
        true);
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Compared by identity, so only the UidHolder.UID object itself matches.
    return uid == UidHolder.UID ? 0 : -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    return UidHolder.UID;
  }
}
