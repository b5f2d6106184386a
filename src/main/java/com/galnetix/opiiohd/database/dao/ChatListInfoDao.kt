/*
 * Room access to ChatListInfo rows: insert one, read the whole table, or search the rows of one
 * integer type for a keyword.
 */
package com.galnetix.opiiohd.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galnetix.opiiohd.database.entity.ChatListInfo

@Dao
interface ChatListInfoDao {
    @Insert
    suspend fun insert(info: ChatListInfo)

    @Query("SELECT * FROM ChatListInfo")
    suspend fun getAll(): List<ChatListInfo>

    /**
     * The keyword is wrapped in % wildcards, so it matches as a substring of title or content, and
     * any % or _ inside it also acts as a wildcard.
     */
    @Query("SELECT * FROM ChatListInfo WHERE type = :type AND (title LIKE '%' || :keyword || '%' OR content LIKE '%' || :keyword || '%')")
    suspend fun search(type: Int, keyword: String): List<ChatListInfo>
}
