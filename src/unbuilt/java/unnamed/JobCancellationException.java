/*
 * Cancellation exception that carries its job, which the transient field keeps out of serialized
 * form.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient CampaignJob job;

    public JobCancellationException(String str, CampaignJobHandle campaignJob) {
        super(str);
        this.job = campaignJob;
    }
}
