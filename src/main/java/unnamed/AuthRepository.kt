package unnamed

/** Where a login keeps what it needs later: the token the backend gave and how it was obtained. */
interface AuthRepository {
    suspend fun saveToken(token: String)

    suspend fun saveLoginMethod(method: LoginMethod)
}
