/*
 * Keeps a scheduled job in step with the download manager's device requirements. A check runs at
 * construction and on every requirements-change callback. Each check either schedules the current
 * requirements with the job watcher, keeps the set already scheduled, or cancels the job and falls
 * back to empty requirements. currentRequirements remembers what is scheduled, so unchanged
 * requirements are not scheduled again.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;

import com.bitmovin.player.core.download2.DownloadManager;

import unnamed.CurrentUserKt;
import unnamed.DownloadManagerRef;
import unnamed.JobRequirementsWatcher;
import unnamed.RequirementsListener;
import unnamed.Requirements;
import unnamed.RequirementsWatcher;

public final class RequirementsChecker implements RequirementsListener {

    private final Context context;
    /**
     * May be null, in which case nothing is scheduled or cancelled; when set it must be a
     * JobRequirementsWatcher, because it is cast to one.
     */
    private final RequirementsWatcher requirementsWatcher;
    private Requirements currentRequirements;

    public RequirementsChecker(Context context, RequirementsWatcher requirementsWatcher, Requirements requirements) {
        this.context = context;
        this.requirementsWatcher = requirementsWatcher;
        this.currentRequirements = requirements;
        checkRequirements();
    }

    @Override
    public void onRequirementsStateChanged(DownloadManagerRef dm, int requirements) {
        // The arguments are ignored and the result is dropped; each change makes the checker read
        // the manager's state again.
        checkRequirements();
    }

    // cancels the scheduled job and falls back to no requirements
    private void resetRequirements() {
        Requirements defaultRequirement = new Requirements(0);
        // Comparing with the empty requirements first means the job is cancelled only once,
        // however often reset runs.
        if (!CurrentUserKt.equalsOrBothNull(currentRequirements, defaultRequirement)) {
            RequirementsWatcher watcher = this.requirementsWatcher;
            if (watcher != null) {
                JobRequirementsWatcher jobWatcher = (JobRequirementsWatcher) watcher;
                jobWatcher.jobScheduler.cancel(jobWatcher.jobId);
            }

            this.currentRequirements = defaultRequirement;
        }
    }

    /**
     * Without a watcher the result is simply whether the manager is not waiting for requirements.
     * With a watcher there are four cases. Not waiting cancels any job and returns true.
     * Unsupported requirements cancel and return false. Requirements equal to those already
     * scheduled return true without scheduling again. Otherwise the requirements are scheduled,
     * and the result tells whether scheduling succeeded; a failure also cancels.
     */
    public final boolean checkRequirements() {
        boolean waitingForRequirements = DownloadManager.INSTANCE.isWaitingForRequirements2();
        if (this.requirementsWatcher == null) {
            return !waitingForRequirements;
        } else if (!waitingForRequirements) {
            this.resetRequirements();
            return true;
        } else {
            Requirements requirements = DownloadManager.INSTANCE.getRequirements();
            // the scheduler does not support all of the requested requirements
            if (!requirements.filterRequirements(JobRequirementsWatcher.SUPPORTED_REQUIREMENTS).equals(requirements)) {
                this.resetRequirements();
                return false;
            } else if (CurrentUserKt.equalsOrBothNull(this.currentRequirements, requirements)) {
                return true;
            } else {
                String packageName = this.context.getPackageName();
                if (((JobRequirementsWatcher) this.requirementsWatcher).schedule(requirements, packageName)) {
                    this.currentRequirements = requirements;
                    return true;
                } else {
                    this.resetRequirements();
                    return false;
                }
            }
        }
    }

}
