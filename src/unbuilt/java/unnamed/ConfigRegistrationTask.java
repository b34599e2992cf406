/*
 * A Runnable whose work depends on which constructor built it. The one-argument constructor sets
 * state 0, and run then only null-checks target. The constructor taking a FeatureCheckMarker sets
 * state 1; run makes the same null check and then passes an IndexedAction to FeatureChecker.check
 * for each of sixteen feature flags, in a fixed order.
 */
package unnamed;

public final class ConfigRegistrationTask implements Runnable {
  public final int state;
  public final ServiceContext target;

  public ConfigRegistrationTask(ServiceContext target) {
    // State 0 limits run to the null check on target.
    this.state = 0;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (state) {
      case 0:
        // getClass() throws NullPointerException when target is null.
        target.getClass();
        return;
      default:
        target.getClass();
        // Checks each feature and runs the matching callback.
        FeatureChecker.check(new IndexedAction(2), FeatureFlag.AAM);
        // Each flag gets its own IndexedAction index, and the indices run 2, 15, 16, 17, then 3
        // through 14 in call order.
        FeatureChecker.check(new IndexedAction(15), FeatureFlag.RestrictiveDataFiltering);
        FeatureChecker.check(new IndexedAction(16), FeatureFlag.PrivacyProtection);
        FeatureChecker.check(new IndexedAction(17), FeatureFlag.EventDeactivation);
        FeatureChecker.check(new IndexedAction(3), FeatureFlag.BannedParamFiltering);
        FeatureChecker.check(new IndexedAction(4), FeatureFlag.IapLogging);
        FeatureChecker.check(new IndexedAction(5), FeatureFlag.StdParamEnforcement);
        FeatureChecker.check(new IndexedAction(6), FeatureFlag.ProtectedMode);
        FeatureChecker.check(new IndexedAction(7), FeatureFlag.MACARuleMatching);
        FeatureChecker.check(new IndexedAction(8), FeatureFlag.BlocklistEvents);
        FeatureChecker.check(new IndexedAction(9), FeatureFlag.FilterRedactedEvents);
        FeatureChecker.check(new IndexedAction(10), FeatureFlag.FilterSensitiveParams);
        FeatureChecker.check(new IndexedAction(11), FeatureFlag.CloudBridge);
        FeatureChecker.check(new IndexedAction(12), FeatureFlag.GPSARATriggers);
        FeatureChecker.check(new IndexedAction(13), FeatureFlag.GPSPACAProcessing);
        FeatureChecker.check(new IndexedAction(14), FeatureFlag.GPSTopicsObservation);
        return;
    }
  }

  public ConfigRegistrationTask(ServiceContext target, FeatureCheckMarker marker) {
    // State 1 makes run perform the sixteen feature checks.
    this.state = 1;
    this.target = target;
  }
}
