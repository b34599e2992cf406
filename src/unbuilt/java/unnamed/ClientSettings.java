package unnamed;

public final class ClientSettings {
    public final String name;
    public final ScaleType scaleType;
    public final SubscriptionHandler subscriptionHandler;

    public ClientSettings(String str, ScaleType scaleType, SubscriptionHandler subscriptionHandler) {
        this.name = str;
        this.scaleType = scaleType;
        this.subscriptionHandler = subscriptionHandler;
    }
}
