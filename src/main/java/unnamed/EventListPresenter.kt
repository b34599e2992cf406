package unnamed

/** The events page's presenter: its screen and the app's data source, whose event service it calls. */
class EventListPresenter(view: EventListView) : Presenter<EventListView>(view) {
    val api: AppDataSource get() = dataSource
}
