/*
 * Hands every base name, then each given name, to NodeUtils.handle in order.
 */
package unnamed

class RequestProcessor(val service: EventRouter) {
    suspend fun process(persister: StringPersister, names: List<String>) {
        (NameLists.base + names).forEach { name ->
            NodeUtils.handle(service, name, persister)
        }
    }
}
