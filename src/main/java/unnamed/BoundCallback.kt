package unnamed

/**
 * Takes the members of a JSON object as TaggedWrapper.readUntil hands them over. Kind 26: the token is a
 * member's name; the colon and the value are read from the wrapper and the value goes to the builder.
 */
class BoundCallback(private val wrapper: TaggedWrapper, private val kind: Int, private val builder: StructureBuilder) : Consumer2 {
    override fun invoke(obj: Any?): Any? {
        val nameToken = obj as? ValueToken
        val name = nameToken?.value as? String ?: TokenErrors.unexpected("Expected a member name, found ", obj)
        wrapper.expectToken(SymbolToken.COLON)
        TaggedWrapper.dispatchToken(wrapper, builder, name, wrapper.nextToken())
        return Unit
    }
}
