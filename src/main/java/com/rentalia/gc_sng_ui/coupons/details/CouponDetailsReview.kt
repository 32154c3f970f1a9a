/*
 * Kotlin aliases on the coupon details screen: appLaunchTracker reads the view model's
 * appReviewService, and registerAppLaunch calls maybeRequestReview with the given activity.
 */
package com.rentalia.gc_sng_ui.coupons.details

import android.app.Activity
import app.cart.collect.AppReviewService

/** The details screen's names for its view model's review service and for a review-worthy action. */
val CouponDetailsViewModel.appLaunchTracker: AppReviewService get() = appReviewService

fun AppReviewService.registerAppLaunch(activity: Activity) = maybeRequestReview(activity)
