/*
 * Immutable pair of flags describing a cancellation: whether the terminal transition was won and
 * whether the queue should resume. Equality compares both flags.
 */
package app.cleanup;

public final class SavedPageSyncCancellationOutcome {

    public final boolean shouldResumeQueue;
    public final boolean terminalTransitionWon;

    /**
     * The first argument is terminalTransitionWon and the second is shouldResumeQueue, which is
     * the reverse of the order the fields are declared in.
     */
    public SavedPageSyncCancellationOutcome(boolean z, boolean z2) {
        this.terminalTransitionWon = z;
        this.shouldResumeQueue = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPageSyncCancellationOutcome)) {
            return false;
        }
        SavedPageSyncCancellationOutcome savedPageSyncCancellationOutcome = (SavedPageSyncCancellationOutcome) obj;
        if (this.terminalTransitionWon != savedPageSyncCancellationOutcome.terminalTransitionWon) {
            return false;
        }
        if (this.shouldResumeQueue != savedPageSyncCancellationOutcome.shouldResumeQueue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The weighting keeps swapped flags apart. Boolean.hashCode returns 1231 for true and 1237
        // for false. So (won=true, resume=false) gives 1237+1231*31=39398, while (false, true)
        // gives 1231+1237*31=39578.
        return Boolean.hashCode(this.shouldResumeQueue) + (Boolean.hashCode(this.terminalTransitionWon) * 31);
    }

    public final String toString() {
        boolean z = this.terminalTransitionWon;
        boolean z2 = this.shouldResumeQueue;
        StringBuilder sb = new StringBuilder("SavedPageSyncCancellationOutcome(terminalTransitionWon=");
        sb.append(z);
        sb.append(", shouldResumeQueue=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
