package app.overview2

import mapping.MappingKeyFactory

/** The overview is loading. */
data object Loading : MappingKeyFactory()
