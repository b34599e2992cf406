package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * The case numbers of a generated message's dynamicMethod switch, by the ordinal of protobuf's
 * MethodToInvoke: 1 new mutable instance, 2 new builder, 3 message info, 4 default instance,
 * 5 parser, 6 get memoized is-initialized, 7 set it.
 */
public final class MethodSwitchMap {
    public static final int[] map = new int[GeneratedMessageLite.MethodToInvoke.values().length];
    public static final int[] indices = map;

    static {
        map[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        map[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        map[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        map[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        map[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        map[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        map[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    }

    private MethodSwitchMap() {
    }
}
