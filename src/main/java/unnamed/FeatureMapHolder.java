/*
 * Captures the generic type Map<Integer, FeatureInfo> as a Gson TypeToken for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class FeatureMapHolder extends TypeToken<Map<Integer, FeatureInfo>> {
}
