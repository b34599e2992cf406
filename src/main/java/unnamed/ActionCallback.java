package unnamed;

import io.socket.client.Ack;

/**
 * The socket's acknowledgement of a message from the in-app web page, handed back to the page
 * through its bridge: kind 1 answers an emitted event (data: id, event, payload), kind 2 the
 * page's init (data: its params). The page receives {"id": ..., "args": [...]} under its id.
 */
public final class ActionCallback implements Ack {
    public final WebViewBridge bridge;
    public final int kind;
    public final Object data;

    public ActionCallback(WebViewBridge bridge, int kind, Object data) {
        this.bridge = bridge;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void call(Object... args) {
        String id;
        switch (kind) {
            case 1:
                id = (String) ((kotlin.Triple) data).getFirst();
                break;
            case 2:
                id = ((AnalyticsParams) data).optString("id", "");
                break;
            default:
                return;
        }
        try {
            AnalyticsParams reply = new AnalyticsParams();
            reply.put("id", id);
            JsonArray list = new JsonArray();
            list.values.addAll(java.util.Arrays.asList(args));
            reply.put("args", list);
            bridge.dispatchSocketEvent(reply, id);
        } catch (EventParamException e) {
            Log2.INSTANCE.error("AiDeal", e.getMessage());
        }
    }
}
