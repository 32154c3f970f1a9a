/*
 * Navigation destinations; VOUCHERS is the one constant, posted by VoucherNotifier.
 */
package app.api;

public enum NavigationTarget {
    VOUCHERS
}
