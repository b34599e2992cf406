package unnamed;

/** Gson's object constructor under its compiled member name: z0 makes a new instance. */
public interface h15 {
    Object z0();
}
