/*
 * Enumerates track role kinds, each tied to a fixed string label that both accessors return
 * unchanged.
 */
package com.bitmovin.player.core.d0;

public enum G {
    Main("main"),
    Alternate("alternate"),
    Supplementary("supplementary"),
    Commentary("commentary"),
    Dub("dub"),
    Emergency("emergency"),
    Caption("caption"),
    Subtitle("subtitle"),
    Sign("sign"),
    Description("description"),
    ForcedSubtitle("forced_subtitle"),
    EnhancedAudioIntelligibility("enhanced-audio-intelligibility");

    private final String a;

    G(String label) {
        this.a = label;
    }

    public final String b() {
        return this.a;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
