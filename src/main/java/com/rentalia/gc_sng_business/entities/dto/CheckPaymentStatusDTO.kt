/*
 * Wraps one non-null PaymentStatus, which resolves from this same package without an import.
 */
package com.rentalia.gc_sng_business.entities.dto

data class CheckPaymentStatusDTO(
   val paymentStatus: PaymentStatus
)
