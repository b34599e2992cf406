/*
 * Drives a billing client entirely through reflection, using classes and methods handed to the
 * constructor. Work is gated on the static ready flag: runOrConnect runs a task at once when ready
 * is set, otherwise bindService registers a dynamic-proxy listener on the service, and
 * onSetupFinished sets ready and runs the Runnable found in its args once the setup result code is
 * 0. The purchase callbacks parse each purchase's JSON into AnalyticsParams and record it by
 * productId in static maps that every instance shares, passing ids not yet in purchasesById on to
 * a PurchaseQueryTask. Each method except the constructor and getTag does nothing, or returns
 * null, when ExceptionGuard.blocked contains this object, and sends caught Throwables to
 * ExceptionGuard.report instead of throwing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BillingClientWrapper implements BillingClientApi {
    public static final TaskExecutor worker = new TaskExecutor(1);
    /**
     * Static, so one successful setup marks every instance ready; it is set only by
     * onSetupFinished and never cleared in this class.
     */
    public static final AtomicBoolean ready = new AtomicBoolean(false);
    public static BillingClientWrapper instance;
    /**
     * inAppPurchases and subsPurchases map productId to the AnalyticsParams parsed from a
     * purchase, filled by queryInAppPurchases and querySubsPurchases according to their type
     * argument; a repeated productId overwrites the earlier entry.
     */
    public static final ConcurrentHashMap inAppPurchases = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap subsPurchases = new ConcurrentHashMap<>();
    /**
     * Keyed by productId with the AnalyticsParams parsed in onQueryPurchases; ids already present
     * here are not sent on for a further query.
     */
    public static final ConcurrentHashMap purchasesById = new ConcurrentHashMap<>();
    /**
     * Reflective handles to the billing library's types and methods, supplied already resolved by
     * the caller; every billing call below passes one of these classes and one of these methods to
     * ReflectionHelper.invoke.
     */
    public final Class billingClientClass;
    public final Class purchaseQueryClass;
    public final Class serviceClass;
    public final Class purchaseClass;
    public final Class productDetailsClass;
    public final Class resultClass;
    public final Class productDetailsResultClass;
    public final Class purchaseHistoryClass;
    public final Class purchaseListClass;
    public final Class historyResultClass;
    public final Class productDetailsListClass;
    public final Class listenerClass;
    public final Class callbackClass;
    public final Class resultCodeClass;
    public final Method getPurchasesMethod;
    public final Method getSkuDetailsMethod;
    public final Method queryHistoryMethod;
    public final Method historyListMethod;
    public final Method purchaseHistoryMethod;
    public final Method purchaseItemsMethod;
    public final Method connectMethod;
    public final Method productDetailsMethod;
    public final Method detailsResultMethod;
    public final Method detailsListMethod;
    public final Method responseCodeMethod;
    public final Method startConnectionMethod;
    public final Method queryDetailsMethod;
    public final Method queryPurchasesMethod;
    public final Method purchaseJsonMethod;
    public final Method setListenerMethod;
    public final Method responseCodeGetter;
    public final Object service;

    public BillingClientWrapper(Object service, Class billingClientClass, Class purchaseQueryClass, Class serviceClass, Class purchaseClass, Class productDetailsClass, Class resultClass, Class productDetailsResultClass, Class purchaseHistoryClass, Class purchaseListClass, Class historyResultClass, Class productDetailsListClass, Class listenerClass, Class callbackClass, Class resultCodeClass, Method getPurchasesMethod, Method getSkuDetailsMethod, Method queryHistoryMethod, Method historyListMethod, Method purchaseHistoryMethod, Method purchaseItemsMethod, Method connectMethod, Method productDetailsMethod, Method detailsResultMethod, Method detailsListMethod, Method responseCodeMethod, Method startConnectionMethod, Method queryDetailsMethod, Method queryPurchasesMethod, Method purchaseJsonMethod, Method setListenerMethod, Method responseCodeGetter) {
        this.service = service;
        this.billingClientClass = billingClientClass;
        this.purchaseQueryClass = purchaseQueryClass;
        this.serviceClass = serviceClass;
        this.purchaseClass = purchaseClass;
        this.productDetailsClass = productDetailsClass;
        this.resultClass = resultClass;
        this.productDetailsResultClass = productDetailsResultClass;
        this.purchaseHistoryClass = purchaseHistoryClass;
        this.purchaseListClass = purchaseListClass;
        this.historyResultClass = historyResultClass;
        this.productDetailsListClass = productDetailsListClass;
        this.listenerClass = listenerClass;
        this.callbackClass = callbackClass;
        this.resultCodeClass = resultCodeClass;
        this.getPurchasesMethod = getPurchasesMethod;
        this.getSkuDetailsMethod = getSkuDetailsMethod;
        this.queryHistoryMethod = queryHistoryMethod;
        this.historyListMethod = historyListMethod;
        this.purchaseHistoryMethod = purchaseHistoryMethod;
        this.purchaseItemsMethod = purchaseItemsMethod;
        this.connectMethod = connectMethod;
        this.productDetailsMethod = productDetailsMethod;
        this.detailsResultMethod = detailsResultMethod;
        this.detailsListMethod = detailsListMethod;
        this.responseCodeMethod = responseCodeMethod;
        this.startConnectionMethod = startConnectionMethod;
        this.queryDetailsMethod = queryDetailsMethod;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.purchaseJsonMethod = purchaseJsonMethod;
        this.setListenerMethod = setListenerMethod;
        this.responseCodeGetter = responseCodeGetter;
    }

    /**
     * Checks the class object itself, not an instance, against ExceptionGuard.blocked, returning
     * null instead of the tag when it is present.
     */
    public static final String getTag() {
        return ExceptionGuard.blocked.contains(BillingClientWrapper.class) ? null : "sl3";
    }

    /**
     * Wraps the product type and runnable in a TaskRunnable and hands it to runOrConnect, so it
     * runs now when ready is set and otherwise starts binding with it.
     */
    @Override
    public final void executeAfterReady(ProductType productType, Runnable runnable) {
        if (!ExceptionGuard.blocked.contains(this)) {
            try {
                this.runOrConnect(new TaskRunnable(this, productType, runnable, 11));
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
            }

        }
    }

    /**
     * With ready set the runnable runs on the calling thread; otherwise it goes to bindService,
     * and each call made while ready is false registers a new listener.
     */
    public final void runOrConnect(Runnable runnable) {
        if (!ExceptionGuard.blocked.contains(this)) {
            try {
                if (ready.get()) {
                    runnable.run();
                } else {
                    this.bindService(runnable);
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
            }

        }
    }

    /**
     * Returns the service given to the constructor, or null when blocked; bindService uses it as
     * the target of setListenerMethod.
     */
    public final Object getService() {
        if (ExceptionGuard.blocked.contains(this)) {
            return null;
        } else {
            try {
                return service;
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
                return null;
            }
        }
    }

    /**
     * Returns the text between jsonString=' and the next single quote, first match only, or null
     * when there is none; for example x{jsonString='{"productId":"gold"}'} gives
     * {"productId":"gold"}. A null text makes matcher throw, which is reported and yields null.
     */
    public final String extractJsonString(String text) {
        if (ExceptionGuard.blocked.contains(this)) {
            return null;
        } else {
            try {
                // Pulls the quoted JSON payload out of the object's string form.
                Pattern pattern = Pattern.compile("jsonString='(.*?)'");
                Matcher matcher = pattern.matcher(text);
                RegexMatch match = !matcher.find(0) ? null : new RegexMatch(matcher, text);
                // Takes element 1 of the match's group values, or null when that element is
                // absent.
                return match != null ? (String) ListHelpers.getOrNull(1, match.getGroupValues()) : null;
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
                return null;
            }
        }
    }

    /**
     * Returns null for an empty id list before any reflective call. Otherwise each id gets its own
     * object from a chain of four calls, the non-null ones are collected and then wrapped by a
     * second chain; an exception anywhere aborts the whole query, is reported and yields null.
     */
    public final Object queryProductDetails(ProductType productType, ArrayList productIds) {
        if (ExceptionGuard.blocked.contains(this)) {
            return null;
        } else {
            try {
                if (productIds.isEmpty()) {
                    return null;
                }

                ArrayList details = new ArrayList<>();
                for (String productId : (ArrayList<String>) productIds) {
                    // Starts with a null-target call of responseCodeMethod on productDetailsClass,
                    // then calls queryDetailsMethod with the id, queryPurchasesMethod with
                    // productType.param and finally startConnectionMethod, each on the previous
                    // call's result.
                    Object item = ReflectionHelper.invoke(this.productDetailsListClass, ReflectionHelper.invoke(this.productDetailsListClass, ReflectionHelper.invoke(this.productDetailsListClass, ReflectionHelper.invoke(this.productDetailsClass, null, this.responseCodeMethod), this.queryDetailsMethod, productId), this.queryPurchasesMethod, productType.param), this.startConnectionMethod);
                    if (item != null) {
                        details.add(item);
                    }
                }
                // Same pattern for the result: productDetailsMethod with a null target, then
                // detailsListMethod with the collected list, then detailsResultMethod; the list is
                // empty when every item came back null.
                return ReflectionHelper.invoke(this.purchaseListClass, ReflectionHelper.invoke(this.purchaseListClass, ReflectionHelper.invoke(this.productDetailsResultClass, null, this.productDetailsMethod), this.detailsListMethod, details), this.detailsResultMethod);
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
                return null;
            }
        }
    }

    /**
     * Builds a history query the same way: queryHistoryMethod with a null target, then
     * purchaseHistoryMethod with productType.param, then historyListMethod, returning the last
     * result or null on any exception.
     */
    public final Object queryPurchases(ProductType productType) {
        if (ExceptionGuard.blocked.contains(this)) {
            return null;
        }
        try {
            return ReflectionHelper.invoke(this.historyResultClass, ReflectionHelper.invoke(this.historyResultClass, ReflectionHelper.invoke(this.purchaseHistoryClass, null, this.queryHistoryMethod), this.purchaseHistoryMethod, productType.param), this.historyListMethod);
        } catch (Throwable e) {
            ExceptionGuard.report(e, this);
            return null;
        }
    }

    /**
     * Marks the wrapper ready only when results[0] exists and the code read through
     * responseCodeGetter equals 0; any other code, or a null or empty results array, leaves ready
     * unchanged and runs nothing.
     */
    public final void onSetupFinished(Object[] args, Object[] results) {
        if (!ExceptionGuard.blocked.contains(this) && results != null) {
            try {
                if (results.length != 0) {
                    Object result = results[0];
                    if (CurrentUserKt.equalsOrBothNull(ReflectionHelper.invoke(this.resultClass, result, this.responseCodeGetter), 0)) {
                        ready.set(true);
                        // The Runnable looked for in args[0] matches the one-element array
                        // bindService gives the proxy handler; an empty args array only sets
                        // ready, while a null one throws after ready is set and is reported.
                        if (args.length != 0) {
                            Object callback = args[0];
                            if (callback instanceof Runnable) {
                                ((Runnable) callback).run();
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
            }
        }

    }

    /**
     * args[0] is an optional callback and results[1] the purchase list; the callback runs only
     * after the loop and only when results[1] is a List.
     */
    public final void onQueryPurchases(Object[] args, Object[] results) {
        if (!ExceptionGuard.blocked.contains(this)) {
            try {
                Object callback = ArrayUtils.getOrNull(0, args);
                Object items = results != null ? ArrayUtils.getOrNull(1, results) : null;
                if (items instanceof List) {
                    for (Object item : (List) items) {
                        // Per-item catch, so one purchase that fails to parse is skipped without
                        // stopping the rest or the callback.
                        try {
                            Object value = ReflectionHelper.invoke(this.serviceClass, item, this.purchaseJsonMethod);
                            String text = value instanceof String ? (String) value : null;
                            if (text == null) {
                                continue;
                            }
                            // The string returned by purchaseJsonMethod embeds the JSON, so it is
                            // cut out first; a string without a jsonString part is skipped.
                            String json = this.extractJsonString(text);
                            if (json == null) {
                                continue;
                            }
                            AnalyticsParams params = new AnalyticsParams(json);
                            // Purchases without a productId are dropped; a repeated id replaces
                            // the earlier entry.
                            if (params.values.containsKey("productId")) {
                                String productId = params.getString("productId");
                                purchasesById.put(productId, params);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    if (callback instanceof Runnable) {
                        ((Runnable) callback).run();
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
            }
        }

    }

    /**
     * Expects args[0] to be a ProductType, args[1] a Runnable and results[1] a List of purchases;
     * if any is missing the method returns without running the callback.
     */
    public final void queryInAppPurchases(Object[] args, Object[] results) {
        if (!ExceptionGuard.blocked.contains(this)) {
            ArrayList productIds;
            ProductType productType;
            Runnable callback;
            try {
                Object type = ArrayUtils.getOrNull(0, args);
                if (!(type instanceof ProductType)) {
                    return;
                }
                Object onDone = ArrayUtils.getOrNull(1, args);
                if (!(onDone instanceof Runnable)) {
                    return;
                }
                Object items = results != null ? ArrayUtils.getOrNull(1, results) : null;
                if (!(items instanceof List)) {
                    return;
                }

                productIds = new ArrayList<>();
                for (Object item : (List) items) {
                    try {
                        // Here the reflective call's String result is parsed as JSON directly,
                        // with no jsonString extraction, unlike onQueryPurchases.
                        Object value = ReflectionHelper.invoke(this.purchaseClass, item, this.purchaseItemsMethod);
                        String json = value instanceof String ? (String) value : null;
                        if (json == null) {
                            continue;
                        }

                        AnalyticsParams params = new AnalyticsParams(json);
                        if (params.values.containsKey("productId")) {
                            String productId = params.getString("productId");
                            // Only ids not yet in purchasesById go on to the follow-up query; an
                            // id repeated in the list is added once per occurrence.
                            if (!purchasesById.containsKey(productId)) {
                                productIds.add(productId);
                            }

                            // The target map follows the type argument: INAPP goes to
                            // inAppPurchases and every other type to subsPurchases.
                            if (type == ProductType.INAPP) {
                                inAppPurchases.put(productId, params);
                                continue;
                            }
                            subsPurchases.put(productId, params);
                        }
                    } catch (Exception ignored) {
                    }
                }

                // With nothing to look up the callback runs at once; otherwise it is handed to the
                // PurchaseQueryTask instead.
                if (productIds.isEmpty()) {
                    ((Runnable) onDone).run();
                    return;
                }
                productType = (ProductType) type;
                callback = (Runnable) onDone;
                // Re-checked after the loop, so the follow-up query is skipped if this object
                // became blocked meanwhile.
                if (ExceptionGuard.blocked.contains(this)) {
                    return;
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
                return;
            }
            try {
                // Kept outside the first try so a failure here is reported on its own; if
                // reporting itself throws, that failure is reported once more.
                this.runOrConnect(new PurchaseQueryTask(this, callback, productType, productIds, 1));
            } catch (Throwable e) {
                try {
                    ExceptionGuard.report(e, this);
                } catch (Throwable reportFailure) {
                    ExceptionGuard.report(reportFailure, this);
                }
            }
        }

    }

    /**
     * Same flow as queryInAppPurchases, but each purchase's JSON comes from getPurchasesMethod on
     * purchaseQueryClass and there is no per-item catch, so one failing purchase aborts the whole
     * call, is reported, and the callback never runs.
     */
    public final void querySubsPurchases(Object[] args, Object[] results) {
        if (!ExceptionGuard.blocked.contains(this)) {
            ArrayList productIds;
            ProductType productType;
            Runnable callback;
            try {
                Object type = ArrayUtils.getOrNull(0, args);
                if (!(type instanceof ProductType)) {
                    return;
                }
                Object onDone = ArrayUtils.getOrNull(1, args);
                if (!(onDone instanceof Runnable)) {
                    return;
                }
                Object items = results != null ? ArrayUtils.getOrNull(1, results) : null;
                if (!(items instanceof List)) {
                    return;
                }

                productIds = new ArrayList<>();
                for (Object item : (List) items) {
                    Object value = ReflectionHelper.invoke(this.purchaseQueryClass, item, this.getPurchasesMethod);
                    String json = value instanceof String ? (String) value : null;
                    if (json == null) {
                        continue;
                    }

                    AnalyticsParams params = new AnalyticsParams(json);
                    if (params.values.containsKey("productId")) {
                        String productId = params.getString("productId");
                        if (!purchasesById.containsKey(productId)) {
                            productIds.add(productId);
                        }

                        // As above, an INAPP type argument stores into inAppPurchases even here;
                        // the map follows the argument, not this method's name.
                        if (type == ProductType.INAPP) {
                            inAppPurchases.put(productId, params);
                            continue;
                        }
                        subsPurchases.put(productId, params);
                    }
                }

                if (productIds.isEmpty()) {
                    ((Runnable) onDone).run();
                    return;
                }
                productType = (ProductType) type;
                callback = (Runnable) onDone;
                if (ExceptionGuard.blocked.contains(this)) {
                    return;
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
                return;
            }
            try {
                this.runOrConnect(new PurchaseQueryTask(this, callback, productType, productIds, 1));
            } catch (Throwable e) {
                try {
                    ExceptionGuard.report(e, this);
                } catch (Throwable reportFailure) {
                    ExceptionGuard.report(reportFailure, this);
                }
            }
        }

    }

    /**
     * Registers a proxy listener on the service through setListenerMethod, passing the runnable in
     * the handler's argument array; ready is not set here, only onSetupFinished sets it.
     */
    public final void bindService(Runnable runnable) {
        if (ExceptionGuard.blocked.contains(this)) {
            return;
        } else {
            try {
                // The listener interface is only known at runtime, so it is implemented through a dynamic proxy.
                Object listener = Proxy.newProxyInstance(this.listenerClass.getClassLoader(), new Class[]{this.listenerClass}, new ProxyCallbackHandler(this, new Object[]{runnable}, 1));
                ReflectionHelper.invoke(this.billingClientClass, this.getService(), this.setListenerMethod, listener);
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
            }

        }
    }
}
