package unnamed;

import kotlin.Lazy;

/** The quality and speed pickers of the player: the player UI they apply to, and their lists. */
public final class PlayerUiHolder {
    public final PlayerUiContract playerUi;
    public final Lazy<QualityListState> qualityState;
    public final Lazy<RateListState> rateState;
    public final PlaybackOptions options = new PlaybackOptions();

    public PlayerUiHolder(PlayerUiContract playerUi, Lazy<QualityListState> qualityState, Lazy<RateListState> rateState) {
        this.playerUi = playerUi;
        this.qualityState = qualityState;
        this.rateState = rateState;
    }
}
