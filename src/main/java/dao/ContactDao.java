package dao;

import androidx.room.Dao;

/**
 * Room DAO of the ContactDto table. No query of it is used yet.
 */
@Dao
public interface ContactDao {
}
