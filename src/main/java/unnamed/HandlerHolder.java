package unnamed;

import android.os.Handler;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
/**
 * Mutable holder for a callback and a pending continuation.
 */
public final class HandlerHolder {
    public Function1 callback;
    public CancellableContinuation value;
    /** A cascading menu's hover handler and the menus it shows (Entry). */
    public Handler handler;
    public ArrayList entries;
}
