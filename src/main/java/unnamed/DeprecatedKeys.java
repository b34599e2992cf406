/*
 * Holds five shared Key constants, each made with Key.identifier from a fixed name; the class is
 * abstract and has no instance members.
 */
package unnamed;

public abstract class DeprecatedKeys {

    public static final Key MESSAGE = Key.identifier("message");
    public static final Key REPLACE_WITH = Key.identifier("replaceWith");
    public static final Key LEVEL = Key.identifier("level");
    public static final Key EXPRESSION = Key.identifier("expression");
    public static final Key IMPORTS = Key.identifier("imports");
}
