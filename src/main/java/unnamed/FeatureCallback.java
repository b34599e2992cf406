package unnamed;

/** Told whether a feature of the social SDK's feature manager is on. */
public interface FeatureCallback {
    void onFeatureChecked(boolean enabled);
}
