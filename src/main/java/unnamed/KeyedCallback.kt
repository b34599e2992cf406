package unnamed

/** Takes the items of a JSON array as TaggedWrapper.readUntil hands them over (kind 10): each goes to the builder under the array's name. */
class KeyedCallback(
    private val wrapper: TaggedWrapper,
    private val builder: StructureBuilder,
    private val name: String,
    private val kind: Int,
) : Consumer2 {
    override fun invoke(obj: Any?): Any? {
        TaggedWrapper.dispatchToken(wrapper, builder, name, obj as JsonToken)
        return Unit
    }
}
