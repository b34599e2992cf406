/*
 * Combines a list of SubjectMatcher children into one matcher. A subject matches only if all
 * children match it, the collection step runs every child, and getAll returns the union of the
 * children's results. The description serves as its text.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Matches a subject only when every child matcher matches it.
 */
public final class AllOfMatcher implements SubjectMatcher {
    public final List children;

    public final String description;

    public AllOfMatcher(List children, String description) {
        this.children = children;
        this.description = description;
        children.size();
        ListUtils.toList((Iterable) children).size();
    }

    @Override
    public boolean matches(Subject subject) {
        Iterable all = this.children;
        // An empty child list matches any subject; otherwise the first child that fails ends the
        // check with false.
        if (!(all instanceof Collection) || !((Collection) all).isEmpty()) {
            for (SubjectMatcher it : (Iterable<SubjectMatcher>) all) {
                if (!CurrentUserKt.matches(it, subject)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void collectInto(Subject subject, ArrayList results) {
        for (SubjectMatcher it : (List<SubjectMatcher>) this.children) {
            CurrentUserKt.collectInto(it, subject, results);
        }
    }

    @Override
    public Collection getAll(Subject subject, ResultFunction getter) {
        // A HashSet drops values that several children return and keeps no order.
        AbstractCollection result = new HashSet<>();
        for (SubjectMatcher it : (List<SubjectMatcher>) this.children) {
            result.addAll(it.getAll(subject, getter));
        }
        return result;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
