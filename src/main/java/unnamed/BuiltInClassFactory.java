package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Makes the synthetic built-in class (Cloneable) of a module: the container factory gives the
 * package it is declared in.
 */
public class BuiltInClassFactory {
    public static final String CLASS_NAME = "Cloneable";
    public static final String CLASS_ID = "kotlin/Cloneable";
    public static final Companion Companion = new Companion();

    public final ModuleInfo module;
    public final Function1 containerFactory;

    public BuiltInClassFactory(ModuleInfo module, Function1 containerFactory) {
        this.module = module;
        this.containerFactory = containerFactory;
    }

    /** The class's companion: the constants above. */
    public static final class Companion {
        private Companion() {
        }
    }
}
