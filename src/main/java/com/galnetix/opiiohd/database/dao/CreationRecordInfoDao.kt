/*
 * Stores records tagged with an integer listId, reads those of one listId newest first by time,
 * and deletes either the records of one listId or the whole table.
 */
package com.galnetix.opiiohd.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galnetix.opiiohd.database.entity.CreationRecordInfo

@Dao
interface CreationRecordInfoDao {
    @Insert
    suspend fun insert(info: CreationRecordInfo)

    @Query("DELETE FROM CreationRecordInfo WHERE listId = :listId")
    suspend fun delete(listId: Int)

    /**
     * Clears every record, whatever its listId.
     */
    @Query("DELETE FROM CreationRecordInfo")
    suspend fun deleteAll()

    @Query("SELECT * FROM CreationRecordInfo WHERE listId = :listId ORDER BY time DESC")
    suspend fun getList(listId: Int): List<CreationRecordInfo>
}
