package data

/** What the end-session call is wired with beside its Retrofit service. */
interface Provider
