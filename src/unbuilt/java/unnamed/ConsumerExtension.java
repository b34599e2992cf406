package unnamed;

public interface ConsumerExtension extends ConsumerBase, Consumer2 {
}
