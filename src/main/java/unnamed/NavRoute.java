package unnamed;

/**
 * A navigation destination's route: its pattern, whose `{name}` placeholder takes the argument
 * that a navigation hands in (a pattern without one is the route itself).
 */
public final class NavRoute {
	public final String pattern;

	public NavRoute(String pattern) {
		this.pattern = pattern;
	}

	/** The route with the argument in place of the pattern's placeholder. */
	public String withArgument(String argument) {
		int start = this.pattern.indexOf('{');
		int end = this.pattern.indexOf('}', start + 1);
		if (start < 0 || end < 0) {
			return this.pattern;
		}
		return this.pattern.substring(0, start) + (argument == null ? "" : argument) + this.pattern.substring(end + 1);
	}
}
