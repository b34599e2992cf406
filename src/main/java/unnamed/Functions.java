package unnamed;

import android.database.Cursor;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/** Room's table-check helpers in the form the schema check calls them (Kotlin's use, and the PRAGMA readers). */
public final class Functions {
    private Functions() {
    }

    /** Closes the cursor, keeping a close failure beside the error that ended the block. */
    public static void closeFinally(Cursor cursor, Throwable cause) {
        if (cursor == null) {
            return;
        }
        if (cause == null) {
            cursor.close();
            return;
        }
        try {
            cursor.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** The rows of PRAGMA foreign_key_list, ordered by key id and column place. */
    public static List<ForeignKeyRow> readForeignKeys(Cursor cursor) {
        int idColumn = cursor.getColumnIndex("id");
        int seqColumn = cursor.getColumnIndex("seq");
        int fromColumn = cursor.getColumnIndex("from");
        int toColumn = cursor.getColumnIndex("to");
        List<ForeignKeyRow> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(new ForeignKeyRow(cursor.getInt(idColumn), cursor.getInt(seqColumn), cursor.getString(fromColumn), cursor.getString(toColumn)));
        }
        Collections.sort(rows);
        return rows;
    }

    /** The index of that name as PRAGMA index_xinfo describes it, or null when it can't be read. */
    public static TableInfo.Index readIndex(SupportSQLiteDatabase database, String name, boolean unique) {
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqColumn = cursor.getColumnIndex("seqno");
            int cidColumn = cursor.getColumnIndex("cid");
            int nameColumn = cursor.getColumnIndex("name");
            int descColumn = cursor.getColumnIndex("desc");
            if (seqColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidColumn) < 0) {
                    // an expression or the row id: not a named column
                    continue;
                }
                int seq = cursor.getInt(seqColumn);
                columns.put(seq, cursor.getString(nameColumn));
                orders.put(seq, cursor.getInt(descColumn) > 0 ? "DESC" : "ASC");
            }
            return new TableInfo.Index(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            cursor.close();
        }
    }

    public static android.view.ViewParent getParent(android.view.View view) {
        return view.getParent();
    }

    /**
     * kotlin-reflect's selectMostSpecificInEachOverridableGroup: of each group of descriptors that
     * override one another, the most specific (the selector gives each one's callable).
     */
    public static java.util.Collection transform(Iterable descriptors, kotlin.jvm.functions.Function1 selector) {
        return kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(
                kotlin.collections.CollectionsKt.toList(descriptors), selector);
    }
}
