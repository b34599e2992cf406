package unnamed;

/**
 * What the app's view models are built with: the interaction logger, the stats client, the
 * dispatchers, the repositories and the source of further dependencies.
 */
public class ViewModelBundle {
    public final InteractionLogger logger;
    public final StatsClient stats;
    public final DispatcherSet dispatchers;
    public final Repository repositories;
    public final InstanceSource dependencies;

    public ViewModelBundle(InteractionLogger logger, StatsClient stats, DispatcherSet dispatchers, Repository repositories,
            InstanceSource dependencies) {
        this.logger = logger;
        this.stats = stats;
        this.dispatchers = dispatchers;
        this.repositories = repositories;
        this.dependencies = dependencies;
    }
}
