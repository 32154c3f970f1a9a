/*
 * Stores shopping cart rows in the shopping_cart_item table through Room and exposes them as
 * suspending calls and Flows. The constructor builds every statement once: an insert-or-ignore
 * adapter, an update-by-dbId adapter and three reusable shared statements. The two adapters bind
 * the item's twelve columns in the same order, turning dates into Long values via DateConverter
 * and the promo flag into 1 or 0. Writes run as callables on CoroutinesRoom.execute with its
 * transaction flag set to true, and wrap their statement in begin, setTransactionSuccessful and
 * end, so a thrown exception rolls back. Observing methods return Flows that re-run their query
 * whenever the table changes, and the readers rebuild each item column by column.
 */
package app.cart.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import app.cache.entity.ShoppingCartItem;
import app.repository.local.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ItemDao over one RoomDatabase. An instance keeps its adapters and shared statements
 * for its whole life, so they are built once in the constructor and reused by every call.
 */
public final class CartItemDaoImpl implements ItemDao {
    /**
     * Converts Date fields to and from the Long stored in the lastModified, lastScanned and
     * dateAdded columns. The insert binding, the update binding and both list readers share this
     * one instance.
     */
    public final DateConverter __dateConverter = new DateConverter();

    /**
     * Database that every query and transaction in this class runs against. ClearAllCallable also
     * reads it directly.
     */
    public final RoomDatabase __db;

    /**
     * Inserts a full row with INSERT OR IGNORE, so a row that conflicts with a stored one is
     * skipped and insertAndReturnId reports -1 instead of throwing. insertItem relies on that
     * value.
     */
    public final EntityInsertionAdapter<ShoppingCartItem> __insertionAdapterOfShoppingCartItem;

    /**
     * Rewrites every column of the row whose dbId matches the item's dbId. It is used by update
     * and as the fallback path of insertItem.
     */
    public final EntityDeletionOrUpdateAdapter<ShoppingCartItem> __updateAdapterOfShoppingCartItem;

    /**
     * Reusable DELETE by dbId, acquired and released around each deleteItem call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteItem;

    /**
     * Reusable statement that sets count for one dbId, used by updateItemQuantity.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateItemQuantity;

    /**
     * Reusable DELETE of every row, run by ClearAllCallable.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearItems;


    /**
     * Builds every adapter and shared statement against the given database before any DAO method
     * can run.
     */
    public CartItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;

        __insertionAdapterOfShoppingCartItem = new EntityInsertionAdapter<ShoppingCartItem>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders in this column order. The bind method below must fill
                // indices 1 to 12 in the same order, so adding or reordering a column means
                // changing both.
                return "INSERT OR IGNORE INTO `shopping_cart_item` (`dbId`,`sku`,`lastModified`,`lastScanned`,`dateAdded`,`count`,`barcodeNumber`,`details`,`unitPrice`,`scannedBarcode`,`sortOrder`,`freePromoItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, ShoppingCartItem value) {
                // Each nullable string field binds SQL NULL when it is absent, so a missing value
                // is stored as NULL rather than as text.
                if (value.dbId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.dbId);
                }
                if (value.sku == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.sku);
                }
                // Dates pass through DateConverter. When it yields null the column gets NULL,
                // otherwise it gets the Long it returns.
                final Long _tmp = __dateConverter.dateToTimestamp(value.lastModified);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                final Long _tmp_1 = __dateConverter.dateToTimestamp(value.lastScanned);
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_1);
                }
                final Long _tmp_2 = __dateConverter.dateToTimestamp(value.dateAdded);
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_2);
                }
                // count, unitPrice and sortOrder are primitives on the item, so they are bound
                // directly with no null branch.
                statement.bindLong(6, value.count);
                if (value.barcodeNumber == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.barcodeNumber);
                }
                if (value.details == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.details);
                }
                // unitPrice is stored as a double, and observeTotalPrice multiplies it by count in
                // SQL.
                statement.bindDouble(9, value.unitPrice);
                if (value.scannedBarcode == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.scannedBarcode);
                }
                statement.bindLong(11, value.sortOrder);
                // The flag is stored as an integer: true binds 1 and false binds 0. The readers
                // turn any non-zero value back into true.
                final int _tmp_3 = value.freePromoItem ? 1 : 0;
                statement.bindLong(12, _tmp_3);
            }
        };
        __updateAdapterOfShoppingCartItem = new EntityDeletionOrUpdateAdapter<ShoppingCartItem>(__db) {
            @Override
            public String createQuery() {
                // Sets all twelve columns, including dbId itself to its current value, and picks
                // the row through the thirteenth placeholder. OR ABORT makes a constraint failure
                // raise an error and undo this statement.
                return "UPDATE OR ABORT `shopping_cart_item` SET `dbId` = ?,`sku` = ?,`lastModified` = ?,`lastScanned` = ?,`dateAdded` = ?,`count` = ?,`barcodeNumber` = ?,`details` = ?,`unitPrice` = ?,`scannedBarcode` = ?,`sortOrder` = ?,`freePromoItem` = ? WHERE `dbId` = ?";
            }


            // Indices 1 to 12 mirror the insert binding exactly; only the extra WHERE argument at
            // 13 differs.
            @Override
            public void bind(SupportSQLiteStatement statement, ShoppingCartItem value) {
                if (value.dbId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.dbId);
                }
                if (value.sku == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.sku);
                }
                final Long _tmp = __dateConverter.dateToTimestamp(value.lastModified);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                final Long _tmp_1 = __dateConverter.dateToTimestamp(value.lastScanned);
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_1);
                }
                final Long _tmp_2 = __dateConverter.dateToTimestamp(value.dateAdded);
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_2);
                }
                statement.bindLong(6, value.count);
                if (value.barcodeNumber == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.barcodeNumber);
                }
                if (value.details == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.details);
                }
                statement.bindDouble(9, value.unitPrice);
                if (value.scannedBarcode == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.scannedBarcode);
                }
                statement.bindLong(11, value.sortOrder);
                final int _tmp_3 = value.freePromoItem ? 1 : 0;
                statement.bindLong(12, _tmp_3);
                // dbId is bound a second time for the WHERE clause. A null dbId binds NULL there,
                // and because dbId = NULL is never true in SQL, no row is updated.
                if (value.dbId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.dbId);
                }
            }
        };
        __preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM shopping_cart_item WHERE dbId = ?";
                return _query;
            }
        };
        __preparedStmtOfUpdateItemQuantity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE shopping_cart_item SET count = ? WHERE dbId = ?";
                return _query;
            }
        };
        __preparedStmtOfClearItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM shopping_cart_item";
                return _query;
            }
        };

    }

    /**
     * Upserts one item. It tries the insert, and if the row was ignored as a conflict, it updates
     * the stored row by dbId instead. Both steps share one transaction, so the pair commits or
     * rolls back together.
     */
    @Override
    public Object insertItem(final ShoppingCartItem item, Continuation<? super Unit> $completion) {
        // The true flag tells Room this block runs in a transaction. Room then dispatches it on
        // its transaction executor rather than the plain query executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // -1 is the row id reported when INSERT OR IGNORE skipped the row; any other
                    // value means the item was newly inserted and needs no update. Example:
                    // inserting an item whose dbId is already stored returns -1, so the code falls
                    // through to the update, which overwrites every column with the item's values.
                    if (__insertionAdapterOfShoppingCartItem.insertAndReturnId(item) == -1L) {
                        __updateAdapterOfShoppingCartItem.handle(item);
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs even when the insert or update throws. If
                    // setTransactionSuccessful was not reached, it rolls the work back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Hands the whole job to ItemDaosKt.replaceItems, run inside one Room transaction opened by
     * withTransaction. Every write it makes through this DAO commits together or not at all.
     */
    @Override
    public Object insertItems(final List<ShoppingCartItem> items,
                              Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                // Passes this DAO itself, so the nested suspending calls run on the same database
                // within the surrounding transaction.
                return ItemDaosKt.replaceItems(CartItemDaoImpl.this, items, p1);
            }
        }, $completion);
    }

    /**
     * Plain INSERT OR IGNORE with no update fallback: an item that conflicts with a stored row
     * leaves that row as it was.
     */
    @Override
    public Object insertItemIfNotExist(final ShoppingCartItem item,
                                       Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfShoppingCartItem.insert(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Emits the cart total each time the table changes. Example: rows priced 2.50 with count 3 and
     * 1.00 with count 2 give 2.50×3 + 1.00×2 = 9.5. With no rows, SUM yields NULL, so the Flow
     * emits null rather than 0.
     */
    @Override
    public Flow<Double> observeTotalPrice() {
        final String _sql = "SELECT SUM(unitPrice * count) FROM shopping_cart_item";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means this read needs no transaction. The table array lists what Room watches, so
        // a write to shopping_cart_item re-runs call and emits again.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_cart_item"}, new Callable<Double>() {
            public Double call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Double _result;
                    // An aggregate query without GROUP BY returns one row, so the else branch only
                    // covers a cursor with no rows.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getDouble(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The same query object is re-executed on every emission. It can only be released once
            // the callable itself is collected, not in the finally block above.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the full cart with the largest sortOrder first, and re-reads it after every change to
     * the table. An empty table emits an empty list.
     */
    @Override
    public Flow<List<ShoppingCartItem>> observeItems() {
        final String _sql = "SELECT * FROM shopping_cart_item ORDER BY sortOrder DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_cart_item"}, new Callable<List<ShoppingCartItem>>() {
            public List<ShoppingCartItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // SELECT * leaves column positions to the table definition, so each index is
                    // looked up by name once per query. A renamed column fails here with an
                    // exception rather than reading wrong data.
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfLastScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScanned");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
                    final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
                    final int _cursorIndexOfScannedBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "scannedBarcode");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfFreePromoItem = CursorUtil.getColumnIndexOrThrow(_cursor, "freePromoItem");
                    // The cursor's row count sets the list's starting capacity, so appending every
                    // row does not grow it.
                    final List<ShoppingCartItem> _result = new ArrayList<ShoppingCartItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShoppingCartItem _item;
                        final String _tmpDbId;
                        _tmpDbId = _cursor.getString(_cursorIndexOfDbId);
                        final String _tmpSku;
                        _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        final Long _tmp;
                        // Date columns are read as Long only when non-null, so a NULL timestamp
                        // reaches timestampToDate as null instead of as the 0 that getLong would
                        // return.
                        if (_cursor.isNull(_cursorIndexOfLastModified)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
                        }
                        final Date _tmpLastModified;
                        _tmpLastModified = __dateConverter.timestampToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLastScanned)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLastScanned);
                        }
                        final Date _tmpLastScanned;
                        _tmpLastScanned = __dateConverter.timestampToDate(_tmp_1);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final Date _tmpDateAdded;
                        _tmpDateAdded = __dateConverter.timestampToDate(_tmp_2);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final String _tmpBarcodeNumber;
                        _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
                        final String _tmpDetails;
                        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                        final double _tmpUnitPrice;
                        _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                        final String _tmpScannedBarcode;
                        _tmpScannedBarcode = _cursor.getString(_cursorIndexOfScannedBarcode);
                        final int _tmpSortOrder;
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final boolean _tmpFreePromoItem;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFreePromoItem);
                        // Inverse of the binding: 0 reads as false, and 1 or any other non-zero
                        // value reads as true.
                        _tmpFreePromoItem = _tmp_3 != 0;
                        _item = new ShoppingCartItem(_tmpDbId,_tmpSku,_tmpLastModified,_tmpLastScanned,_tmpDateAdded,_tmpCount,_tmpBarcodeNumber,_tmpDetails,_tmpUnitPrice,_tmpScannedBarcode,_tmpSortOrder,_tmpFreePromoItem);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read of the rows whose sku column equals the given value. A null argument binds
     * NULL, and because sku = NULL matches nothing in SQL, the result is then an empty list.
     */
    @Override
    public Object getItemsByCategory(String categorySlug,
                                     Continuation<? super List<ShoppingCartItem>> $completion) {
        final String _sql = "SELECT * FROM shopping_cart_item WHERE sku = ?";
        // The second argument is the placeholder count. The value is bound here, before the
        // callable runs, so the query is complete when Room executes it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (categorySlug == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categorySlug);
        }
        return CoroutinesRoom.execute(__db, false, new Callable<List<ShoppingCartItem>>() {
            public List<ShoppingCartItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    final int _cursorIndexOfLastScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "lastScanned");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
                    final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
                    final int _cursorIndexOfScannedBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "scannedBarcode");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
                    final int _cursorIndexOfFreePromoItem = CursorUtil.getColumnIndexOrThrow(_cursor, "freePromoItem");
                    final List<ShoppingCartItem> _result = new ArrayList<ShoppingCartItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShoppingCartItem _item;
                        final String _tmpDbId;
                        _tmpDbId = _cursor.getString(_cursorIndexOfDbId);
                        final String _tmpSku;
                        _tmpSku = _cursor.getString(_cursorIndexOfSku);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastModified)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastModified);
                        }
                        final Date _tmpLastModified;
                        _tmpLastModified = __dateConverter.timestampToDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLastScanned)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfLastScanned);
                        }
                        final Date _tmpLastScanned;
                        _tmpLastScanned = __dateConverter.timestampToDate(_tmp_1);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfDateAdded);
                        }
                        final Date _tmpDateAdded;
                        _tmpDateAdded = __dateConverter.timestampToDate(_tmp_2);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        final String _tmpBarcodeNumber;
                        _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
                        final String _tmpDetails;
                        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                        final double _tmpUnitPrice;
                        _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                        final String _tmpScannedBarcode;
                        _tmpScannedBarcode = _cursor.getString(_cursorIndexOfScannedBarcode);
                        final int _tmpSortOrder;
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        final boolean _tmpFreePromoItem;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFreePromoItem);
                        _tmpFreePromoItem = _tmp_3 != 0;
                        _item = new ShoppingCartItem(_tmpDbId,_tmpSku,_tmpLastModified,_tmpLastScanned,_tmpDateAdded,_tmpCount,_tmpBarcodeNumber,_tmpDetails,_tmpUnitPrice,_tmpScannedBarcode,_tmpSortOrder,_tmpFreePromoItem);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the Flow readers, this query runs once per call, so it is released
                    // together with the cursor.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits the total quantity across all rows and re-reads it on each table change. Example:
     * counts 3 and 2 emit 5. An empty table emits null because SUM over no rows is NULL.
     */
    @Override
    public Flow<Integer> observeItemCount() {
        final String _sql = "SELECT SUM(count) FROM shopping_cart_item";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"shopping_cart_item"}, new Callable<Integer>() {
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the largest sortOrder stored rather than a row count. COALESCE turns the NULL that
     * MAX gives on an empty table into 0, so an empty cart yields 0. Example: sortOrder values 1,
     * 2 and 7 return 7.
     */
    @Override
    public Object getItemCount(Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COALESCE(MAX(sortOrder), 0) FROM shopping_cart_item";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every row. The work lives in ClearAllCallable, which uses this DAO's shared clear
     * statement and database.
     */
    @Override
    public Object clearItems(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new ClearAllCallable(this), $completion);
    }

    /**
     * Deletes the row whose dbId equals the argument, which is bound to the dbId placeholder. A
     * null argument deletes nothing, because dbId = NULL is never true.
     */
    @Override
    public Object deleteItem(final String sku, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The shared statement is acquired before binding and given back in the finally
                // block, so it is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
                int _argIndex = 1;
                if (sku == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, sku);
                }
                // Binding happens outside the transaction. Only the execution is wrapped, so a
                // failure there is rolled back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteItem.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets count to quantity on the row whose dbId equals the sku argument. If no row matches,
     * nothing changes and no error is raised. Example: quantity 4 binds as argument 1 and the id
     * as argument 2, matching SET count = ? WHERE dbId = ?.
     */
    @Override
    public Object updateItemQuantity(final String sku, final int quantity,
                                     Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemQuantity.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, quantity);
                _argIndex = 2;
                if (sku == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, sku);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateItemQuantity.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes through deleteItem using only the item's dbId; the item's other fields are ignored.
     * A null item throws before any database work.
     */
    @Override
    public Object removeItem(ShoppingCartItem item, Continuation<? super Unit> $completion) {
        return deleteItem(item.dbId, $completion);
    }

    /**
     * Overwrites every column of the row matching item.dbId. If no row matches, nothing changes
     * and no row is inserted. A constraint violation aborts the statement and the transaction is
     * rolled back.
     */
    @Override
    public Object update(final ShoppingCartItem item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfShoppingCartItem.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
