package unnamed;

/** A section of an episode's info page whose whole list its "more" button opens (FilmDetailV2Activity.changeTab). */
public enum Tab {
    AWARDS,
    PEOPLE,
    EPISODES
}
