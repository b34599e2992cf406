package unnamed;

import java.util.Set;

/** Gives the values of the macros found in an ad URL of one kind (the app's macro callback). */
public interface MacroProvider {
    Set getMacros(Set macros, AdUrlType adUrlType);
}
