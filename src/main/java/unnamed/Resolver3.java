/*
 * Declares one resolve operation that maps Kotlin types, a list and a position to a Resolver3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.ArrayList;

public interface Resolver3 extends DeclarationBase {
	Resolver3 resolve(KotlinType value, ArrayList listValue, KotlinType value1, Position p3);
}
