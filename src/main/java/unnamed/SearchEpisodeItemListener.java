package unnamed;

/** The screen that an episode search's rows belong to; a row's tap picks its episode (ClickDispatcher2, case 18). */
public interface SearchEpisodeItemListener {
}
