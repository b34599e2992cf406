/*
 * Decides whether a service method gets a ServiceCall adapter. Methods whose return type is not
 * ServiceCall are declined with null. A raw ServiceCall is reported as invalid and also gets null.
 * Otherwise the adapter is given the response type and an executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Call adapter factory for {@link ServiceCall} return types; callbacks run on the given executor
 * unless the method is annotated with {@link NoCallbackExecutor}.
 */
public final class ExecutorCallAdapterProvider extends CallAdapterFactory {
  public final Executor callbackExecutor;

  public ExecutorCallAdapterProvider(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override public final ResponseCallAdapter createCallAdapter(
      Type returnType, Annotation[] annotations, RestClient retrofit) {
    if (ReflectionTypes.getRawType(returnType) != ServiceCall.class) {
      // Returning null declines this return type rather than failing.
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      Logger2.reportInvalidArgument(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
      return null;
    }
    // Takes the upper bound of the first type argument; for example, ServiceCall<? extends User>
    // yields User.
    Type responseType = ReflectionTypes.getParameterUpperBound(0, (ParameterizedType) returnType);

    Executor executor =
        ReflectionTypes.isAnnotationPresent(annotations, NoCallbackExecutor.class)
            ? null
            : callbackExecutor;

    // The values 13 and false are passed to ToastDialog unchanged, together with the response type
    // and the chosen executor.
    return new ToastDialog(13, responseType, executor, false);
  }

}
