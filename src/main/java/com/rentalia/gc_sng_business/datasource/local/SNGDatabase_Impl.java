package com.rentalia.gc_sng_business.datasource.local;

import android.content.Context;

import app.cart.db.AuthDataDao;
import app.cart.db.AuthDataDaoImpl;
import app.cart.db.CartItemDaoImpl;
import app.cart.db.BrateMexDao;
import app.cart.db.BrateMexDaoImpl;
import app.cart.db.ItemDao;

import h.y.d_2;
import h.y.j_2;
import h.y.n_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Each DAO field is created lazily by its getter below. The field names do not match the DAO types
 * they hold, so go by the getter's return type.
 */
public final class SNGDatabase_Impl extends SNGDatabase {
  public volatile AuthDataDao shoppingCartDao;
  public volatile ItemDao authDao;
  public volatile BrateMexDao brateMexDao;

  @Override
  public h.a0.a.c g(d_2 configuration) {
    // The identity hash passed at the end of this constructor must stay identical to the one
    // written into room_master_table in a(). Any table change has to update both strings together.
    final n_2 _openCallback = new n_2(configuration, new n_2.a(3) {
      @Override
      public void a(h.a0.a.b _db) {
        ((h.a0.a.f.a) _db).p.execSQL("CREATE TABLE IF NOT EXISTS `shopping_cart_item` (`dbId` TEXT NOT NULL, `sku` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `lastScanned` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `count` INTEGER NOT NULL, `barcodeNumber` TEXT, `details` TEXT, `unitPrice` REAL NOT NULL, `scannedBarcode` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `freePromoItem` INTEGER NOT NULL, PRIMARY KEY(`dbId`))");
        ((h.a0.a.f.a) _db).p.execSQL("CREATE TABLE IF NOT EXISTS `auth_data` (`customerNumber` TEXT NOT NULL, `password` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `tokenExpirationTime` INTEGER, `renewPassword` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`customerNumber`))");
        ((h.a0.a.f.a) _db).p.execSQL("CREATE TABLE IF NOT EXISTS `garden_centre_location` (`locationId` INTEGER NOT NULL, `name` TEXT, `city` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`locationId`))");
        ((h.a0.a.f.a) _db).p.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((h.a0.a.f.a) _db).p.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1471f05959e33055e26c5c912c6f947')");
      }

      @Override
      public void b(h.a0.a.b db) {
        ((h.a0.a.f.a) db).p.execSQL("DROP TABLE IF EXISTS `shopping_cart_item`");
        ((h.a0.a.f.a) db).p.execSQL("DROP TABLE IF EXISTS `auth_data`");
        ((h.a0.a.f.a) db).p.execSQL("DROP TABLE IF EXISTS `garden_centre_location`");
        // This only checks that each entry in h_3 is non-null, and throws NullPointerException on
        // a null one. The size is read once, so entries added during the loop are not visited.
        if (SNGDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = SNGDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(SNGDatabase_Impl.this.h_3.get(_i));
          }
        }
      }

      @Override
      public void c(h.a0.a.b _db) {
        if (SNGDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = SNGDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(SNGDatabase_Impl.this.h_3.get(_i));
          }
        }
      }

      @Override
      public void d(h.a0.a.b _db) {
        // a_4 is assigned before j(_db) and the h_3 entries run, so both see it already set.
        SNGDatabase_Impl.this.a_4 = _db;
        SNGDatabase_Impl.this.j(_db);
        if (SNGDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = SNGDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            SNGDatabase_Impl.this.h_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(h.a0.a.b _db) {
      }

      @Override
      public void f(h.a0.a.b _db) {
        h.y.v.b.a(_db);
      }

      @Override
      public n_2.b g(h.a0.a.b _db) {
        // Each column entry here must mirror the CREATE TABLE statement in a(). The fourth
        // argument is 1 only for the primary-key column: dbId gets 1 and sku gets 0. The nullable
        // flag is false exactly where the SQL omits NOT NULL, as with barcodeNumber.
        final HashMap<String, h.y.v.c.a> _columnsShoppingCartItem = new HashMap<String, h.y.v.c.a>(12);
        _columnsShoppingCartItem.put("dbId", new h.y.v.c.a("dbId", "TEXT", true, 1, null, 1));
        _columnsShoppingCartItem.put("sku", new h.y.v.c.a("sku", "TEXT", true, 0, null, 1));
        _columnsShoppingCartItem.put("lastModified", new h.y.v.c.a("lastModified", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("lastScanned", new h.y.v.c.a("lastScanned", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("dateAdded", new h.y.v.c.a("dateAdded", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("count", new h.y.v.c.a("count", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("barcodeNumber", new h.y.v.c.a("barcodeNumber", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("details", new h.y.v.c.a("details", "TEXT", false, 0, null, 1));
        _columnsShoppingCartItem.put("unitPrice", new h.y.v.c.a("unitPrice", "REAL", true, 0, null, 1));
        _columnsShoppingCartItem.put("scannedBarcode", new h.y.v.c.a("scannedBarcode", "TEXT", true, 0, null, 1));
        _columnsShoppingCartItem.put("sortOrder", new h.y.v.c.a("sortOrder", "INTEGER", true, 0, null, 1));
        _columnsShoppingCartItem.put("freePromoItem", new h.y.v.c.a("freePromoItem", "INTEGER", true, 0, null, 1));
        final HashSet<h.y.v.c.b> _foreignKeysShoppingCartItem = new HashSet<h.y.v.c.b>(0);
        final HashSet<h.y.v.c.d_2> _indicesShoppingCartItem = new HashSet<h.y.v.c.d_2>(0);
        final h.y.v.c _infoShoppingCartItem = new h.y.v.c("shopping_cart_item", _columnsShoppingCartItem, _foreignKeysShoppingCartItem, _indicesShoppingCartItem);
        final h.y.v.c _existingShoppingCartItem = h.y.v.c.a(_db, "shopping_cart_item");
        // Tables are checked in order and the first mismatch returns straight away. Only that
        // table's expected and found descriptions appear in the message.
        if (! _infoShoppingCartItem.equals(_existingShoppingCartItem)) {
          return new n_2.b(false, "shopping_cart_item(com.rentalia.gc_sng_business.entities.room.ShoppingCartItem).\n"
                  + " Expected:\n" + _infoShoppingCartItem + "\n"
                  + " Found:\n" + _existingShoppingCartItem);
        }
        final HashMap<String, h.y.v.c.a> _columnsAuthData = new HashMap<String, h.y.v.c.a>(6);
        _columnsAuthData.put("customerNumber", new h.y.v.c.a("customerNumber", "TEXT", true, 1, null, 1));
        _columnsAuthData.put("password", new h.y.v.c.a("password", "TEXT", true, 0, null, 1));
        _columnsAuthData.put("accessToken", new h.y.v.c.a("accessToken", "TEXT", true, 0, null, 1));
        _columnsAuthData.put("tokenExpirationTime", new h.y.v.c.a("tokenExpirationTime", "INTEGER", false, 0, null, 1));
        _columnsAuthData.put("renewPassword", new h.y.v.c.a("renewPassword", "INTEGER", true, 0, null, 1));
        _columnsAuthData.put("lastModified", new h.y.v.c.a("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet<h.y.v.c.b> _foreignKeysAuthData = new HashSet<h.y.v.c.b>(0);
        final HashSet<h.y.v.c.d_2> _indicesAuthData = new HashSet<h.y.v.c.d_2>(0);
        final h.y.v.c _infoAuthData = new h.y.v.c("auth_data", _columnsAuthData, _foreignKeysAuthData, _indicesAuthData);
        final h.y.v.c _existingAuthData = h.y.v.c.a(_db, "auth_data");
        if (! _infoAuthData.equals(_existingAuthData)) {
          return new n_2.b(false, "auth_data(com.rentalia.gc_sng_business.entities.room.AuthData).\n"
                  + " Expected:\n" + _infoAuthData + "\n"
                  + " Found:\n" + _existingAuthData);
        }
        final HashMap<String, h.y.v.c.a> _columnsBrateMexLocation = new HashMap<String, h.y.v.c.a>(4);
        _columnsBrateMexLocation.put("locationId", new h.y.v.c.a("locationId", "INTEGER", true, 1, null, 1));
        _columnsBrateMexLocation.put("name", new h.y.v.c.a("name", "TEXT", false, 0, null, 1));
        _columnsBrateMexLocation.put("city", new h.y.v.c.a("city", "TEXT", false, 0, null, 1));
        _columnsBrateMexLocation.put("isSelected", new h.y.v.c.a("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<h.y.v.c.b> _foreignKeysBrateMexLocation = new HashSet<h.y.v.c.b>(0);
        final HashSet<h.y.v.c.d_2> _indicesBrateMexLocation = new HashSet<h.y.v.c.d_2>(0);
        final h.y.v.c _infoBrateMexLocation = new h.y.v.c("garden_centre_location", _columnsBrateMexLocation, _foreignKeysBrateMexLocation, _indicesBrateMexLocation);
        final h.y.v.c _existingBrateMexLocation = h.y.v.c.a(_db, "garden_centre_location");
        if (! _infoBrateMexLocation.equals(_existingBrateMexLocation)) {
          return new n_2.b(false, "garden_centre_location(com.rentalia.gc_sng_business.entities.room.DatabaseBrateMex).\n"
                  + " Expected:\n" + _infoBrateMexLocation + "\n"
                  + " Found:\n" + _existingBrateMexLocation);
        }
        // Reached only when all three tables match their expected descriptions.
        return new n_2.b(true, null);
      }
    }, "d1471f05959e33055e26c5c912c6f947", "32b28543f0b5f0b0e3f376cb933e6021");
    final Context context = configuration.b;
    final String name = configuration.c;
    // A null context fails here, before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final h.a0.a.c.b _sqliteConfig = new h.a0.a.c.b(context, name, _openCallback, false);
    final h.a0.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public j_2 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are defined, so both maps stay empty. The table names must match
    // the tables created in a().
    return new j_2(this, _shadowTablesMap, _viewTables, "shopping_cart_item","auth_data","garden_centre_location");
  }

  /**
   * Empties all three tables in one try block. If any DELETE throws, super.m() is skipped, but the
   * finally steps still run.
   */
  @Override
  public void d() {
    super.a();
    final h.a0.a.b _db = super.d.O0();
    try {
      super.c();
      ((h.a0.a.f.a) _db).p.execSQL("DELETE FROM `shopping_cart_item`");
      ((h.a0.a.f.a) _db).p.execSQL("DELETE FROM `auth_data`");
      ((h.a0.a.f.a) _db).p.execSQL("DELETE FROM `garden_centre_location`");
      super.m();
    } finally {
      super.h();
      ((h.a0.a.f.a) _db).c(new h.a0.a.a("PRAGMA wal_checkpoint(FULL)")).close();
      if (!((h.a0.a.f.a) _db).b()) {
        ((h.a0.a.f.a) _db).p.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AuthDataDao countryDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built
    // instance. The second check under the lock keeps two threads from each creating one.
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
