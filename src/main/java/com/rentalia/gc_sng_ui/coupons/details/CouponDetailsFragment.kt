/*
 * Shows a single coupon that arrives through navigation arguments, filling the layout once in
 * onViewCreated. The coupon's fields feed the views in turn: banner image, type label, a coloured
 * status badge, title, HTML description, a validity period built from two dates, and the barcode.
 * The view model supplies the settings texts. On each resume it also registers an app launch with
 * the view model's tracker.
 */
package com.rentalia.gc_sng_ui.coupons.details

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.coupon.details.CouponDetailsFragmentArgs
import app.coupon.details.HiltCouponDetailsFragment
import app.ui.loadBarcode
import app.ui.parseDate
import app.ui.DateUtils.setTitle
import com.bumptech.glide.Glide
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class CouponDetailsFragment : HiltCouponDetailsFragment() {
    /**
     * Scoped to this fragment through viewModels(). Supplies the settings texts and the launch
     * tracker.
     */
    private val viewModel: CouponDetailsViewModel by viewModels()
    /**
     * Kept as the lazy navArgs delegate. Its value is first read in onViewCreated, when the
     * fragment's arguments are already set.
     */
    private val argsLazy = navArgs<CouponDetailsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_coupon_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = argsLazy.value
        val coupon = arguments.coupon

        // With no coupon, every view keeps whatever the inflated layout gives it.
        if (coupon != null) {
            setTitle(this, coupon.title ?: "")

            val promotionImgView = requireView().findViewById<ImageView>(R.id.imageViewBanner)
            Glide.with(requireContext()).load(coupon.image).into(promotionImgView)

            val kindOfCoupon = requireView().findViewById<TextView>(R.id.textViewCouponType)
            kindOfCoupon.text = viewModel.getSetting("Promotion")

            // When status is null, the badge keeps its layout background and text.
            var status = coupon.status

            if (status != null) {
                // The comparison is exact and case-sensitive. "valid" picks the success colour,
                // while any other value, such as "Valid" or "expired", picks the error colour.
                val color =
                    if (status == "valid") R.color.sngPaymentSuccess else R.color.colorError
                requireView().findViewById<TextView>(R.id.textViewValidity).background =
                    requireContext().getDrawable(color)
                // capitalize() only uppercases the first character, so "valid" displays as
                // "Valid".
                requireView().findViewById<TextView>(R.id.textViewValidity).text = status.capitalize()
            }

            requireView().findViewById<TextView>(R.id.textViewTitle).text = coupon.title

            val description = coupon.description

            if (description != null) {
                // From API 24 the flags overload is used. Older versions fall back to the
                // single-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    requireView().findViewById<TextView>(R.id.textViewDescription).text =
                        Html.fromHtml(description, Html.FROM_HTML_OPTION_USE_CSS_COLORS);
                } else {
                    requireView().findViewById<TextView>(R.id.textViewDescription).text =
                        Html.fromHtml(description);
                }
            }

            // Each date is parsed and then re-formatted as "dd MMM yyyy" with Locale.US, so month
            // abbreviations stay English whatever the device language.
            val validDate = coupon.validDate
            val validDateAsDate = if (validDate != null) parseDate(validDate) else null
            val validDateAsString =
                if (validDateAsDate != null) SimpleDateFormat("dd MMM yyyy", Locale.US).format(
                    validDateAsDate
                ) else null
            val validUntil =
                coupon.validUntil?.let { parseDate(it) }
            val validUntilAsString =
                if (validUntil != null) SimpleDateFormat("dd MMM yyyy", Locale.US).format(
                    validUntil
                ) else null
            var validityPeriod = viewModel.getSetting(getString(R.string.coupon_details_validity_period))

            // Both placeholders are filled only if both dates parsed. A template such as "%@1 -
            // %@2" becomes "<from> - <until>". If either date is missing, the period view keeps
            // its layout text.
            if (validDateAsString != null && validUntilAsString != null) {
                validityPeriod = validityPeriod.replace("%@1", "$validDateAsString")

                validityPeriod = validityPeriod.replace("%@2", "$validUntilAsString")

                requireView().findViewById<TextView>(R.id.textViewValidityPeriod).text =
                    validityPeriod
            }

            val barcode = coupon.barcode
            if (barcode != null) {
                loadBarcode(
                    requireView().findViewById<ImageView>(R.id.imageViewLoyaltyCardBarcode),
                    barcode
                )
            }

            // This is set even when barcodeHuman is null, which leaves the TextView empty.
            requireView().findViewById<TextView>(R.id.textViewLoyaltyBarcode).text =
                coupon.barcodeHuman
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.appLaunchTracker.registerAppLaunch(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
