package app.repository;

import app.cache.Result;

import com.rentalia.gc_sng_business.entities.dto.LoyaltyCard;
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordResponse;
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ProfileRepository {
   /**
    * selectLoyaltyCard and getCustomerNumberLength return directly without suspending.
    */
   LoyaltyCard selectLoyaltyCard(List<LoyaltyCard> cards);

   Object updateProfile(UserProfileUpdateDTO update, Continuation<? super Result<UserProfileDTO>> continuation);

   int getCustomerNumberLength();

   Object updatePassword(String currentPassword, String newPassword, String confirmPassword, Continuation<? super Result<UpdatePasswordResponse>> continuation);

   /**
    * observeProfile yields a Flow; getProfile yields one unwrapped value.
    */
   Object observeProfile(Continuation<? super Flow<? extends Result<UserProfileDTO>>> continuation);

   Object getProfile(Continuation<? super UserProfileDTO> continuation);

   void saveToken(String token);

   // Home, coupons, more pages, contact: the name the home screen calls.
   /** The card the home screen shows: {@link #selectLoyaltyCard}. */
   default LoyaltyCard getPrimaryLoyaltyCard(List<LoyaltyCard> cards) {
      return selectLoyaltyCard(cards);
   }
}
