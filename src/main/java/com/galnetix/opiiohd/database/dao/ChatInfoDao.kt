/*
 * Room queries over ChatInfo rows grouped by a type string: insert one row, delete a whole type or
 * every row with an exact time, count a type, and read either its newest row or pages of it.
 */
package com.galnetix.opiiohd.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galnetix.opiiohd.database.entity.ChatInfo

@Dao
interface ChatInfoDao {
    @Insert
    suspend fun insert(info: ChatInfo)

    @Query("DELETE FROM ChatInfo WHERE type = :type")
    suspend fun delete(type: String)

    @Query("DELETE FROM ChatInfo WHERE time = :time")
    suspend fun delete(time: Long)

    @Query("SELECT COUNT(*) FROM ChatInfo WHERE type = :type")
    suspend fun getTypeCount(type: String): Int

    /**
     * The result holds at most one row, the highest id of that type, and is empty when the type
     * has no rows.
     */
    @Query("SELECT * FROM ChatInfo WHERE type = :type ORDER BY id DESC LIMIT 1")
    suspend fun getTypeLast(type: String): List<ChatInfo>

    /**
     * Pages rise by id but stop at lastId, so rows added after lastId was read stay out; e.g.
     * limit 20 with offset 40 returns the third page.
     */
    @Query("SELECT * FROM ChatInfo WHERE type = :type AND id <= :lastId ORDER BY id LIMIT :limit OFFSET :offset")
    suspend fun getInfoInTypePage(type: String, lastId: Int, limit: Int, offset: Int): List<ChatInfo>
}
