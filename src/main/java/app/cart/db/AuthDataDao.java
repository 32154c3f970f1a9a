/*
 * Declares the suspend operations on stored auth data in their Java form: each takes a
 * Continuation and returns Object, which is either the result or a suspension marker. The default
 * methods give the same operations under the names callers use and only forward their arguments.
 */
package app.cart.db;

import app.cache.entity.AuthData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface AuthDataDao {
    // ====== INSERT OPERATIONS ======
    Object insertAuthData(AuthData authData, Continuation<? super Unit> continuation);

    // ====== QUERY OPERATIONS ======
    Object getAllAuthData(Continuation<? super List<AuthData>> continuation);

    Object updateRenewPassword(String customerNumber, boolean renew, Continuation<? super Unit> continuation);

    // ====== NAMES THE REPOSITORIES CALL ======
    default Object insert(AuthData authData, Continuation<? super Unit> continuation) {
        return insertAuthData(authData, continuation);
    }

    default Object getAll(Continuation<? super List<AuthData>> continuation) {
        return getAllAuthData(continuation);
    }

    default Object setRenewPassword(String customerNumber, boolean renew, Continuation<? super Unit> continuation) {
        return updateRenewPassword(customerNumber, renew, continuation);
    }
}
