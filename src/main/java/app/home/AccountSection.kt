/*
 * Lists the account sections, each tied to the lowercase route string held in route.
 */
package app.home

enum class AccountSection(val route: String) {
    PROFILE("profile"),
    COUPONS("coupons"),
    PURCHASE_HISTORY("purchase_history"),
    POINTS_HISTORY("points_history"),
    CHANGE_PASSWORD("change_password"),
    SWITCH_CARD("switch_card"),
    PURCHASE_RECEIPT("purchase_receipt"),
    ;

    companion object
}
