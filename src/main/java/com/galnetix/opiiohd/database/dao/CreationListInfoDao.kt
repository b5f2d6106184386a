/*
 * Writes back existing CreationListInfo rows, matched by primary key, and reads them by history
 * flag, by category or by keyword. The interface has no insert.
 */
package com.galnetix.opiiohd.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.galnetix.opiiohd.database.entity.CreationListInfo

@Dao
interface CreationListInfoDao {
    @Update
    suspend fun update(info: CreationListInfo)

    /**
     * Updates every row in the list in one call; rows whose id has no match are not written.
     */
    @Update
    suspend fun update(list: List<CreationListInfo>)

    /**
     * Room stores Booleans as integers, so isHistory = 1 selects the rows whose flag is true.
     */
    @Query("SELECT * FROM CreationListInfo WHERE isHistory = 1")
    suspend fun getHistoryList(): List<CreationListInfo>

    @Query("SELECT * FROM CreationListInfo WHERE category = :category")
    suspend fun getCategoryList(category: String): List<CreationListInfo>

    /**
     * The substring match runs over title or introduction across all categories.
     */
    @Query("SELECT * FROM CreationListInfo WHERE title LIKE '%' || :keyword || '%' OR introduction LIKE '%' || :keyword || '%'")
    suspend fun search(keyword: String): List<CreationListInfo>
}
