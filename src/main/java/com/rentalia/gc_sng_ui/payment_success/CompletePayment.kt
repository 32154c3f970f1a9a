package com.rentalia.gc_sng_ui.payment_success

/**
 * Finishes a paid order on the payment success screen: empties the cart and clears the cached
 * till order. The screen calls this on its first resume; it acts only once.
 */
suspend fun PaymentSuccessViewModel.completePayment() {
    if (paymentCompleted) {
        return
    }
    paymentCompleted = true
    shoppingCartService.removeAll()
    orderManagementRepository.invalidate()
}
