package app.repository

import java.util.Date

/** A new cart line by the names the repository gives ShoppingCartItem's fields (in the constructor's order). */
fun ShoppingCartItem(
    dbId: String, sku: String, createdDate: Date, lastModified: Date, itemUnlocked: Date, count: Int,
    barcodeNumber: String?, description: String?, priceIncTax: Double, scannedBarcode: String, sortOrder: Int,
    freePromoItem: Boolean,
) = app.cache.entity.ShoppingCartItem(dbId, sku, createdDate, lastModified, itemUnlocked, count, barcodeNumber, description, priceIncTax, scannedBarcode, sortOrder, freePromoItem)
