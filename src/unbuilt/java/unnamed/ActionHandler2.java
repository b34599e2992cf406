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
            if (context instanceof Application) {
               AppFactory factory = new AppFactory(context, 0);
               ReflectionFactory reflection = (ReflectionFactory)PrivateFields.readStatic(Reflection.class, "factory");
               BeanDefinition definition = new BeanDefinition(key, reflection.getOrCreateKotlinClass(Application.class), null, factory, lifetime, EmptyList.INSTANCE);
               SingleInstanceFactory provider = new SingleInstanceFactory(definition);
               registry.indexPrimaryType(provider);
               KClass contextClass = reflection.getOrCreateKotlinClass(Context.class);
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
            SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)value;
            if (supplier.invoke() > 0.0F) {
               SemanticsPropertiesKt.setProgressBarRangeInfo(event, new ProgressBarRangeInfo(supplier.invoke(), RangesKt.rangeTo(0.0F, 1.0F), 0));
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
