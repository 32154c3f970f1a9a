/*
 * Clears every stored line first, then inserts the given lines in list order; an empty list leaves
 * the cart empty.
 */
package app.cart.db

import app.cache.entity.ShoppingCartItem

/**
 * The body of [ItemDao.insertItems]: the cart becomes exactly the given lines. The DAO runs it in
 * one transaction.
 */
suspend fun replaceItems(dao: ItemDao, items: List<ShoppingCartItem>) {
    dao.clearItems()
    items.forEach { dao.insertItem(it) }
}
