/*
 * Implements AuthDataDao on a Room database for the auth_data table. The insert and the
 * renewPassword update run through CoroutinesRoom.execute inside an explicit transaction, while
 * the read runs outside one. The insertion adapter and the shared update statement are built once
 * in the constructor and reused by every call, but the select query is acquired fresh for each
 * call and released after its cursor closes. The shared DateConverter turns lastModified into
 * epoch milliseconds on the way in and back into a Date on the way out.
 */
package app.cart.db;

import android.database.Cursor;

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

import app.cache.entity.AuthData;
import app.repository.local.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDataDaoImpl implements AuthDataDao {
    public final RoomDatabase database;

    // Maps one AuthData to the six columns of its INSERT; bind positions 1 to 6 must stay in step
    // with the column list in createQuery.
    public final EntityInsertionAdapter<AuthData> insertionAdapter;

    // Used both when binding inserts and when building rows from a cursor, so lastModified is
    // written and read in the same stored form.
    public final DateConverter dateConverter = new DateConverter();

    public final SharedSQLiteStatement clearRenewPasswordStatement;

    public AuthDataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AuthData>(database) {
                    @Override
                    public String createQuery() {
                        // OR REPLACE means an existing row that clashes with the new one on a
                        // unique or primary key is replaced, so inserting an entry again
                        // overwrites it instead of failing.
                        return "INSERT OR REPLACE INTO `auth_data` (`customerNumber`,`password`,`accessToken`,`tokenExpirationTime`,`renewPassword`,`lastModified`) VALUES (?,?,?,?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, AuthData value) {
                        // Nullable fields are bound as SQL NULL, so bindString and bindLong are
                        // never given a null.
                        if (value.customerNumber == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.customerNumber);
                        }
                        if (value.password == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.password);
                        }
                        if (value.accessToken == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.accessToken);
                        }
                        if (value.tokenExpirationTime == null) {
                            stmt.bindNull(4);
                        } else {
                            // The Integer is unboxed and widened to long for binding, e.g. 3600
                            // binds as 3600L.
                            stmt.bindLong(4, (long) value.tokenExpirationTime);
                        }
                        // renewPassword is stored as 1 for true and 0 for false.
                        final int _tmp = value.renewPassword ? 1 : 0;
                        stmt.bindLong(5, (long) _tmp);
                        // A null lastModified gives a null timestamp and binds NULL; otherwise the
                        // Date's epoch milliseconds are stored.
                        Long _tmp_1 = dateConverter.dateToTimestamp(value.lastModified);
                        if (_tmp_1 == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindLong(6, (long) _tmp_1);
                        }
                    }
                };;
        this.clearRenewPasswordStatement = new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // Both placeholders are bound on every call in updateRenewPassword: the
                        // first takes the new flag, the second the customer number.
                        final String _query = "UPDATE auth_data SET renewPassword = ? WHERE customerNumber = ?";
                        return _query;
                    }
                };;
    }

    @Override
    public Object insertAuthData(AuthData authData, Continuation<? super Unit> $completion) {
                // The true flag marks this as a write, so Room runs the callable on its
                // transaction executor and resumes the caller with Unit when it finishes.
                return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                   public Unit call() {
                        database.beginTransaction();
                        try {
                            insertionAdapter.insert(authData);
                            // Marking success before endTransaction commits the insert; if insert
                            // throws, this is skipped and endTransaction rolls the insert back.
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object getAllAuthData(Continuation<? super List<AuthData>> $completion) {
            final RoomDatabase _db = database;
        // Acquired with zero arguments for this call only and released in the finally block once
        // the rows are read, so the callable must run exactly once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM auth_data", 0);
        // False runs the read without a transaction.
        return CoroutinesRoom.execute(_db, false, new Callable<List<AuthData>>() {
            @Override
            public List<AuthData> call() {
                final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the mapping does not depend on the table's
                    // column order; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
                    final int _cursorIndexOfTokenExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpirationTime");
                    final int _cursorIndexOfRenewPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "renewPassword");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
                    // Sized from the row count; an empty table gives an empty list, never null.
                    final List<AuthData> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AuthData _item;
                        final String _tmpCustomerNumber;
                        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
                            _tmpCustomerNumber = null;
                        } else {
                            _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpAccessToken;
                        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                            _tmpAccessToken = null;
                        } else {
                            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        }
                        final Integer _tmpTokenExpirationTime;
                        if (_cursor.isNull(_cursorIndexOfTokenExpirationTime)) {
                            _tmpTokenExpirationTime = null;
                        } else {
                            // Read with getInt to match the Integer field it fills.
                            _tmpTokenExpirationTime = _cursor.getInt(_cursorIndexOfTokenExpirationTime);
                        }
                        final boolean _tmpRenewPassword;
                        final int _tmp;
                        // Any non-zero stored value reads as true, e.g. both 1 and 2 give true.
                        _tmp = _cursor.getInt(_cursorIndexOfRenewPassword);
                        _tmpRenewPassword = _tmp != 0;
                        final Long _tmpLastModified;
                        if (_cursor.isNull(_cursorIndexOfLastModified)) {
                            _tmpLastModified = null;
                        } else {
                            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        }
                        // A NULL timestamp stays null; otherwise, e.g., 0 becomes the Date at the
                        // epoch.
                        Date _tmp_1 = dateConverter.timestampToDate(_tmpLastModified);
                        _item = new AuthData(_tmpCustomerNumber,_tmpPassword,_tmpAccessToken,_tmpTokenExpirationTime,_tmpRenewPassword,_tmp_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, even when mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public Object updateRenewPassword(String customerNumber, boolean renew,
            Continuation<? super Unit> $completion) {
            return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is taken before the transaction starts, and both
                // placeholders are rebound here on every call, so values from an earlier call
                // never carry over.
                final SupportSQLiteStatement _stmt = clearRenewPasswordStatement.acquire();
                final int _tmp = renew ? 1 : 0;
                _stmt.bindLong(1, (long) _tmp);
                // A null customer number binds NULL, and because customerNumber = NULL is never
                // true in SQL, the update then changes no rows.
                if (customerNumber == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, customerNumber);
                }
                database.beginTransaction();
                try {
                    // Updates every row whose customerNumber matches, e.g. renew true sets
                    // renewPassword to 1 on those rows.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released only after the transaction ends, so a later call can acquire the
                    // shared statement again.
                    clearRenewPasswordStatement.release(_stmt);
                }
            }
        }, $completion);
    }
}
