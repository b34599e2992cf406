/*
 * A VectorOperation that reads a count from its first int argument and calls applier.up() that
 * many times. A count of zero or less does nothing.
 */
package unnamed;

public final class RepeatStep extends VectorOperation
{
    public final static RepeatStep DEFAULT = new RepeatStep(1, 0, 2);

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberManager rememberManager, ErrorContext errorContext)
    {
        int count = args.intAt(0);
        if(0 < count)
        {
            int step = 0;
            // The loop runs count times; for example, a count of 3 calls up() three times.
            while(true) {
                applier.up();
                step++;
                if(step >= count) break;
            }
            return;
        }
    }

    public RepeatStep (int a, int b, int c)
    {
        super(a, b, c);
    }
}
