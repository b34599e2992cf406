package unnamed;

/** A package as a module sees it: the scope of its members. */
public final class PackageView {
    public final ResultWrapper memberScope;

    public PackageView(ResultWrapper memberScope) {
        this.memberScope = memberScope;
    }
}
