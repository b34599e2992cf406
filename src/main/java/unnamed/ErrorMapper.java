package unnamed;

import io.reactivex.functions.Function;

/** RxJava's Function under the name of the error-mapping steps that a stream flat-maps through. */
public interface ErrorMapper extends Function {
}
