/*
 * Room queries that read cache-table rows: every row, or only rows whose package column matches a
 * name.
 */
package app.cache2;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CacheDao {
    @Query("SELECT * FROM cache WHERE package = :packageName")
    public List<CacheEntry> findByPackage(String packageName);

    @Query("SELECT * FROM cache")
    public List<CacheEntry> findAll();
}
