/*
 * Builds a changed copy of a cart line: each argument defaults to the receiver's field in the same
 * position, and dbId, sku, dateAdded and freePromoItem always come from the receiver, so a call
 * with no arguments gives a new line with the same values.
 */
package app.cache.entity

import java.util.Date

private typealias Item = ShoppingCartItem

/*
 * Kotlin callers copy cart lines by these names. They fill ShoppingCartItem's fields in order:
 * createdDate is lastModified, lastModified is lastScanned, description is details and
 * priceIncTax is unitPrice.
 */
fun ShoppingCartItem.copy(
    createdDate: Date = this.lastModified, lastModified: Date = this.lastScanned, count: Int = this.count,
    barcodeNumber: String? = this.barcodeNumber, description: String? = this.details,
    priceIncTax: Double = this.unitPrice, scannedBarcode: String = this.scannedBarcode, sortOrder: Int = this.sortOrder,
) = Item(dbId, sku, createdDate, lastModified, dateAdded, count, barcodeNumber, description, priceIncTax, scannedBarcode, sortOrder, freePromoItem)
