package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A member that can be called.
 */
public interface Invocable {

	/**
	 * Gets the returnType.
	 */
	Type getReturnType();

	/**
	 * Returns the parameters.
	 */
	List getParameters();

	/**
	 * @param args call parameters
	 * @return the call result
	 */
	Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

	/**
	 * Gives the underlying reflective member, for callers that need more than call().
	 */
	Member getMember();
}
