package dtos

import app.overview2.ModuleContent

/** A module of an article as the back end sends it; the Moshi factory picks the subtype by its "type". */
interface ModuleDto {
    fun toDomain(): ModuleContent
}
