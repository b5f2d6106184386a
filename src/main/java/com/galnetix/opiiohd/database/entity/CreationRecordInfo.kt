/*
 * Room row holding one record for a listId, with a time that CreationRecordInfoDao uses to sort
 * newest first; id is assigned on insert.
 */
package com.galnetix.opiiohd.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CreationRecordInfo(val listId: Int, val sendData: String, val content: String, val time: Long) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
