/*
 * Zero-argument callback that works on a ThemedNode. Kind 0 keeps the node's delegate in step with
 * the current theme config: it removes the delegate when no config is present, and creates and
 * attaches one when a config exists but no delegate does. Any other kind reads the config and
 * returns TrackerKt.DEFAULT.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final ThemedNode owner;

    public CallbackInvoker(ThemedNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ThemedNode el = this.owner;
                ThemeConfig config = (ThemeConfig) LocalReader.currentValue(el, ThemeLocals.local);
                PlayDataNode playDataFactory = el.delegateNode;
                // With no theme config, any existing delegate is detached and the field is
                // cleared, so a later call with a config builds a fresh one.
                if (config == null) {
                    if (playDataFactory != null) {
                        el.undelegate(playDataFactory);
                    }
                    el.delegateNode = null;
                } else if (playDataFactory == null) {
                    LaunchOptions optionsFactory = new LaunchOptions(el);
                    // The new node gets a kind 1 invoker of its own, which returns the default
                    // value.
                    CallbackInvoker callback = new CallbackInvoker(el, 1);
                    ControlWrapper wrapper = el.control;
                    boolean enableSubtitles = el.enabled;
                    float uiScale = el.scale;
                    PlayDataHelper playDataHelper = PlayDataDefaults.helper;
                    PlayDataNode data = new PlayDataNode(wrapper, enableSubtitles, uiScale, optionsFactory, callback);
                    el.delegate(data);
                    el.delegateNode = data;
                }
                return UnitObject.INSTANCE;
            }
            default: {
                ThemedNode owner = this.owner;
                ThemeConfig config = (ThemeConfig) LocalReader.currentValue(owner, ThemeLocals.local);
                return TrackerKt.DEFAULT;
            }
        }
    }
}
