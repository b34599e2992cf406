/*
 * Abstract strategy that tests a slot allocator and yields resume handles.
 */
package unnamed;

public abstract class MatchStrategy {
    public abstract boolean matches(SlotAllocator slotAllocator);

    public abstract ResumeHandle[] getResults(SlotAllocator slotAllocator);
}
