package unnamed;

public abstract class DeprecatedKeys {

    public static final Key MESSAGE = Key.create("message");
    public static final Key REPLACE_WITH = Key.create("replaceWith");
    public static final Key LEVEL = Key.create("level");
    public static final Key EXPRESSION = Key.create("expression");
    public static final Key IMPORTS = Key.create("imports");
}
