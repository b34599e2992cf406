/*
 * Wraps an upstream source so that every reader it opens is an OffsetReader carrying offsetUs; two
 * instances are equal when both offset and upstream match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OffsetSource implements Source {
  public final Source upstream;
  public final long offsetUs;

  public OffsetSource(BaseSource upstream, long offsetUs) {
    super();
    this.upstream = upstream;
    this.offsetUs = offsetUs;
  }

  @Override
  public final Reader open(Request request) {
    Reader reader = this.upstream.open(request);
    return new OffsetReader(reader, this.offsetUs);
  }

  @Override
  public final boolean equals(Object obj) {
    if(!(obj instanceof OffsetSource)) {
      return false;
    } else {
      return ((OffsetSource)obj).offsetUs == this.offsetUs && Intrinsics.areEqual(((OffsetSource)obj).upstream, this.upstream);
    }
  }

  @Override
  public final int hashCode() {
    // Upstream hash times 31, plus the offset's two 32-bit halves XORed together.
    return this.upstream.hashCode() * 0x1F + (int)(this.offsetUs ^ (this.offsetUs >>> 0x20));
  }
}
