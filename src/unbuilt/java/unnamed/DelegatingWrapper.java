/*
 * Abstract ApiSingle base that holds another ApiSingle as delegate, fixed at construction.
 */
package unnamed;

public abstract class DelegatingWrapper extends ApiSingle {
	public final ApiSingle delegate;

	public DelegatingWrapper(final ApiSingle delegate) {
		this.delegate = delegate;
	}
}
