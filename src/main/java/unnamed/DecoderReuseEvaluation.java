/*
 * Holds an immutable record of a decoder name, an old and a new Format, a result code and a
 * discardReasons value. The constructor checks all inputs before storing them, and equals and
 * hashCode both use all five fields.
 */
package unnamed;

import androidx.media3.common.Format;

import android.text.TextUtils;

public final class DecoderReuseEvaluation {
  public final String decoderName;

  public final Format oldFormat;

  public final Format newFormat;

  public final int result;

  public final int discardReasons;

  public DecoderReuseEvaluation(
      String decoderName,
      Format oldFormat,
      Format newFormat,
      int result,
      int discardReasons) {
    // At least one of result and discardReasons must be zero; result 0 with any discardReasons
    // passes, but 1 with 4 is rejected.
    ArgumentChecks.checkArgument(result == 0 || discardReasons == 0);
    // TextUtils.isEmpty rejects a null name as well as an empty one.
    if (TextUtils.isEmpty(decoderName)) {
      Failures.fail();
      throw null;
    }
    this.decoderName = decoderName;
    // getClass() throws NullPointerException on a null format before it is stored.
    oldFormat.getClass();
    this.oldFormat = oldFormat;
    newFormat.getClass();
    this.newFormat = newFormat;
    this.result = result;
    this.discardReasons = discardReasons;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    DecoderReuseEvaluation that = (DecoderReuseEvaluation) obj;
    return result == that.result
        && discardReasons == that.discardReasons
        && this.decoderName.equals(that.decoderName)
        && this.oldFormat.equals(that.oldFormat)
        && this.newFormat.equals(that.newFormat);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in with multiplier 31 in the same order equals compares them, starting from
    // 527 = 17 * 31.
    int hash = ((527 + result) * 31 + discardReasons) * 31;
    hash = HashCodes.mix(decoderName, hash, 31);
    hash = (oldFormat.hashCode() + hash) * 31;
    return newFormat.hashCode() + hash;
  }
}
