/*
 * Static helper that asks a Rule whether it applies to a target.
 */
package unnamed;

public abstract class Matcher2 {
    public static boolean matches(Rule description, RuleTarget target) {
        return description.appliesTo(target);
    }

}
