/*
 * Another set of thirty one-argument functions chosen by caseIndex, mostly small adapters around
 * Kotlin reflection. They render signatures and JVM descriptors, pull types and declarations out
 * of descriptors and resolve annotation data. A few cases do app work instead: wiping the tables
 * listed in TableSpec.TABLES, drawing a default circle, or rebuilding a Compose PagerState from
 * saved list values. Many cases return a fixed value whatever the argument: UnitObject.INSTANCE,
 * Boolean.TRUE, 0 or a marker string.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import androidx.compose.foundation.pager.PagerStateKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ValueExtractorFunction extends Lambda implements Function1 {
	/**
	 * Each instance passes arity 1 and its own index. FUNCTION_29 reaches the default branch, as
	 * the switch names only 0 through 28.
	 */
	public static final ValueExtractorFunction FUNCTION_0 = new ValueExtractorFunction(1, 0);
	public static final ValueExtractorFunction FUNCTION_1 = new ValueExtractorFunction(1, 1);
	public static final ValueExtractorFunction FUNCTION_2 = new ValueExtractorFunction(1, 2);
	public static final ValueExtractorFunction FUNCTION_3 = new ValueExtractorFunction(1, 3);
	public static final ValueExtractorFunction FUNCTION_4 = new ValueExtractorFunction(1, 4);
	public static final ValueExtractorFunction FUNCTION_5 = new ValueExtractorFunction(1, 5);
	public static final ValueExtractorFunction FUNCTION_6 = new ValueExtractorFunction(1, 6);
	public static final ValueExtractorFunction FUNCTION_7 = new ValueExtractorFunction(1, 7);
	public static final ValueExtractorFunction FUNCTION_8 = new ValueExtractorFunction(1, 8);
	public static final ValueExtractorFunction FUNCTION_9 = new ValueExtractorFunction(1, 9);
	public static final ValueExtractorFunction FUNCTION_10 = new ValueExtractorFunction(1, 10);
	public static final ValueExtractorFunction FUNCTION_11 = new ValueExtractorFunction(1, 11);
	public static final ValueExtractorFunction FUNCTION_12 = new ValueExtractorFunction(1, 12);
	public static final ValueExtractorFunction FUNCTION_13 = new ValueExtractorFunction(1, 13);
	public static final ValueExtractorFunction FUNCTION_14 = new ValueExtractorFunction(1, 14);
	public static final ValueExtractorFunction FUNCTION_15 = new ValueExtractorFunction(1, 15);
	public static final ValueExtractorFunction FUNCTION_16 = new ValueExtractorFunction(1, 16);
	public static final ValueExtractorFunction FUNCTION_17 = new ValueExtractorFunction(1, 17);
	public static final ValueExtractorFunction FUNCTION_18 = new ValueExtractorFunction(1, 18);
	public static final ValueExtractorFunction FUNCTION_19 = new ValueExtractorFunction(1, 19);
	public static final ValueExtractorFunction FUNCTION_20 = new ValueExtractorFunction(1, 20);
	public static final ValueExtractorFunction FUNCTION_21 = new ValueExtractorFunction(1, 21);
	public static final ValueExtractorFunction FUNCTION_22 = new ValueExtractorFunction(1, 22);
	public static final ValueExtractorFunction FUNCTION_23 = new ValueExtractorFunction(1, 23);
	public static final ValueExtractorFunction FUNCTION_24 = new ValueExtractorFunction(1, 24);
	public static final ValueExtractorFunction FUNCTION_25 = new ValueExtractorFunction(1, 25);
	public static final ValueExtractorFunction FUNCTION_26 = new ValueExtractorFunction(1, 26);
	public static final ValueExtractorFunction FUNCTION_27 = new ValueExtractorFunction(1, 27);
	public static final ValueExtractorFunction FUNCTION_28 = new ValueExtractorFunction(1, 28);
	public static final ValueExtractorFunction FUNCTION_29 = new ValueExtractorFunction(1, 29);
	public final int caseIndex;

	public ValueExtractorFunction(final int arity, final int caseIndex) {
		super(arity);
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(final Object o) {
		final int caseIndex = this.caseIndex;
		final UnitObject instance = UnitObject.INSTANCE;
		switch (caseIndex) {
			// Joins the compact rendering of the function and its JVM signature from
			// RuntimeTypeMapper, with a bar between them.
			default: {
				final FunctionDescriptor functionDescriptor = (FunctionDescriptor) o;
				functionDescriptor.getClass();
				final StringBuilder sb = new StringBuilder();
				sb.append(DescriptorRenderer.COMPACT.render(functionDescriptor));
				sb.append(" | ");
				sb.append(RuntimeTypeMapper.INSTANCE.mapSignature(functionDescriptor).asString());
				return sb.toString();
			}
			// JVM type descriptor of the class, for example Ljava/lang/String; for String.
			case 28: {
				final Class clazz = (Class) o;
				clazz.getClass();
				return ReflectClassUtilKt.getDesc(clazz);
			}
			// The same descriptor form, taken from the method's return type.
			case 27: {
				final Class returnType = ((Method) o).getReturnType();
				returnType.getClass();
				return ReflectClassUtilKt.getDesc(returnType);
			}
			case 26: {
				// kotlin-reflect's Java annotation descriptor: its lazily computed value arguments
				final AnnotationDescriptor annotatedDescriptor2 = (AnnotationDescriptor) o;
				annotatedDescriptor2.getClass();
				// Keeps only the ConstantValue arguments and returns the last one, or null when
				// there are none.
				final Iterable values = (Iterable) annotatedDescriptor2.getAllValueArguments().values();
				final ArrayList constants = new ArrayList();
				for (final Object value : values) {
					if (value instanceof ConstantValue) {
						constants.add(value);
					}
				}
				return (ConstantValue) CollectionsKt.lastOrNull(constants);
			}
			case 25: {
				// the module's built-in @Target class and its allowed-targets parameter (kotlin-reflect's
				// Java annotation target mapper)
				final ModuleDescriptor annotatedDescriptor = (ModuleDescriptor) o;
				annotatedDescriptor.getClass();
				final ValueParameterDescriptor annotationValue = DescriptorResolverUtils.getAnnotationParameterByName(JavaAnnotationMapper.INSTANCE.getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm(), annotatedDescriptor.getBuiltIns().getBuiltInClassByFqName(StandardNames.FqNames.target));
				KotlinType o2 = null;
				if (annotationValue != null) {
					o2 = annotationValue.getType();
				}
				// When the parameter or its type is missing, an error type of kind
				// UNMAPPED_ANNOTATION_TARGET_TYPE is returned instead of failing.
				if (o2 == null) {
					return ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
				}
				return o2;
			}
			// Cases 24 and 23 both return the type's string form after the null check.
			case 24: {
				final KotlinType abstractValue = (KotlinType) o;
				abstractValue.getClass();
				return abstractValue.toString();
			}
			case 23: {
				final KotlinType abstractValue2 = (KotlinType) o;
				abstractValue2.getClass();
				return abstractValue2.toString();
			}
			case 22:
				return instance;
			case 21:
				// Draws a circle on the given drawer in DefaultColors.DEFAULT_COLOR with the other
				// arguments fixed, then returns unit.
				DisplayUtils.drawCircleDefault((CanvasDrawer) o, DefaultColors.DEFAULT_COLOR, 0L, 0.0F, 126);
				return instance;
			case 20:
				return instance;
			case 19:
				return Boolean.TRUE;
			case 18:
				return instance;
			case 17:
				return instance;
			case 16:
				return instance;
			case 15:
				return instance;
			// Cases 14, 13 and 5 ignore the argument's content and return a fixed 0, ? or ...
			// after the null check.
			case 14:
				((SourceFile) o).getClass();
				return 0;
			case 13:
				((String) o).getClass();
				return "?";
			// Deletes every row of each table in TableSpec.TABLES, since delete with a null where
			// clause removes all rows, and sums the counts returned. Tables holding 3 and 5 rows
			// give 8.
			case 12: {
				final SQLiteDatabase database = ((DatabaseHolder) o).database;
				int deleted = 0;
				for (final TableSpec table : TableSpec.TABLES) {
					table.getClass();
					deleted += database.delete(table.name, null, null);
				}
				return deleted;
			}
			case 11:
				return ((ValueParameterDescriptor) o).getType();
			case 10:
				return instance;
			// Returns TRUE for any argument, though the cast still rejects an argument that is not
			// an Argument.
			case 9: {
				final Argument argument = (Argument) o;
				return Boolean.TRUE;
			}
			case 8:
				return SharedHelpers.isSafeValue(o);
			// Null check, then the declaration that contains the element.
			case 7: {
				final DeclarationNode element = (DeclarationNode) o;
				element.getClass();
				return element.getContainingDeclaration();
			}
			// Cases 6 and 4 return the type unchanged once it is known to be non-null.
			case 6: {
				final KotlinType abstractValue3 = (KotlinType) o;
				abstractValue3.getClass();
				return abstractValue3;
			}
			case 5:
				((ValueParameterDescriptor) o).getClass();
				return "...";
			case 4: {
				final KotlinType abstractValue4 = (KotlinType) o;
				abstractValue4.getClass();
				return abstractValue4;
			}
			case 3: {
				final ValueParameterDescriptor parameter = (ValueParameterDescriptor) o;
				return "";
			}
			case 2: {
				final List list = (List) o;
				// the restored state is Compose's DefaultPagerState, whose companion holds its saver
				final Object default1;
				// A missing DefaultPagerState class surfaces as an IllegalStateException wrapping
				// the ClassNotFoundException.
				try {
					default1 = PrivateFields.readStatic(Class.forName("androidx.compose.foundation.pager.DefaultPagerState"), "Companion");
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
				// Index 0 must be an Integer page and index 1 a Float offset, or the casts fail. A
				// list starting [2, 0.5f] restores a PagerState on page 2 with half a page of
				// offset, whose page count is read through a ListBackedSupplier over the same
				// list.
				final Object value = list.get(0);
				value.getClass();
				final int intValue2 = (Integer) value;
				final Object value2 = list.get(1);
				value2.getClass();
				final float floatValue = (Float) value2;
				return PagerStateKt.PagerState(intValue2, floatValue, new ListBackedSupplier(list, 0));
			}
			// Returns the argument as given, even null.
			case 1:
				return o;
			// Null check, then wraps the collection in a new IterableSequence.
			case 0: {
				final ItemCollection itemCollection = (ItemCollection) o;
				itemCollection.getClass();
				return new IterableSequence(1, itemCollection);
			}
		}
	}
}
