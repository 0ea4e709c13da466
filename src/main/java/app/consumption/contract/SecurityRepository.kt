package app.consumption.contract

import kotlinx.coroutines.flow.Flow

interface SecurityRepository {
    /** Whether this device can authenticate the user with biometrics. */
    val biometricAvailability: Flow<Boolean>
}
