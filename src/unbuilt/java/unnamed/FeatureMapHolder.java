package unnamed;

import java.util.Map;

/**
 * The subclass keeps the generic type Map<Integer, FeatureInfo> so it can be read at run time.
 */
class FeatureMapHolder extends TypeCapture<Map<Integer, FeatureInfo>> {
}
