/*
 * Produces a Bundle from source in one of four ways chosen by kind. Kind 0 passes a
 * ComponentActivity to its static a0, kind 1 turns a map of lists into parcelable array lists, and
 * kind 2 asks a FragmentManagerCompat for its saved state. Any other kind saves a
 * FragmentUserPlaylistsBinding: it first writes every flow's current value and every nested
 * provider's bundle into the handle's values. It then flattens values into key/value pairs for
 * bundleOf.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleProvider implements BundleSupplier {
    public final int kind;
    public final Object source;

    public BundleProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Bundle toBundle() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ComponentActivity.a0((ComponentActivity) obj);
            case 1: {
                Map lists = ((SavedListsHolder) obj).getLists();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) lists.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // Lists that are already ArrayLists go in as they are; other lists are copied
                    // into a new ArrayList, because putParcelableArrayList accepts only that type.
                    bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
                }
                return bundle;
            }
            case 2:
                return ((FragmentManagerCompat) obj).saveAllState();
            default: {
                FragmentUserPlaylistsBinding handle = (FragmentUserPlaylistsBinding) obj;
                // Flows are written before providers, and both before values is read, so the final
                // bundle carries their latest values.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) handle.flows).entrySet()) {
                    handle.set((String) entry2.getKey(), ((ValueFlowImpl) (MutableValueFlow) entry2.getValue()).getValue());
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapUtils.copyOf((LinkedHashMap) handle.providers).entrySet()) {
                    handle.set((String) entry3.getKey(), ((BundleSupplier) entry3.getValue()).toBundle());
                }
                LinkedHashMap values = (LinkedHashMap) handle.values;
                Position[] positions;
                if (values.isEmpty()) {
                    // An empty values map gives an empty Position array, so bundleOf receives no
                    // pairs.
                    positions = new Position[0];
                } else {
                    ArrayList list = new ArrayList<>(values.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) values.entrySet()) {
                        String key = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        list.add(new Position(key, value));
                    }
                    positions = (Position[]) list.toArray(new Position[0]);
                }
                return IntrinsicsUtil.bundleOf(Arrays.copyOf(positions, positions.length));
            }
        }
    }
}
