package unnamed;

/** A declaration that has an original and a containing declaration (ValueDescriptorBase, CallableMember). */
public interface Declaration extends Element {
}
