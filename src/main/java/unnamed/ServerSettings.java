package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Where the backend is, and the services that call it. The base URL is one setting: the system
 * property {@value #BASE_URL_PROPERTY}, which a run points at the backend replacement
 * (http://127.0.0.1:PORT/); {@link #setBaseUrl} changes it for the running app. Every call carries
 * the session's token as the auth_token cookie.
 */
public final class ServerSettings {
    public static final String BASE_URL_PROPERTY = "giloo.server.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    /** The country lookup's server (http://127.0.0.1:PORT/): when set, it stands in for the one that the lookup names. */
    public static final String COUNTRY_URL_PROPERTY = "giloo.country.url";

    private static volatile ServerSettings instance;

    private final Context context;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();
    private String baseUrl;
    private Retrofit retrofit;

    private ServerSettings(Context context) {
        this.context = context;
        this.baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static ServerSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (ServerSettings.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new ServerSettings(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    public synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.retrofit = null;
        services.clear();
    }

    /** The lookup's address with the set server's scheme, host and port, or as it is when nothing is set. */
    public static String countryUrl(String url) {
        String server = System.getProperty(COUNTRY_URL_PROPERTY);
        if (server == null) {
            return url;
        }
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /** The service of the given Retrofit interface, made once per base URL. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> service) {
        Object made = services.get(service);
        if (made == null) {
            made = retrofit().create(service);
            services.put(service, made);
        }
        return (T) made;
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            SessionStore session = SessionStore.getInstance(context);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // With no network a call fails at once as NoInternetException, which the
                        // screens answer with their no-network layout.
                        if (!ConnectivityMonitor.isConnected(context)) {
                            throw new NoInternetException();
                        }
                        return chain.proceed(chain.request());
                    })
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = session.getToken();
                        if (token != null) {
                            request = request.newBuilder().header("Cookie", "auth_token=" + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
