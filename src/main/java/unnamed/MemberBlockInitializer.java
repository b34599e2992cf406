package unnamed;

import android.content.Intent;

import ist.giloo.android.ui.main.member.v2.block.MemberBlockActivity;

import kotlin.jvm.functions.Function0;

/**
 * The launch extras of the block screen, read on first use: 0 the member's id ("userId", -1 when
 * absent), 1 the member's name ("userName"), 2 whether the member is blocked now ("userBlock").
 */
public final class MemberBlockInitializer implements Function0<Object> {
    public final MemberBlockActivity activity;
    public final int kind;

    public MemberBlockInitializer(MemberBlockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = activity.getIntent();
        switch (kind) {
            case 0:
                return intent.getIntExtra("userId", -1);
            case 1:
                return intent.getStringExtra("userName");
            default:
                return intent.getBooleanExtra("userBlock", false);
        }
    }
}
