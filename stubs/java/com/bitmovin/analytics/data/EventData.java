// Stand-in for the player analytics collector's playback event record (the player SDK is not served):
// the event's name and its values, kept as they are handed in.
package com.bitmovin.analytics.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventData {
    public final String name;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EventData(String name) {
        this.name = name;
    }

    /** The impression the event belongs to (its "impressionId" value), or null. */
    public String getImpressionId() {
        Object id = values.get("impressionId");
        return id == null ? null : id.toString();
    }

    /** When the event happened, in milliseconds (its "time" value, 0 when not given). */
    public long getTime() {
        Object time = values.get("time");
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }

    /** The player state the event was recorded in. */
    public void setState(String state) {
        values.put("state", state);
    }

    /** How long the state lasted, in milliseconds. */
    public void setDuration(long duration) {
        values.put("duration", duration);
    }

    public void setSubtitleEnabled(Boolean enabled) {
        values.put("subtitleEnabled", enabled);
    }

    public void setSubtitleLanguage(String language) {
        values.put("subtitleLanguage", language);
    }

    /** The video position the event's span starts at, in milliseconds. */
    public void setVideoTimeStart(long time) {
        values.put("videoTimeStart", time);
    }

    /** The video position the event's span ends at, in milliseconds. */
    public void setVideoTimeEnd(long time) {
        values.put("videoTimeEnd", time);
    }
}
