/*
 * Mutable pair of a schema info and a field set, both public and null until set.
 */
package unnamed;

public final class FieldSchemaHolder {

    public SchemaInfo schemaInfo;
    public FieldSet fieldSet;
}
