package dk.selvelix.featureLogin.data.repository

import dk.selvelix.featureLogin.data.dto.MasterDataDto
import dk.selvelix.featureLogin.domain.entity.MasterData
import fg.FaqApi
import overview.module.ModuleReceiver
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus

/**
 * Sends the master-data form through the FAQ API.
 *
 * @property api FAQ API interface.
 * @property moduleReceiver Module receiver for updating state.
 */
class FaqRepository(
    private val api: FaqApi,
    private val moduleReceiver: ModuleReceiver
) {

    /**
     * Submits master data to the FAQ API.
     *
     * @param data The master data to submit.
     * @return Mapped [AccountStatus].
     */
    suspend fun submitMasterData(data: MasterData): AccountStatus {
        // Null domain fields become empty strings, so an unknown value is sent as "" rather than
        // omitted.
        val dto = MasterDataDto(
            customerNumber = data.customerNumber.orEmpty(),
            cpr = data.cpr.orEmpty(),
            name = data.name.orEmpty(),
            email = data.email.orEmpty()
        )

        // The receiver is only updated after a successful call. If the request throws, the stored
        // state is untouched.
        return api
            .submitMasterData(dto)
            .toDomain()
            .also { moduleReceiver.set(it) }
    }
}
