package id.co.teldarel.myiconnet.data.source.db;

import android.content.Context;
import android.database.Cursor;

import dao.ContactDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m2.g_2;
import m2.l_2;

public final class AppDatabaseSource_Impl extends AppDatabaseSource {

    @Override
    public final p2.b_2 b(m2.c_2 config) {
        l_2 openHelper = new l_2(config, new l_2.a_2() {
            @Override
            public final l_2.b_2 a(p2.a_2 database) {
                HashMap columns = new HashMap(2);
                // id has primary-key position 1 and token has 0, so token is not part of the key.
                // Neither column is declared NOT NULL.
                columns.put("id", new o2.a_2.a_3("id", "INTEGER", false, 1, null, 1));
                columns.put("token", new o2.a_2.a_3("token", "TEXT", false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                o2.a_2 expected = new o2.a_2(columns, foreignKeys, indices);
                Cursor cursor = ((q2.b_2) database).r0("PRAGMA table_info(`ContactDto`)");
                HashMap existingColumns = new HashMap();
                try {
                    // A missing table reports no columns, so existingColumns stays empty and the
                    // comparison below fails.
                    if (cursor.getColumnCount() > 0) {
                        int nameIndex = cursor.getColumnIndex("name");
                        int typeIndex = cursor.getColumnIndex("type");
                        int notNullIndex = cursor.getColumnIndex("notnull");
                        int pkIndex = cursor.getColumnIndex("pk");
                        int defaultValueIndex = cursor.getColumnIndex("dflt_value");
                        while (cursor.moveToNext()) {
                            String columnName = cursor.getString(nameIndex);
                            existingColumns.put(columnName, new o2.a_2.a_3(columnName, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex), cursor.getString(defaultValueIndex), 2));
                        }
                    }
                } finally {
                    // The cursor is closed in finally, so an exception while reading still
                    // releases it.
                    cursor.close();
                }
                HashSet existingForeignKeys = new HashSet();
                cursor = ((q2.b_2) database).r0("PRAGMA foreign_key_list(`ContactDto`)");
                try {
                    int idIndex = cursor.getColumnIndex("id");
                    int seqIndex = cursor.getColumnIndex("seq");
                    int tableIndex = cursor.getColumnIndex("table");
                    int onDeleteIndex = cursor.getColumnIndex("on_delete");
                    int onUpdateIndex = cursor.getColumnIndex("on_update");
                    List references = o2.a_2.a(cursor);
                    int count = cursor.getCount();
                    for (int i = 0; i < count; i++) {
                        cursor.moveToPosition(i);
                        // Only seq 0 starts a key. A multi-column key spans several rows sharing
                        // one id, and its columns are gathered from the references with that id.
                        if (cursor.getInt(seqIndex) == 0) {
                            int id = cursor.getInt(idIndex);
                            ArrayList fromColumns = new ArrayList();
                            ArrayList toColumns = new ArrayList();
                            Iterator it = references.iterator();
                            while (it.hasNext()) {
                                o2.a_2.c_2 reference = (o2.a_2.c_2) it.next();
                                if (reference.o == id) {
                                    fromColumns.add(reference.q);
                                    toColumns.add(reference.r);
                                }
                            }
                            existingForeignKeys.add(new o2.a_2.b_2(cursor.getString(tableIndex), cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex), fromColumns, toColumns));
                        }
                    }
                } finally {
                    cursor.close();
                }
                cursor = ((q2.b_2) database).r0("PRAGMA index_list(`ContactDto`)");
                Set existingIndices;
                try {
                    int nameIndex = cursor.getColumnIndex("name");
                    int originIndex = cursor.getColumnIndex("origin");
                    int uniqueIndex = cursor.getColumnIndex("unique");
                    // If any needed column is absent, the set is null, meaning unknown, instead of
                    // empty.
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        existingIndices = null;
                    } else {
                        existingIndices = new HashSet();
                        while (cursor.moveToNext()) {
                            // Origin "c" keeps only indexes made by CREATE INDEX. Automatic ones
                            // from UNIQUE or PRIMARY KEY are left out.
                            if ("c".equals(cursor.getString(originIndex))) {
                                // SQLite reports 1 in the unique column for a unique index.
                                o2.a_2.d_2 index = o2.a_2.b((q2.b_2) database, cursor.getString(nameIndex), cursor.getInt(uniqueIndex) == 1);
                                // An unreadable index makes the whole index set unknown
                                if (index == null) {
                                    existingIndices = null;
                                    break;
                                }
                                existingIndices.add(index);
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
                o2.a_2 existing = new o2.a_2(existingColumns, existingForeignKeys, existingIndices);
                if (!expected.equals(existing)) {
                    // The message names both the table and its class, then prints the expected and
                    // found schemas.
                    return new l_2.b_2(false, "ContactDto(id.co.teldarel.myiconnet.data.model.local.ContactDto).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + existing);
                }
                return new l_2.b_2(true, null);
            }
        });
        Context context = config.b;
        String name = config.c;
        // A null context throws instead of returning a helper.
        if (context != null) {
            return new q2.c_2(context, name, openHelper, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List c() {
        // The list is empty, with no entries.
        return Arrays.asList(new n2.b_2[0]);
    }

    @Override
    public final Set<Class<? extends n2.a_2>> d() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> e() {
        HashMap converters = new HashMap();
        // ContactDao maps to an empty list.
        converters.put(ContactDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final g_2 a() {
        HashMap tableMap = new HashMap(0);
        // ContactDto is the only table name passed. Both maps are empty.
        return new g_2(this, tableMap, new HashMap(0), "ContactDto");
    }
}
