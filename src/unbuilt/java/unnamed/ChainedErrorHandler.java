/*
 * An exception handler stored in a coroutine context under the EXCEPTION_HANDLER key. It first
 * dispatches the error through ErrorReporting with a ScopedErrorAction built from its scope and
 * context. It then hands the same error to whatever handler the held context registers under that
 * key, or rethrows the error if there is none.
 */
package unnamed;

public final class ChainedErrorHandler extends ContextElementBase implements ErrorHandler
{
    public final ScopeHandle scope;
    public final ContextHolder context;

    public ChainedErrorHandler(ScopeHandle scope, ContextHolder context)
    {
        super(ContextKey.EXCEPTION_HANDLER);
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void handleException(ExecutionContext executionContext, Throwable error) throws Throwable
    {
        ErrorReporting.dispatch(error, new ScopedErrorAction(this.scope, 0, this.context));
        ErrorHandler handler = (ErrorHandler)this.context.coroutineContext.get(ContextKey.EXCEPTION_HANDLER);
        if(handler == null)
        {
            // With no handler in the held context, the error goes back to the caller after it has
            // been dispatched.
            throw error;
        }
        else handler.handleException(executionContext, error);
    }
}
