package analytics.events

/**
 * Identification of metric events
 */
enum class AnalyticsEvent {
    /**
     * eventName is abstract, so every constant must override it. The lowercase snake_case string
     * is the reported value, not the constant name. Renaming a constant leaves logged data
     * unchanged, but editing a string starts a new event name.
     */
    Login {
        // All names shown here are distinct. Reusing a string would make two constants
        // indistinguishable once reported.
        override val eventName = "login"
    },
    RegisterFromLogin {
        override val eventName = "register_from_login"
    },
    RegisterFromOnboarding {
        override val eventName = "register_from_onboarding"
    },
    CreatePassword {
        override val eventName = "create_password"
    },
    ResetPassword {
        override val eventName = "reset_password"
    },
    SearchBarcodeManually {
        override val eventName = "search_barcode_manually"
    },
    UserDeniedCameraPermission {
        override val eventName = "user_denied_camera_permission"
    },
    /**
     * Firing when scanned barcode not found
     */
    ScannedProductNotFound {
        override val eventName = "scanned_product_not_found"
    },
    /**
     * Firing when barcode scanned
     */
    BarcodeScanned {
        override val eventName = "barcode_scanned"
    },
    /**
     * Firing when changing garden centre location
     */
    BrateMexLocationChanged {
        override val eventName = "garden_centre_location_changed"
    },
    /**
     * Add new product to cart
     */
    AddToCart {
        override val eventName = "add_to_cart"
    },
    /**
     * Update count for a product that is already in the cart
     */
    UpdateCount {
        override val eventName = "update_count"
    },
    /**
     * Remove product from cart
     */
    RemoveFromCart {
        override val eventName = "remove_from_cart"
    },
    /**
     * Begin checkout flow
     */
    BeginCheckout {
        override val eventName = "begin_checkout"
    },
    /**
     * Jump to scan from landing page
     */
    JumpToScanFromLandingPage {
        override val eventName = "jump_to_scan_from_landing_page"
    },
    /**
     * Jump to scan from cart
     */
    JumpToScanFromCart {
        override val eventName = "jump_to_scan_from_cart"
    },
    /**
     * Jump to scan from product details
     */
    JumpToScanFromProductDetails {
        override val eventName = "jump_to_scan_from_product_details"
    },
    /**
     * Jump to scan from checkout confirmation
     */
    JumpToScanFromCheckoutConfirmation {
        override val eventName = "jump_to_scan_from_checkout_confirmation"
    },
    /**
     * Backing to cart from pay at till
     */
    BackToCartFromPayAtTill {
        override val eventName = "back_to_cart_from_pay_at_till"
    },
    /**
     * Skipping pay at till
     */
    SkippingPayAtTill {
        override val eventName = "skipping_pay_at_till"
    },
    /**
     * View product details
     */
    ViewProductDetails {
        override val eventName = "view_product_details"
    },
    /**
     * Payment completed
     */
    PaymentCompleted {
        override val eventName = "payment_completed"
    },
    /**
     * View receipt from screen after payment completed
     */
    PurchaseReceiptFromPurchaseCompleted {
        // The reported name differs from the constant name. Match logged events against this
        // string, not the constant.
        override val eventName = "view_receipt_after_purchase_completed"
    },
    /**
     * Start shopping again
     */
    StartShoppingAgain {
        override val eventName = "start_shopping_again"
    },
    /**
     * View purchase receipt from history
     */
    ViewPurchaseReceiptFromHistory {
        override val eventName = "view_purchase_receipt_from_history"
    },
    /**
     * Update user account details
     */
    UpdateUserProfile {
        override val eventName = "update_user_profile"
    },
    /**
     * Update account password
     */
    UpdatePassword {
        // The semicolon ends the constant list, so new constants go before it. Members declared
        // after it apply to every constant.
        override val eventName = "update_password"
    };

    /**
     * Get the event name
     */
    abstract val eventName: String
}
