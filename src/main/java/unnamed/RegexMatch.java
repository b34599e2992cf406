package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * One match of a regex in an input: its groups, their values, and the match after it.
 */
public class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The groups (group 0 the whole match); an unmatched optional group is null. */
    public final MatchResultList getGroups() {
        return new MatchResultList(0, this);
    }

    /** The text of each group, group 0 first; an unmatched group gives "". */
    public final List getGroupValues() {
        return new AbstractList<String>() {
            @Override
            public String get(int index) {
                String value = matcher.group(index);
                return value == null ? "" : value;
            }

            @Override
            public int size() {
                return matcher.groupCount() + 1;
            }
        };
    }

    public final String getValue() {
        return matcher.group();
    }

    /** The next match after this one, or null. An empty match moves on by one character. */
    public RegexMatch next() {
        int end = matcher.end();
        int from = end + (end == matcher.start() ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        if (!nextMatcher.find(from)) {
            return null;
        }
        return new RegexMatch(nextMatcher, input);
    }
}
