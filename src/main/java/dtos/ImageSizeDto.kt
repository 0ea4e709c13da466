package dtos

import app.overview2.ImageSize

/** An article image's size as the back end sends it; the Moshi factory picks the subtype by its "type". */
interface ImageSizeDto {
    fun toDomain(): ImageSize
}
