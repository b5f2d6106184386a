/*
 * Declares the Room database with four entity tables and one DAO accessor each, at schema version
 * 1 with no exported schema. DatabaseSingle's seed SQL names the ChatListInfo and CreationListInfo
 * tables and columns directly, so entity changes must keep that SQL in step and raise the version.
 */
package com.galnetix.opiiohd.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galnetix.opiiohd.database.dao.ChatInfoDao
import com.galnetix.opiiohd.database.dao.ChatListInfoDao
import com.galnetix.opiiohd.database.dao.CreationListInfoDao
import com.galnetix.opiiohd.database.dao.CreationRecordInfoDao
import com.galnetix.opiiohd.database.entity.ChatInfo
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.database.entity.CreationListInfo
import com.galnetix.opiiohd.database.entity.CreationRecordInfo

@Database(
    entities = [ChatInfo::class, ChatListInfo::class, CreationListInfo::class, CreationRecordInfo::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chatInfoDao(): ChatInfoDao
    abstract fun chatListInfoDao(): ChatListInfoDao
    abstract fun creationListInfoDao(): CreationListInfoDao
    abstract fun creationRecordInfoDao(): CreationRecordInfoDao
}
