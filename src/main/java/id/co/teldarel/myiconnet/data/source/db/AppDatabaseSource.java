/*
 * Abstract Room database type; AppDatabaseSource_Impl supplies its schema and table handling.
 */
package id.co.teldarel.myiconnet.data.source.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabaseSource extends RoomDatabase {

}
