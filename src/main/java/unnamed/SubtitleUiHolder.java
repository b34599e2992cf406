package unnamed;

import kotlin.Lazy;

/** The subtitle picker of the player: the player UI it applies to, and its list. */
public final class SubtitleUiHolder {
    public final PlayerUiContract playerUi;
    public final Lazy<SubtitleListState> subtitleState;

    public SubtitleUiHolder(PlayerUiContract playerUi, Lazy<SubtitleListState> subtitleState) {
        this.playerUi = playerUi;
        this.subtitleState = subtitleState;
    }
}
