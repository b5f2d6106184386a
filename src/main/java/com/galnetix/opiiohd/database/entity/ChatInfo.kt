/*
 * Room table of single chat entries; id is filled on insert, so a new ChatInfo keeps 0 until
 * stored.
 */
package com.galnetix.opiiohd.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ChatInfo(
    val type: String,
    val role: Int,
    val time: Long,
    val showTime: String,
    val content: String,
    val isIgnore: Boolean
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
