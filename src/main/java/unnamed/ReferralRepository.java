package unnamed;

/** The referral log's data: the backend service that lists the member's referral visits. */
public final class ReferralRepository {
    public final ApiService service;

    public ReferralRepository(ApiService service) {
        this.service = service;
    }
}
