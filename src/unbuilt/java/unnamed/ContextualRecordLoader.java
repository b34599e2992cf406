package unnamed;

/**
 * Adds two load entry points that also receive the containing value.
 */
public interface ContextualRecordLoader extends RecordLoader {
    Object loadWithContext(BasePresenter element, LoadOption option, AbstractValue containerData);

    Object loadWithFallback(BasePresenter element, LoadOption option, AbstractValue containerData);
}
