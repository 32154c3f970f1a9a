/*
 * Fills the landing page header from an observed user profile. It sets a welcome line, then, if a
 * loyalty card is selected, draws that card's number as a barcode and shows it as text. Without a
 * selected card, the barcode views keep whatever they showed before.
 */
package i.c.c.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AppDataViewModel;
import app.ui.DateUtils;

import com.rentalia.gc_sng_business.entities.dto.LoyaltyCard;
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;
import com.rentalia.gc_sng_ui.landing_page.LandingPageFragment;
import com.rentalia.stewarts_gc.R;


import androidx.lifecycle.Observer;

import java.util.List;

public final class LandingWelcomeObserver<T> implements Observer<T> {
    public final LandingPageFragment fragment;

    public LandingWelcomeObserver(LandingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        UserProfileDTO it = (UserProfileDTO) o;
        LandingPageFragment fragment = this.fragment;
        AppDataViewModel viewModel = fragment.getViewModel();
        String welcome = this.fragment.getString(R.string.landing_welcome);
        // The welcome word comes from `getSetting`, with the resource string as the key.
        String welcomeText = viewModel.getSetting(welcome);
        TextView textViewWelcome = (TextView) this.fragment.findCachedViewById(R.id.textViewWelcome);
        // For example, setting text `Welcome` and first name `Ana` give `Welcome, Ana`.
        textViewWelcome.setText(welcomeText + ", " + it.getFirstName());
        List<LoyaltyCard> loyaltyCards = it.getLoyaltyCards();
        // loyaltyId stays null if there is no card list or no card is selected. The barcode views
        // are then left untouched.
        String loyaltyId = null;
        if (loyaltyCards != null) {
            // Which card is used is decided by the view model's `selectedCard`. A null result
            // skips the barcode.
            LoyaltyCard card = this.fragment.getViewModel().selectedCard(loyaltyCards);
            if (card != null) {
                loyaltyId = card.getCardNumber();
            }
        }

        String barcode;
        if ((barcode = loyaltyId) != null) {
            View barcodeView = this.fragment.findCachedViewById(R.id.barcodeView);
            ImageView barcodeImage = (ImageView) barcodeView.findViewById(R.id.imageViewLoyaltyCardBarcode);
            // The image view is found inside the included `barcodeView` layout, and the barcode is
            // drawn from the card number.
            DateUtils.showBarcode(barcodeImage, barcode);
            // The container is looked up again through the fragment's view cache before the text
            // view is read.
            barcodeView = this.fragment.findCachedViewById(R.id.barcodeView);
            TextView barcodeText = (TextView) barcodeView.findViewById(R.id.textViewLoyaltyBarcode);
            // The raw card number is shown under the barcode image, so both display the same
            // value.
            barcodeText.setText(barcode);
        }

    }
}
