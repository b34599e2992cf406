/*
 * A transition helper that binds a transition engine to a clock source. Every behaviour comes from
 * BaseTransitionHelper.
 */
package unnamed;

public final class ChildStateTransition extends BaseTransitionHelper {
   public ChildStateTransition(TransitionEngine engine, ClockSource clock) {
      super(engine, clock);
   }
}
