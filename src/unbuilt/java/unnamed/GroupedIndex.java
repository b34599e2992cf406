/*
 * Indexes a class source's methods, fields and record components by name for lookup. The
 * constructor fills three maps: methods that pass keyFn are grouped into lists per name, so
 * overloads share one entry. Fields and record components that pass predicate are each keyed by
 * name, and a later duplicate name replaces the earlier one. The name-set methods a() and f()
 * rebuild their sets from the source on every call, while the lookup methods read the prebuilt
 * maps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GroupedIndex implements MemberIndex {
    public final ClassSource source;
    public final Function1 predicate;
    public final ViewHost keyFn;
    public final LinkedHashMap byKey;
    public final LinkedHashMap byName;
    public final LinkedHashMap byId;

    public GroupedIndex(ClassSource source, Function1 predicate) {
        // Throws NullPointerException on a null source before anything is stored.
        source.getClass();
        this.source = source;
        this.predicate = predicate;
        // Method filter; it receives this index.
        this.keyFn = new ViewHost(14, this);

        Iterable iterable = (Iterable) source.getMethods();
        IterableSequence scope = new IterableSequence(1, iterable);
        FilteringSequence keyed = new FilteringSequence(scope, true, this.keyFn);
        LinkedHashMap grouped = new LinkedHashMap();
        FilteringIterator iter = new FilteringIterator(keyed);
        while (iter.hasNext()) {
            Object item = iter.next();
            MemberName key = ((MethodMember) item).getName();
            // The first method with a given name creates its list, and later same-named methods
            // are appended in source order.
            Object list = grouped.get(key);
            if (list == null) {
                list = new ArrayList();
                grouped.put(key, list);
            }
            ((List) list).add(item);
        }
        this.byKey = grouped;

        Iterable iterable2 = (Iterable) this.source.getFields();
        IterableSequence dyn = new IterableSequence(1, iterable2);
        FilteringSequence filtered = new FilteringSequence(dyn, true, this.predicate);
        LinkedHashMap indexed = new LinkedHashMap();
        FilteringIterator iter2 = new FilteringIterator(filtered);
        while (iter2.hasNext()) {
            Object item = iter2.next();
            indexed.put(((FieldMember) item).getName(), item);
        }
        this.byName = indexed;

        ArrayList all = this.source.getRecordComponents();
        Function1 componentFilter = this.predicate;
        ArrayList filtered2 = new ArrayList();
        for (Object el : all) {
            if (((Boolean) componentFilter.invoke(el)).booleanValue()) {
                filtered2.add(el);
            }
        }
        // Capacity is derived from the filtered component count (or 10 when that is unknown) and
        // raised to at least 16.
        int capacity = MapSizing.capacityFor(CollectionUtils.sizeOrDefault(filtered2, 10));
        int cap = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap(cap);
        for (Object el : filtered2) {
            map.put(((ComponentMember) el).getName(), el);
        }
        this.byId = map;
    }

    @Override
    public final Set a() {
        Iterable iterable = (Iterable) this.source.getMethods();
        IterableSequence scope = new IterableSequence(1, iterable);
        FilteringSequence keyed = new FilteringSequence(scope, true, this.keyFn);
        Set result = new LinkedHashSet();
        FilteringIterator iter = new FilteringIterator(keyed);
        while (iter.hasNext()) {
            result.add(((MethodMember) iter.next()).getName());
        }
        return result;
    }

    @Override
    public final ComponentMember b(MemberName name) {
        name.getClass();
        // Returns null when no component has this name.
        return (ComponentMember) this.byId.get(name);
    }

    @Override
    public final Collection c(MemberName name) {
        name.getClass();
        List list = (List) this.byKey.get(name);
        // A name with no methods gives NoItems.INSTANCE rather than null.
        return list != null ? list : NoItems.INSTANCE;
    }

    @Override
    public final FieldMember d(MemberName name) {
        name.getClass();
        // Returns null for an unknown name; the null check on name throws before the lookup.
        return (FieldMember) this.byName.get(name);
    }

    @Override
    public final Set e() {
        return this.byId.keySet();
    }

    @Override
    public final Set f() {
        // Like a(), rebuilt on each call; it uses predicate over the fields rather than the byName
        // map.
        Iterable iterable = (Iterable) this.source.getFields();
        IterableSequence scope = new IterableSequence(1, iterable);
        FilteringSequence filtered = new FilteringSequence(scope, true, this.predicate);
        Set result = new LinkedHashSet();
        FilteringIterator iter = new FilteringIterator(filtered);
        while (iter.hasNext()) {
            result.add(((FieldMember) iter.next()).getName());
        }
        return result;
    }
}
