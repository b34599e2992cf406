/*
 * Packs thirty unrelated one-argument functions into one Lambda class: each static FUNCTION_n
 * stores n as caseIndex, and invoke switches on it to pick the behaviour. Several cases are Kotlin
 * reflection descriptor checks that return null when a function passes and an error message when
 * it fails. Others format or unpack values, update Compose layout nodes or map characters to fixed
 * constants. Cases with nothing to return give UnitObject.INSTANCE, and most cases cast their
 * argument first, so an argument of the wrong type raises ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;

// Compose's AndroidComposeView is taken as the node's ComposeOwner: javac can't read that class's generic signature.
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.lang.reflect.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.OpenEndRange;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.reflect.jvm.internal.impl.util.OperatorNameConventions;
import java.util.Collection;
import java.util.List;

public final class DescriptorCheckFunction extends Lambda implements Function1 {
	/**
	 * Every instance is built with arity 1. FUNCTION_29 reaches the default branch, because the
	 * switch names only 0 through 28.
	 */
	public static final DescriptorCheckFunction FUNCTION_0 = new DescriptorCheckFunction(1, 0);
	public static final DescriptorCheckFunction FUNCTION_1 = new DescriptorCheckFunction(1, 1);
	public static final DescriptorCheckFunction FUNCTION_2 = new DescriptorCheckFunction(1, 2);
	public static final DescriptorCheckFunction FUNCTION_3 = new DescriptorCheckFunction(1, 3);
	public static final DescriptorCheckFunction FUNCTION_4 = new DescriptorCheckFunction(1, 4);
	public static final DescriptorCheckFunction FUNCTION_5 = new DescriptorCheckFunction(1, 5);
	public static final DescriptorCheckFunction FUNCTION_6 = new DescriptorCheckFunction(1, 6);
	public static final DescriptorCheckFunction FUNCTION_7 = new DescriptorCheckFunction(1, 7);
	public static final DescriptorCheckFunction FUNCTION_8 = new DescriptorCheckFunction(1, 8);
	public static final DescriptorCheckFunction FUNCTION_9 = new DescriptorCheckFunction(1, 9);
	public static final DescriptorCheckFunction FUNCTION_10 = new DescriptorCheckFunction(1, 10);
	public static final DescriptorCheckFunction FUNCTION_11 = new DescriptorCheckFunction(1, 11);
	public static final DescriptorCheckFunction FUNCTION_12 = new DescriptorCheckFunction(1, 12);
	public static final DescriptorCheckFunction FUNCTION_13 = new DescriptorCheckFunction(1, 13);
	public static final DescriptorCheckFunction FUNCTION_14 = new DescriptorCheckFunction(1, 14);
	public static final DescriptorCheckFunction FUNCTION_15 = new DescriptorCheckFunction(1, 15);
	public static final DescriptorCheckFunction FUNCTION_16 = new DescriptorCheckFunction(1, 16);
	public static final DescriptorCheckFunction FUNCTION_17 = new DescriptorCheckFunction(1, 17);
	public static final DescriptorCheckFunction FUNCTION_18 = new DescriptorCheckFunction(1, 18);
	public static final DescriptorCheckFunction FUNCTION_19 = new DescriptorCheckFunction(1, 19);
	public static final DescriptorCheckFunction FUNCTION_20 = new DescriptorCheckFunction(1, 20);
	public static final DescriptorCheckFunction FUNCTION_21 = new DescriptorCheckFunction(1, 21);
	public static final DescriptorCheckFunction FUNCTION_22 = new DescriptorCheckFunction(1, 22);
	public static final DescriptorCheckFunction FUNCTION_23 = new DescriptorCheckFunction(1, 23);
	public static final DescriptorCheckFunction FUNCTION_24 = new DescriptorCheckFunction(1, 24);
	public static final DescriptorCheckFunction FUNCTION_25 = new DescriptorCheckFunction(1, 25);
	public static final DescriptorCheckFunction FUNCTION_26 = new DescriptorCheckFunction(1, 26);
	public static final DescriptorCheckFunction FUNCTION_27 = new DescriptorCheckFunction(1, 27);
	public static final DescriptorCheckFunction FUNCTION_28 = new DescriptorCheckFunction(1, 28);
	public static final DescriptorCheckFunction FUNCTION_29 = new DescriptorCheckFunction(1, 29);
	/**
	 * Set once in the constructor and never changed; it alone decides which branch invoke runs.
	 */
	public final int caseIndex;

	public DescriptorCheckFunction(final int arity, final int caseIndex) {
		super(arity);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(final Object o) {
		final int caseIndex = this.caseIndex;
		// The check cases clear b when their rule fails. s is the null result, meaning the check
		// passed or there is nothing to return.
		boolean b = true;
		final String s = null;
		final UnitObject instance = UnitObject.INSTANCE;
		switch (caseIndex) {
			// Clears the node's dirty flag when it is set and leaves a clean node untouched.
			default: {
				final LayoutTreeNode layoutNode = (LayoutTreeNode) o;
				if (layoutNode.isDirty()) {
					layoutNode.setDirty(false);
				}
				return instance;
			}
			// Reads the current Context, Density and the value stored under SizeKeys.SIZE from the
			// composition locals. When no size is recorded the result is null instead of a
			// SizedContext.
			case 28: {
				final CompositionLocalAccessorScope scopeHolder = (CompositionLocalAccessorScope) o;
				final int defaultWidth = AndroidEdgeEffectOverscrollEffect.$stable;
				final CompositionLocal b2 = AndroidCompositionLocals_androidKt.getLocalContext();
				final CompositionLocalAccessorScope compositionScope = scopeHolder;
				compositionScope.getClass();
				final Context localContext = (Context) compositionScope.getCurrentValue(b2);
				final CompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
				final CompositionLocalAccessorScope compositionScope2 = scopeHolder;
				final Density density = (Density) compositionScope2.getCurrentValue(densityKey);
				final OverscrollConfiguration viewSize = compositionScope2.getCurrentValue(SizeKeys.SIZE);
				if (viewSize != null) {
					return new SizedContext(localContext, density, SizeKeys.width(viewSize), SizeKeys.height(viewSize));
				}
				return s;
			}
			// Passes when the function's return type is a subtype of its receiver's type. The
			// extension receiver is used first and the dispatch receiver second, and a function
			// with neither fails at once.
			case 27: {
				final FunctionDescriptor callable = (FunctionDescriptor) o;
				callable.getClass();
				ReceiverParameterDescriptor receiver = callable.getExtensionReceiverParameter();
				if (receiver == null) {
					receiver = callable.getDispatchReceiverParameter();
				}
				final List emptyList = CollectionsKt.emptyList();
				if (receiver != null) {
					final KotlinType returnType = callable.getReturnType();
					boolean subtype;
					if (returnType != null) {
						final KotlinType receiverType = receiver.getType();
						subtype = TypeUtilsKt.isSubtypeOf(returnType, receiverType);
					}
					else {
						subtype = false;
					}
					// Second chance for an implicit receiver of an expect class: its ClassId is
					// looked up across module dependencies, and if that resolves to a type alias
					// the return type is compared with the alias's expanded type. Any missing link
					// counts as failure: not implicit, not expect, no ClassId, not an alias, or no
					// return type.
					if (!subtype) {
						final ReceiverValue typeConstructor = receiver.getValue();
						typeConstructor.getClass();
						boolean companionSubtype;
						if (typeConstructor instanceof ImplicitClassReceiver) {
							final ClassDescriptor classifier = ((ImplicitClassReceiver) typeConstructor).getClassDescriptor();
							if (classifier.isExpect()) {
								final ClassId sourceFile = DescriptorUtilsKt.getClassId(classifier);
								if (sourceFile != null) {
									final ModuleDescriptor moduleOf = DescriptorUtilsKt.getModule(classifier);
									moduleOf.getClass();
									final ClassifierDescriptor descriptor = FindClassInModuleKt.findClassifierAcrossModuleDependencies(moduleOf, sourceFile);
									TypeAliasDescriptor typeAlias;
									if (descriptor instanceof TypeAliasDescriptor) {
										typeAlias = (TypeAliasDescriptor) descriptor;
									}
									else {
										typeAlias = null;
									}
									KotlinType aliasReturnType;
									if (typeAlias != null && (aliasReturnType = callable.getReturnType()) != null) {
										final SimpleType expandedType = typeAlias.getExpandedType();
										companionSubtype = TypeUtilsKt.isSubtypeOf(aliasReturnType, expandedType);
									}
									else {
										companionSubtype = false;
									}
								}
								else {
									companionSubtype = false;
								}
							}
							else {
								companionSubtype = false;
							}
						}
						else {
							companionSubtype = false;
						}
						if (!companionSubtype) {
							b = false;
						}
					}
				}
				else {
					b = false;
				}
				// Null on success, the message on failure.
				return !b ? "receiver must be a supertype of the return type" : s;
			}
			// Checks an equals operator. It passes outright when the function is declared in Any.
			case 26: {
				final FunctionDescriptor functionDescriptor2 = (FunctionDescriptor) o;
				functionDescriptor2.getClass();
				final List emptyList = CollectionsKt.emptyList();
				final DeclarationDescriptor containingDeclaration = functionDescriptor2.getContainingDeclaration();
				containingDeclaration.getClass();
				if (containingDeclaration instanceof ClassDescriptor && KotlinBuiltIns.isAny((ClassDescriptor) containingDeclaration)) {
					return s;
				}
				// Walks each directly overridden function, and one declared in Any is enough to
				// pass.
				final Collection overriddenDescriptors = functionDescriptor2.getOverriddenDescriptors();
				overriddenDescriptors.getClass();
				for (final FunctionDescriptor functionDescriptor3 : (Iterable<FunctionDescriptor>) overriddenDescriptors) {
					final DeclarationDescriptor containingDeclaration2 = functionDescriptor3.getContainingDeclaration();
					containingDeclaration2.getClass();
					if (containingDeclaration2 instanceof ClassDescriptor && KotlinBuiltIns.isAny((ClassDescriptor) containingDeclaration2)) {
						return s;
					}
				}
				final DeclarationDescriptor containingDeclaration3 = functionDescriptor2.getContainingDeclaration();
				ClassDescriptor classElement;
				if (containingDeclaration3 instanceof ClassDescriptor) {
					classElement = (ClassDescriptor) containingDeclaration3;
				}
				else {
					classElement = null;
				}
				if (classElement != null) {
					// Drops classElement when the class is neither a value class nor Java-sourced,
					// so the signature check below is skipped and the function fails.
					if (!InlineClassesUtilsKt.isValueClass(classElement) && !(classElement.getSource() instanceof JavaSourceElement)) {
						classElement = null;
					}
					if (classElement != null) {
						final SimpleType defaultType = classElement.getDefaultType();
						if (defaultType != null) {
							final KotlinType valueBuilder = TypeUtilsKt.replaceArgumentsWithStarProjections(defaultType);
							if (valueBuilder != null) {
								final KotlinType returnType3 = functionDescriptor2.getReturnType();
								// The function must be named equals, return Boolean or Nothing,
								// and take exactly one parameter whose star-projected type equals
								// the class's star-projected default type. It must also have no
								// type parameters and no extension receiver.
								if (returnType3 != null && Intrinsics.areEqual(((DeclarationDescriptor) functionDescriptor2).getName(), OperatorNameConventions.EQUALS)) {
									if ((KotlinBuiltIns.isBoolean(returnType3) || KotlinBuiltIns.isNothing(returnType3)) && functionDescriptor2.getValueParameters().size() == 1) {
										final KotlinType type = functionDescriptor2.getValueParameters().get(0).getType();
										type.getClass();
										if (Intrinsics.areEqual(TypeUtilsKt.replaceArgumentsWithStarProjections(type), valueBuilder) && functionDescriptor2.getTypeParameters().isEmpty() && functionDescriptor2.getExtensionReceiverParameter() == null) {
											return s;
										}
									}
								}
							}
						}
					}
				}
				final StringBuilder sb = new StringBuilder("must override ''equals()'' in Any");
				final DeclarationDescriptor containingDeclaration4 = functionDescriptor2.getContainingDeclaration();
				containingDeclaration4.getClass();
				// For a value class or Java-sourced class the message also names the accepted
				// signature, rendered with fully qualified names. For a value class a.b.Box<T> it
				// ends with or define ''equals(other: a.b.Box<*>): Boolean''.
				if (InlineClassesUtilsKt.isValueClass(containingDeclaration4) || (containingDeclaration4 instanceof ClassDescriptor && ((ClassDescriptor) containingDeclaration4).getSource() instanceof JavaSourceElement)) {
					final DescriptorRenderer fq_NAMES = DescriptorRenderer.FQ_NAMES_IN_TYPES;
					final DeclarationDescriptor containingDeclaration5 = functionDescriptor2.getContainingDeclaration();
					containingDeclaration5.getClass();
					final SimpleType defaultType2 = ((ClassDescriptor) containingDeclaration5).getDefaultType();
					defaultType2.getClass();
					sb.append(" or define ''equals(other: " + fq_NAMES.renderType(TypeUtilsKt.replaceArgumentsWithStarProjections(defaultType2)) + "): Boolean''");
				}
				return sb.toString();
			}
			// Fails when the function has no parameters, or when its last parameter is a vararg or
			// declares or inherits a default value; otherwise returns null.
			case 25: {
				final FunctionDescriptor functionDescriptor4 = (FunctionDescriptor) o;
				functionDescriptor4.getClass();
				final List valueParameters = functionDescriptor4.getValueParameters();
				valueParameters.getClass();
				final ValueParameterDescriptor valueParameter = (ValueParameterDescriptor) CollectionsKt.lastOrNull(valueParameters);
				if (valueParameter == null || valueParameter.getVarargElementType() != null || DescriptorUtilsKt.declaresOrInheritsDefaultValue(valueParameter)) {
					b = false;
				}
				final List emptyList = CollectionsKt.emptyList();
				String s2 = s;
				if (!b) {
					s2 = "last parameter should not have a default value or be a vararg";
				}
				return s2;
			}
			// Refreshes the host only while the holder is attached.
			case 24: {
				final SubtreeHolder subtreeHolder = (SubtreeHolder) o;
				if (subtreeHolder.isAttached()) {
					subtreeHolder.host.refresh();
				}
				return instance;
			}
			// Runs only for an attached source whose prepare(true) returns true. A node with
			// positive layout depth first drops its dirty flag if it needs remeasure or relayout,
			// then asks its layout owner for a new layout. After that the node is passed to the
			// owner's rect manager, unregistered from the node registry and marked detached, and
			// the owner's K is called with null.
			case 23: {
				final SessionSource sessionSource = (SessionSource) o;
				if (sessionSource.isAttached() && sessionSource.prepare(true)) {
					final LayoutTreeNode node = sessionSource.node;
					final LayoutStateInfo layoutState = node.layoutState;
					if (layoutState.depth > 0) {
						if (layoutState.needsRemeasure || layoutState.needsRelayout) {
							node.setDirty(false);
						}
						layoutState.owner.requestLayout();
					}
					final ComposeOwner owner = LayoutOwners.ownerOf(node);
					owner.getRectManager().e(node);
					final ComposeOwner view = owner;
					((NodeRegistry) view.getNodeRegistry()).unregister(node);
					node.isDetached = true;
					view.K(null);
				}
				return instance;
			}
			// A source without a layer is skipped.
			case 22: {
				final LayerHolder layer = ((SessionSource) o).layer;
				if (layer != null) {
					layer.invalidate();
				}
				return instance;
			}
			// Writes [start, for the half-open range, then hands the builder, the exclusive end
			// and the closing parenthesis to BundleUtil.appendTo. For 1 until 5 the builder holds
			// [1, before that call.
			case 21: {
				final OpenEndRange valueRange = (OpenEndRange) o;
				final StringBuilder sb2 = new StringBuilder("[");
				sb2.append(valueRange.getStart());
				sb2.append(", ");
				return BundleUtil.appendTo(sb2, valueRange.getEndExclusive(), ')');
			}
			// Only the conversion runs, so an argument that is not a Number throws
			// ClassCastException; the value itself is dropped.
			case 20:
				((Number) o).longValue();
				return instance;
			// Accepts every FqName. The getClass call, here and in other cases, throws
			// NullPointerException for a null argument.
			case 19:
				((FqName) o).getClass();
				return Boolean.TRUE;
			// Cancels the task through its own scheduler while it is still pending; a task no
			// longer pending is left alone.
			case 18: {
				final PendingTask pendingTask = (PendingTask) o;
				if (pendingTask.isPending()) {
					pendingTask.scheduler.cancel(pendingTask);
				}
				return instance;
			}
			// Cases 17 down to 12 ignore which character they get and return a fixed constant
			// after the null check.
			case 17:
				((Character) o).getClass();
				return CharCategories.SYMBOLS;
			case 16:
				((Character) o).getClass();
				return CharWidths.NARROW;
			case 15:
				((Character) o).getClass();
				return CharCategories.DIGITS;
			case 14:
				((Character) o).getClass();
				return CharDirections.NEUTRAL;
			case 13:
				((Character) o).getClass();
				return CharScripts.COMMON;
			case 12:
				((Character) o).getClass();
				return CharCategories.LETTERS;
			// Needs a list whose first two elements are int arrays; a shorter list makes get throw
			// IndexOutOfBoundsException.
			case 11: {
				final List list = (List) o;
				return new ArrayPair((int[]) list.get(0), (int[]) list.get(1));
			}
			case 10:
				return instance;
			// Truncates each of the first two numbers to int, so the list [3L, 4.7] gives
			// IntPair(3, 4).
			case 9: {
				final List list2 = (List) o;
				return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
			}
			// Like case 6, converts the argument to int, drops it and returns null.
			case 8:
				((Number) o).intValue();
				return s;
			case 7:
				return instance;
			case 6:
				((Number) o).intValue();
				return s;
			// Yields the class behind a type, or null when the type's constructor points at
			// something else, such as a type parameter.
			case 5: {
				final ClassifierDescriptor content = ((KotlinType) o).getConstructor().getDeclarationDescriptor();
				ClassDescriptor classElement3;
				if (content instanceof ClassDescriptor) {
					classElement3 = (ClassDescriptor) content;
				}
				else {
					classElement3 = null;
				}
				return classElement3;
			}
			case 4: {
				final ResultType resultType = (ResultType) o;
				resultType.getClass();
				return resultType.getValues();
			}
			// True for a static member; case 1 returns the opposite by XOR with true.
			case 3: {
				final ReflectJavaMember javaMethod3 = (ReflectJavaMember) o;
				javaMethod3.getClass();
				return Modifier.isStatic(javaMethod3.getMember().getModifiers());
			}
			case 2: {
				final ValueHolder valueHolder = (ValueHolder) o;
				valueHolder.getClass();
				return valueHolder;
			}
			case 1: {
				final ReflectJavaMember javaMethod4 = (ReflectJavaMember) o;
				javaMethod4.getClass();
				return Modifier.isStatic(javaMethod4.getMember().getModifiers()) ^ true;
			}
			// Compact rendering of the class, a bar, then its ClassId string, which for List reads
			// kotlin/collections/List.
			case 0: {
				final ClassDescriptor classDescriptor = (ClassDescriptor) o;
				classDescriptor.getClass();
				return DescriptorRenderer.COMPACT.render(classDescriptor) + " | " + DescriptorUtilsKt.getClassId(classDescriptor).asString();
			}
		}
	}
}
