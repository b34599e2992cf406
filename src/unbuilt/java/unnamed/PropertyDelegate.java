package unnamed;

/**
 * A property accessor that can also assign a value.
 */
public interface PropertyDelegate extends PropertyAccessor {

   // Methods
   void setValue(Object thisRef, PropertyRef property, Object value);
}
