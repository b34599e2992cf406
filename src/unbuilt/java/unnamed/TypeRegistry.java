/*
 * Class initialisation builds one shared RoleSelectorHolder. It maps seven classes to their
 * adapter singletons and passes that map, a separate value-adapter map and the fallback provider
 * from RepositoryUtils to it.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry {
   public static final RoleSelectorHolder registry;

   static {
      HashMap adapters = new HashMap();
      HashMap valueAdapters = new HashMap();
      ValueProvider fallback = RepositoryUtils.provider;
      adapters.put(TypeRegistry.class, TypeRegistryAdapter.INSTANCE);
      // Each class given an adapter is removed from the value-adapter map, so no class ends up in
      // both maps.
      valueAdapters.remove(TypeRegistry.class);
      adapters.put(Ticker.class, TickerAdapter.INSTANCE);
      valueAdapters.remove(Ticker.class);
      adapters.put(Interval.class, IntervalAdapter.INSTANCE);
      valueAdapters.remove(Interval.class);
      adapters.put(Sample.class, SampleAdapter.INSTANCE);
      valueAdapters.remove(Sample.class);
      adapters.put(Frame.class, FrameAdapter.INSTANCE);
      valueAdapters.remove(Frame.class);
      adapters.put(Signal.class, SignalAdapter.INSTANCE);
      valueAdapters.remove(Signal.class);
      adapters.put(Token.class, TokenAdapter.INSTANCE);
      valueAdapters.remove(Token.class);
      // Copies of both maps are passed, so the holder does not share the local maps built above.
      registry = new RoleSelectorHolder(new HashMap(adapters), new HashMap(valueAdapters), fallback, 12);
   }
}
