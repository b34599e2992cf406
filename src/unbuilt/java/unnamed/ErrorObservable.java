/*
 * Single source whose kind picks one of four ways of feeding the observer from source: reading a
 * cloned reader, calling a deferred callable, emitting a stored error, or emitting an array's
 * elements.
 */
package unnamed;

public final class ErrorObservable extends RxSingle {
  public final Object source;
  public final int kind;

  public ErrorObservable(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final void emitEvent(Observer observer) {
    int kind = this.kind;
    switch (kind) {
      case 0:
        {
          // The reader is cloned, so each subscription reads its own copy; the observer gets a
          // JobDisposable over that copy before anything else.
          ReaderSnapshot snapshot = ((JsonValueReader) this.source).clone();
          observer.onSubscribe(new JobDisposable(snapshot));
          int completed = 0;
          try {
            JsonValueReader reader = (JsonValueReader) snapshot;
            ReaderValue value = reader.read();
            // The value and then the completion are sent only while the reader is not at its end.
            // completed records that onComplete was called, so a later throwable goes to
            // Plugins.onError instead of the observer.
            if (!reader.isAtEnd()) observer.onNext(value);
            if (!reader.isAtEnd()) {
              completed = 1;
              observer.onComplete();
            }
          } catch (Throwable e) {
            // Fatal throwables are rethrown first, in every catch here.
            NodeUtils.throwIfFatal(e);
            if (completed != 0) Plugins.onError(e);
            else if (!((JsonValueReader) snapshot).isAtEnd()) {
              try {
                observer.onError(e);
              } catch (Throwable e2) {
                NodeUtils.throwIfFatal(e2);
                // If the observer's onError itself throws, both throwables are wrapped in a
                // CompositeError and sent to the global handler.
                Plugins.onError(new CompositeError(e, e2));
              }
            }
          }
          return;
        }
      case 1:
        {
          RxSingle single;
          try {
            // The callable is called once per subscription; if it throws, the failure is delivered
            // to this observer as an error.
            single = (RxSingle) ((CallableSource) this.source).call();
          } catch (Throwable e) {
            NodeUtils.throwIfFatal(e);
            ErrorEmitter.emitError(e, observer);
            return;
          }
          single.subscribe(observer);
          return;
        }
      case 2:
        {
          Throwable e;
          try {
            Object error = ((ErrorHolder) this.source).error;
            // A null error fails this check, and the exception it throws is emitted instead of the
            // stored error.
            TimeParser.requireNonNull("Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.", error);
            e = (Throwable) error;
          } catch (Throwable th) {
            e = th;
            NodeUtils.throwIfFatal(e);
          }
          ErrorEmitter.emitError(e, observer);
          return;
        }
      default:
        {
          Object[] items;
          ArrayEmitter emitter = new ArrayEmitter(observer, items = (Object[]) this.source);
          observer.onSubscribe(emitter);
          if (!emitter.done) {
            int length = items.length;
            // Emission stops once cancelled. A null element ends the sequence with an error naming
            // its index, for example "The 2th element is null" for index 2, and no completion
            // follows.
            for (int i = 0; i < length && !emitter.cancelled; i++) {
              Object o = items[i];
              Observer downstream = emitter.downstream;
              if (o == null) {
                downstream.onError(new NullPointerException(PathUtils.concatStringIntString("The ", i, "th element is null")));
                return;
              }
              downstream.onNext(o);
            }
            if (!emitter.cancelled) {
              emitter.downstream.onComplete();
            }
          }
          return;
        }
    }
  }
}
