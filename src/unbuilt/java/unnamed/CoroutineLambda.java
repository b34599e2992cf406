/*
 * A suspend lambda of arity two with five behaviours chosen by kind. create makes a fresh instance
 * of the same kind and keeps the call's argument in state; invoke calls create and then runs
 * invokeSuspend with the Unit value. invokeSuspend calls throwOnFailure on the outcome and then
 * acts on state. Kind 0 resets a ParamSource and clears its items; kind 1 tests that a
 * DataStoreState is not a DataStoreMarker; kind 2 tests for ManagerState.ShutDown; kind 3 tests
 * that a RunPhase is not START; any other kind reads an InputStream fully into a UTF-8 string.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import java.io.InputStream;

public final class CoroutineLambda extends SuspendLambda implements Function2
{
    /**
     * Holds the argument given to create; invokeSuspend casts it to the type its kind expects, and
     * a value of another type throws ClassCastException.
     */
    public Object state;
    public final int kind;

    public CoroutineLambda(int arity, Continuation completion, int kind)
    {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        switch(this.kind)
        {
            case 0:
            {
                // Arity 2 matches the two arguments of Function2.invoke.
                CoroutineLambda lambda = new CoroutineLambda(2, completion, 0);
                lambda.state = value;
                return lambda;
            }
            case 1:
            {
                CoroutineLambda lambda = new CoroutineLambda(2, completion, 1);
                lambda.state = value;
                return lambda;
            }
            case 2:
            {
                CoroutineLambda lambda = new CoroutineLambda(2, completion, 2);
                lambda.state = value;
                return lambda;
            }
            case 3:
            {
                CoroutineLambda lambda = new CoroutineLambda(2, completion, 3);
                lambda.state = value;
                return lambda;
            }
            default:
            {
                // Every kind other than 0 to 3 is rebuilt as kind 4, so all such kinds behave
                // alike.
                CoroutineLambda lambda = new CoroutineLambda(2, completion, 4);
                lambda.state = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion)
    {
        Object lambda = this.create(value, (Continuation)completion);
        Object unit = UnitObject.INSTANCE;
        Object result;
        switch(this.kind){
            // For kind 0 the result of invokeSuspend is dropped and Unit is returned; the other
            // kinds return what invokeSuspend gives, a Boolean or a String.
            case 0:
                ((CoroutineLambda)lambda).invokeSuspend(unit);
                result = UnitObject.INSTANCE;
                break;
            case 1:
                result = ((CoroutineLambda)lambda).invokeSuspend(unit);
                break;
            case 2:
                result = ((CoroutineLambda)lambda).invokeSuspend(unit);
                break;
            case 3:
                result = ((CoroutineLambda)lambda).invokeSuspend(unit);
                break;
            default:
                result = ((CoroutineLambda)lambda).invokeSuspend(unit);
        }

        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome)
    {
        switch(this.kind)
        {
            case 0:
                ResultKt.throwOnFailure(outcome);
                ParamSource source = (ParamSource)this.state;
                source.reset();
                source.items.clear();
                return UnitObject.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(outcome);
                // The Boolean results of kinds 1 to 3 are autoboxed, because invokeSuspend returns
                // Object.
                return !((DataStoreState)this.state instanceof DataStoreMarker);
            case 2:
                ResultKt.throwOnFailure(outcome);
                return (ManagerState)this.state == ManagerState.ShutDown;
            case 3:
                ResultKt.throwOnFailure(outcome);
                return (RunPhase)this.state != RunPhase.START;
            default:
                ResultKt.throwOnFailure(outcome);
                InputStream stream = (InputStream)this.state;
                // The whole stream is read into memory before it is decoded, so a large stream
                // gives a large string.
                return new String(StreamUtils.readBytes(stream), TextCharsets.UTF_8);
        }
    }
}
