/*
 * Supplies user profile data by combining a remote source, a local cache, stored auth data and app
 * settings. observeProfile emits the cached profile first and then fetches the remote one. On
 * success it rewrites the cached JSON and may pick a home centre. Loyalty card choice and
 * saveToken share one stored card number, which both reach by casting the local source to
 * UserProfileCache.
 */
package app.repository

import app.cache.Result
import app.cache.UserProfileCache
import app.data.source.UserInfoLocalDataSource
import app.data.source.UserInfoRemoteDataSource
import app.data.source.local.AuthDataHolder
import app.di.AppConfiguration
import com.rentalia.gc_sng_business.entities.dto.LoyaltyCard
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordResponse
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserInfoDataRepository(
    private val userInfoRemoteDataSource: UserInfoRemoteDataSource,
    private val userInfoLocalDataSource: UserInfoLocalDataSource,
    private val appDataRepository: AppRepository,
    private val authDataLocalDataSource: AuthDataHolder,
    private val configurations: AppConfiguration
) : ProfileRepository {

    override fun selectLoyaltyCard(cards: List<LoyaltyCard>?): LoyaltyCard? {
        val savedCardNumber = (userInfoLocalDataSource as UserProfileCache).storage.getString("SAVED_LOYALTY_CARD_NUMBER")
        // If a card number is saved but none of the cards matches it, the result is null rather
        // than the first card. For example, saved "B" with cards [A, C] gives null.
        return if (savedCardNumber != null)
            cards?.firstOrNull { it.cardNumber == savedCardNumber }
        else cards?.firstOrNull()
    }

    override fun getCustomerNumberLength(): Int {
        // customer numbers have 12 characters
        return 12
    }

    override suspend fun observeProfile(): Flow<Result<UserProfileDTO>> {
        return flow {
            // Emitting the cached copy first lets collectors show data before the network call
            // returns.
            val cachedProfile = userInfoLocalDataSource.getUserProfile()
            if (cachedProfile != null) {
                emit(Result.Success(cachedProfile))
            }
            // If there is no auth row or no customer number, the flow ends here, so the collector
            // gets at most the cached profile.
            val authData = authDataLocalDataSource.authDataDao.getAll().firstOrNull() ?: return@flow
            val customerNumber = authData.customerNumber ?: return@flow
            val result = userInfoRemoteDataSource.userProfile(customerNumber)
            when (result) {
                is Result.Success -> {
                    val cache = userInfoLocalDataSource as UserProfileCache
                    val profile: UserProfileDTO? = result.value
                    if (profile != null) {
                        val json = cache.moshi.adapter(UserProfileDTO::class.java).toJson(profile)
                        cache.storage.putString("USER_PROFILE_DATA_CACHE", json)
                    } else {
                        // A successful but empty remote result clears the cache, so a stale
                        // profile is not served later.
                        cache.storage.remove("USER_PROFILE_DATA_CACHE")
                    }
                    val settings = appDataRepository.getSettings()
                    // The profile's home centre is applied only when no settings exist yet, so an
                    // existing selection is never overwritten.
                    if (settings == null) {
                        result.value.homeCentre?.let { appDataRepository.selectBrateMex(it) }
                    }
                }
                else -> {} //Ignored
            }
            // The remote result is emitted whether it is a success or an error; errors leave the
            // cache unchanged.
            emit(result)
        }
    }

    override suspend fun getProfile(): UserProfileDTO?{
        // This reads only the local cache and never triggers a remote fetch.
        return userInfoLocalDataSource.getUserProfile()
    }

    override suspend fun updateProfile(info: UserProfileUpdateDTO): Result<UserProfileDTO> {
        // The cache is not updated here, so it changes only on the next successful observeProfile
        // fetch.
        return userInfoRemoteDataSource.updateUserProfile(info)
    }

    override fun saveToken(cardNumber: String) {
        (userInfoLocalDataSource as UserProfileCache).storage.putString("SAVED_LOYALTY_CARD_NUMBER", cardNumber)
    }

    override suspend fun updatePassword(currentPassword: String, newPassword: String, repeatedPassword: String): Result<UpdatePasswordResponse> {
        // first() throws when no auth row exists, whereas observeProfile simply stops in that
        // case.
        val authData = authDataLocalDataSource.authDataDao.getAll().first()
        return userInfoRemoteDataSource.changePassword(authData.customerNumber, currentPassword, newPassword, repeatedPassword)
    }
}
