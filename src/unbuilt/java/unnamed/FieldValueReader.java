/*
 * Contract for reading typed values by descriptor and index: primitives, chars, strings, nested
 * element readers, messages and groups. Messages and groups also take a ReadStrategy and an input
 * object. It also exposes a schema, a size query per descriptor and a reset that takes a
 * descriptor.
 */
package unnamed;

public interface FieldValueReader {
    long readLong(StructureDescriptor protoField, int index);
    ReaderSchema getSchema();
    void reset(StructureDescriptor descriptor);
    ElementReader readObject(ElementDescriptor field, int index);
    float readFloat(StructureDescriptor protoField, int index);
    int getSize(StructureDescriptor descriptor);
    char readChar(ElementDescriptor field, int index);
    byte readByte(ElementDescriptor field, int index);
    String readString(StructureDescriptor protoField, int index);
    short readShort(ElementDescriptor field, int index);
    Object readMessage(StructureDescriptor protoField, int index, ReadStrategy strategy, Object inputObj);
    int readInt(StructureDescriptor protoField, int index);
    Object readGroup(StructureDescriptor protoField, int index, ReadStrategy strategy, Object inputObj);
    boolean readBoolean(StructureDescriptor protoField, int index);
    double readDouble(StructureDescriptor protoField, int index);
}
