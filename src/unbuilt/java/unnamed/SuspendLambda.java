package unnamed;

/**
 * Base class for suspend lambdas that records how many parameters the lambda takes.
 */
public abstract class SuspendLambda extends ContinuationImpl implements FunctionWithArity {
    private final int arity;

    public SuspendLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // unnamed.FunctionWithArity
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // A lambda with no completion is rendered through reflection; otherwise the parent's text
        // is used.
        if (getCompletion() == null) {
            return Reflection.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
