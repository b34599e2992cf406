/*
 * Continuation frame for SessionRepository.fetch. invokeSuspend stores the resumed result, sets
 * the sign bit of labelBits, and calls fetch again with this frame.
 */
package unnamed;

public final class SuspendWorker extends ResumableFrame {
    public SessionRepository sessionA;
    public SessionEntry sessionB;
    public PendingJob job;
    public Object result;
    public int labelBits;
    public final SessionRepository owner;

    public SuspendWorker(SessionRepository repository, ResumeTarget continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit (Integer.MIN_VALUE) on every resume, without changing the lower bits.
        this.labelBits |= Integer.MIN_VALUE;
        return SessionRepository.fetch(this.owner, null, null, this);
    }
}
