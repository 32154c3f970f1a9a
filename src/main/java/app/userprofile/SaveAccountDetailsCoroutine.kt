package app.userprofile

import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel

suspend fun PersonalDetailsViewModel.saveAccountDetails(userUpdate: UserProfileUpdateDTO) {
    val result = userInfoRepository.updateProfile(userUpdate)
    if (result is Result.Success) {
        // Only success sets saveResult, and a failure goes to results. Loading is cleared after
        // either outcome.
        saveResult.value = OneTimeValue(true)
    } else if (result is Result.Error) {
        ErrorUtils.postError(result, results)
    }
    loading.value = false
}
