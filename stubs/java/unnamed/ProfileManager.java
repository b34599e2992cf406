package unnamed;

/**
 * Stand-in for the Facebook SDK (not served): keeps the current user profile in memory.
 */
public final class ProfileManager {
    public static final Companion Companion = new Companion();
    private static final ProfileManager INSTANCE = new ProfileManager();
    private UserProfile currentProfile;

    public UserProfile getCurrentProfile() {
        return this.currentProfile;
    }

    /** Sets the current profile; writeToCache is accepted for the SDK's form, nothing is cached. */
    public void setCurrentProfile(UserProfile profile, boolean writeToCache) {
        this.currentProfile = profile;
    }

    public static final class Companion {
        public ProfileManager getInstance() {
            return INSTANCE;
        }
    }
}
