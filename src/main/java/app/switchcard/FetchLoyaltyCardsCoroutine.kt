/*
 * Shows a spinner, then maps each profile emission to card entries, flagging the card that
 * selectLoyaltyCard returns, or posts the error.
 */
package app.switchcard

import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.switch_card.SwitchCardViewModel
import kotlinx.coroutines.flow.collect

suspend fun SwitchCardViewModel.fetchLoyaltyCards() {
    loading.value = true
    userInfoRepository.observeProfile().collect {
        if (it is Result.Success) {
            val card = userInfoRepository.selectLoyaltyCard(it.value.loyaltyCards)
            // Mark the entry whose number matches the currently selected card
            cards.value = it.value.loyaltyCards?.map { loyaltyCard ->
                SwitchCardAdapterDTO(loyaltyCard.cardNumber ?: "<card number not defined>", loyaltyCard.cardNumber == card?.cardNumber)
            }
        } else if (it is Result.Error) {
            ErrorUtils.postError(it, results)
        }
        // Runs after every emission, whatever its result, so loading ends even for a result that
        // is neither Success nor Error.
        loading.value = false
    }
}
