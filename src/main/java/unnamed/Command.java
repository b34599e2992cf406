package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The script engine's commands by id (GeneralUtils.fromCommandId); an id that no command has is
 * reported as unsupported.
 */
public enum Command {
    ;

    public static final Map<Integer, Command> BY_ID = new HashMap<>();

    static {
        for (Command command : values()) {
            BY_ID.put(command.ordinal(), command);
        }
    }
}
