/*
 * Room-style database implementation with a single User table: it builds the invalidation tracker
 * and the SQLite open helper for the file database-gillo, declares no auto-migrations and no type
 * converters for UserDao, and hands out one shared UserDao, created lazily and thread-safely.
 */
package ist.giloo.android.data.local.db;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivitySplashBinding;
import unnamed.DeleteAllUsersQuery;
import unnamed.FrameworkOpenHelperFactory;
import unnamed.OpenHelperCallback;
import unnamed.UserDao;
import unnamed.UserQuery;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile UserDao _userDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks only the User table, with empty shadow-table and view maps.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "User");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        OpenHelperCallback openHelperCallback = new OpenHelperCallback(databaseConfiguration, new ActivitySplashBinding(8, this));
        return new FrameworkOpenHelperFactory(databaseConfiguration.context, "database-gillo", openHelperCallback);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * UserDao maps to an empty list, meaning it requires no type converters.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    /**
     * Uses double-checked locking: volatile makes the unlocked read see a fully built DAO, and the
     * synchronized re-check makes concurrent first callers share a single instance.
     */
    @Override
    public final UserDao appDao() {
        UserDao userQuery;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                UserDao userDao = new UserDao();
                new Gson();
                new UserQuery(this);
                new DeleteAllUsersQuery(this);
                this._userDao = userDao;
            }
            userQuery = this._userDao;
        }
        return userQuery;
    }
}
