package unnamed;

/** The referral log page as its list and empty state see it (they hold it as their listener). */
public interface ReferralAdapterListener {
}
