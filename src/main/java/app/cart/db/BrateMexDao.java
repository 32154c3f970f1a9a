/*
 * Declares the operations on stored garden centre locations and their selected flag in Java form:
 * the suspend methods take a Continuation and return Object, which is either the result or a
 * suspension marker, and one read is observed as LiveData.
 */
package app.cart.db;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.cache.entity.DatabaseBrateMex;

/**
 * DAO for garden centre operations.
 */
public interface BrateMexDao {
    // ====== INSERT OPERATIONS ======
    Object insertLocation(DatabaseBrateMex location, Continuation<? super Unit> continuation);

    // ====== QUERY OPERATIONS ======
    // Observe the selected location
    LiveData<DatabaseBrateMex> observeSelectedLocation();

    /**
     * Completes with the location whose isSelected is 1, or with null when no location is
     * selected.
     */
    Object getSelectedLocation(Continuation<? super DatabaseBrateMex> continuation);

    // ====== DELETE OPERATIONS ======
    Object clearLocations(Continuation<? super Unit> continuation);

    // ====== NAMES THE REPOSITORY CALLS ======
    default Object insert(DatabaseBrateMex location, Continuation<? super Unit> continuation) {
        return insertLocation(location, continuation);
    }

    default LiveData<DatabaseBrateMex> observeSelected() {
        return observeSelectedLocation();
    }

    default Object getSelected(Continuation<? super DatabaseBrateMex> continuation) {
        return getSelectedLocation(continuation);
    }

    /**
     * Like the other default methods, this only forwards its arguments; here it empties the whole
     * table.
     */
    default Object deleteAll(Continuation<? super Unit> continuation) {
        return clearLocations(continuation);
    }
}
