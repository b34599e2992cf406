package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A class's members as Kotlin reflection finds them by name: owner names them all (its names
 * provider), findFunctions and findVariables give those of one name.
 */
public final class DeclaredMembers {
    public final Owner owner;
    public final Map<Object, List<Object>> functions = new LinkedHashMap<>();
    public final Map<Object, List<Object>> variables = new LinkedHashMap<>();

    public DeclaredMembers(Function0 namesProvider) {
        this.owner = new Owner(namesProvider);
    }

    public Collection findFunctions(Object name, int location) {
        List<Object> found = functions.get(name);
        return found != null ? found : new ArrayList<>();
    }

    public Collection findVariables(Object name, int location) {
        List<Object> found = variables.get(name);
        return found != null ? found : new ArrayList<>();
    }

    public static final class Owner {
        public final Function0 namesProvider;

        public Owner(Function0 namesProvider) {
            this.namesProvider = namesProvider;
        }
    }
}
