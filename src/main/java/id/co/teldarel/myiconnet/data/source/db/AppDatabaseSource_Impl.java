/*
 * Room database implementation holding a single ContactDto table with an integer id key and a text
 * token, at schema version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops
 * and validates that table. When the database opens, the delegate hands it to the base class and
 * starts invalidation tracking on it. clearAllTables empties the table inside a transaction, and
 * the last two overrides declare the DAO's type converters and the tables to track.
 */
package id.co.teldarel.myiconnet.data.source.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ContactDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AppDatabaseSource_Impl extends AppDatabaseSource {

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares this schema version, 1, with the version stored in the database file to
        // decide whether upgrade or downgrade handling runs.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `ContactDto` (`id` INTEGER, `token` TEXT, PRIMARY KEY(`id`))");
                database.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores the schema identity hash in Room's master table so that later opens can
                // check the file matches this schema.
                database.execSQL(RoomMasterTable.createInsertQuery("65e47a77b52a2fe5edc06b35ab607ade"));
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `ContactDto`");
            }

            @Override
            protected final void onCreate(SupportSQLiteDatabase database) {
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // Keeps the opened database in the base class first, then sets up invalidation
                // tracking on that same database.
                mDatabase = database;
                internalInitInvalidationTracker(database);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                // The 1 marks id as the first and only primary-key column, while token's 0 means
                // it is not part of the key. Both columns are nullable, which matches the CREATE
                // TABLE statement.
                columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("ContactDto", columns, foreignKeys, indices);
                // A missing table reports no columns, so the comparison below fails.
                TableInfo existing = TableInfo.read(database, "ContactDto");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContactDto(id.co.teldarel.myiconnet.data.model.local.ContactDto).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "65e47a77b52a2fe5edc06b35ab607ade", "65e47a77b52a2fe5edc06b35ab607ade");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelper)
                .build());
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread by throwing, so it must run on a background
        // thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction. If execSQL throws, endTransaction runs without
            // the success mark and rolls back, leaving the table unchanged.
            super.beginTransaction();
            database.execSQL("DELETE FROM `ContactDto`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converters it needs; ContactDao needs none.
        HashMap converters = new HashMap();
        converters.put(ContactDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap tableMap = new HashMap(0);
        // No view or shadow-table mappings are given, and the trailing argument makes ContactDto
        // the only table that observers can watch for changes.
        return new InvalidationTracker(this, tableMap, new HashMap(0), "ContactDto");
    }
}
