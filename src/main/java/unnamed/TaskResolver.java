package unnamed;

/**
 * Turns a finished task into the result of the next one (Play services' Continuation).
 */
public interface TaskResolver {
    Object resolve(com.google.android.gms.tasks.Task task);
}
