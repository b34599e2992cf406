// Stand-in for the player analytics collector's subtitle record (the player SDK is not served):
// whether subtitles are on and their language, as the collector reports them.
package com.bitmovin.analytics.data;

public class SubtitleDto {
    private final Boolean subtitleEnabled;
    private final String subtitleLanguage;

    public SubtitleDto(Boolean subtitleEnabled, String subtitleLanguage) {
        this.subtitleEnabled = subtitleEnabled;
        this.subtitleLanguage = subtitleLanguage;
    }

    public Boolean getSubtitleEnabled() {
        return subtitleEnabled;
    }

    public String getSubtitleLanguage() {
        return subtitleLanguage;
    }
}
