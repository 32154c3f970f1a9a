/*
 * Saves a profile update through the repository, then sets saveResult or posts the error.
 * SaveAccountDetailsCoroutine wraps that call as a scope block that reads the update from a shared
 * reference.
 */
package app.userprofile

import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun PersonalDetailsViewModel.saveAccountDetails(userUpdate: UserProfileUpdateDTO) {
    val result = userInfoRepository.updateProfile(userUpdate)
    if (result is Result.Success) {
        saveResult.value = OneTimeValue(true)
    } else if (result is Result.Error) {
        ErrorUtils.postError(result, results)
    }
    // Cleared for both outcomes, while saveResult is set only on success.
    loading.value = false
}

/**
 * The block the save button launches in the view model's scope: saves the update held in
 * updateRef.
 */
class SaveAccountDetailsCoroutine(
    private val updateRef: Ref.ObjectRef<UserProfileUpdateDTO>,
    completion: Continuation<*>?,
    private val viewModel: PersonalDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads updateRef.element only when the block is invoked, so it saves whatever update the
     * reference holds at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveAccountDetails(updateRef.element)
}
