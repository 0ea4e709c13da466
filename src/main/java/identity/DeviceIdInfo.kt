package identity

/** The id that analytics and device tracking know this device by. */
data class DeviceIdInfo(val id: String)
