package unnamed;

import kotlin.jvm.functions.Function0;

/** A full-screen content whose back action is run when the back key is handled. */
public class FullscreenContent {
    public Function0 action;
}
