package app.data.source.local

import app.cart.db.ItemDao

class ShoppingCartLocalDataSource(
    val shoppingCartDao: ItemDao
) {

    // The next item goes after the current last sort position.
    suspend fun nextSortOrder(): Int {
        // With 3 stored items this returns 4; the value comes from the row count alone, not from
        // any stored position.
        return shoppingCartDao.getItemCount() + 1
    }
}
