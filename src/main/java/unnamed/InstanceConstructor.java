package unnamed;

/** Gson's object constructor under its compiled member name: z0 makes a new instance. */
public interface InstanceConstructor {
    Object z0();
}
