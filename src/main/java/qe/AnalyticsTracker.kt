package qe

/** Where the view models run their work off the main thread. */
interface AnalyticsTracker
