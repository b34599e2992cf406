/*
 * Lets a paged scroll state absorb horizontal delta while it rests between pages. The absorbed
 * amount is clamped to the distance between the current offset and the adjacent page. Offsets and
 * velocities travel as longs, with x in the upper 32 bits and y in the lower 32 bits.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

/** Nested scroll handling for a paged scroll state. */
public final class FlingScrollConnection implements NestedScrollHandler {

  public final PagerScrollState scrollState;

  public FlingScrollConnection(PagerScrollState scrollState) {
    this.scrollState = scrollState;
  }

  @Override
  public final long consumeVelocity(int source, long available) {
    if (source == 1) {
      PagerScrollState scrollState = this.scrollState;
      // Nothing is consumed when the pager is within 1e-06 of a page boundary.
      if (Math.abs(scrollState.getCurrentPageOffsetFraction()) > 1e-06) {
        float currentPosition = scrollState.getCurrentPageOffsetFraction() * scrollState.getPageSize();
        float nextPosition =
            (scrollState.getLayoutInfo().pageSize + scrollState.getLayoutInfo().pageSpacing)
                    * -Math.signum(scrollState.getCurrentPageOffsetFraction())
                + currentPosition;
        // The swap keeps currentPosition as the lower bound; e.g. fraction 0.25, page 100 and
        // spacing 0 give 25 and -75, which are swapped to -75..25, so an x of 50 is clamped to 25.
        if (scrollState.getCurrentPageOffsetFraction() > 0.0F) {
          float swap = nextPosition;
          nextPosition = currentPosition;
          currentPosition = swap;
        }
        float neededScroll =
            -RangeUtils.coerceIn(Float.intBitsToFloat((int) (available >> 32)), currentPosition, nextPosition);
        // dispatchRawDelta returns the amount the scroll state actually used, and that amount is
        // negated back to the caller's sign.
        float consumedX = -scrollState.scrollableState.dispatchRawDelta(neededScroll);
        float availableY = Float.intBitsToFloat((int) (available & 0xffffffffL));
        long consumedBits = Float.floatToRawIntBits(consumedX);
        // x goes into the upper 32 bits, y into the lower 32 bits
        return Float.floatToRawIntBits(availableY) & 0xffffffffL | consumedBits << 32;
      }
    }
    return 0L;
  }

  @Override
  public final long onScrollCancelled(int source, long consumed, long available) {
    // Only source 2 with a non-zero available x aborts; every other case reports zero.
    if (source == 2 && Float.intBitsToFloat((int) (available >> 32)) != 0.0F) {
      throw new CancellationException("Scroll cancelled");
    }
    return 0L;
  }

  @Override
  public final Object preFlingSuspend(long available, Continuation continuation) {
    return new PackedVelocity(0L);
  }

  @Override
  public final Object postFlingSuspend(long consumed, long available, Continuation continuation) {
    long velocity = PackedVelocity.copy(available, 0.0F, 0.0F, 1);
    return new PackedVelocity(velocity);
  }
}
