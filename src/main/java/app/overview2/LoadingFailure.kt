package app.overview2

import mapping.MappingKeyFactory

/** The overview failed to load. */
data class LoadingFailure(val error: Throwable) : MappingKeyFactory()
