/*
 * Rebuilds the whole home list from the fragment's view model and submits it to the home adapter.
 * The order is fixed: a loyalty card item when a user profile is loaded, then one item per home
 * screen button, then a purchase history header, receipts and footer when purchase history is
 * loaded, and finally a switch cards item. ReloadOnEnabledObserver launches it; invoke and create
 * each make a fresh instance bound to the same observer. The body has no suspension point, so it
 * runs to completion in one step. LiveData values are read as they stand at that moment, and a
 * null value drops its section.
 */
package app.home;

import app.ui.AppDataViewModel;

import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton;
import com.rentalia.gc_sng_business.entities.dto.LoyaltyCard;
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;
import com.rentalia.stewarts_gc.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the home list items from the view model data and submits them to the adapter.
 */
@DebugMetadata(c = "com.rentalia.gc_sng_ui.home.HomeFragment$observeData$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeObserveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gives access to the fragment, whose view model, strings and adapter the body uses.
    public final ReloadOnEnabledObserver observer;

    public HomeObserveDataCoroutine(ReloadOnEnabledObserver observer, Continuation completion) {
        // Arity 2 matches Function2; only the second argument, the continuation, is used.
        super(2, completion);
        this.observer = observer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new HomeObserveDataCoroutine(this.observer, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        HomeObserveDataCoroutine coroutine = new HomeObserveDataCoroutine(this.observer, completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; Unit is returned whatever it produced.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(p1);

        ArrayList items = new ArrayList();

        UserProfileDTO userProfileDTO = this.observer.fragment.getViewModel().getUserProfile().getValue();
        if (userProfileDTO != null) {
            String id = userProfileDTO.getId();
            // getSetting maps a string-resource key to configured text; the same pattern yields
            // every label below.
            String setting = observer.fragment.getViewModel().getSetting(observer.fragment.getString(R.string.sng_home_customer_num_label));
            String welcomeText = observer.fragment.getViewModel().getSetting(observer.fragment.getString(R.string.sng_home_welcome));
            String firstName = userProfileDTO.getFirstName();
            // Fills the %@ placeholder with the first name, or with an empty string when it is
            // absent: "Welcome %@" and "Ana" give "Welcome Ana", and a null name gives "Welcome ".
            String userName = replace(welcomeText, 
                    "%@",
                    firstName != null ? firstName : "",
                    false,
                4);
            String customerNumber = userProfileDTO.getCustomerNumber();
            String zip = userProfileDTO.getZip();

            List<LoyaltyCard> loyaltyCards = userProfileDTO.getLoyaltyCards();
            Object requireInstance = this.observer.fragment.getViewModel().userInfoRepository.getPrimaryLoyaltyCard(loyaltyCards);
            // When no primary card is found among the profile's cards, the card number stays null.
            String cardNumber = requireInstance != null ? ((LoyaltyCard) requireInstance).getCardNumber() : null;

            AppDataViewModel appData6 = observer.fragment.getViewModel();
            String pointsKey = observer.fragment.getString(R.string.sng_home_points);
            Intrinsics.checkNotNullExpressionValue(pointsKey, "getString(R.string.sng_home_points)");
            String pointsLabel = appData6.getSetting(pointsKey);

            String pointsBalance = userProfileDTO.getPointsBalance();
            // A missing balance is shown as 0, so "%@ pts" becomes "0 pts".
            String formattedPoints = replace(pointsLabel,
                    "%@",
                    pointsBalance != null ? pointsBalance : "0",
                    false,
                4);
            boolean hidePoints = this.observer.fragment.getViewModel().appDataRepository.isPointsHidden();

            Object loyaltyCardItem = new HomeAdapter.LoyaltyCardItem(id, userName, setting, customerNumber, zip, cardNumber, formattedPoints, hidePoints, 0, 256);
            items.add(loyaltyCardItem);
        }
        
        List<HomeScreenButton> buttons = this.observer.fragment.getViewModel().getHomeScreenButtons().getValue();
        
        if (buttons != null) {
            // Pre-sized to the number of buttons.
            List<Object> buttonItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            for (Object element : buttons) {
                HomeScreenButton button = (HomeScreenButton) element;
                Object buttonItem;
                
                // Only the button keyed "coupons" carries a count, read from LiveData and null if
                // none has been posted yet; every other button passes null.
                if (Intrinsics.areEqual(button.getKey(), "coupons")) {
                    String key = button.getKey();
                    Integer couponCount = observer.fragment.getViewModel().getCouponCount().getValue();
                    buttonItem = new HomeAdapter.ButtonItem(key, button, couponCount, 0, 8);
                } else {
                    String key = button.getKey();
                    buttonItem = new HomeAdapter.ButtonItem(key, button, null, 0, 12);
                }
                
                buttonItems.add(buttonItem);
            }
            
            items.addAll(buttonItems);
        }
        

        List<PurchaseHistory> purchases = this.observer.fragment.getViewModel().getPurchaseHistory().getValue();
        
        if (purchases != null) {
            ArrayList<PurchaseHistory> purchaseList = new ArrayList<>();
            for (Object element : purchases) {
                PurchaseHistory candidate = (PurchaseHistory) element;
                // Purchases without a receipt number are skipped, so the checkNotNull below cannot
                // fail.
                if (Boolean.valueOf(candidate.getReceiptNumber() != null)) {
                    purchaseList.add(candidate);
                }
            }
            Collection result = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(purchaseList, 10));

            for (PurchaseHistory purchaseHistory : purchaseList) {
                String receiptNumber = purchaseHistory.getReceiptNumber();
                Intrinsics.checkNotNull(receiptNumber);
                AppDataViewModel appData8 = observer.fragment.getViewModel();
                String amountSymbolKey = observer.fragment.getString(R.string.currency_symbol);
                Intrinsics.checkNotNullExpressionValue(amountSymbolKey, "getString(R.string.currency_symbol)");
                // The currency symbol setting is looked up again for each purchase.
                String amountSymbol = appData8.getSetting(amountSymbolKey); 
                Object purchaseItem = new HomeAdapter.PurchaseItem(receiptNumber, amountSymbol, purchaseHistory, 0, 8);
                
                result.add(purchaseItem);
            }
            List purchaseItems = (List) result;
            AppDataViewModel appData9 = observer.fragment.getViewModel();
            String headerTitleKey = observer.fragment.getString(R.string.sng_home_purchase_history_title);
            Intrinsics.checkNotNullExpressionValue(headerTitleKey, "getString(R.string.sng_h\u2026e_purchase_history_title)");
            String headerTitle = appData9.getSetting(headerTitleKey);
            
            Object headerItem = 
                    new HomeAdapter.HeaderItem("purchase_history_header",
                    headerTitle,
                0,
            4);
            
            // Header and footer are added whenever purchase history is loaded, even if no purchase
            // has a receipt number, leaving nothing between them.
            items.add(headerItem);
            items.addAll(purchaseItems); 
            AppDataViewModel appData10 = observer.fragment.getViewModel();
            String footerTitleKey = observer.fragment.getString(R.string.sng_home_purchase_history_see_more);
            Intrinsics.checkNotNullExpressionValue(footerTitleKey, "getString(R.string.sng_h\u2026urchase_history_see_more)");
            String footerTitle = appData10.getSetting(footerTitleKey);
            
            Object footerItem = 
                    new HomeAdapter.FooterItem("purchase_history_footer",
                    footerTitle,
                0,
            4);
            
            items.add(footerItem);
        }
        
        AppDataViewModel appData11 = observer.fragment.getViewModel();
        String switchCardsKey = observer.fragment.getString(R.string.sng_home_switch_cards);
        Intrinsics.checkNotNullExpressionValue(switchCardsKey, "getString(R.string.sng_home_switch_cards)");
        String switchCardsTitle = appData11.getSetting(switchCardsKey);
        
        Object switchItem = 
                new HomeAdapter.SwitchCardItem("switch_cards",
                switchCardsTitle,
                0,
            4);
        
        // Always added, even when every other section is missing; HomeSpanSizeLookup reads
        // positions from the list submitted next.
        items.add(switchItem);
        ((HomeAdapter) observer.fragment.getHomeAdapter()).submitList((List) items);
        return Unit.INSTANCE;
    }

    /**
     * Kotlin's replace with its default-argument mask: bit 4 leaves ignoreCase at its default,
     * false.
     */
    private static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int defaults) {
        // StringsKt.replace substitutes every occurrence, so a label containing %@ twice gets the
        // value in both places; matching is case-sensitive.
        return StringsKt.replace(text, oldValue, newValue, (defaults & 4) != 0 ? false : ignoreCase);
    }
}
