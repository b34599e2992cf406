package unnamed

/**
 * The Room DAO of the User table, handed out by AppDatabase.appDao(); AppDatabase_Impl builds it
 * beside its insert and delete-all statements (UserQuery, DeleteAllUsersQuery).
 */
class UserDao
