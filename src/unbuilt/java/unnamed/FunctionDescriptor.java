package unnamed;

public interface FunctionDescriptor extends DeclarationBase {

    public FunctionDescriptor copy();

    public FunctionDescriptor copyWith(Substitutor passedSubstitutor);

    public FunctionDescriptor getOriginal();

    public Visibility getVisibility();

    public boolean isActual();

    public boolean isExpect();

    public boolean isExternal();

    public boolean isInfix();

    public boolean isInline();

    public boolean isOperator();

    public boolean isSuspend();
}
