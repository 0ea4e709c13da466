package app.result

/** Fetches the signed-in user's account settings. */
interface FeatureFlagProvider {
    suspend fun fetchSettings(): Result2
}
