/*
 * A deferred lookup that resolves a text style for a key through the store's service. The base
 * style is copied twice. The first copy takes its type from the provider's current holder, or null
 * when there is none. The second copy sets the metrics' isEnabled result. Both are read when
 * invoke runs, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class TextStyleRequest extends Lambda implements Function0 {
   public final DataSource store;
   public final StyleKey key;
   public final TextStyle baseStyle;
   public final ContentProvider2 provider;
   public final DensityProvider metrics;

   public TextStyleRequest(DataSource store, StyleKey key, TextStyle baseStyle, ContentProvider2 provider, DensityProvider metrics) {
      super(0);
      this.store = store;
      this.key = key;
      this.baseStyle = baseStyle;
      this.provider = provider;
      this.metrics = metrics;
   }

   @Override
   public final Object invoke() {
      RemoteApi api = (RemoteApi)this.store.service;
      ContentHolder holder = this.provider.current();
      KotlinSimpleType type;
      if (holder != null) {
         type = holder.getType();
      } else {
         type = null;
      }

      TextStyle style = TextStyle.copy(this.baseStyle, 0, false, null, type, 31);
      style = TextStyle.copy(style, 0, this.metrics.isEnabled(), null, null, 59);
      return api.resolve(this.key, style);
   }
}
