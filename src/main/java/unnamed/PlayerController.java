package unnamed;

/** The player that a track selection, an audio quality change or a seek button acts on. */
public interface PlayerController {
}
