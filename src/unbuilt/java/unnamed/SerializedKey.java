/*
 * Serializable holder for a key string; when it is deserialized, readResolve returns a KeyHolder
 * built from null and that string instead.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedKey
   implements Serializable
{
   private static final long serialVersionUID = -2488473066578201069L;
   public final String value;

   public SerializedKey(String value){
      super();
      this.value = value;
   }

   private final Object readResolve(){
      return new KeyHolder(null, this.value);
   }
}
