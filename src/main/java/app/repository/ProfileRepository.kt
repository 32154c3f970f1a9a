package app.repository

import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.LoyaltyCard
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordResponse
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
   /**
    * selectLoyaltyCard and getPointsBalance return directly without suspending.
    */
   fun selectLoyaltyCard(cards: List<LoyaltyCard>?): LoyaltyCard?

   suspend fun updateProfile(update: UserProfileUpdateDTO): Result<UserProfileDTO>

   fun getPointsBalance(): Int

   suspend fun updatePassword(currentPassword: String, newPassword: String, confirmPassword: String): Result<UpdatePasswordResponse>

   /**
    * observeProfile yields a Flow; getProfile yields one unwrapped value.
    */
   suspend fun observeProfile(): Flow<Result<UserProfileDTO>>

   suspend fun getProfile(): UserProfileDTO?

   fun saveToken(token: String)

   // Home, coupons, more pages, contact (issue 8): the name the home screen calls.
   /** The card the home screen shows: [selectLoyaltyCard]. */
   fun getPrimaryLoyaltyCard(cards: List<LoyaltyCard>?): LoyaltyCard? = selectLoyaltyCard(cards)
}
