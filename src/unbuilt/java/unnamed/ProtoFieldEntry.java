/*
 * Binds the field at a given index of a list's fields to a number and a name; the field is looked
 * up once, at construction.
 */
package unnamed;

public final class ProtoFieldEntry {
    public final ProtoField field;
    public final int number;
    public final String name;

    public ProtoFieldEntry(ProtoFieldList fieldList, int index, int number, String name) {
        this.field = (ProtoField) fieldList.fields.get(index);
        this.number = number;
        this.name = name;
    }
}
