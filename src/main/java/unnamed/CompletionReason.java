/*
 * Names the two ways a run can end: a bound was reached, or it finished.
 */
package unnamed;

public enum CompletionReason {
  BoundReached,
  Finished;
}
