package unnamed;

/**
 * The NFT page: once the push token task completes (ScrollListener kind 20) it reads the
 * analytics instance id while it still has a context.
 */
public final class NftFragment extends BaseFragment {
}
