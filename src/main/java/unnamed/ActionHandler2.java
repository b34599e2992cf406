/*
 * Adapts many unrelated one-argument callbacks into a single Function1. The int type chosen at
 * construction picks a branch of invoke, and target holds the object that branch closes over, cast
 * back to the type that branch expects. The branches cover collection and map debug strings,
 * kotlinx.serialization descriptor building, DataStore and Compose Recomposer shutdown, Compose
 * drawing and semantics, Koin context registration, and UI event forwarding. The Mutex constructor
 * fixes type 11, so invoke releases that mutex. Several branches reach library-private state
 * through PrivateFields by field or method name, so they depend on those names existing in the
 * library classes at run time.
 */
package unnamed;

import ist.giloo.android.R;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import kotlinx.coroutines.Job;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.DataStoreInMemoryCache;
import androidx.datastore.core.Final;
import androidx.datastore.core.StorageConnection;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;
import kotlin.collections.EmptyList;
import android.app.Application;
import androidx.core.util.Consumer;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.ui.home.v2.HomeActivity;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ActionHandler2 implements Function1 {
   /**
    * Selects the branch in invoke. Values 0 to 22 have their own case, and any other value falls
    * to the default, which builds a three-element descriptor.
    */
   public final int type;
   /**
    * Branch-specific receiver that each case casts to its own type, so a type and target that
    * don't match throw ClassCastException on the first invoke.
    */
   public final Object target;

   public ActionHandler2(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Used as a completion handler: type 11 unlocks this mutex with a null owner.
    */
   public ActionHandler2(Mutex mutex, LockOwner owner) {
      this.type = 11;
      this.target = mutex;
   }

   @Override
   public final Object invoke(Object value) {
      // Each branch casts value to the argument type it expects. Cases 0, 1, 10, 12, 18, 19 and 20
      // return a computed string, match group or boolean; the rest return Unit.
      switch (this.type) {
         case 0:
            // Renders one element for a collection's string form. The comparison is by identity,
            // so a collection that contains itself prints a placeholder instead of recursing.
            return value == (Collection)this.target ? "(this Collection)" : String.valueOf(value);
         case 1: {
            Map owner = (Map)this.target;
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
            // Applies the same self-reference guard to map entries, checking key and value
            // separately and joining them as key=value.
            StringBuilder builder = (new StringBuilder()).append(key == owner ? "(this Map)" : String.valueOf(key)).append('=');
            Object entryValue = entry.getValue();
            return builder.append(entryValue != owner ? String.valueOf(entryValue) : "(this Map)").toString();
         }
         case 2: {
            TargetHolder holder = (TargetHolder)this.target;
            Sink.write$default((Sink)value, holder, 0, 0);
            return UnitObject.INSTANCE;
         }
         case 3: {
            SerializerPair pair = (SerializerPair)this.target;
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)value;
            // Copies the first serializer's descriptor annotations onto the builder. A null first
            // serializer or a null descriptor leaves annotations null, which becomes the empty
            // list at setAnnotations.
            List annotations = null;
            KSerializer first = pair.first;
            if (first != null) {
               SerialDescriptor descriptor = first.getDescriptor();
               if (descriptor != null) {
                  annotations = descriptor.getAnnotations();
               }
            }

            builder.setAnnotations(annotations == null ? EmptyList.INSTANCE : annotations);
            return UnitObject.INSTANCE;
         }
         case 4: {
            // DataStore's write actor completing: the cache goes Final, an opened storage connection closes
            DataStoreImpl function = (DataStoreImpl)this.target;
            // A null throwable means normal completion: the cache is left unchanged and only the
            // connection close below runs.
            Throwable error = (Throwable)value;
            if (error != null) {
               ((DataStoreInMemoryCache)PrivateFields.read(function, "inMemoryCache")).tryUpdate(new Final(error));
            }

            // Checks isInitialized first, so completion never creates the lazy connection just to
            // close it.
            if (((kotlin.Lazy)PrivateFields.read(function, "storageConnectionDelegate")).isInitialized()) {
               ((StorageConnection)((kotlin.Lazy)PrivateFields.read(function, "storageConnectionDelegate")).getValue()).close();
            }

            return UnitObject.INSTANCE;
         }
         case 5: {
            MergeableState state = (MergeableState)this.target;
            CanvasDrawer scope = (CanvasDrawer)value;
            long color = ((ColorBlack)state.getValue()).value;
            // drawn only when the color is specified (ColorBlack.DEFAULT is Color.Unspecified packed)
            if (color != ColorBlack.DEFAULT) {
               DisplayUtils.drawCircleDefault(scope, color, 0L, 0.0F, 126);
            }

            return UnitObject.INSTANCE;
         }
         case 6: {
            EpisodeViewModel viewModel = (EpisodeViewModel)this.target;
            // Launches the episode load for the index the caller passes, on the view model's
            // scope.
            int index = (Integer)value;
            CoroutineLauncher.launch(LifecycleScopes2.getScope(viewModel), null, new EpisodeLoadContinuation(index, 8, null, viewModel), 3);
            return UnitObject.INSTANCE;
         }
         case 7: {
            HomeActivity activity = (HomeActivity)this.target;
            Dialog dialog = (Dialog)value;
            // Double-back-to-exit. A press while the flag is set finishes the activity. The first
            // press sets the flag, shows a toast and posts a SuccessCallback on the main looper
            // after 2000 ms.
            if (activity.getStartedOnce()) {
               activity.finish();
            } else {
               activity.setStartedOnce(true);
               new Handler(Looper.getMainLooper()).postDelayed(new SuccessCallback(6, activity), 2000L);
               Toast.makeText(activity, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show();
            }

            return UnitObject.INSTANCE;
         }
         case 8: {
            String name = (String)this.target;
            // Compose semantics: the image's content description and its role (Role.Image is 5; the
            // value class is boxed through its private constructor, Java cannot name box-impl)
            SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)value;
            SemanticsPropertiesKt.setContentDescription(event, name);
            event.set(SemanticsProperties.INSTANCE.getRole(), (Role)PrivateFields.construct(Role.class, new Class<?>[] {int.class}, 5));
            return UnitObject.INSTANCE;
         }
         case 9: {
            // Koin's androidContext module: the context as a single of the root scope
            Kind lifetime = Kind.Singleton;
            Qualifier key = ScopeRegistry.Companion.getRootScopeQualifier();
            Context context = (Context)this.target;
            Module registry = (Module)value;
            // Application contexts are indexed under Application and also mapped under Context
            // with a "fullName::qualifier" key, so both types resolve to the one single instance.
            // Other contexts register only under Context.
            if (context instanceof Application) {
               AppFactory factory = new AppFactory(context, 0);
               // Reads Reflection's static factory field to obtain the KClass objects for
               // Application and Context.
               ReflectionFactory reflection = (ReflectionFactory)PrivateFields.readStatic(Reflection.class, "factory");
               BeanDefinition definition = new BeanDefinition(key, reflection.getOrCreateKotlinClass(Application.class), null, factory, lifetime, EmptyList.INSTANCE);
               SingleInstanceFactory provider = new SingleInstanceFactory(definition);
               registry.indexPrimaryType(provider);
               KClass contextClass = reflection.getOrCreateKotlinClass(Context.class);
               // Adds Context to the definition's secondary types, matching the extra mapping put
               // below.
               definition.setSecondaryTypes(CollectionsKt.plus((Collection)definition.getSecondaryTypes(), contextClass));
               String mappingKey = KClassExtKt.getFullName(contextClass) + "::" + key;
               registry.getMappings().put(mappingKey, provider);
            } else {
               AppFactory factory = new AppFactory(context, 1);
               BeanDefinition definition = new BeanDefinition(key, Reflection.getOrCreateKotlinClass(Context.class), null, factory, lifetime, EmptyList.INSTANCE);
               registry.indexPrimaryType(new SingleInstanceFactory(definition));
            }

            return UnitObject.INSTANCE;
         }
         case 10:
            // Returns the match group at the index given as value.
            return ((MatchResultList)this.target).group((Integer)value);
         case 11: {
            Mutex mutex = (Mutex)this.target;
            Throwable cause = (Throwable)value;
            // Releases the mutex whatever the completion cause; a null cause means normal
            // completion.
            mutex.unlock(null);
            return UnitObject.INSTANCE;
         }
         case 12: {
            SerialDescriptorImpl descriptors = (SerialDescriptorImpl)this.target;
            int index = (Integer)value;
            // Describes an element as "name: serialName", reading the name straight from the
            // elementNames array; an index out of range throws.
            return descriptors.elementNames[index] + ": " + descriptors.getElementDescriptor(index).getSerialName();
         }
         case 13: {
            PolymorphicSerializer serializer = (PolymorphicSerializer)this.target;
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)value;
            // Polymorphic layout: a string "type" element and a contextual "value" element named
            // after the base class's simple name. The value element's builder lambda adds nothing.
            builder.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], (Function1) contextual -> UnitObject.INSTANCE), EmptyList.INSTANCE, false);
            List annotations = serializer.annotations;
            builder.setAnnotations(annotations);
            return UnitObject.INSTANCE;
         }
         case 14: {
            FloatSupplier supplier = (FloatSupplier)this.target;
            SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)value;
            // A progress of zero or less sets no range info. Otherwise the value is reported
            // within 0 to 1. The supplier is invoked twice, once for the check and once for the
            // value.
            if (supplier.invoke() > 0.0F) {
               SemanticsPropertiesKt.setProgressBarRangeInfo(event, new ProgressBarRangeInfo(supplier.invoke(), RangesKt.rangeTo(0.0F, 1.0F), 0));
            }

            return UnitObject.INSTANCE;
         }
         case 15: {
            ReadingSelectListener listener = (ReadingSelectListener)this.target;
            Reading reading = (Reading)value;
            // A null listener makes the click do nothing.
            if (listener != null) {
               listener.onReadingClick(reading);
            }

            return UnitObject.INSTANCE;
         }
         case 16:
            ((Consumer)this.target).accept(value);
            return UnitObject.INSTANCE;
         case 17: {
            // Compose's Recomposer effect job completing; its lock, runner job, state and close cause are private
            androidx.compose.runtime.Recomposer recomposer = (androidx.compose.runtime.Recomposer)this.target;
            Throwable cause = (Throwable)value;
            // Attaches the completion cause to a new cancellation, so both the runner job's
            // cancellation and the stored close cause carry it.
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause(cause);
            // Under the recomposer's state lock there are two paths. If a runner job is still
            // live, the state moves to ShuttingDown, the job is cancelled and cleared, and a
            // handler runs when it finishes. Without a runner, the close cause is stored and the
            // state goes straight to ShutDown.
            synchronized (PrivateFields.read(recomposer, "stateLock")) {
               Job job = (Job)PrivateFields.read(recomposer, "runnerJob");
               if (job != null) {
                  MutableStateFlow state = (MutableStateFlow)PrivateFields.read(recomposer, "_state");
                  androidx.compose.runtime.Recomposer.State runState = androidx.compose.runtime.Recomposer.State.ShuttingDown;
                  state.setValue(runState);
                  job.cancel(cancellation);
                  PrivateFields.write(recomposer, "runnerJob", null);
                  // Registered after runnerJob is cleared; the handler receives the original
                  // completion cause when the cancelled job finishes.
                  job.invokeOnCompletion(new SwitchedLambda(recomposer, 7, cause));
               } else {
                  PrivateFields.write(recomposer, "closeCause", cancellation);
                  MutableStateFlow state = (MutableStateFlow)PrivateFields.read(recomposer, "_state");
                  androidx.compose.runtime.Recomposer.State runState = androidx.compose.runtime.Recomposer.State.ShutDown;
                  state.setValue(runState);
               }
            }

            return UnitObject.INSTANCE;
         }
         case 18: {
            ItemResolver resolver = ((Holder)this.target).resolver;
            // No resolver means every value matches.
            return resolver != null ? resolver.matches(value) : true;
         }
         case 19: {
            // a serial descriptor's element text: its name and its element descriptor's serial name
            SerialDescriptor table = (SerialDescriptor)this.target;
            int index = (Integer)value;
            return table.getElementName(index) + ": " + table.getElementDescriptor(index).getSerialName();
         }
         case 20: {
            // the snackbar host's fade-in/out item: is it the current snackbar's item
            ExclusiveLock lock = (ExclusiveLock)this.target;
            return kotlin.jvm.internal.Intrinsics.areEqual(((FadeInFadeOutAnimationItem)value).key, lock);
         }
         case 21: {
            // snapshotFlow's read observer: a state object records a read by the snapshot flow reader
            // (ReaderKind 4; the value-class method's name is not a Java name), then joins the read set
            MutableScatterSet observer = (MutableScatterSet)this.target;
            if (value instanceof StateObjectImpl) {
               PrivateFields.call(value, "recordReadIn-h_f27i8$runtime", new Class<?>[] {int.class}, 4);
            }

            // Every value joins the read set, state object or not; only a StateObjectImpl also
            // gets the read record.
            observer.add(value);
            return UnitObject.INSTANCE;
         }
         case 22:
            return this.updateState(value);
         default: {
            // Any other type describes a triple with elements first, second and third, taken from
            // the pair's three serializers. Unlike case 3, first must be non-null here.
            SerializerPair pair = (SerializerPair)this.target;
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)value;
            builder.element("first", pair.first.getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("second", ((KSerializer)pair.second).getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("third", ((KSerializer)pair.third).getDescriptor(), EmptyList.INSTANCE, false);
            return UnitObject.INSTANCE;
         }
      }
   }

   // Compose's SnapshotStateObserver read observer: unless the observer is paused (withNoObservations),
   // the read joins the current scope map's reads (the observer's pause, lock, current map and the map's
   // scope, token and reads are private).
   private final Object updateState(Object value) {
      SnapshotStateObserver store = (SnapshotStateObserver)this.target;
      // A paused observer returns before taking the lock, so reads made while paused are never
      // recorded.
      if ((Boolean)PrivateFields.read(store, "isPaused")) {
         return UnitObject.INSTANCE;
      }

      synchronized (PrivateFields.read(store, "observedScopeMapsLock")) {
         Object slot = PrivateFields.read(store, "currentMap");
         Object key = PrivateFields.read(slot, "currentScope");
         // Scope, token and reads map are taken from the current map at the moment of the read.
         // They are passed to recordRead along with the value, in the order its parameter types
         // list.
         int count = (Integer)PrivateFields.read(slot, "currentToken");
         MutableObjectIntMap node = (MutableObjectIntMap)PrivateFields.read(slot, "currentScopeReads");
         // Create and register the node on first use
         if (node == null) {
            node = new MutableObjectIntMap();
            PrivateFields.write(slot, "currentScopeReads", node);
            ((MutableScatterMap)PrivateFields.read(slot, "scopeToValues")).put(key, node);
         }

         PrivateFields.call(slot, "recordRead", new Class<?>[] {Object.class, int.class, Object.class, MutableObjectIntMap.class}, value, count, key, node);
      }

      return UnitObject.INSTANCE;
   }
}
