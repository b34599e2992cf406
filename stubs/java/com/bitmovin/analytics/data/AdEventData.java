// Stand-in for the player analytics collector's ad event record (the player SDK is not served):
// the event's name and its values, kept as they are handed in.
package com.bitmovin.analytics.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdEventData {
    public final String name;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public AdEventData(String name) {
        this.name = name;
    }
}
