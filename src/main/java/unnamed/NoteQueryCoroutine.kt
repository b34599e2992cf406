/*
 * Passes the query string to the runner's runExclusiveByName.
 */
package unnamed

suspend fun noteQuery(repository: ExclusiveRunner, query: String) {
    repository.runExclusiveByName(query)
}
