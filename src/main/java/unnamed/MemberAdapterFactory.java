package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a sheet's adapter when first needed (kind 9: the member profile's options, BlockState). */
public final class MemberAdapterFactory implements Function0<BlockState> {
    public final int kind;

    public MemberAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public BlockState invoke() {
        return new BlockState();
    }
}
