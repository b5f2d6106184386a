/*
 * Room row for a creation entry, also Serializable; id is assigned on insert, while isCollect and
 * isHistory start false and can be changed and saved through CreationListInfoDao.update.
 */
package com.galnetix.opiiohd.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class CreationListInfo(
    val category: String,
    val title: String,
    val introduction: String,
    val image: String,
    val inputs: String
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var isCollect: Boolean = false
    var isHistory: Boolean = false
}
