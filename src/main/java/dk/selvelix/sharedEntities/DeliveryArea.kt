package dk.selvelix.sharedEntities

enum class DeliveryArea {
    DK1,
    DK2;

    override fun toString(): String = when (this) {
        DK1 -> "dk1"
        DK2 -> "dk2"
    }

    companion object
}
