package app.data.source.local

import app.cart.db.ItemDao

class ShoppingCartLocalDataSource(
    val shoppingCartDao: ItemDao
) {

    // The next item goes after the current last sort position.
    suspend fun nextSortOrder(): Int {
        // getItemCount gives the highest stored sortOrder (0 for an empty cart), not the row count,
        // so with sortOrders 1, 2 and 5 (the items between removed) this returns 6.
        return shoppingCartDao.getItemCount() + 1
    }
}
