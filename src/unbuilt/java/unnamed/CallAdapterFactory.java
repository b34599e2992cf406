/*
 * Extension point that takes a return type, its annotations and the RestClient and produces a
 * ResponseAdapter for them.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {
    public abstract ResponseAdapter get(Type type, Annotation[] annotationArr, RestClient restClient);
}
