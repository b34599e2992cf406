package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The matched text of a regex match (Kotlin's MatchResult.value), as a sequence mapping.
 */
public final class MatchValues {
    public static final Function1<MatchResult, String> VALUE = MatchResult::getValue;

    private MatchValues() {
    }
}
