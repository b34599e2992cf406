package unnamed

// Keeps the full generic type Map<Int, EpisodeStatus> available at runtime.
class EpisodeStatusMapType : e78<Map<Int, EpisodeStatus>>()
