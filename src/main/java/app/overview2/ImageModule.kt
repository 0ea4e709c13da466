package app.overview2

/** An article module holding an image. */
data class ImageModule(val imageUrl: String, val imageSize: ImageSize) : ModuleContent
