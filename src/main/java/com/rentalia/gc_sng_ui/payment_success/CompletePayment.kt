/*
 * The cart is emptied before the cached order is invalidated; if removeAll throws, invalidate
 * never runs.
 */
package com.rentalia.gc_sng_ui.payment_success

/**
 * Finishes a paid order on the payment success screen: empties the cart and clears the cached
 * till order. The screen calls this once, on its first resume.
 */
suspend fun PaymentSuccessViewModel.completePayment() {
    shoppingCartService.removeAll()
    orderManagementRepository.invalidate()
}
