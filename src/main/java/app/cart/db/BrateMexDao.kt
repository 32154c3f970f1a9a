package app.cart.db

import androidx.lifecycle.LiveData
import app.cache.entity.DatabaseBrateMex

/**
 * DAO for garden centre operations.
 */
interface BrateMexDao {
    // ====== INSERT OPERATIONS ======
    suspend fun insert(location: DatabaseBrateMex)

    // ====== QUERY OPERATIONS ======
    // Observe the selected location
    fun observeSelected(): LiveData<DatabaseBrateMex?>

    suspend fun getSelected(): DatabaseBrateMex?

    // ====== DELETE OPERATIONS ======
    suspend fun deleteAll()
}
