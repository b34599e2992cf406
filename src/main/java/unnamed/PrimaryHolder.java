package unnamed;

/** Keeps the primary that a lazily built value of its owner is made with (ViewModelFactoryLambda). */
public class PrimaryHolder {
    public Object primary;
}
