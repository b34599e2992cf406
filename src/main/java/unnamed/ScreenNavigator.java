package unnamed;

/** What opens the other screens for a settings page (the referral log keeps one; nothing is opened from it yet). */
public interface ScreenNavigator {
}
