/*
 * Packs thirty unrelated zero-argument actions into one Function0. The switchCase fixed at
 * construction picks the branch, and each branch casts the shared receiver to the type it needs.
 * Several branches reach non-public members of Compose, Coil, SQLite and kotlin-reflect through
 * PrivateFields by member name, so they rely on the exact names and signatures of those library
 * internals. Any Throwable raised inside a branch is rethrown as it is, without wrapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import coil3.decode.BitmapFactoryDecoder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.ComposeView;

import com.minevel.AiDeal;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import androidx.compose.material3.DrawerDefaults;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchLambda2 extends Lambda implements Function0 {

    /**
     * Picks the branch of invoke. Values 0 to 28 each have their own case and every other value
     * falls to the Jsr305Settings branch. The receiver's type must match the chosen case, or the
     * cast fails with ClassCastException.
     */
    public final int switchCase;

    /**
     * The only input the branches read; its runtime type depends on switchCase.
     */
    public final Object receiver;

    /**
     * An unchecked generic cast lets invoke, which declares no checked exceptions, throw any
     * Throwable unchanged. The method never returns normally; its return type only lets a caller
     * write it as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public DispatchLambda2(int switchCase, Object receiver) {
        super(0);
        this.switchCase = switchCase;
        this.receiver = receiver;
    }

    /**
     * Every branch returns a value, and the action-only branches return UnitObject.INSTANCE.
     */
    @Override
    public final Object invoke() {
        try {
            int kind = this.switchCase;
            switch (kind) {
                // Runs the content's action and always reports true.
                case 0: {
                    ((FullscreenContent) this.receiver).action.invoke();
                    return Boolean.TRUE;
                }
                case 1: {
                    // kotlin-reflect's AbstractTypeConstructor supertypes: its protected computeSupertypes
                    // wrapped in its private Supertypes class
                    Collection supertypes = (Collection) PrivateFields.call((AbstractTypeConstructor) this.receiver, "computeSupertypes", new Class<?>[0]);
                    // The private Supertypes class is built through its constructor that takes one
                    // Collection.
                    return PrivateFields.construct(Class.forName("kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor$Supertypes"), new Class<?>[] {Collection.class}, supertypes);
                }
                case 2: {
                    // Mirrors Kotlin lateinit access: an unset campaignManager throws
                    // UninitializedPropertyAccessException naming the property. The following
                    // throw null is unreachable and only ends that path.
                    CampaignManager manager = ((AiDeal) this.receiver).campaignManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("campaignManager");
                        throw null;
                    }
                    // The fresh result is registered with the manager as an observer before it is
                    // handed back.
                    CampaignResult result = new CampaignResult();
                    result.addObserver(manager);
                    return result;
                }
                case 3: {
                    // Releases the handle and returns Unit, not the handle.
                    ReleasableHandle handle = (ReleasableHandle) this.receiver;
                    IntrinsicsUtil.release(handle);
                    return UnitObject.INSTANCE;
                }
                case 4: {
                    // sum of (value hash ^ key hash * 127) over all entries
                    Iterable entries = (Iterable) ((Map) this.receiver).entrySet();
                    int hash = 0;
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        int valueHash;
                        // Array values are hashed by content through Arrays.hashCode, so two maps
                        // holding equal but distinct arrays get the same hash. Other values use
                        // their own hashCode.
                        if (value instanceof boolean[]) {
                            valueHash = Arrays.hashCode((boolean[]) value);
                        } else if (value instanceof char[]) {
                            valueHash = Arrays.hashCode((char[]) value);
                        } else if (value instanceof byte[]) {
                            valueHash = Arrays.hashCode((byte[]) value);
                        } else if (value instanceof short[]) {
                            valueHash = Arrays.hashCode((short[]) value);
                        } else if (value instanceof int[]) {
                            valueHash = Arrays.hashCode((int[]) value);
                        } else if (value instanceof float[]) {
                            valueHash = Arrays.hashCode((float[]) value);
                        } else if (value instanceof long[]) {
                            valueHash = Arrays.hashCode((long[]) value);
                        } else if (value instanceof double[]) {
                            valueHash = Arrays.hashCode((double[]) value);
                        } else if (value instanceof Object[]) {
                            valueHash = Arrays.hashCode((Object[]) value);
                        } else {
                            valueHash = value.hashCode();
                        }
                        // Summing makes the result independent of iteration order, and overflow
                        // wraps silently. For example, key "a" (hash 97, times 127 is 12319) with
                        // int[]{1} (hash 32) adds 32 ^ 12319 = 12351.
                        hash += valueHash ^ (key.hashCode() * 127);
                    }
                    return Integer.valueOf(hash);
                }
                case 5:
                    // Reads the current value of the content's drawableSpec holder and casts it to
                    // DrawableSpec.
                    return (DrawableSpec) ((ImageContent) this.receiver).drawableSpec.getValue();
                case 6: {
                    // Coil's BitmapFactoryDecoder decoding with fresh options; its decode(Options) is private
                    BitmapFactoryDecoder source = (BitmapFactoryDecoder) this.receiver;
                    // Each call decodes with a new Options instance, so no settings carry over
                    // from an earlier decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    return PrivateFields.call(source, "decode", new Class<?>[] {BitmapFactory.Options.class}, options);
                }
                case 7:
                    // Returns the receiver as the only element of a list.
                    return CollectionsKt.listOf((ValueSource) this.receiver);
                case 8: {
                    ScopedQuery query = (ScopedQuery) this.receiver;
                    // Resolves the query's own key with its own resolver and returns the result of
                    // finish.
                    return query.resolver.resolve(query.key).finish();
                }
                case 9: {
                    KotlinType type = ((TypeProvider) this.receiver).getType();
                    // getClass acts as a null check: a null type fails here with
                    // NullPointerException instead of reaching the caller.
                    type.getClass();
                    return type;
                }
                case 10: {
                    // Starts true and is cleared only when the global snapshot has no modified
                    // state objects.
                    boolean hasChanges = true;
                    // ui-tooling's ComposeViewAdapter, a FrameLayout (ui-tooling is not on the class path)
                    View childAt = ((android.widget.FrameLayout) this.receiver).getChildAt(0);
                    childAt.getClass();
                    View childAt2 = ((ComposeView) childAt).getChildAt(0);
                    // The inner child is used only when it implements ComposeOwner; otherwise the
                    // root step is skipped and only the snapshot check runs.
                    ComposeOwner owner = childAt2 instanceof ComposeOwner ? (ComposeOwner) childAt2 : null;
                    if (owner != null) {
                        AndroidComposeView.s(((AndroidComposeView) owner).getRoot());
                    }
                    // The modified set is read under the snapshot lock so other threads can't
                    // change it during the check. The apply notification is sent after the lock is
                    // released, and only when changes exist.
                    synchronized (SnapshotKt.getLock()) {
                        // the global snapshot is private to Compose's runtime
                        MutableScatterSet modified = ((GlobalSnapshot) PrivateFields.readStatic(SnapshotKt.class, "globalSnapshot")).getModified$runtime();
                        if (modified == null || !modified.isNotEmpty()) {
                            hasChanges = false;
                        }
                    }
                    if (hasChanges) {
                        // advancing the global snapshot is private; the public send checks and advances
                        Snapshot.Companion.sendApplyNotifications();
                    }
                    return UnitObject.INSTANCE;
                }
                case 11: {
                    CredentialCallbackHost host = (CredentialCallbackHost) this.receiver;
                    // The work is not run on the calling thread; a PostedAction with code 13 is
                    // handed to the host's executor.
                    host.getExecutor().execute(new PostedAction(13, host));
                    return UnitObject.INSTANCE;
                }
                // Always fails the callback with CredentialUnsupportedException carrying this
                // message.
                case 12:
                    ((CredentialCallback) this.receiver).onError(new CredentialUnsupportedException("Your device doesn't support credential manager"));
                    return UnitObject.INSTANCE;
                case 13: {
                    CredentialResultHost host = (CredentialResultHost) this.receiver;
                    // Same pattern as case 11, but with a result host and PostedAction code 14.
                    host.getExecutor().execute(new PostedAction(14, host));
                    return UnitObject.INSTANCE;
                }
                case 14: {
                    // Builds a locked copy of the renderer's options. Each instance field that
                    // holds an ObservableProperty delegate gets the delegate's current value,
                    // wrapped in a new ObservableOption owned by the copy. Fields without a
                    // delegate keep the new instance's defaults.
                    DescriptorRendererOptionsImpl current = ((DescriptorRendererImpl) this.receiver).getOptions();
                    DescriptorRendererOptionsImpl copy = new DescriptorRendererOptionsImpl();
                    Field[] declaredFields = DescriptorRendererOptionsImpl.class.getDeclaredFields();
                    declaredFields.getClass();
                    for (Field field : declaredFields) {
                        int modifiers = field.getModifiers();
                        // skip static fields
                        if ((modifiers & 8) == 0) {
                            // The option fields are private, so each one is made accessible before
                            // it is read and written.
                            field.setAccessible(true);
                            Object fieldValue = field.get(current);
                            ObservableProperty delegate = fieldValue instanceof ObservableProperty ? (ObservableProperty) fieldValue : null;
                            if (delegate != null) {
                                StringsKt.startsWith(field.getName(), "is", false);
                                KClass ownerClass = Reflection.getOrCreateKotlinClass(DescriptorRendererOptionsImpl.class);
                                String name = field.getName();
                                String name2 = field.getName();
                                name2.getClass();
                                // The getter name is "get" plus the field name with its first
                                // letter upper-cased. For example, field "modifiers" gives
                                // "getModifiers", and an empty name would give just "get".
                                if (name2.length() > 0) {
                                    char charAt = name2.charAt(0);
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(Character.toUpperCase(charAt));
                                    String substring = name2.substring(1);
                                    substring.getClass();
                                    sb.append(substring);
                                    name2 = sb.toString();
                                }
                                String getterName = "get".concat(name2);
                                // The property reference exists only to give getValue the
                                // KProperty argument it takes; the value comes from the original
                                // options.
                                Object value = delegate.getValue(current, new PropertyReference1Impl(ownerClass, name, getterName));
                                field.set(copy, new ObservableOption(value, copy));
                            }
                        }
                    }
                    // Adds the two known annotation names to the copy's excluded type-annotation
                    // set. This is done before lock is called on the copy.
                    copy.setExcludedTypeAnnotationClasses(SetsKt.plus(copy.getExcludedTypeAnnotationClasses(), (Iterable) ArrayUtilsKt.listOfAll(new FqName[]{KnownNames.internalAnnotation, KnownNames.markerAnnotation})));
                    copy.lock();
                    return new DescriptorRendererImpl(copy);
                }
                case 15: {
                    DeserializedClassDescriptor binding = (DeserializedClassDescriptor) this.receiver;
                    // Collects member names into a HashSet, which drops duplicates. The names come
                    // from the functions and properties of every supertype's member scope, plus
                    // the function and property names recorded in the class's own proto.
                    HashSet names = new HashSet<>();
                    DeserializedClassDescriptor decoded = binding;
                    TypeConstructor typeConstructor = decoded.getTypeConstructor();
                    DeserializationContext context = decoded.getC();
                    ProtoBuf.Class classRecord = decoded.getClassProto();
                    Iterator iterator = ((Collection) typeConstructor.getSupertypes()).iterator();
                    while (iterator.hasNext()) {
                        for (DeclarationDescriptor declaration : ((KotlinType) iterator.next()).getMemberScope().getContributedDescriptors(DescriptorKindFilter.ALL, MemberScope.Companion.getALL_NAME_FILTER())) {
                            // Only functions and properties count; classes, constructors and other
                            // descriptors are skipped.
                            if (!(declaration instanceof SimpleFunctionDescriptor) && !(declaration instanceof PropertyDescriptor)) {
                                continue;
                            }
                            names.add(declaration.getName());
                        }
                    }
                    // Proto entries store names as indexes, which the context's name resolver
                    // turns into Name objects.
                    List functions = classRecord.getFunctionList();
                    functions.getClass();
                    for (ProtoBuf.Function function : (List<ProtoBuf.Function>) functions) {
                        names.add(NameResolverUtilKt.getName(context.getNameResolver(), function.getName()));
                    }
                    List properties = classRecord.getPropertyList();
                    properties.getClass();
                    for (ProtoBuf.Property property : (List<ProtoBuf.Property>) properties) {
                        names.add(NameResolverUtilKt.getName(context.getNameResolver(), property.getName()));
                    }
                    return SetsKt.plus(names, (Iterable) names);
                }
                case 16: {
                    // kotlin-reflect's DeserializedMemberScope classifier names; the non-declared names
                    // and the implementation's type alias names are not public
                    DeserializedMemberScope scope = (DeserializedMemberScope) this.receiver;
                    Set extraNames = (Set) PrivateFields.call(scope, "getNonDeclaredClassifierNames", new Class<?>[0]);
                    // Returns null when the non-declared names are null. Otherwise it returns the
                    // union of the class names, the implementation's type alias names and those
                    // extra names.
                    return extraNames != null
                            ? SetsKt.plus(SetsKt.plus(scope.getClassNames$deserialization(), (Iterable) PrivateFields.call(PrivateFields.read(scope, "impl"), "getTypeAliasNames", new Class<?>[0])), (Iterable) extraNames)
                            : null;
                }
                case 17: {
                    // Keeps only class ids whose relative name has the root as parent, that is
                    // top-level classes, and that are not on the deserializer's blacklist, then
                    // maps them to short names. For example, "Outer" is kept, but "Outer.Inner" is
                    // dropped because its parent is "Outer".
                    Iterable classIds = (Iterable) ((DeserializedPackageFragmentImpl) this.receiver).getClassDataFinder().getAllClassIds();
                    ArrayList arrayList = new ArrayList();
                    for (Object next : classIds) {
                        ClassId classId = (ClassId) next;
                        if (classId.getRelativeClassName().parent().isRoot() && !ClassDeserializer.Companion.getBLACK_LIST().contains(classId)) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        arrayList2.add(((ClassId) iterator.next()).getShortClassName());
                    }
                    return arrayList2;
                }
                case 18: {
                    // a deserialized type parameter's annotations (its context and proto are private)
                    DeserializedTypeParameterDescriptor scope = (DeserializedTypeParameterDescriptor) this.receiver;
                    DeserializationContext context = (DeserializationContext) PrivateFields.read(scope, "c");
                    // Loads the parameter's annotations from its proto with the context's
                    // annotation loader and name resolver, then copies them into a List.
                    return CollectionsKt.toList((Iterable) context.getComponents().getAnnotationAndConstantLoader().loadTypeParameterAnnotations((ProtoBuf.TypeParameter) PrivateFields.read(scope, "proto"), context.getNameResolver()));
                }
                case 19: {
                    GestureNode node = (GestureNode) this.receiver;
                    // Wraps the gesture node in a NodeLambda with code 2.
                    return new NodeLambda(2, node);
                }
                case 20: {
                    unnamed.Density size = DrawerStateHolder.requireDensity((DrawerStateHolder) this.receiver);
                    DrawerDefaults shape = DrawerDefaults.INSTANCE;
                    // Returns 400 scaled by the current density as a boxed float; for example, a
                    // density of 2.0 gives 800.0.
                    return size.getDensity() * 400.0F;
                }
                case 21:
                    ((DragSelectionModifier) this.receiver).update();
                    return UnitObject.INSTANCE;
                case 22:
                    return ((ModifierElementNode) this.receiver).delegate.dispatch(7);
                case 23: {
                    // the sqlite framework helper's lazy delegate: its settings, the database holder
                    // and the open helper class are not public
                    FrameworkSQLiteOpenHelper config = (FrameworkSQLiteOpenHelper) this.receiver;
                    Context context = (Context) PrivateFields.read(config, "context");
                    String name = (String) PrivateFields.read(config, "name");
                    Class<?> holderClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$DBRefHolder");
                    // The holder starts empty: null is passed for its database and its db field is
                    // set to null.
                    Object params = PrivateFields.construct(holderClass, new Class<?>[] {FrameworkSQLiteDatabase.class}, (Object) null);
                    PrivateFields.write(params, "db", null);
                    SupportSQLiteOpenHelper.Callback callback = (SupportSQLiteOpenHelper.Callback) PrivateFields.read(config, "callback");
                    // The open helper's constructor gets the context, name, holder, callback and
                    // data-loss-recovery flag, in that order, all read from the framework helper's
                    // private fields.
                    SQLiteOpenHelper helper = (SQLiteOpenHelper) PrivateFields.construct(Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper"), new Class<?>[] {Context.class, String.class, holderClass, SupportSQLiteOpenHelper.Callback.class, boolean.class}, context, name, params, callback, PrivateFields.read(config, "allowDataLossOnRecovery"));
                    // The write-ahead-logging flag is copied onto the new helper before it is
                    // returned.
                    helper.setWriteAheadLoggingEnabled((Boolean) PrivateFields.read(config, "writeAheadLoggingEnabled"));
                    return helper;
                }
                case 24: {
                    // kotlin-reflect's GivenFunctionsMemberScope: declared functions and fake overrides
                    // (computeDeclaredFunctions, the containing class and the strategy are not public)
                    GivenFunctionsMemberScope scope = (GivenFunctionsMemberScope) this.receiver;
                    List declared = (List) PrivateFields.call(scope, "computeDeclaredFunctions", new Class<?>[0]);
                    Collection declaredCollection = (Collection) declared;
                    // Receives the fake overrides that the strategy object adds while overrides
                    // are generated below.
                    ArrayList collected = new ArrayList(3);
                    ClassDescriptor owner = (ClassDescriptor) PrivateFields.read(scope, "containingClass");
                    Collection supertypes = owner.getTypeConstructor().getSupertypes();
                    supertypes.getClass();
                    ArrayList inherited = new ArrayList();
                    // Gathers every descriptor from every supertype's member scope, keeps only
                    // callable members, and groups them by name in first-seen order.
                    for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
                        CollectionsKt.addAll(inherited, (Iterable) supertype.getMemberScope().getContributedDescriptors(DescriptorKindFilter.ALL, MemberScope.Companion.getALL_NAME_FILTER()));
                    }
                    ArrayList callables = new ArrayList();
                    for (Object member : inherited) {
                        if (member instanceof CallableMemberDescriptor) {
                            callables.add(member);
                        }
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object member : callables) {
                        Name memberName = ((CallableMemberDescriptor) member).getName();
                        Object group = linkedHashMap.get(memberName);
                        if (group == null) {
                            group = new ArrayList();
                            linkedHashMap.put(memberName, group);
                        }
                        ((List) group).add(member);
                    }
                    // Within each name, members are split into functions and non-functions.
                    // Function groups are compared with the declared functions of the same name,
                    // while non-function groups get an empty list, so their fake overrides come
                    // from inherited members alone.
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Name name = (Name) entry2.getKey();
                        Iterable members = (Iterable) (List) entry2.getValue();
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        for (Object member : members) {
                            Boolean isFunction = ((CallableMemberDescriptor) member) instanceof kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
                            Object group = linkedHashMap2.get(isFunction);
                            if (group == null) {
                                group = new ArrayList();
                                linkedHashMap2.put(isFunction, group);
                            }
                            ((List) group).add(member);
                        }
                        for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                            boolean booleanValue = ((Boolean) entry3.getKey()).booleanValue();
                            List list2 = (List) entry3.getValue();
                            OverridingUtil resolver = OverridingUtil.DEFAULT;
                            Object fromCurrent;
                            if (booleanValue) {
                                ArrayList matching = new ArrayList();
                                fromCurrent = matching;
                                for (Object candidate : (Iterable) declared) {
                                    if (Intrinsics.areEqual(((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) candidate).getName(), name)) {
                                        matching.add(candidate);
                                    }
                                }
                            } else {
                                fromCurrent = EmptyListHolder.INSTANCE;
                            }
                            // The strategy is the scope's private anonymous strategy class, built
                            // with the collected list and the scope, which is how generated
                            // overrides end up in collected.
                            resolver.generateOverridesInFunctionGroup(name, (Collection) list2, (Collection) fromCurrent, owner, (OverridingStrategy) PrivateFields.construct(Class.forName("kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope$createFakeOverrides$4"), new Class<?>[] {ArrayList.class, GivenFunctionsMemberScope.class}, collected, scope));
                        }
                    }
                    // The result lists the declared functions first, followed by the compacted
                    // fake overrides.
                    return CollectionsKt.plus(declaredCollection, (Iterable) kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(collected));
                }
                case 25:
                    // JobKt.getJob throws IllegalStateException when the scope's context holds no
                    // Job.
                    return JobKt.getJob(((CoroutineScope) this.receiver).getCoroutineContext());
                case 26: {
                    // getClass makes a null service fail here with NullPointerException before the
                    // cast.
                    Object systemService = ((InputHost) this.receiver).view.getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                case 27: {
                    // Maps a Java Retention argument to a Kotlin EnumValue by looking up the enum
                    // entry's name in retentionsByName. The result is a one-entry map under
                    // retentionKey. It is an empty map when the argument isn't an enum value or
                    // the name has no mapping.
                    Map targets = TargetMapper.targetsByName;
                    JavaAnnotationArgument argument = ((RetentionArgumentHolder) this.receiver).argument;
                    JavaEnumValueAnnotationArgument enumArgument = argument instanceof JavaEnumValueAnnotationArgument ? (JavaEnumValueAnnotationArgument) argument : null;
                    EnumValue constant;
                    KotlinRetention kindValue;
                    if (enumArgument != null && (kindValue = (KotlinRetention) TargetMapper.retentionsByName.get(Name.identifier(enumArgument.getEntryName().asString()).asString())) != null) {
                        ClassId classId = ClassId.topLevel(KnownNames.enumClassName);
                        Name entryName = Name.identifier(kindValue.name());
                        constant = new EnumValue(classId, entryName);
                    } else {
                        constant = null;
                    }
                    Object result = null;
                    if (constant != null) {
                        result = Collections.singletonMap(AnnotationArguments.retentionKey, constant);
                        result.getClass();
                    }
                    return result == null ? EmptyMapHolder.INSTANCE : result;
                }
                case 28: {
                    JavaAnnotationArgument argument = ((TargetArgumentHolder) this.receiver).argument;
                    ConstantValue constant;
                    // An array argument maps all of its elements, and a single enum value is
                    // mapped as a one-element list. Any other argument, or a null from mapTargets,
                    // yields an empty map instead of a targetKey entry.
                    if (argument instanceof JavaArrayAnnotationArgument) {
                        Map targets = TargetMapper.targetsByName;
                        constant = TargetMapper.mapTargets(((JavaArrayAnnotationArgument) argument).getElements());
                    } else if (argument instanceof JavaEnumValueAnnotationArgument) {
                        Map targets = TargetMapper.targetsByName;
                        constant = TargetMapper.mapTargets(ArrayUtilsKt.listOfSingle(argument));
                    } else {
                        constant = null;
                    }
                    Object result = null;
                    if (constant != null) {
                        result = Collections.singletonMap(AnnotationArguments.targetKey, constant);
                        result.getClass();
                    }
                    return result == null ? EmptyMapHolder.INSTANCE : result;
                }
                default: {
                    // Builds the settings as strings in a LinkedHashSet, which keeps insertion
                    // order and drops duplicates. The global level label comes first, then
                    // "under-migration:" plus the migration label when one is set, then one entry
                    // per user-defined annotation. For example, key x.Y with label L gives
                    // "@x.Y:L".
                    Jsr305Settings config = (Jsr305Settings) this.receiver;
                    Set builder = new LinkedHashSet();
                    builder.add(config.globalLevel.label);
                    ValidationMode migration = config.migrationLevel;
                    if (migration != null) {
                        builder.add("under-migration:".concat(migration.label));
                    }
                    for (Map.Entry entry4 : (Set<Map.Entry>) config.userDefinedLevelForSpecificAnnotation.entrySet()) {
                        builder.add("@" + entry4.getKey() + ":" + ((ValidationMode) entry4.getValue()).label);
                    }
                    return (String[]) builder.toArray(new String[0]);
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns; throw null only satisfies Java's rule that this path must end
            // in a return or throw.
            rethrow(throwable);
            throw null;
        }
    }
}
