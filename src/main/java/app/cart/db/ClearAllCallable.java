package app.cart.db;

import d.s;

import h.a0.a.f.f_2;

import java.util.concurrent.Callable;

public class ClearAllCallable implements Callable {

    public final CartItemDaoImpl cartItemDao;

    @Override
    public Object call() {
        // Removes every row. h() and c(_stmt) run in finally, so both happen even if a() throws.
        final f_2 _stmt = cartItemDao.__preparedStmtOfClearItems.a();
        cartItemDao.__db.c();
        s result;
        try {
            _stmt.a();
            cartItemDao.__db.m();
            result = s.a;
        } finally {
            cartItemDao.__db.h();
            cartItemDao.__preparedStmtOfClearItems.c(_stmt);
        }
        return result;
    }

    public ClearAllCallable(CartItemDaoImpl cartItemDao) {
        this.cartItemDao = cartItemDao;
    }
}
