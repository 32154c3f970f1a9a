/*
 * Implements BrateMexDao on a Room database for the garden_centre_location table. The insert and
 * the clear-all delete run through CoroutinesRoom.execute inside explicit transactions, using an
 * insertion adapter and a delete statement that are built once in the constructor and shared by
 * every call. Two reads fetch the row with isSelected = 1: one as LiveData that Room recomputes
 * whenever the table changes, the other as a single suspend call. Both map the first matching row
 * to a DatabaseBrateMex and give null when no row is selected.
 */
package app.cart.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.cache.entity.DatabaseBrateMex;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrateMexDaoImpl implements BrateMexDao {
    public final RoomDatabase database;

    // Binds a location to the four columns in the order of its INSERT; positions 1 to 4 must match
    // the column list.
    public final EntityInsertionAdapter<DatabaseBrateMex> insertionAdapter;

    public final SharedSQLiteStatement clearStatement;

    public BrateMexDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DatabaseBrateMex>(database) {
                    @Override
                    public String createQuery() {
                        // A row that clashes on a unique or primary key is replaced instead of
                        // raising an error, so inserting a location again overwrites it.
                        final String _query = "INSERT OR REPLACE INTO `garden_centre_location` (`locationId`,`name`,`city`,`isSelected`) VALUES (?,?,?,?)";
                        return _query;
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, DatabaseBrateMex value) {
                        // locationId is a primitive int, so it is always bound as a number and
                        // never as NULL.
                        stmt.bindLong(1, (long) value.locationId);
                        if (value.name == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.name);
                        }
                        if (value.city == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.city);
                        }
                        // isSelected is stored as 1 or 0, and the selected-location queries match
                        // only 1.
                        final int _tmp = value.isSelected ? 1 : 0;
                        stmt.bindLong(4, (long) _tmp);
                    }
                };
        this.clearStatement = new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // Removes every row, selected or not.
                        final String _query = "DELETE FROM garden_centre_location";
                        return _query;
                    }
                };
    }

    @Override
    public Object insertLocation(DatabaseBrateMex location,
            Continuation<? super Unit> $completion) {
                return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        database.beginTransaction();
                        try {
                            // Only this row is written and other rows keep their isSelected value,
                            // so inserting a selected location does not by itself unselect an
                            // earlier one.
                            insertionAdapter.insert(location);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public LiveData<DatabaseBrateMex> observeSelectedLocation() {
        final String _sql = "SELECT * FROM garden_centre_location WHERE isSelected = 1";
        // The query is held for the life of the LiveData and reused on each recompute, so it is
        // released in finalize rather than after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room reruns the callable whenever the garden_centre_location table is invalidated while
        // the LiveData is active; false means each run is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"garden_centre_location"}, false, new Callable<DatabaseBrateMex>() {
            @Override
            public DatabaseBrateMex call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final DatabaseBrateMex _result;
                    // Only the first row is read; with no ORDER BY, which row comes first is not
                    // fixed when several rows have isSelected = 1.
                    if(_cursor.moveToFirst()) {
                        final int _tmpLocationId;
                        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final boolean _tmpIsSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                        // Any non-zero value reads as true, and given the WHERE clause this is
                        // always 1 here, so the flag is always true.
                        _tmpIsSelected = _tmp != 0;
                        _result = new DatabaseBrateMex(_tmpLocationId,_tmpName,_tmpCity,_tmpIsSelected);
                    } else {
                        // When no row is selected the value is null, so observers must handle a
                        // null location.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, and the statement stays acquired for later
                    // runs.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getSelectedLocation(
            Continuation<? super DatabaseBrateMex> $completion) {
            final String _sql = "SELECT * FROM garden_centre_location WHERE isSelected = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A one-shot read without a transaction that resumes the caller with the mapped row or
        // with null.
        return CoroutinesRoom.execute(database, false, new Callable<DatabaseBrateMex>() {
            @Override
            public DatabaseBrateMex call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final DatabaseBrateMex _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpLocationId;
                        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final boolean _tmpIsSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp != 0;
                        _result = new DatabaseBrateMex(_tmpLocationId,_tmpName,_tmpCity,_tmpIsSelected);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike the LiveData query, this statement is used once, so it is released as
                    // soon as the cursor closes.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearLocations(Continuation<? super Unit> $completion) {
                return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // The shared delete statement is taken before the transaction and released
                        // after it ends, so later calls can reuse it.
                        final SupportSQLiteStatement _stmt = clearStatement.acquire();
                        database.beginTransaction();
                        try {
                            // On an empty table this deletes nothing and the transaction still
                            // commits.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            clearStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }
}
