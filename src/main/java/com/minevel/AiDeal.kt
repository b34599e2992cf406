/*
 * Coordinates one tracked page session between a WebView, a socket connection and a local cache.
 * configure builds and stores every collaborator and reads the data collection setting.
 * startLogging (or d) makes a context the current page and attaches the bridge, and onPage takes
 * the page's init data, fetches config and campaign files and reconnects the socket. onConnect
 * emits "init", and onReply caches the returned ids and answers the page. Shared state lives in
 * the lateinit fields, a weak reference to the current context and cache keys such as
 * aiDealCurrentPage, aiDealUuid, aiDealUsid and aiDealSid, so configure must run before any member
 * that reads a lateinit field.
 */
package com.minevel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.WebView
import java.io.StringReader
import java.lang.ref.WeakReference
import java.net.URISyntaxException
import io.socket.client.Ack as AckCallback
import unnamed.ActivityHandler
import unnamed.AiDealConfiguration
import unnamed.AiDealDefaultConfiguration
import unnamed.BaseCacheStorage
import unnamed.BehaviorLogger
import unnamed.BugReporter
import unnamed.CacheStorage
import unnamed.CampaignAttributes
import unnamed.CampaignManager
import unnamed.CampaignReceiver
import unnamed.CrashReporter
import unnamed.ConsoleLogger
import unnamed.Conversion
import com.android.volley.toolbox.StringRequest as FetchError
import unnamed.InitData
import unnamed.JsonConverter
import org.json.JSONException as JsonException
import org.json.JSONObject as JsonObject
import unnamed.LogManager
import unnamed.ManifestReader
import unnamed.NetworkClient
import unnamed.PageAttributes
import unnamed.PageType
import unnamed.SocketClient
import unnamed.SystemTimer
import unnamed.UserAction
import unnamed.WebViewBridge

/**
 * systemTimer gives onPage its start time and is handed to BehaviorLogger in configure.
 */
class AiDeal(
    private val systemTimer: SystemTimer
) {

    private lateinit var activityHandler: ActivityHandler
    /**
     * Every put takes a lifetime first, the same slot setSessionExtendTime fills with its seconds,
     * then the value, then the key.
     */
    private lateinit var aiDealCacheStorage: CacheStorage
    private lateinit var apikey: String
    private lateinit var application: Application
    private lateinit var behaviorLogger: BehaviorLogger
    /**
     * Public and replaceable: resetCampaignManager swaps in a fresh instance that shares the same
     * cache and socket.
     */
    lateinit var campaignManager: CampaignManager
    private var cartPrice: Float? = null
    /**
     * A weak reference, so the current Activity can still be collected; log, resetSessionState,
     * onConnect and onPage do nothing once get() returns null.
     */
    private var contextReference: WeakReference<Context>? = null
    private var contextStartAt: Long? = null
    /**
     * Stays false until configure reads the stored or manifest setting, so d, onPage, startLogging
     * and stopLogging return early before configure.
     */
    private var dataCollectionEnabled = false
    /**
     * Set by onPage and called and cleared by onReply, so the page is answered once per onPage.
     */
    private var initCallBackToWeb: AckCallback? = null
    /**
     * While non-null, onConnect sends this page data instead of building InitData from the fields.
     */
    private var initDataFromWeb: InitData? = null
    private var itemPrice: Float? = null
    private var loggedIn: Boolean? = null
    private var mainHandler: Handler? = null
    private lateinit var manifestReader: ManifestReader
    /**
     * A null value means no page is active, and onConnect then sends nothing.
     */
    private var pageTypes: ArrayList<PageType>? = null
    private lateinit var requestManager: NetworkClient
    private lateinit var socket: SocketClient
    private lateinit var webViewBridge: WebViewBridge

    /**
     * Built on first access; its apiUrl prefixes both fetch URLs.
     */
    val configuration: AiDealConfiguration by lazy { AiDealDefaultConfiguration() }

    companion object {
        /**
         * Volatile so that the unlocked first read in getInstance sees an instance published by
         * another thread.
         */
        @Volatile
        @JvmField
        var INSTANCE: AiDeal? = null

        /**
         * A page's start, as TaskRunnable kind 0 posts it: the page becomes the current one (its
         * context, start time and page types), unless data collection is off.
         */
        @JvmStatic
        fun d(aiDeal: AiDeal, context: Context, pageTypes: ArrayList<*>) {
            if (!aiDeal.dataCollectionEnabled) { return }
            aiDeal.contextReference = WeakReference(context)
            aiDeal.contextStartAt = System.currentTimeMillis()
            // The cast is unchecked at runtime, so a list holding other element types fails only
            // when an element is read as PageType.
            @Suppress("UNCHECKED_CAST")
            aiDeal.pageTypes = pageTypes as ArrayList<PageType>
            // The hash under aiDealCurrentPage is what stopLogging and onConnect compare against
            // to tell whether a context is the current page.
            aiDeal.aiDealCacheStorage.put(7200, context.hashCode(), "aiDealCurrentPage")
        }

        @JvmStatic
        fun getInstance(): AiDeal {
            // Double-checked locking: the fast path skips the lock, and the second null check
            // inside synchronized stops two threads from each creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AiDeal(SystemTimer()).also { INSTANCE = it }
            }
        }
    }

    private fun extractPageTypes(attributes: PageAttributes): ArrayList<PageType> {
        throw NullPointerException()
    }

    /**
     * Fetches campaign.json from the server and caches it
     */
    private fun fetchCampaign(apiKey: String) {
        // When isMock is true, the bundled asset is cached in place of the download.
        if (isMock()) {
            aiDealCacheStorage.put(7200, getStringFromAssetsFile("campaign.json")!!, "aiDealCampaign")
            return
        }

        // The URL is apiUrl followed directly by the key and "/campaign.json", with no separator
        // added. On failure the error is only logged, and any earlier cached campaign stays.
        requestManager.queue.add(FetchError("${configuration.apiUrl}$apiKey/campaign.json", { campaign ->
            aiDealCacheStorage.put(7200, campaign, "aiDealCampaign")
        }, {
            Log.e("AID", "Fetch campaign.json failed!", it)
        }))
    }

    /**
     * Fetches config.json from the server and caches it
     */
    private fun fetchConfig(apiKey: String) {
        if (isMock()) {
            aiDealCacheStorage.put(7200, getStringFromAssetsFile("config.json")!!, "aiDealConfig")
            return
        }

        // Same request shape as fetchCampaign. A failed fetch leaves the previously cached config
        // in place.
        requestManager.queue.add(FetchError("${configuration.apiUrl}$apiKey/config.json", { config ->
            aiDealCacheStorage.put(7200, config, "aiDealConfig")
        }, {
            Log.e("AID", "Fetch config.json failed!", it)
        }))
    }

    /**
     * Reads the cached data collection setting; the manifest flag decides the default when nothing is cached
     */
    private fun getDataCollectionEnabled(): Boolean {
        // The cached entry is a JSON object holding a boolean "value" and a "type" string.
        val stored = aiDealCacheStorage.getJson("aprDataCollection")
        val enabled: Boolean? = if (stored == null) {
            null
        } else {
            try {
                val value = stored.getBoolean("value")
                val type = stored.getString("type")
                BaseCacheStorage.checkType(type, value)
                value
            } catch (e: JsonException) {
                // A missing or mistyped field surfaces as ClassCastException, so configure fails
                // instead of falling back to the default.
                throw ClassCastException(e.message)
            }
        }

        val metaData = manifestReader.applicationInfo.metaData
        // Without meta-data or without the flag, the default is true.
        val dataCollectionDefault = metaData?.getBoolean("apr_data_collection", true) ?: true

        // With a true default, collection is on unless false is cached. With a false default, only
        // a cached true turns it on. For example, nothing cached and the manifest flag false gives
        // false.
        return if (dataCollectionDefault) enabled == null || enabled == true else enabled == true
    }

    private fun getStringFromAssetsFile(fileName: String): String? {
        // Returns "" when no context is held and null only in the stream check below, so callers
        // using !! only fail on the null case.
        val context = contextReference?.get() ?: return ""
        val stream = context.assets.open(fileName)
        if (stream == null) {
            BugReporter.e("Cannot open file: $fileName")
            return null
        }
        // Lines are trimmed and joined with no separator, so a pretty-printed JSON file collapses
        // to one line; any line break inside a string value is lost too.
        val lines = stream.bufferedReader().readLines()
        val sb = StringBuilder()
        for (line in lines) {
            sb.append(line.trim())
        }
        return sb.toString()
    }

    private fun isMock(): Boolean {
        return false
    }

    fun clearAttributes() {
        aiDealCacheStorage.remove("aiDealCampaignAttributes")
    }

    @Throws(PackageManager.NameNotFoundException::class, URISyntaxException::class)
    fun configure(application: Application, apikey: String) {
        val cacheStorage = CacheStorage(application)
        val networkClient = NetworkClient.getInstance(application)
        val socketClient = SocketClient(apikey)
        val logger = BehaviorLogger(systemTimer, socketClient)
        val handler = ActivityHandler(logger)
        val manager = CampaignManager(cacheStorage, socketClient)
        val exceptionHandler = CrashReporter(
            application,
            apikey,
            cacheStorage,
            networkClient,
            Thread.getDefaultUncaughtExceptionHandler()
        )
        val reader = ManifestReader(application)
        // The bridge keeps a back-reference to this instance so calls from the page can reach it.
        val bridge = WebViewBridge().apply { aiDeal = this@AiDeal }
        configure(cacheStorage, networkClient, socketClient, logger, handler, manager, exceptionHandler, reader, bridge, application, apikey)
    }

    /**
     * Order matters: all collaborators must be assigned before getDataCollectionEnabled runs,
     * because it reads aiDealCacheStorage and manifestReader.
     */
    internal fun configure(
        aiDealCacheStorage: CacheStorage,
        requestManager: NetworkClient,
        socket: SocketClient,
        behaviorLogger: BehaviorLogger,
        activityHandler: ActivityHandler,
        campaignManager: CampaignManager,
        exceptionHandler: Thread.UncaughtExceptionHandler,
        manifestReader: ManifestReader,
        webViewBridge: WebViewBridge,
        application: Application,
        apikey: String
    ) {
        this.aiDealCacheStorage = aiDealCacheStorage
        this.requestManager = requestManager
        this.socket = socket
        this.behaviorLogger = behaviorLogger
        this.activityHandler = activityHandler
        this.campaignManager = campaignManager
        this.manifestReader = manifestReader
        this.webViewBridge = webViewBridge
        this.apikey = apikey
        dataCollectionEnabled = getDataCollectionEnabled()
        this.application = application
        // From here on, activity lifecycle events reach activityHandler.
        application.registerActivityLifecycleCallbacks(activityHandler)
        // Replaces the process-wide default handler.
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)
        LogManager.instance.addLogger(ConsoleLogger())
    }

    internal fun getCacheStorage(): CacheStorage {
        return aiDealCacheStorage
    }

    fun log(action: UserAction) {
        if (contextReference?.get() == null) { return }
        // Dispatches on ordinal, so reordering UserAction constants changes behaviour. Ordinal 0
        // calls BugReporter.f only when at least one campaign exists, ordinal 1 emits
        // cart_button_click with no payload, and other ordinals do nothing.
        when (action.ordinal) {
            0 -> {
                val campaigns = campaignManager.campaigns.entries.iterator()
                if (campaigns.hasNext()) {
                    campaigns.next()
                    BugReporter.f()
                }
            }
            1 -> SocketClient.emitEvent(socket, "cart_button_click", null)
        }
    }

    fun onCampaignReceived(attributes: CampaignAttributes) {
        throw NullPointerException()
    }

    /**
     * Called when the socket is connected; sends the init data to the server
     */
    open fun onConnect() {
        if (pageTypes == null) { return }
        val context = contextReference?.get() ?: return

        val cachedUuid = aiDealCacheStorage.getString("aiDealUuid")
        val cachedUsid = aiDealCacheStorage.getString("aiDealUsid")
        val contextHashCode = context.hashCode()
        val currentPage = aiDealCacheStorage.getCurrentPage()
        // The cached sid is reused only for the same page: a cached hash of 12345 with a context
        // hash of 12345 reuses it, while -1 (set by stopLogging) or another hash sends null.
        val cachedSid = if (currentPage == null || contextHashCode != currentPage) {
            null
        } else {
            aiDealCacheStorage.getString("aiDealSid")
        }

        // Page data from onPage wins, but its ids are overwritten with the cached ones.
        val initData = initDataFromWeb?.apply {
            uuid = cachedUuid
            usid = cachedUsid
            sid = cachedSid
        } ?: InitData(cachedUuid, cachedUsid, cachedSid, pageTypes!!, loggedIn, itemPrice, cartPrice)

        val sb = StringBuilder()
        // JsonConverter writes text, which is parsed back into a JsonObject for emit.
        JsonConverter.write(sb, initData)
        // The server's first ack argument is cast to JsonObject; any other type throws inside the
        // ack.
        socket.connection.emit("init", JsonObject(sb.toString()), AckCallback { args ->
            onReply(args[0] as JsonObject)
        })
    }

    open fun onConversion(attr: String) {
        val conversion = JsonConverter.parse(StringReader(attr), Conversion::class)
        // A parsed conversion goes to log(conversion); unparseable input only reaches
        // BugReporter.f.
        if (conversion != null) {
            log(conversion)
            return
        }
        BugReporter.f()
    }

    open fun onEmit(event: String, arg: Any?, ack: AckCallback?) {
        socket.connection.emit(event, arg, ack)
    }

    /**
     * Called by the web page with its init data; starts a new socket session for the page
     */
    open fun onPage(initDataString: String, ack: AckCallback?) {
        // Without a live context or with collection off, this returns without calling ack.
        val context = contextReference?.get() ?: return
        if (!dataCollectionEnabled) { return }

        // Malformed JSON throws JSONException out of this method before any state changes.
        val attr = JsonObject(initDataString)
        val pageTypeArray = attr.optJSONArray("page_types")
        val pageTypeList = ArrayList<PageType>()
        if (pageTypeArray != null) {
            for (i in 0 until pageTypeArray.length()) {
                // toString lets numeric entries match by their text.
                val name = pageTypeArray.get(i).toString()
                // Known page types are nested objects; any other name gets its own instance
                val pageType = PageType::class.nestedClasses
                    .firstOrNull { (it.objectInstance as PageType?)?.toString() == name }
                    ?.objectInstance as PageType? ?: PageType(name)
                pageTypeList.add(pageType)
            }
        }

        // Missing ids become empty strings, not null.
        val uuid = attr.optString("uuid", "")
        val usid = attr.optString("usid", "")
        val sid = attr.optString("sid", "")
        var isLogin = false
        try {
            // org.json getBoolean also accepts the strings "true" and "false"; a missing or other
            // value leaves isLogin false.
            isLogin = attr.getBoolean("is_login")
        } catch (e: Exception) {
        }
        // Missing prices become NaN rather than null.
        val itemPrice = attr.optDouble("item_price", Double.NaN).toFloat()
        val cartPrice = attr.optDouble("cart_price", Double.NaN).toFloat()
        val url = attr.optString("url", "")
        initDataFromWeb = InitData(uuid, usid, sid, pageTypeList, isLogin, itemPrice, cartPrice, url)
        initCallBackToWeb = ack
        contextStartAt = systemTimer.currentTimeMillis()
        // Both fetches are queued asynchronously, and nothing below waits for them.
        fetchConfig(apikey)
        fetchCampaign(apikey)

        // off() drops the previous page's listeners so they cannot fire on the new connection.
        socket.connection.off()
        socket.connection.disconnect()

        val pageTypes = initDataFromWeb!!.pageTypes
        this.pageTypes = pageTypeList
        // Page types are appended to the manager's list, not replacing it, on every onPage call.
        campaignManager.pageTypes.addAll(pageTypes)

        (context as? Activity)?.runOnUiThread { campaignManager.refresh() }

        val connection = socket.connection
        // Listeners are attached before connect() so an early connect is not missed; reconnect
        // also re-sends init, and connect_error is ignored.
        connection.on("connect") { onConnect() }
        connection.on("connect_error") { }
        connection.on("reconnect") { onConnect() }
        connection.connect()

        socket.connection.on("ReceiveCampaign", CampaignReceiver(socket, this))
    }

    open fun onReceive(attributes: CampaignAttributes) {
        throw NullPointerException()
    }

    /**
     * Stores the session ids replied by the server and passes the reply to the web page
     */
    open fun onReply(reply: JsonObject) {
        // A reply missing any id, or with a non-string id, throws here before anything is cached.
        Log.d("AIDConnectivity / UUID ", reply.get("uuid") as String)
        Log.d("AIDConnectivity / USID", reply.get("usid") as String)
        Log.d("AIDConnectivity / SID", reply.get("sid") as String)
        // The uuid gets the longer lifetime (31536000 against 7200), so it outlives the usid and
        // sid.
        aiDealCacheStorage.put(31536000, reply.get("uuid") as String, "aiDealUuid")
        aiDealCacheStorage.put(7200, reply.get("usid") as String, "aiDealUsid")
        aiDealCacheStorage.put(7200, reply.get("sid") as String, "aiDealSid")
        initCallBackToWeb?.call(reply)
        initCallBackToWeb = null
        // After this, a reconnect's onConnect builds InitData from the fields instead of the page
        // data.
        initDataFromWeb = null
    }

    fun resetCampaignManager() {
        campaignManager = CampaignManager(aiDealCacheStorage, socket)
    }

    /**
     * The usid, sid and campaign state are cleared while the uuid is kept.
     */
    fun resetSessionState() {
        if (contextReference?.get() == null) { return }
        campaignManager.refresh()
        aiDealCacheStorage.remove("aiDealUsid")
        aiDealCacheStorage.remove("aiDealSid")
        aiDealCacheStorage.remove("aiDealCampaignState")
    }

    fun setDataCollection(enabled: Boolean) {
        dataCollectionEnabled = enabled
        // Stored with the long lifetime so the next configure reads it in
        // getDataCollectionEnabled. Enabling only stores the flag, and the socket connects again
        // at the next onPage.
        aiDealCacheStorage.put(31536000, enabled, "aprDataCollection")
        if (!enabled) {
            socket.connection.off()
            socket.connection.disconnect()
            if (contextReference?.get() != null) {
                campaignManager.refresh()
            }
        }
    }

    fun setOfferCountDownTime(second: Int) {
        campaignManager.refresh()
    }

    /**
     * Each id or state that still exists is written back with the new lifetime; absent keys stay
     * absent, and the uuid is not touched.
     */
    fun setSessionExtendTime(second: Int) {
        val usid = aiDealCacheStorage.getString("aiDealUsid")
        if (usid != null) {
            aiDealCacheStorage.put(second, usid, "aiDealUsid")
        }
        val sid = aiDealCacheStorage.getString("aiDealSid")
        if (sid != null) {
            aiDealCacheStorage.put(second, sid, "aiDealSid")
        }
        val campaignState = aiDealCacheStorage.getString("aiDealCampaignState")
        if (campaignState != null) {
            aiDealCacheStorage.put(second, campaignState, "aiDealCampaignState")
        }
    }

    /**
     * Starts logging on the context and attaches the JavaScript bridge to {@param webView}
     */
    fun startLogging(context: Context?, webView: WebView) {
        if (!dataCollectionEnabled || context == null) { return }
        // The context becomes current before the WebView checks, so it stays current even when the
        // bridge is not attached.
        contextReference = WeakReference(context)

        aiDealCacheStorage.put(7200, context.hashCode(), "aiDealCurrentPage")

        val bridge = webViewBridge
        if (!webView.settings.domStorageEnabled) {
            Log.w("AiDeal", "DOM storage is not enabled for the WebView")
            return
        }
        if (!webView.settings.javaScriptEnabled) {
            Log.w("AiDeal", "JavaScript is not enabled for the WebView")
            return
        }

        // Page scripts reach the bridge under the name AiDealMobileSDK, and the bridge keeps the
        // WebView for later calls.
        webView.addJavascriptInterface(bridge, "AiDealMobileSDK")
        bridge.webView = webView
    }

    /**
     * Stops logging on the context if it is the current page
     */
    fun stopLogging(context: Context?) {
        if (!dataCollectionEnabled || context == null) { return }
        val contextHashCode = context.hashCode()
        val currentPage = aiDealCacheStorage.getCurrentPage()

        // Only the current page's context tears the session down; stopping an older Activity after
        // a newer one started changes nothing.
        if (currentPage != null && contextHashCode == currentPage) {
            contextStartAt = null
            contextReference = null
            pageTypes = null

            val logger = behaviorLogger
            // Cancels the logger's pending timer so no behaviour events follow the page's end.
            logger.timer?.cancel()
            logger.timer = null

            socket.connection.off()
            socket.connection.disconnect()

            // -1 marks that no page is current, so a later onConnect sends a null sid.
            aiDealCacheStorage.put(7200, -1, "aiDealCurrentPage")
            campaignManager.refresh()
        }
    }

    fun log(conversion: Conversion?) {
        throw NullPointerException()
    }

    fun startLogging(context: Context, scrollView: View, attributes: PageAttributes) {
        throw NullPointerException()
    }

    fun startLogging(context: Context, attributes: PageAttributes) {
        throw NullPointerException()
    }
}
