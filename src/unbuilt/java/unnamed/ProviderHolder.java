package unnamed;

public abstract class ProviderHolder {
    public static final FieldDescriptor defaultProvider = DescriptorDefaults.DEFAULT_DESCRIPTOR;
}
