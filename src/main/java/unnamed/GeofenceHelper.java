/*
 * Provides context-backed services: it loads circular geofences from a JSON file in the app's
 * files directory, reads the stored app id, starts emoji metadata loading on a background thread,
 * wires a provider graph around the context, and picks the one available credential provider
 * declared in the package's service metadata. Every method works from the single context field,
 * which each constructor sets differently. The no-argument constructor leaves that field null
 * until it is assigned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.emoji2.text.EmojiCompat;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class GeofenceHelper implements EmojiCompat.MetadataRepoLoader, GlideLoaderFactory {
   /**
    * Null after the no-argument constructor; buildComponents then throws IllegalStateException,
    * and loadGeofences logs the failure and returns null.
    */
   public Context context;

   /**
    * A kind of 4 keeps the given context and rejects null; any other kind stores its application
    * context instead.
    */
   public GeofenceHelper(Context context, int kind) {
      switch(kind) {
      case 4:
         Objects.requireNonNull(context);
         this.context = context;
         return;
      default:
         this.context = context.getApplicationContext();
      }
   }

   /**
    * Ignores the registry and returns a new ContextLoader over the stored context on each call.
    */
   @Override
   public ResourceLoader J(MultiModelLoaderFactory registry) {
      return new ContextLoader(this.context, 2);
   }

   @Override
   public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
      // The pool has no core threads, at most one worker and an unbounded deque, so the task runs
      // on a single background thread that ends after 15 idle seconds.
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
      LinkedBlockingDeque queue = new LinkedBlockingDeque();
      TimeUnit unit = TimeUnit.SECONDS;
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, queue, threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new TaskRunnable(this, callback, executor, 8));
   }

   /**
    * Returns null if the file is absent or if opening, reading or parsing the array throws;
    * otherwise returns the converted entries, possibly none.
    */
   public ArrayList<CircularGeofence> loadGeofences() {
      try {
         Log2 logger = Log2.logger;
         logger.info("Start loading geofences");
         File file = new File(this.context.getFilesDir(), "minevel_geofences.json");
         if (!file.exists()) {
            return null;
         } else {
            ArrayList geofences = new ArrayList();
            Charset charset = CharsetConstants.DEFAULT_CHARSET;
            Objects.requireNonNull(charset);
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            String json;
            try {
               json = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable cause) {
               // close the reader without hiding the original failure
               kotlin.io.CloseableKt.closeFinally(reader, cause);
               throw cause;
            }
            reader.close();
            JsonArray entries = new JsonArray(json);
            int count = entries.values.size();

            // An entry raising EventParamException is logged and skipped, so three entries whose
            // second fails give two geofences; a null name instead throws NullPointerException,
            // which reaches the outer catch and makes the whole load return null.
            for(int index = 0; index < count; ++index) {
               try {
                  AnalyticsParams entry = entries.getParams(index);
                  CircularGeofence geofence = new CircularGeofence(entry.getInt("id"), Objects.requireNonNull(entry.getString("name")), entry.getDouble("latitude"), entry.getDouble("longitude"), entry.getInt("radius"));
                  geofences.add(geofence);
               } catch (EventParamException e) {
                  logger = Log2.logger;
                  logger.warn("An exception occurred converting string to geofence");
               }
            }

            logger = Log2.logger;
            StringBuilder message = new StringBuilder("Finish loading geofences: ");
            message.append(geofences.size());
            logger.info(message.toString());
            return geofences;
         }
      } catch (Exception e) {
         Log2.logger.error(e, "An exception occurred while loading geofencing data");
         return null;
      }
   }

   public String getAppId() {
      String appId = SdkUtils.getStringPreference(this.context, "appId", "");
      Objects.requireNonNull(appId);
      return appId;
   }

   /**
    * Order matters: each builder field is read by the constructors after it, so the context holder
    * comes first, then the app and view providers, the role selector, the three bindings and
    * finally the graph node.
    */
   public ComponentBuilder buildComponents() {
      Context context = this.context;
      if (context == null) {
         throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      } else {
         ComponentBuilder builder = new ComponentBuilder();
         builder.scope = ScopedProvider.of(LifecycleScopes.factory);
         builder.contextHolder = new ContextHolder(context);
         builder.appProvider = ScopedProvider.of(new TransportFactoryProvider(builder.contextHolder, 5, new ActivitySplashBinding(26, builder.contextHolder)));
         builder.decorWrapper = new DecorViewWrapper(builder.contextHolder);
         builder.viewProvider = ScopedProvider.of(new TransportFactoryProvider(builder.decorWrapper, 17, ScopedProvider.of(new ProviderFactory(builder.contextHolder))));
         RoleSelectorHolder roleSelector = new RoleSelectorHolder(builder.contextHolder, builder.viewProvider, new MixedUtilities(23), 23);
         Provider scope = builder.scope;
         Provider appProvider = builder.appProvider;
         FragmentUserPlaylistsBinding playlists = new FragmentUserPlaylistsBinding(scope, appProvider, roleSelector, builder.viewProvider, builder.viewProvider, 12);
         PeopleItemBinding people = new PeopleItemBinding(builder.contextHolder, appProvider, builder.viewProvider, roleSelector, scope, builder.viewProvider, builder.viewProvider);
         FollowStateHolder followState = new FollowStateHolder(scope, builder.viewProvider, roleSelector, builder.viewProvider);
         builder.graph = ScopedProvider.of(new TaggedNode(playlists, people, followState, 0));
         return builder;
      }
   }

   /**
    * Gathers the class names stored under the credential provider metadata key of this package's
    * services, then instantiates each through its Context constructor.
    */
   public CredentialProvider findCredentialProvider() {
      Context context = this.context;
      PackageInfo packageInfo;
      try {
         // GET_SERVICES | GET_META_DATA
         packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
      } catch (PackageManager.NameNotFoundException e) {
         throw sneakyThrow(e);
      }
      ArrayList classNames = new ArrayList();
      ServiceInfo[] services = packageInfo.services;
      if (services != null) {
         for (ServiceInfo service : services) {
            BaseBundle metaData = service.metaData;
            if (metaData != null) {
               String className = metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
               if (className != null) {
                  classNames.add(className);
               }
            }
         }
      }

      List providerClassNames = CollectionsKt.toList(classNames);
      if (providerClassNames.isEmpty()) {
         return null;
      }

      CredentialProvider found = null;
      // Classes that fail to load, construct or cast are skipped. The first provider available on
      // the device is kept, but a second available one is logged and returns null: unavailable A
      // with available B and C gives null, while A and B alone give B.
      for (String className : (List<String>) providerClassNames) {
         try {
            Object instance = Class.forName(className).getConstructor(Context.class).newInstance(context);
            Objects.requireNonNull(instance);
            CredentialProvider provider = (CredentialProvider) instance;
            if (!provider.isAvailableOnDevice()) {
               continue;
            }
            if (found == null) {
               found = provider;
               continue;
            }
            Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed");
         } catch (Throwable e) {
            continue;
         }
         return null;
      }
      return found;
   }

   public GeofenceHelper(Context context, byte marker) {
      this.context = context;
   }

   public GeofenceHelper() {
   }

   /**
    * Rethrows the exception unchanged, checked or not; the erased cast to T lets callers write
    * throw in front of it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
