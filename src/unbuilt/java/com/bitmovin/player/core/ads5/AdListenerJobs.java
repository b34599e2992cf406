/*
 * Wraps a list of jobs as a value, with equality, hash and string all derived from that list
 * alone.
 */
package com.bitmovin.player.core.ads5;

import java.util.List;

import unnamed.Equality;
import unnamed.StringBuilders;

final class AdListenerJobs {
    /**
     * Kept by reference, so changes made through the caller's list show through getJobs.
     */
    private final List jobs;

    public AdListenerJobs(List jobs) {
        this.jobs = jobs;
    }

    public final List getJobs() {
        return jobs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdListenerJobs)) {
            return false;
        }
        AdListenerJobs other = (AdListenerJobs) o;
        if (!Equality.isEqual(jobs, other.jobs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal lists give equal hashes, which matches equals.
        return jobs.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendClosing(new StringBuilder("AdListenerJobs(jobs="), jobs, ')');
    }
}
