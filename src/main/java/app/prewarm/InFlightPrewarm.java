/*
 * Tracks one article prewarm from queueing to completion. The fields fixed by the constructor
 * (token, request, forceNetwork, cacheGeneration, queuedAtMillis) identify the attempt. result and
 * htmlProgress carry its outcome and progress to waiters, and the public mutable fields hold
 * scheduling state that other code updates in place. Each instance starts QUEUED with one
 * foreground waiter and no job or start time.
 */
package app.prewarm;

import kotlinx.coroutines.Job;
import Z3.Q_2;
import Z3.Z_2;

public final class InFlightPrewarm {
    /**
     * Equality compares this along with every other field except the two slot flags.
     */
    public final long token;
    public final ArticlePrewarmRequest request;
    public final boolean forceNetwork;
    public final long cacheGeneration;
    public final long queuedAtMillis;
    /**
     * Created once here through W3.C_2.a(), so every holder of this instance shares the same
     * result object.
     */
    public final kotlinx.coroutines.CompletableDeferred result;
    public final Q_2 htmlProgress;
    public PrewarmPriority priority;
    public InFlightState state;
    /**
     * Starts at 1 even when the priority is PREWARM.
     */
    public int foregroundWaiters;
    /**
     * Null until the attempt is started; the constructor never sets it.
     */
    public Long startedAtMillis;
    public Job job;
    public boolean cancelingSpeculation;
    public boolean usesForegroundOverlap;
    /** Set while this prewarm counts against ArticleFetcher.heldSlots. */
    public boolean holdsSlot;
    /** Set while this prewarm holds ArticleFetcher.exclusiveHeld. */
    public boolean holdsExclusive;

    public InFlightPrewarm(
            long token,
            ArticlePrewarmRequest request,
            boolean forceNetwork,
            long cacheGeneration,
            long queuedAtMillis,
            PrewarmPriority priority
    ) {
        this.token = token;
        this.request = request;
        this.forceNetwork = forceNetwork;
        this.cacheGeneration = cacheGeneration;
        this.queuedAtMillis = queuedAtMillis;
        this.result = W3.C_2.a();
        this.htmlProgress = Z_2.b(null);
        this.priority = priority;
        this.state = InFlightState.QUEUED;
        this.foregroundWaiters = 1;
        this.startedAtMillis = null;
        this.job = null;
        this.cancelingSpeculation = false;
        this.usesForegroundOverlap = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InFlightPrewarm)) {
            return false;
        }
        InFlightPrewarm other = (InFlightPrewarm) obj;
        // Mutable fields take part, so two instances stay equal only while their scheduling state
        // also agrees; holdsSlot and holdsExclusive are left out of equality, hashing and
        // toString.
        return this.token == other.token
                && L3.j.a(this.request, other.request)
                && this.forceNetwork == other.forceNetwork
                && this.cacheGeneration == other.cacheGeneration
                && this.queuedAtMillis == other.queuedAtMillis
                && L3.j.a(this.result, other.result)
                && L3.j.a(this.htmlProgress, other.htmlProgress)
                && this.priority == other.priority
                && this.state == other.state
                && this.foregroundWaiters == other.foregroundWaiters
                && L3.j.a(this.startedAtMillis, other.startedAtMillis)
                && L3.j.a(this.job, other.job)
                && this.cancelingSpeculation == other.cancelingSpeculation
                && this.usesForegroundOverlap == other.usesForegroundOverlap;
    }

    @Override
    public final int hashCode() {
        // State, priority, waiters, job and flags all feed the hash, so the value changes as the
        // attempt progresses; an instance used as a hash key must not be mutated while it is
        // stored.
        int hash = Long.hashCode(this.token) * 31;
        hash = A.AccessibilityText.b(A.AccessibilityText.b(A.AccessibilityText.e((this.request.hashCode() + hash) * 31, 31, this.forceNetwork), 31, this.cacheGeneration), 31, this.queuedAtMillis);
        hash = (this.result.hashCode() + hash) * 31;
        hash = (this.htmlProgress.hashCode() + hash) * 31;
        hash = (this.priority.hashCode() + hash) * 31;
        // prewarmInterests is always 0
        hash = A.AccessibilityText.a(0, (this.state.hashCode() + hash) * 31, 31);
        hash = A.AccessibilityText.a(this.foregroundWaiters, hash, 31);
        Long started = this.startedAtMillis;
        hash = (hash + (started == null ? 0 : started.hashCode())) * 31;
        Job currentJob = this.job;
        hash = A.AccessibilityText.e((hash + (currentJob != null ? currentJob.hashCode() : 0)) * 31, 31, this.cancelingSpeculation);
        return Boolean.hashCode(this.usesForegroundOverlap) + hash;
    }

    @Override
    public final String toString() {
        // Prints a fixed prewarmInterests=0, which matches the constant 0 mixed into hashCode.
        return "InFlight(token=" + this.token + ", request=" + this.request + ", forceNetwork=" + this.forceNetwork
                + ", cacheGeneration=" + this.cacheGeneration + ", queuedAtMillis=" + this.queuedAtMillis
                + ", result=" + this.result + ", htmlProgress=" + this.htmlProgress + ", priority=" + this.priority
                + ", state=" + this.state + ", prewarmInterests=0, foregroundWaiters=" + this.foregroundWaiters
                + ", startedAtMillis=" + this.startedAtMillis + ", job=" + this.job
                + ", cancelingSpeculation=" + this.cancelingSpeculation
                + ", usesForegroundOverlap=" + this.usesForegroundOverlap + ")";
    }
}
