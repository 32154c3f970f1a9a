/*
 * Turns a layout resource id and its inflated root view into the binding object for that layout.
 * The static LAYOUT_IDS table maps 38 layout resource ids to the small indexes 1–38. getDataBinder
 * switches on that index, requires the root view's tag to be the exact string "layout/<name>_0"
 * and builds the matching binding class. Ids not in the table give null, and collectDependencies
 * points to one more mapper from the androidx base adapters library. The multi-view overload,
 * getLayoutId and convertBrIdToString keep no per-instance state and never produce a binding, a
 * nonzero id or a name.
 */
package com.rentalia.gc_sng_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentalia.stewarts_gc.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.ErrorUtils;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.PointsHistoryBindingImpl;
import app.databinding.ReceiptItemBindingImpl;
import app.databinding.ProductDetailsBindingImpl;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ProductSearchListBinding;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.ConfirmCheckoutBindingImpl;
import app.databinding.PointsTabsBinding;
import app.databinding.CreatePasswordBinding;
import app.databinding.PurchaseHistoryBindingImpl;
import app.databinding.PurchaseReceiptBinding2;
import app.databinding.PointsHistoryItemBinding;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.TextVisibilityBindingImpl;
import app.databinding.ForgotCustomerNumberBindingImpl;
import app.databinding.ScanBindingImpl;
import app.databinding.MoreItemBindingImpl;
import app.databinding.LandingPageBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.BrateMexBindingImpl;
import app.databinding.LabelValueBindingImpl;
import app.databinding.MorePagesBindingImpl;
import app.databinding.ShoppingCartBindingImpl;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.MyAccountBindingImpl;
import app.databinding.StartupBindingImpl;
import app.databinding.PurchaseHistoryItemBindingImpl;
import app.databinding.PayAtTillBinding2;
import app.databinding.SwitchCardBinding2;
import app.databinding.GardenLocationItemBinding;
import app.databinding.PaymentSuccessDetailBinding;
import app.databinding.PurchaseReceiptItemBinding;
import app.databinding.CartItemBinding;
import app.databinding.PersonalDetailsBinding2;
import app.databinding.ReceiptDetailBinding;
import app.databinding.CheckUsernameBinding2;
import app.databinding.PurchaseSummaryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields. Every lookup goes through the static LAYOUT_IDS table, so any number
 * of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Internal indexes of the layouts handled by this mapper
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 1;
    /**
     * Each index here is also the literal value put for its layout in the static block, so the two
     * lists must stay in step. Numbering starts at 1 because 0 is what the SparseIntArray lookup
     * returns for a layout that was never put.
     */
    private static final int LAYOUT_FRAGMENTCHECKUSERNAME = 2;
    private static final int LAYOUT_FRAGMENTCONFIRMCHECKOUT = 3;
    private static final int LAYOUT_FRAGMENTCOUPONLIST = 4;
    private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 5;
    private static final int LAYOUT_FRAGMENTFORGOTCUSTOMERNUMBER = 6;
    private static final int LAYOUT_FRAGMENTLANDINGPAGE = 7;
    private static final int LAYOUT_FRAGMENTLOGIN = 8;
    private static final int LAYOUT_FRAGMENTMOREPAGES = 9;
    private static final int LAYOUT_FRAGMENTMYACCOUNT = 10;
    private static final int LAYOUT_FRAGMENTPAYATTILL = 11;
    private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 12;
    private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 13;
    private static final int LAYOUT_FRAGMENTPOINTSHISTORY = 14;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 15;
    private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 16;
    private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 17;
    private static final int LAYOUT_FRAGMENTPURCHASERECEIPT = 18;
    private static final int LAYOUT_FRAGMENTRESETPASSWORD = 19;
    private static final int LAYOUT_FRAGMENTSCAN = 20;
    private static final int LAYOUT_FRAGMENTSELECTGARDENCENTRE = 21;
    private static final int LAYOUT_FRAGMENTSHOPPINGCART = 22;
    private static final int LAYOUT_FRAGMENTSTARTUP = 23;
    private static final int LAYOUT_FRAGMENTSWITCHCARD = 24;
    /**
     * Indexes 25–30 belong to the receipt section layouts, which are separate layouts with their
     * own root tags and get their own bindings through the same switch.
     */
    private static final int LAYOUT_PURCHASERECEIPTSECTIONBARCODE = 25;
    private static final int LAYOUT_PURCHASERECEIPTSECTIONORDERSUMMARY = 26;
    private static final int LAYOUT_PURCHASERECEIPTSECTIONPURCAHSEITEM = 27;
    private static final int LAYOUT_PURCHASERECEIPTSECTIONSOLDITEMCOUNT = 28;
    private static final int LAYOUT_PURCHASERECEIPTSECTIONTHANKYOU = 29;
    private static final int LAYOUT_PURCHASERECEIPTSECTIONTOTALS = 30;
    /**
     * Indexes 31–38 belong to the recyclerview item layouts. Each inflated row is bound through
     * getDataBinder exactly like a full fragment layout.
     */
    private static final int LAYOUT_RECYCLERVIEWITEMPOINTSHISTORY = 31;
    private static final int LAYOUT_RECYCLERVIEWITEMSWITCHCARD = 32;
    private static final int LAYOUT_RECYCLERVIEWMOREPAGEITEM = 33;
    private static final int LAYOUT_RECYCLERVIEWPRODUCTDETAILSITEM = 34;
    private static final int LAYOUT_RECYCLERVIEWPRODUCTSEARCHITEM = 35;
    private static final int LAYOUT_RECYCLERVIEWPURCHASEHISTORYITEM = 36;
    private static final int LAYOUT_RECYCLERVIEWSELECTEDGARDENCENTREITEM = 37;
    /**
     * This is the highest index. Adding a layout means a new constant (39), a matching put in the
     * static block and a matching case in getDataBinder; with only the put, the switch would find
     * no case and fall through to return null.
     */
    private static final int LAYOUT_RECYCLERVIEWSHOPPINGCARTITEM = 38;

    // Maps layout resource ids to the internal indexes above
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(38);

    static {


        // The 38 puts fill the table to exactly the capacity it was created with. The values are
        // plain literals, not the constants above, so a value that doesn't match its constant
        // would send the layout to another case's tag check and fail with that case's message.
        LAYOUT_IDS.put(R.layout.fragment_change_password, 1);
        LAYOUT_IDS.put(R.layout.fragment_check_username, 2);
        LAYOUT_IDS.put(R.layout.fragment_confirm_checkout, 3);
        LAYOUT_IDS.put(R.layout.fragment_coupon_list, 4);
        LAYOUT_IDS.put(R.layout.fragment_create_password, 5);
        LAYOUT_IDS.put(R.layout.fragment_forgot_customer_number, 6);
        LAYOUT_IDS.put(R.layout.fragment_landing_page, 7);
        LAYOUT_IDS.put(R.layout.fragment_login, 8);
        LAYOUT_IDS.put(R.layout.fragment_more_pages, 9);
        LAYOUT_IDS.put(R.layout.fragment_my_account, 10);
        LAYOUT_IDS.put(R.layout.fragment_pay_at_till, 11);
        LAYOUT_IDS.put(R.layout.fragment_payment_success, 12);
        LAYOUT_IDS.put(R.layout.fragment_personal_details, 13);
        LAYOUT_IDS.put(R.layout.fragment_points_history, 14);
        LAYOUT_IDS.put(R.layout.fragment_product_details, 15);
        LAYOUT_IDS.put(R.layout.fragment_product_search, 16);
        LAYOUT_IDS.put(R.layout.fragment_purchase_history, 17);
        // For example, R.layout.fragment_purchase_receipt maps to 18, and case 18 builds
        // PurchaseReceiptBinding2 when the tag is "layout/fragment_purchase_receipt_0".
        LAYOUT_IDS.put(R.layout.fragment_purchase_receipt, 18);
        LAYOUT_IDS.put(R.layout.fragment_reset_password, 19);
        LAYOUT_IDS.put(R.layout.fragment_scan, 20);
        LAYOUT_IDS.put(R.layout.fragment_select_garden_centre, 21);
        LAYOUT_IDS.put(R.layout.fragment_shopping_cart, 22);
        LAYOUT_IDS.put(R.layout.fragment_startup, 23);
        LAYOUT_IDS.put(R.layout.fragment_switch_card, 24);
        LAYOUT_IDS.put(R.layout.purchase_receipt_section_barcode, 25);
        LAYOUT_IDS.put(R.layout.purchase_receipt_section_order_summary, 26);
        LAYOUT_IDS.put(R.layout.purchase_receipt_section_purcahse_item, 27);
        LAYOUT_IDS.put(R.layout.purchase_receipt_section_sold_item_count, 28);
        LAYOUT_IDS.put(R.layout.purchase_receipt_section_thank_you, 29);
        LAYOUT_IDS.put(R.layout.purchase_receipt_section_totals, 30);
        LAYOUT_IDS.put(R.layout.recyclerview_item_points_history, 31);
        LAYOUT_IDS.put(R.layout.recyclerview_item_switch_card, 32);
        LAYOUT_IDS.put(R.layout.recyclerview_more_page_item, 33);
        LAYOUT_IDS.put(R.layout.recyclerview_product_details_item, 34);
        LAYOUT_IDS.put(R.layout.recyclerview_product_search_item, 35);
        LAYOUT_IDS.put(R.layout.recyclerview_purchase_history_item, 36);
        LAYOUT_IDS.put(R.layout.recyclerview_selected_garden_centre_item, 37);
        // If the same resource id were put twice, SparseIntArray would keep only the later value,
        // so each layout must appear once.
        LAYOUT_IDS.put(R.layout.recyclerview_shoppingcart_item, 38);
    }

    /**
     * Returns a fresh list holding one new base-adapters mapper. Layouts this mapper doesn't know
     * are therefore not its concern: a combining mapper that reads this list can look them up
     * there.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps one resource id to one binding in three steps: look the id up in LAYOUT_IDS, check that
     * the root view has a tag, then switch to the case that compares the tag and constructs the
     * binding. Known layouts either return a binding or throw; unknown layouts return null without
     * reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key. A layout from another module, or any
        // unregistered id, therefore gives 0 and skips straight to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Only positive indexes are handled. The static block puts only 1–38, so no registered
        // layout is rejected by this check.
        if(localizedLayoutId > 0) {
            // The tag is read once, before the switch, and the same value is compared by whichever
            // case matches.
            final Object tag = view.getTag();
            // A known layout with no tag is treated as a broken inflation and raises
            // RuntimeException, not IllegalArgumentException. An unknown layout with no tag never
            // reaches this point.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. Each index 1–38 put by the static block has its own
            // case, and every case returns or throws, so control leaves the switch only for values
            // outside that range.
            switch(localizedLayoutId) {
                // Every case has the same shape: compare the tag to one literal, construct one
                // binding class from component and view, or else throw. Only the literal, the
                // class and the message differ from case to case.
                case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    // The literal calls equals, so a tag of another type, or a String with any
                    // other text, is rejected. Text and resource name must match exactly as
                    // spelled, including the "_0" suffix.
                    if("layout/fragment_change_password_0".equals(tag)) {
                        return new ChangePasswordBindingImpl(component, view);
                    }
                    // The message names the layout and appends the received tag, so a mismatch
                    // shows which tag actually reached the view.
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_change_password is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCHECKUSERNAME: {
                    if("layout/fragment_check_username_0".equals(tag)) {
                        return new CheckUsernameBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_check_username is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCONFIRMCHECKOUT: {
                    if("layout/fragment_confirm_checkout_0".equals(tag)) {
                        return new ConfirmCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_confirm_checkout is invalid. Received: ", tag));
                }
                // The class built for each case is fixed by this switch and need not share the
                // layout's name. Here fragment_coupon_list yields PointsTabsBinding.
                case  LAYOUT_FRAGMENTCOUPONLIST: {
                    if("layout/fragment_coupon_list_0".equals(tag)) {
                        return new PointsTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_coupon_list is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCREATEPASSWORD: {
                    if("layout/fragment_create_password_0".equals(tag)) {
                        return new CreatePasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_create_password is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTFORGOTCUSTOMERNUMBER: {
                    if("layout/fragment_forgot_customer_number_0".equals(tag)) {
                        return new ForgotCustomerNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_forgot_customer_number is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLANDINGPAGE: {
                    if("layout/fragment_landing_page_0".equals(tag)) {
                        return new LandingPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_landing_page is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if("layout/fragment_login_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_login is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTMOREPAGES: {
                    if("layout/fragment_more_pages_0".equals(tag)) {
                        return new MorePagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_more_pages is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTMYACCOUNT: {
                    if("layout/fragment_my_account_0".equals(tag)) {
                        return new MyAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_my_account is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPAYATTILL: {
                    if("layout/fragment_pay_at_till_0".equals(tag)) {
                        return new PayAtTillBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_pay_at_till is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
                    if("layout/fragment_payment_success_0".equals(tag)) {
                        return new PaymentSuccessDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_payment_success is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPERSONALDETAILS: {
                    if("layout/fragment_personal_details_0".equals(tag)) {
                        return new PersonalDetailsBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_personal_details is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPOINTSHISTORY: {
                    if("layout/fragment_points_history_0".equals(tag)) {
                        return new PointsHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_points_history is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
                    if("layout/fragment_product_details_0".equals(tag)) {
                        return new ProductDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_product_details is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPRODUCTSEARCH: {
                    if("layout/fragment_product_search_0".equals(tag)) {
                        return new ProductSearchListBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_product_search is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
                    if("layout/fragment_purchase_history_0".equals(tag)) {
                        return new PurchaseHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_purchase_history is invalid. Received: ", tag));
                }
                // Index 18, traced: R.layout.fragment_purchase_receipt → 18 → this case → the tag
                // "layout/fragment_purchase_receipt_0" gives a new PurchaseReceiptBinding2, and
                // any other tag throws.
                case  LAYOUT_FRAGMENTPURCHASERECEIPT: {
                    if("layout/fragment_purchase_receipt_0".equals(tag)) {
                        return new PurchaseReceiptBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_purchase_receipt is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTRESETPASSWORD: {
                    if("layout/fragment_reset_password_0".equals(tag)) {
                        return new ResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_reset_password is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSCAN: {
                    if("layout/fragment_scan_0".equals(tag)) {
                        return new ScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_scan is invalid. Received: ", tag));
                }
                // fragment_select_garden_centre is bound with BrateMexBindingImpl. Code that casts
                // the returned binding must use this class, not one named after the layout.
                case  LAYOUT_FRAGMENTSELECTGARDENCENTRE: {
                    if("layout/fragment_select_garden_centre_0".equals(tag)) {
                        return new BrateMexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_select_garden_centre is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSHOPPINGCART: {
                    if("layout/fragment_shopping_cart_0".equals(tag)) {
                        return new ShoppingCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_shopping_cart is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSTARTUP: {
                    if("layout/fragment_startup_0".equals(tag)) {
                        return new StartupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_startup is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSWITCHCARD: {
                    if("layout/fragment_switch_card_0".equals(tag)) {
                        return new SwitchCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for fragment_switch_card is invalid. Received: ", tag));
                }
                // The six receipt section layouts each resolve to a different binding class, from
                // PurchaseReceiptItemBinding for the barcode section to PurchaseSummaryBinding for
                // the totals.
                case  LAYOUT_PURCHASERECEIPTSECTIONBARCODE: {
                    if("layout/purchase_receipt_section_barcode_0".equals(tag)) {
                        return new PurchaseReceiptItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for purchase_receipt_section_barcode is invalid. Received: ", tag));
                }
                case  LAYOUT_PURCHASERECEIPTSECTIONORDERSUMMARY: {
                    if("layout/purchase_receipt_section_order_summary_0".equals(tag)) {
                        return new ReceiptDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for purchase_receipt_section_order_summary is invalid. Received: ", tag));
                }
                // The tag literal and the message both use the layout name as it is spelled in the
                // resource, so a rename must change the resource, this literal and the put in the
                // static block together.
                case  LAYOUT_PURCHASERECEIPTSECTIONPURCAHSEITEM: {
                    if("layout/purchase_receipt_section_purcahse_item_0".equals(tag)) {
                        return new ReceiptItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for purchase_receipt_section_purcahse_item is invalid. Received: ", tag));
                }
                case  LAYOUT_PURCHASERECEIPTSECTIONSOLDITEMCOUNT: {
                    if("layout/purchase_receipt_section_sold_item_count_0".equals(tag)) {
                        return new ItemTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for purchase_receipt_section_sold_item_count is invalid. Received: ", tag));
                }
                case  LAYOUT_PURCHASERECEIPTSECTIONTHANKYOU: {
                    if("layout/purchase_receipt_section_thank_you_0".equals(tag)) {
                        return new OrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for purchase_receipt_section_thank_you is invalid. Received: ", tag));
                }
                case  LAYOUT_PURCHASERECEIPTSECTIONTOTALS: {
                    if("layout/purchase_receipt_section_totals_0".equals(tag)) {
                        return new PurchaseSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for purchase_receipt_section_totals is invalid. Received: ", tag));
                }
                // From here on the cases serve the list-row layouts. Each row view is checked and
                // bound on its own, so a row inflated without its tag throws here like a full page
                // would.
                case  LAYOUT_RECYCLERVIEWITEMPOINTSHISTORY: {
                    if("layout/recyclerview_item_points_history_0".equals(tag)) {
                        return new PointsHistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_item_points_history is invalid. Received: ", tag));
                }
                case  LAYOUT_RECYCLERVIEWITEMSWITCHCARD: {
                    if("layout/recyclerview_item_switch_card_0".equals(tag)) {
                        return new TextVisibilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_item_switch_card is invalid. Received: ", tag));
                }
                case  LAYOUT_RECYCLERVIEWMOREPAGEITEM: {
                    if("layout/recyclerview_more_page_item_0".equals(tag)) {
                        return new MoreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_more_page_item is invalid. Received: ", tag));
                }
                // recyclerview_product_details_item yields LabelValueBindingImpl, while
                // recyclerview_product_search_item, the next case, yields
                // ProductDetailBindingImpl.
                case  LAYOUT_RECYCLERVIEWPRODUCTDETAILSITEM: {
                    if("layout/recyclerview_product_details_item_0".equals(tag)) {
                        return new LabelValueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_product_details_item is invalid. Received: ", tag));
                }
                case  LAYOUT_RECYCLERVIEWPRODUCTSEARCHITEM: {
                    if("layout/recyclerview_product_search_item_0".equals(tag)) {
                        return new ProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_product_search_item is invalid. Received: ", tag));
                }
                case  LAYOUT_RECYCLERVIEWPURCHASEHISTORYITEM: {
                    if("layout/recyclerview_purchase_history_item_0".equals(tag)) {
                        return new PurchaseHistoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_purchase_history_item is invalid. Received: ", tag));
                }
                case  LAYOUT_RECYCLERVIEWSELECTEDGARDENCENTREITEM: {
                    if("layout/recyclerview_selected_garden_centre_item_0".equals(tag)) {
                        return new GardenLocationItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_selected_garden_centre_item is invalid. Received: ", tag));
                }
                // This is the last case, index 38, and it matches the last put in the static
                // block.
                case  LAYOUT_RECYCLERVIEWSHOPPINGCARTITEM: {
                    if("layout/recyclerview_shoppingcart_item_0".equals(tag)) {
                        return new CartItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ErrorUtils.concat("The tag for recyclerview_shoppingcart_item is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the lookup gave 0 or less. Null tells the caller this mapper has no
        // binding for the id.
        return null;
    }

    // No layout is bound from several root views; only the tag is checked
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array gives null before any lookup, so views[0] below is always safe to
        // index.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: unregistered ids give 0 and skip the tag check.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. A known layout whose first view has no tag
            // throws, and the other views in the array are never examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every input that doesn't throw, so this overload returns null whether or not
        // the layout is known.
        return null;
    }

    // Layouts are found by their resource id only; no tag-to-layout table is kept.
    @Override
    public int getLayoutId(String tag) {
        // Gives 0 for every tag, including null. That is the same value a missing key gives in
        // LAYOUT_IDS, so a caller can't tell any tag apart through this method.
        return 0;
    }

    // No BR ids are bound by name.
    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every localId, whatever its value.
        return null;
    }
}
