/*
 * Extends PropertyAccessor with a setter that takes the receiver, the Kotlin property and the new
 * value.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyDelegate extends PropertyAccessor {

   // Methods
   void setValue(Object thisRef, KProperty property, Object value);
}
