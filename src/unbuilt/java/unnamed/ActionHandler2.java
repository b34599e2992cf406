package unnamed;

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
import kotlin.collections.EmptyList;
import android.app.Application;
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
   public final int type;
   public final Object target;

   public ActionHandler2(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   public ActionHandler2(Mutex mutex, LockOwner owner) {
      this.type = 11;
      this.target = mutex;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0:
            return value == (Collection)this.target ? "(this Collection)" : String.valueOf(value);
         case 1: {
            Map owner = (Map)this.target;
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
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
            UpdateFunction function = (UpdateFunction)this.target;
            Throwable error = (Throwable)value;
            if (error != null) {
               function.channel.send(new ErrorMarker(error));
            }

            if (function.state.currentValue != Sentinels.UNINITIALIZED) {
               ((Resource)function.state.getValue()).close();
            }

            return UnitObject.INSTANCE;
         }
         case 5: {
            MergeableState state = (MergeableState)this.target;
            CanvasDrawer scope = (CanvasDrawer)value;
            long color = ((ColorBlack)state.getValue()).value;
            if (!ColorBlack.isUnspecified(color, ColorBlack.UNSPECIFIED)) {
               DisplayUtils.drawCircleDefault(scope, color, 0L, 0.0F, 126);
            }

            return UnitObject.INSTANCE;
         }
         case 6: {
            EpisodeViewModel viewModel = (EpisodeViewModel)this.target;
            int index = (Integer)value;
            CoroutineLauncher.launch$default(LifecycleScopes2.getScope(viewModel), null, new EpisodeLoadContinuation(index, 8, null, viewModel), 3);
            return UnitObject.INSTANCE;
         }
         case 7: {
            HomeActivity activity = (HomeActivity)this.target;
            Dialog dialog = (Dialog)value;
            if (activity.getStartedOnce()) {
               activity.finish();
            } else {
               activity.setStartedOnce(true);
               new Handler(Looper.getMainLooper()).postDelayed(new SuccessCallback(6, activity), 2000L);
               Toast.makeText(activity, 2131886388, 0).show();
            }

            return UnitObject.INSTANCE;
         }
         case 8: {
            String name = (String)this.target;
            Event event = (Event)value;
            Events.setName(event, name);
            Events.setType(event, 5);
            return UnitObject.INSTANCE;
         }
         case 9: {
            Lifetime lifetime = Lifetime.Singleton;
            Key key = TimeCodeBinding.key;
            Context context = (Context)this.target;
            Registry registry = (Registry)value;
            if (context instanceof Application) {
               AppFactory factory = new AppFactory(context, 0);
               ReflectionFactory reflection = Reflection.factory;
               Definition definition = new Definition(key, reflection.getOrCreateKotlinClass(Application.class), factory, lifetime);
               SingleInstanceProvider provider = new SingleInstanceProvider(definition);
               registry.register(provider);
               KClass contextClass = reflection.getOrCreateKotlinClass(Context.class);
               definition.secondaryTypes = CollectionsKt.plus((Collection)definition.secondaryTypes, contextClass);
               String mappingKey = TypeNamesKt.nameOf(contextClass) + "::" + key;
               registry.mappings.put(mappingKey, provider);
            } else {
               AppFactory factory = new AppFactory(context, 1);
               Definition definition = new Definition(key, Reflection.getOrCreateKotlinClass(Context.class), factory, lifetime);
               registry.register(new SingleInstanceProvider(definition));
            }

            return UnitObject.INSTANCE;
         }
         case 10:
            return ((MatchResultList)this.target).group((Integer)value);
         case 11: {
            Mutex mutex = (Mutex)this.target;
            Throwable cause = (Throwable)value;
            mutex.unlock(null);
            return UnitObject.INSTANCE;
         }
         case 12: {
            SerialDescriptorImpl descriptors = (SerialDescriptorImpl)this.target;
            int index = (Integer)value;
            return descriptors.elementNames[index] + ": " + descriptors.getElementDescriptor(index).getSerialName();
         }
         case 13: {
            PolymorphicSerializer serializer = (PolymorphicSerializer)this.target;
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)value;
            builder.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], (Function1) contextual -> UnitObject.INSTANCE), EmptyList.INSTANCE, false);
            List annotations = serializer.annotations;
            builder.setAnnotations(annotations);
            return UnitObject.INSTANCE;
         }
         case 14: {
            FloatSupplier supplier = (FloatSupplier)this.target;
            Event event = (Event)value;
            if (supplier.invoke() > 0.0F) {
               Events.setValue(event, new Range(supplier.invoke(), new Interval(0.0F, 1.0F)));
            }

            return UnitObject.INSTANCE;
         }
         case 15: {
            ReadingSelectListener listener = (ReadingSelectListener)this.target;
            Reading reading = (Reading)value;
            if (listener != null) {
               listener.onReadingClick(reading);
            }

            return UnitObject.INSTANCE;
         }
         case 16:
            ((Sink2)this.target).consume(value);
            return UnitObject.INSTANCE;
         case 17: {
            Recomposer recomposer = (Recomposer)this.target;
            Throwable cause = (Throwable)value;
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause(cause);
            synchronized (recomposer.lock) {
               CampaignJob job = recomposer.job;
               if (job != null) {
                  MutableStateFlow state = recomposer.state;
                  androidx.compose.runtime.Recomposer.State runState = androidx.compose.runtime.Recomposer.State.ShuttingDown;
                  state.setValue(runState);
                  job.cancel(cancellation);
                  recomposer.workerJob = null;
                  job.invokeOnCompletion(new SwitchedLambda(recomposer, 7, cause));
               } else {
                  recomposer.failure = cancellation;
                  MutableStateFlow state = recomposer.state;
                  androidx.compose.runtime.Recomposer.State runState = androidx.compose.runtime.Recomposer.State.ShutDown;
                  state.setValue(runState);
               }
            }

            return UnitObject.INSTANCE;
         }
         case 18: {
            ItemResolver resolver = ((Holder)this.target).resolver;
            return resolver != null ? resolver.matches(value) : true;
         }
         case 19: {
            Table table = (Table)this.target;
            int index = (Integer)value;
            return table.names[index] + ": " + table.elements[index].name();
         }
         case 20: {
            ExclusiveLock lock = (ExclusiveLock)this.target;
            return CurrentUserKt.check(((LockRequest)value).value, lock);
         }
         case 21: {
            Observer observer = (Observer)this.target;
            if (value instanceof StateObjectBase) {
               ((StateObjectBase)value).markFlag(4);
            }

            observer.accept(value);
            return UnitObject.INSTANCE;
         }
         case 22:
            return this.updateState(value);
         default: {
            SerializerPair pair = (SerializerPair)this.target;
            ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)value;
            builder.element("first", pair.first.getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("second", ((KSerializer)pair.second).getDescriptor(), EmptyList.INSTANCE, false);
            builder.element("third", ((KSerializer)pair.third).getDescriptor(), EmptyList.INSTANCE, false);
            return UnitObject.INSTANCE;
         }
      }
   }

   private final Object updateState(Object value) {
      Store store = (Store)this.target;
      synchronized (store.lock) {
         Slot slot = (Slot)store.slot;
         Object key = slot.key;
         int count = slot.count;
         SlotNode node = slot.node;
         // Create and register the node on first use
         if (node == null) {
            node = new SlotNode();
            slot.node = node;
            slot.nodes.put(key, node);
         }

         slot.set(value, count, key, node);
      }

      return UnitObject.INSTANCE;
   }
}
