/*
 * Rating of type 1 holding a percentage in [0, 100], or -1 when built with no arguments. It writes
 * itself to a Bundle under Rating.KEY_TYPE and percentKey.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class PercentageTrigger extends Rating {

  static {
    // reading the field makes ClockUtil initialize before this class
    int sdkInt = ClockUtil.sdkInt;
    // The key is the number 1 written in base 36.
    percentKey = Integer.toString(1, 36);
  }

  public static final String percentKey;

  public final float percent;

  public PercentageTrigger(float percent) {
    // Values outside [0, 100] are rejected here, but the no-argument constructor skips this check
    // to store -1.
    Assertions.checkArgument("percent must be in the range of [0, 100]", percent >= 0.0F && percent <= 100.0F);
    this.percent = percent;
  }

  @Override
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    int ratingType = 1;
    bundle.putInt(Rating.KEY_TYPE, ratingType);
    float percent = this.percent;
    bundle.putFloat(percentKey, percent);
    return bundle;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof PercentageTrigger)) {
      return false;
    }
    float thisPercent = this.percent;
    float objPercent = ((PercentageTrigger) obj).percent;
    return thisPercent == objPercent;
  }

  @Override
  public final int hashCode() {
    Float boxed;
    // Hashes a one-element array holding the boxed percent, so equal percents give equal hashes.
    boxed = Float.valueOf(this.percent);
    Object[] arr = new Object[]{boxed};
    return Arrays.hashCode(arr);
  }

  public PercentageTrigger() {
    percent = -1.0F;
  }
}
