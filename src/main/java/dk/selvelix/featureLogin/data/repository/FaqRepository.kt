package dk.selvelix.featureLogin.data.repository

import dk.selvelix.featureLogin.data.dto.MasterDataDto
import dk.selvelix.featureLogin.domain.entity.MasterData
import fg.FaqApi
import hg.MasterDataRepository
import overview.module.ModuleReceiver
import qk.AppRatingState

/**
 * Implementation of [MasterDataRepository] using FAQ API.
 *
 * @property api FAQ API interface.
 * @property moduleReceiver Module receiver for updating state.
 */
class FaqRepository(
    private val api: FaqApi,
    private val moduleReceiver: ModuleReceiver
) : MasterDataRepository {

    /**
     * Submits master data to the FAQ API.
     *
     * @param data The master data to submit.
     * @return Mapped [AppRatingState].
     */
    override suspend fun submitMasterData(data: MasterData): AppRatingState {
        val dto = MasterDataDto(
            customerNumber = data.customerNumber.orEmpty(),
            cpr = data.cpr.orEmpty(),
            name = data.name.orEmpty(),
            email = data.email.orEmpty()
        )

        return api
            .submitMasterData(dto)
            .toDomain()
            .also { moduleReceiver.emit(it) }
    }
}
