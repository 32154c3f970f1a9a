/*
 * Clears the whole cart for clearItems. It runs the DAO's shared DELETE-all statement inside one
 * transaction and returns Unit, or rolls back and rethrows on failure.
 */
package app.cart.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearAllCallable implements Callable {

    public final CartItemDaoImpl cartItemDao;

    @Override
    public Object call() {
        final SupportSQLiteStatement _stmt = cartItemDao.__preparedStmtOfClearItems.acquire();
        cartItemDao.__db.beginTransaction();
        Unit result;
        try {
            _stmt.executeUpdateDelete();
            cartItemDao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } finally {
            cartItemDao.__db.endTransaction();
            // The statement goes back to the DAO even when the delete throws, so later clears can
            // acquire it.
            cartItemDao.__preparedStmtOfClearItems.release(_stmt);
        }
        return result;
    }

    public ClearAllCallable(CartItemDaoImpl cartItemDao) {
        this.cartItemDao = cartItemDao;
    }
}
