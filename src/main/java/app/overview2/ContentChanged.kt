package app.overview2

import mapping.MappingKeyFactory

/** The overview has new content. */
data class ContentChanged(val overview: Overview) : MappingKeyFactory()
