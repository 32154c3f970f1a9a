/*
 * Keeps the locally stored shopping cart in step with product lookups and cart API results, using
 * the local data source's DAO for reads and writes and its nextSortOrder for ordering. Adding a
 * product either refreshes and increments the row already stored for its SKU or inserts a new row
 * with a count of one. API results are turned into fresh rows that all share one timestamp and
 * take consecutive sort orders.
 */
package app.repository

import app.cache.entity.ShoppingCartItem
import app.cache.entity.copy
import app.data.source.local.ShoppingCartLocalDataSource
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResult
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import java.util.Date
import java.util.UUID

class ShoppingCartDataRepository(
    val localDataSource : ShoppingCartLocalDataSource
) : AppMarker {

    override suspend fun addProduct(product : OpSuiteResult){

        // Do we have this in db?
        val selectResult = localDataSource.shoppingCartDao.getItemsBySku(product.sku)

        if(selectResult.isNotEmpty()){
            // If several rows share the SKU, only the first one returned is refreshed and
            // incremented.
            val shoppingCartEntry = selectResult.first()
            // Refresh the stored entry with the latest product details
            val updateDate = Date()
            // Both createdDate and lastModified are reset to now, so the creation time of a
            // re-added item is not kept.
            val updatedEntry = shoppingCartEntry.copy(
                    createdDate = updateDate,
                    lastModified = updateDate,
                    count = shoppingCartEntry.count,
                    barcodeNumber = product.barcodeNumber,
                    description = product.details,
                    priceIncTax = product.priceIncTax,
                    scannedBarcode = product.scannedBarcode)

            // The count comes from the stored row, so a stored count of 2 becomes 3; a new
            // sortOrder is also fetched for this row.
            val incrementedEntry = updatedEntry.copy(
                    count = updatedEntry.count+1,
                    sortOrder = localDataSource.nextSortOrder())

            localDataSource.shoppingCartDao.update(incrementedEntry)

        } else {
            localDataSource.shoppingCartDao.insert(
                createShoppingCartItem(product)
            )
        }

    }



    override suspend fun decrementProductCount(item : ShoppingCartItem){
        // A count of 1 is left as it is, so this never takes a quantity below one or removes the
        // row.
        if(item.count > 1 ) localDataSource.shoppingCartDao.updateQuantity(item.dbId,item.count-1)
    }

    override suspend fun updateBundleDiscounts(fromModifyCartApiCall: List<ModifyCartResult>){
        localDataSource.shoppingCartDao.updateItems(

            crateCartItems(fromModifyCartApiCall)
        )
    }

    private suspend fun crateCartItems(fromModifyCartApiCall: List<ModifyCartResult>) : List<ShoppingCartItem> {

        val shoppingCartItems : MutableList<ShoppingCartItem> = mutableListOf()
        val creationDate=Date()
        val modifiedDate=creationDate

        // Read once and then raised locally per item, so if it returns 5, three results get sort
        // orders 5, 6 and 7.
        var nextSortOrder = localDataSource.nextSortOrder()

        fromModifyCartApiCall.onEach { item ->
            shoppingCartItems.add(
                ShoppingCartItem(
                    dbId = UUID.randomUUID().toString(),
                    sku = item.sku,
                    createdDate = creationDate,
                    lastModified = modifiedDate,
                    itemUnlocked = modifiedDate,
                    count = item.quantity ?: 0,
                    barcodeNumber = item.barcodeNumber,
                    description = item.description,
                    priceIncTax = (item.unitPrice ?: "0").toDouble(),
                    scannedBarcode = item.scannedBarcode ?: "API/NULL",
                    sortOrder = nextSortOrder,
                    false
                ).also {
                    nextSortOrder++
                }
            )
        }
        return shoppingCartItems
    }

    private suspend fun createShoppingCartItem(fromProductLookup: OpSuiteResult) : ShoppingCartItem {
        val creationDate=Date()
        val modifiedDate=creationDate


        // created, lastModified and itemUnlocked share one timestamp, and the count starts at 1.
        return ShoppingCartItem(
            dbId = UUID.randomUUID().toString(),
            sku = fromProductLookup.sku,
            createdDate = creationDate,
            lastModified = modifiedDate,
            itemUnlocked = modifiedDate,
            count = 1,
            barcodeNumber = fromProductLookup.barcodeNumber,
            description = fromProductLookup.details,
            priceIncTax = fromProductLookup.priceIncTax,
            scannedBarcode = fromProductLookup.scannedBarcode,
            sortOrder = localDataSource.nextSortOrder(),
            false
        )
    }
}
