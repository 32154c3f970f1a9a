/*
 * Declares an abstract Room database whose concrete subclass must supply three DAO accessors, each
 * returning a DAO type from app.cart.db.
 */
package com.rentalia.gc_sng_business.datasource.local

import app.cart.db.AuthDataDao
import app.cart.db.BrateMexDao
import app.cart.db.ItemDao
import androidx.room.RoomDatabase

abstract class SNGDatabase:RoomDatabase() {
    abstract fun countryDao(): AuthDataDao
    abstract fun contactPageDao(): BrateMexDao
    abstract fun paymentDao():ItemDao

}
