package unnamed;

/** The referral log page as its presenter sees it: a screen with a loading layer. */
public interface ReferralView extends ActivityRef {
}
