package unnamed;

/**
 * A listener that reports the number of arguments it takes, as an int.
 */
public interface FunctionWithArity extends BaseListener {

    public int getArity();

}
