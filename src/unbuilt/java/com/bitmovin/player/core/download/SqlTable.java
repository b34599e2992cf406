/*
 * Builds an ll1 table, then replaces tableName with DatabaseUtils.sqlEscapeString(name), a quoted
 * SQL literal; for example, it's becomes 'it''s'.
 */
package com.bitmovin.player.core.download;

import android.database.DatabaseUtils;

import unnamed.bg1;
import unnamed.ll1;

public final class SqlTable extends ll1 {
    public SqlTable(bg1 databaseProvider, String name) {
        databaseProvider.getClass();
        name.getClass();
        super(databaseProvider, name);
        tableName = DatabaseUtils.sqlEscapeString(name);
    }
}
