/*
 * A read-only collection whose behaviour is chosen by kind. Kind 0 views the groups of a
 * RegexMatch: it counts group 0 plus every capture group, it is never empty, and it iterates by
 * mapping each group index through an ActionHandler2 that is given this collection. Any other kind
 * views the values of a TrieMap: the size comes from its count, membership from containsValue, and
 * iteration walks from the trie root with a fresh set of cursors. group(index) builds one
 * MatchGroup from the matcher's bounds and text for that index.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.collections.AbstractCollection;

public final class MatchResultList extends AbstractCollection
{
    public final int kind;
    public final Object source;

    public MatchResultList(int kind, Object source)
    {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize()
    {
        switch(this.kind)
        {
            case 0:
                // Matcher.groupCount leaves out group 0, so one is added; for example, the pattern
                // "(a)(b)" has groupCount 2 and gives size 3.
                return ((RegexMatch)this.source).matcher.groupCount() + 1;
            default:
                return ((TrieMap)this.source).count;
        }
    }

    @Override
    public final boolean contains(Object element)
    {
        switch(this.kind)
        {
            case 0:
                // null is passed on to the base lookup; other foreign types are never contained
                if(element != null && !(element instanceof MatchGroup)) return false;
                else return super.contains((MatchGroup)element);
            default:
                return ((TrieMap)this.source).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty()
    {
        switch(this.kind)
        {
            case 0:
                // A match always has at least group 0, so a group view is never empty, whatever
                // the pattern.
                return false;
            default:
                return super.isEmpty();
        }
    }

    public MatchGroup group(int index)
    {
        Matcher matcher = ((RegexMatch)this.source).matcher;
        IndexRange range = StateFlowFactory.rangeUntil(matcher.start(index), matcher.end(index));
        // A negative range.first, as expected for a group that took no part in the match because
        // Matcher.start gives -1, makes this return null instead of a group.
        if(range.first >= 0)
        {
            // requireNonNull throws if the matcher has no text for a group whose bounds were
            // valid.
            String value = Objects.requireNonNull(matcher.group(index));
            MatchGroup group = new MatchGroup(value, range);
            return group;
        }
        else return null;
    }

    @Override
    public final Iterator iterator()
    {
        switch(this.kind)
        {
            case 0:
                Object emptyRange = IndexRange.EMPTY;
                // The range runs from 0 to size() - 1 inclusive with step 1, so each group index
                // is visited once, in order.
                return new SequenceIterator(new MappedSequence(new IterableSequence(1, new IndexRange(0, this.size() - 1, 1)), new ActionHandler2(10, this)));
            default:
                TrieNode root = ((TrieMap)this.source).root;
                // Each iterator gets its own eight cursors, so iterators over the same trie share
                // no cursor state.
                TrieNodeCursor[] cursors = new TrieNodeCursor[8];
                for(int index = 0; index < 8; index++)
                {
                    cursors[index] = new ValueCursor(2);
                }

                return new TrieValuesIterator(root, cursors);
        }
    }
}
