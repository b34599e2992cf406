/*
 * Interface for a frame that can return its caller's frame, which forms a chain.
 */
package unnamed;

public interface StackFrame2 {
    StackFrame2 getCallerFrame();
}
