/*
 * A settable property whose setter is created on the first getSetter call. PUBLICATION mode lets
 * concurrent first calls each run the initializer, but all of them see one stored value.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
public final class LazySetterProperty extends PropertyBase implements SettableProperty {
   public final LazyValue lazySetter;

   public LazySetterProperty(PropertyOwner owner, String name, String type, Object extensionDelegate) {
      super(owner, name, type, extensionDelegate);
      Initializer initializer = new Initializer(4, this);
      this.lazySetter = ExtensionUtils.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   public LazySetterProperty(PropertyOwner owner, PropertyDescriptor descriptor) {
      super(owner, descriptor);
      Initializer initializer = new Initializer(4, this);
      this.lazySetter = ExtensionUtils.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   @Override
   public final PropertySetter getSetter() {
      return (PropertySetter)this.lazySetter.getValue();
   }
}
