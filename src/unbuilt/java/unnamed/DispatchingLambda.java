/*
 * Packs fifteen single-argument Kotlin function bodies into one class. The constructor fixes kind,
 * target and payload, and invoke switches on kind, casting target, payload and p1 to the types
 * that branch needs. Most branches act for side effects and return UnitObject.INSTANCE. Cases 0 to
 * 2 return the target's result, and cases 7, 8 and 11 return handle objects.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * One class for several single-argument lambdas; {@code kind} selects the body that runs.
 */
public final class DispatchingLambda extends Lambda implements Function1 {
   /**
    * Kinds 0 to 13 pick a case, and any other value, negatives included, runs the default branch.
    */
   public final int kind;
   public final Object target;
   public final Object payload;

   public DispatchingLambda(final Object target, final int kind, final Object payload) {
      // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
      super(1);

      this.payload = payload;
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object p1)
   {
      switch (this.kind) {

         case 0: {
            // Cases 0 to 2 use p1's int value to pick an element of the payload list, pass it to
            // target and return the result. They differ only in the cast types.
            int index = ((Number)p1).intValue();
            return (MappedItem)((ItemMapper)this.target).invoke(((List)this.payload).get(index));
         }

         case 1: {
            int index = ((Number)p1).intValue();
            return ((ItemFunction)this.target).invoke(((ArrayList)this.payload).get(index));
         }

         case 2: {
            int index = ((Number)p1).intValue();
            return ((ItemFunction)this.target).invoke(((List)this.payload).get(index));
         }

         case 3: {
            // Pairs the snapshot fixed at construction with the new one in p1 and publishes the
            // pair through currentUpdate.
            Snapshot newSnapshot = (Snapshot)p1;
            TruncationManager manager = (TruncationManager)this.target;
            final Snapshot previous = (Snapshot)this.payload;
            Update update = new Update(previous, newSnapshot);
            manager.currentUpdate.setValue(update);
            return UnitObject.INSTANCE;
         }

         case 4: {
            Timestamped point = (Timestamped)p1;
            AxisTracker tracker = (AxisTracker)this.target;
            OrientationConfig config = (OrientationConfig)this.payload;
            long timeMillis = point.timeMillis;
            // Horizontal orientation records a position of kind 1 and any other orientation kind
            // 2, both stamped with the point's timeMillis.
            tracker.record(1, config.orientation == Orientation.Horizontal ? Position.create(1, timeMillis) : Position.create(2, timeMillis));
            return UnitObject.INSTANCE;
         }

         case 5: {
            ReflectedProperty property = (ReflectedProperty)p1;
            StringBuilder builder = (StringBuilder)this.target;
            Object receiver = this.payload;

            Object found = null;
            // The first Named annotation wins, and later ones are ignored.
            for (Object annotation : property.getAnnotations()) {
               if ((Annotation)annotation instanceof Named) {
                  found = annotation;
                  break;
               }
            }
            Named named = (Named)found;

            String name;
            // Falls back to the property's own name when there is no Named annotation or its name
            // is null.
            if (named == null || (name = named.name()) == null) {
               name = property.getName();
            }

            RepositoryUtils.appendName(builder, name);
            // StringBuilder.append returns the same builder, so afterName and builder are one
            // object, and the output reads name, ": ", value.
            StringBuilder afterName = builder.append(": ");
            Object value = property.get(receiver);

            CompilationContext adapter = RepositoryUtils.findAdapter(property);

            // The adapter's typeIndex picks a boxed type: 0 is Boolean through 6 Short, and
            // anything else is String. The cast does not change the object, so a value of another
            // type throws ClassCastException, and a null value stays null.
            if (adapter != null) {
               Object converted;
               switch (adapter.typeIndex) {
                  case 0:
                     converted = (Boolean)value;
                     break;
                  case 1:
                     converted = (Byte)value;
                     break;
                  case 2:
                     converted = (Double)value;
                     break;
                  case 3:
                     converted = (Float)value;
                     break;
                  case 4:
                     converted = (Integer)value;
                     break;
                  case 5:
                     converted = (Long)value;
                     break;
                  case 6:
                     converted = (Short)value;
                     break;
                  default:
                     converted = (String)value;
                     break;
               }
               if (converted != null) {
                  value = converted;
               }
            }

            RepositoryUtils.appendValue(afterName, value);
            return UnitObject.INSTANCE;
         }

         case 6: {
            Renderer scope = (Renderer)p1;
            Target target = (Target)this.target;
            Layout layout = (Layout)this.payload;

            // Renders the target across the layout's full width, starting at 0,0.
            Renderer.render(scope, target, 0, 0, layout.width, 4);
            return UnitObject.INSTANCE;
         }

         case 7: {
            TaskScope scope = (TaskScope)this.target;
            AnimationCoordinator coordinator = (AnimationCoordinator)this.payload;

            // Launches a new slider animation on each call and returns a fresh NoOpDisposable. p1
            // is not read.
            CoroutineLauncher.launch(scope, null, new SliderAnimationCoroutine(coordinator, null), 1);
            return new NoOpDisposable();
         }

         case 8: {
            AnimationCoordinator coordinator = (AnimationCoordinator)this.target;

            Child child = (Child)this.payload;
            // The child is added to the coordinator's items before a kind-4 ListenerHandle over
            // the same pair is returned.
            coordinator.items.add(child);

            return new ListenerHandle(coordinator, 4, child);
         }

         case 9: {
            final Signal cause = (Signal)p1;
            Holder holderLock1 = (Holder)this.target;
            StateLock lock = (StateLock)holderLock1.lock;
            final Update2 updatedState = (Update2)this.payload;

            // The map change runs while holding the holder's lock. A set flag stores the cause
            // under the state, and a clear flag removes that entry.
            synchronized (lock) {
               boolean flag = cause.flag;
               Callbacks callbacks = (Callbacks)holderLock1.secondary;
               if (flag) {
                  callbacks.put(updatedState, cause);
               } else {
                  callbacks.remove(updatedState);
               }
            }
            return UnitObject.INSTANCE;
         }

         case 10: {
            ((Number)p1).longValue();
            Accumulator acc = (Accumulator)this.target;

            // Read and reset hand the accumulated amount over once. For example, pending 3.5 is
            // passed as 3.5, and an immediate second call passes 0.0.
            float remaining = acc.pending;
            acc.pending = 0.0F;
            Function1 cback = (Function1)this.payload;

            cback.invoke((Object)Float.valueOf(remaining));
            return UnitObject.INSTANCE;
         }

         case 11: {
            InsetsHolder holder = (InsetsHolder)this.target;
            View view = (View)this.payload;

            InsetsListener listener = holder.listener;
            // Only the first attach installs the listener, requests insets if the view is already
            // in a window, and registers for attach-state changes. Later calls only raise
            // attachCount. Every call returns a kind-5 handle.
            if (holder.attachCount == 0) {
               WeakHashMap tags = ViewCompatCache.tags;
               ViewInsets.setListener(view, listener);
               if (view.isAttachedToWindow()) {
                  view.requestApplyInsets();
               }

               view.addOnAttachStateChangeListener(listener);
               ViewCompatCache.attach(view, listener);
            }

            holder.attachCount++;
            return new ListenerHandle(holder, 5, view);
         }

         case 12: {
            OwnerHolder ownerHolder = (OwnerHolder)p1;
            Function2 content = (Function2)this.payload;
            ObserverHolder holder = (ObserverHolder)this.target;

            // A disposed holder ignores the call. Otherwise the content is stored. The first
            // lifecycle seen gets the holder as an observer, and later calls schedule the content
            // only when the new owner's lifecycle is at least CREATED.
            if (!holder.disposed) {
               ObservedLifecycle lifecycle = ownerHolder.owner.getLifecycle();
               holder.consumer = content;
               if (holder.lifecycle == null) {
                  holder.lifecycle = lifecycle;
                  lifecycle.addObserver(holder);
               } else if (lifecycle.currentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                  ContentHost scope = holder.scope;
                  ContentLambda lambda = new ContentLambda(holder, content, 1);

                  scope.schedule(new TrackedLambda(lambda, true, -2000640158));
               }
            }

            return UnitObject.INSTANCE;
         }

         case 13: {
            Throwable error = (Throwable)p1;
            // Each failure is logged, adds one to the stored "errors" count through the node's
            // context, and is then forwarded to the callback.
            Log.logger.error(error, "Failed to send data to server");
            TaggedNode node = (TaggedNode)this.target;
            long errorCount = node.getErrorCount() + 1L;
            PreferenceUtils.setLongPreference(((GeofenceHelper)node.tail).context, errorCount, "errors");
            CaseDispatchFunction callback = (CaseDispatchFunction)this.payload;
            callback.invoke(error);
            return UnitObject.INSTANCE;
         }

         default: {
            final boolean success = (Boolean)p1;
            ProfileSender sender = (ProfileSender)this.target;

            // A false result does nothing. On success, the server reply drives cleanup of sent
            // events and merges into the stored profile data.
            if (success) {
               Log.logger.info("Sending data to server success");
               AnalyticsParams response = (AnalyticsParams)this.payload;
               GeofenceHelper geo = sender.geofence;
               JsonList found = response.getArray("events");
               JsonList arr = found == null ? new JsonList() : found;

               // Each event string echoed in the reply's "events" array is deleted locally, and a
               // missing array means no deletes. A failing delete is logged and passed to
               // handleError, and the loop moves on to the next event.
               int count = arr.items.size();
               for (int index = 0; index < count; index++) {
                  ToastDialog dbHelper = sender.dbHelper;
                  String event = arr.get(index).toString();
                  try {
                     SQLiteDatabase db = (SQLiteDatabase)dbHelper.database;

                     db.delete("minevel_event_string", "event_string == ?",
                             new String[]{event});

                  } catch (Throwable exc) {
                     Log.logger.warn(exc, "delete events failed");
                     dbHelper.handleError(exc);
                  }
               }

               Object empty = AnalyticsParams.empty;
               Context readContext = geo.context;
               Context context = geo.context;

               // profile
               String storedProfile = PreferenceUtils.getStringPreference(readContext, "profileAsString", "{}");
               // Stored data defaults to "{}". The reply's object, or an empty one, is merged in
               // and written back only when the merge returns non-null. User details follow the
               // same steps below.
               AnalyticsParams oldProfile = new AnalyticsParams(Objects.requireNonNull(storedProfile));
               AnalyticsParams json = response.getObject("profiles");
               AnalyticsParams userProfile = ProfileSender.mergeJson(oldProfile, json == null ? new AnalyticsParams() : json);
               if (userProfile != null) {
                  String syms = userProfile.toString();
                  PreferenceUtils.setStringPreference(context, "profileAsString", syms);
               }

               // userDetails
               String storedUserDetails = PreferenceUtils.getStringPreference(context, "userDetailsAsString", "{}");
               AnalyticsParams oldUserDetails = new AnalyticsParams(Objects.requireNonNull(storedUserDetails));
               AnalyticsParams detailsJson = response.getObject("user_details");
               AnalyticsParams userDetails = ProfileSender.mergeJson(oldUserDetails, detailsJson == null ? new AnalyticsParams() : detailsJson);
               if (userDetails != null) {
                  String v14 = userDetails.toString();
                  PreferenceUtils.setStringPreference(context, "userDetailsAsString", v14);
               }
               // pending is cleared only on success, after both merges.
               sender.pending = false;
            }

            return UnitObject.INSTANCE;
         }
      }
   }

}
