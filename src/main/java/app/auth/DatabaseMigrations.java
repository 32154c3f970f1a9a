/*
 * Room migrations for the shopping_cart_item table, each a static Migration that Room runs when
 * the database version steps from its first number to its second.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Class containing all migrations for the database.
 */
public final class DatabaseMigrations {

    /**
     * NOT NULL needs the '' default so rows already in the table get a value for the new column.
     */
    public final static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "database");
            db.execSQL(
                    "ALTER TABLE shopping_cart_item ADD COLUMN scannedBarcode TEXT NOT NULL DEFAULT('')"
            );
        }
    };

    public final static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "database");
            SupportSQLiteDatabase database = db;

            // Dropping first discards every stored cart row; the recreated table's columns match
            // ShoppingCartItem's twelve fields, with dbId as the primary key.
            database.execSQL(
                    "DROP TABLE shopping_cart_item"
            );

            database.execSQL(
                    "CREATE TABLE `shopping_cart_item` (dbId TEXT NOT NULL, sku TEXT NOT NULL, lastModified INTEGER NOT NULL, lastScanned INTEGER NOT NULL, dateAdded INTEGER NOT NULL, count INT NOT NULL, barcodeNumber TEXT, details TEXT, unitPrice REAL NOT NULL, scannedBarcode TEXT NOT NULL, sortOrder INT NOT NULL, freePromoItem INTEGER NOT NULL, PRIMARY KEY(`dbId`))"
            );
        }
    };
}
