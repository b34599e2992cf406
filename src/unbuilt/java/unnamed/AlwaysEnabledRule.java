/*
 * Rule whose isEnabled always reports true; its constructor passes straight to BaseRule.
 */
package unnamed;

public final class AlwaysEnabledRule extends BaseRule {
    public final boolean isEnabled() {
        return true;
    }

    public AlwaysEnabledRule(RuleTarget ruleTarget, RuleContext ruleContext) {
        super(ruleTarget, ruleContext);
    }
}
