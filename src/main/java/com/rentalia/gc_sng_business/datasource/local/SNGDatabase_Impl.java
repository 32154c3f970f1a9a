/*
 * Builds and checks the SQLite schema for three tables (cart items, auth data and locations) and
 * gives Room an open helper that creates, drops, validates and opens that schema at version 3.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite helper factory. On
 * each open, the delegate stores the connection in mDatabase and starts the invalidation tracker,
 * whose watched tables come from createInvalidationTracker. clearAllTables empties the same three
 * tables in one transaction, and each DAO accessor builds its implementation once and then reuses
 * it. Table names must stay identical across creation, dropping, validation, tracking and
 * clearing.
 */
package com.rentalia.gc_sng_business.datasource.local;

import android.content.Context;

import app.cart.db.AuthDataDao;
import app.cart.db.AuthDataDaoImpl;
import app.cart.db.CartItemDaoImpl;
import app.cart.db.BrateMexDao;
import app.cart.db.BrateMexDaoImpl;
import app.cart.db.ItemDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SNGDatabase_Impl extends SNGDatabase {
  /**
   * These fields are volatile so that a DAO built under the lock in an accessor is seen fully
   * built by threads that read the field without the lock.
   */
  public volatile AuthDataDao shoppingCartDao;
  public volatile ItemDao authDao;
  public volatile BrateMexDao brateMexDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3. RoomOpenHelper calls createAllTables for a new file,
    // onPreMigrate and onPostMigrate around migrations, and onValidateSchema to compare the live
    // tables with the expected ones.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL here must agree with the notNull flag for the same column in
        // onValidateSchema, or the next open reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_cart_item` (`dbId` TEXT NOT NULL, `sku` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastScanned` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `count` INTEGER NOT NULL, `barcodeNumber` TEXT, `details` TEXT, `unitPrice` REAL NOT NULL, `scannedBarcode` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `freePromoItem` INTEGER NOT NULL, PRIMARY KEY(`dbId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auth_data` (`customerNumber` TEXT NOT NULL, `password` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `tokenExpirationTime` INTEGER, `renewPassword` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`customerNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `garden_centre_location` (`locationId` INTEGER NOT NULL, `name` TEXT, `city` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`locationId`))");
        // room_master_table keeps the identity hash in the single row with id 42. The same string
        // is passed to RoomOpenHelper below, so an existing file can be matched against this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1471f05959e33055e26c5c912c6f947')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The drop order does not matter, because the foreign key sets in onValidateSchema are
        // empty and no table refers to another.
        db.execSQL("DROP TABLE IF EXISTS `shopping_cart_item`");
        db.execSQL("DROP TABLE IF EXISTS `auth_data`");
        db.execSQL("DROP TABLE IF EXISTS `garden_centre_location`");
        // Each registered callback is only null-checked here; no callback method is invoked while
        // dropping.
        if (SNGDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SNGDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SNGDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (SNGDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SNGDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SNGDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialized and before the callbacks run, so
        // code they reach through mDatabase uses this connection.
        SNGDatabase_Impl.this.mDatabase = _db;
        SNGDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SNGDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SNGDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SNGDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration, so they do not fire while
        // tables are altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is built from name, type, notNull, primary-key position, default and origin.
        // For example, dbId has position 1 as the only key column and every other column has 0,
        // matching PRIMARY KEY(`dbId`). The capacity of 12 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsShoppingCartItem = new HashMap<String, TableInfo.Column>(12);
        _columnsShoppingCartItem.put("dbId", new TableInfo.Column("dbId", "TEXT", true, 1, null, 1));
        _columnsShoppingCartItem.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, 1));
        _columnsShoppingCartItem.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("lastScanned", new TableInfo.Column("lastScanned", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("barcodeNumber", new TableInfo.Column("barcodeNumber", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", true, 0, null, 1));
        _columnsShoppingCartItem.put("scannedBarcode", new TableInfo.Column("scannedBarcode", "TEXT", true, 0, null, 1));
        _columnsShoppingCartItem.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("freePromoItem", new TableInfo.Column("freePromoItem", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingCartItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingCartItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingCartItem = new TableInfo("shopping_cart_item", _columnsShoppingCartItem, _foreignKeysShoppingCartItem, _indicesShoppingCartItem);
        // TableInfo.read inspects the table in the file. equals compares columns, foreign keys and
        // indices, so drift such as a nullable sku or an extra index fails validation.
        final TableInfo _existingShoppingCartItem = TableInfo.read(_db, "shopping_cart_item");
        if (! _infoShoppingCartItem.equals(_existingShoppingCartItem)) {
          // The method returns on the first mismatch, so later tables go unchecked. The message
          // shows both the expected and the found description.
          return new RoomOpenHelper.ValidationResult(false, "shopping_cart_item(com.rentalia.gc_sng_business.entities.room.ShoppingCartItem).\n"
                  + " Expected:\n" + _infoShoppingCartItem + "\n"
                  + " Found:\n" + _existingShoppingCartItem);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthData = new HashMap<String, TableInfo.Column>(6);
        _columnsAuthData.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", true, 1, null, 1));
        _columnsAuthData.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsAuthData.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
        // tokenExpirationTime is the only nullable column in auth_data, which is why its notNull
        // flag is false.
        _columnsAuthData.put("tokenExpirationTime", new TableInfo.Column("tokenExpirationTime", "INTEGER", false, 0, null, 1));
        _columnsAuthData.put("renewPassword", new TableInfo.Column("renewPassword", "INTEGER", true, 0, null, 1));
        _columnsAuthData.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthData = new TableInfo("auth_data", _columnsAuthData, _foreignKeysAuthData, _indicesAuthData);
        final TableInfo _existingAuthData = TableInfo.read(_db, "auth_data");
        if (! _infoAuthData.equals(_existingAuthData)) {
          return new RoomOpenHelper.ValidationResult(false, "auth_data(com.rentalia.gc_sng_business.entities.room.AuthData).\n"
                  + " Expected:\n" + _infoAuthData + "\n"
                  + " Found:\n" + _existingAuthData);
        }
        // Expected columns for garden_centre_location, whose entity the error message below names
        // as DatabaseBrateMex.
        final HashMap<String, TableInfo.Column> _columnsBrateMexLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsBrateMexLocation.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, 1));
        _columnsBrateMexLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBrateMexLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsBrateMexLocation.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrateMexLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrateMexLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrateMexLocation = new TableInfo("garden_centre_location", _columnsBrateMexLocation, _foreignKeysBrateMexLocation, _indicesBrateMexLocation);
        final TableInfo _existingBrateMexLocation = TableInfo.read(_db, "garden_centre_location");
        if (! _infoBrateMexLocation.equals(_existingBrateMexLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "garden_centre_location(com.rentalia.gc_sng_business.entities.room.DatabaseBrateMex).\n"
                  + " Expected:\n" + _infoBrateMexLocation + "\n"
                  + " Found:\n" + _existingBrateMexLocation);
        }
        // Reached only when all three tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d1471f05959e33055e26c5c912c6f947", "32b28543f0b5f0b0e3f376cb933e6021");
    // A null context is rejected because the SQLite configuration builder needs one. The name is
    // forwarded exactly as given.
    final Context context = configuration.context;
    final String name = configuration.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    // The factory from the Room configuration picks the concrete helper, and the callback above
    // runs whenever that helper creates, migrates or opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and only the three named tables are
    // watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_cart_item","auth_data","garden_centre_location");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so a call from the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any statement throws, no success mark is set
      // and none of the deletes are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shopping_cart_item`");
      _db.execSQL("DELETE FROM `auth_data`");
      _db.execSQL("DELETE FROM `garden_centre_location`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction even when a delete failed. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses it inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AuthDataDao countryDao() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check under
    // the lock stops two threads from each building an AuthDataDaoImpl. shoppingCartDao is the
    // field that holds this AuthDataDao.
    if (shoppingCartDao != null) {
      return shoppingCartDao;
    } else {
      synchronized(this) {
        if(shoppingCartDao == null) {
          shoppingCartDao = new AuthDataDaoImpl(this);
        }
        return shoppingCartDao;
      }
    }
  }

  @Override
  public ItemDao paymentDao() {
    // Same lazy pattern: authDao holds a CartItemDaoImpl, which is returned as the ItemDao.
    if (authDao != null) {
      return authDao;
    } else {
      synchronized(this) {
        if(authDao == null) {
          authDao = new CartItemDaoImpl(this);
        }
        return authDao;
      }
    }
  }

  @Override
  public BrateMexDao contactPageDao() {
    // Same lazy pattern for brateMexDao, built once with this database and shared by all later
    // callers.
    if (brateMexDao != null) {
      return brateMexDao;
    } else {
      synchronized(this) {
        if(brateMexDao == null) {
          brateMexDao = new BrateMexDaoImpl(this);
        }
        return brateMexDao;
      }
    }
  }
}
