package app.overview2

import dk.selvelix.featureOverview.domain.entity.Alignment

/** An article image of a fixed size, aligned in its row. */
data class FixedSize(val height: Double, val width: Double, val alignment: Alignment) : ImageSize
