package unnamed;

/** The referral log page's presenter: its screen and the repository of the member's referral visits. */
public final class ReferralPresenter extends BasePresenter {
    public final ReferralRepository repository;

    public ReferralPresenter(ReferralView view) {
        super(view);
        this.repository = new ReferralRepository(dataSource.api);
    }
}
