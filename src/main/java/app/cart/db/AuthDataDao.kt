package app.cart.db

import app.cache.entity.AuthData

interface AuthDataDao {
    // ====== INSERT OPERATIONS ======
    suspend fun insert(authData: AuthData)

    // ====== QUERY OPERATIONS ======
    suspend fun getAllAuthData(): List<AuthData>

    suspend fun getAll(): List<AuthData> = getAllAuthData()

    suspend fun setRenewPassword(customerNumber: String, renew: Boolean)
}
