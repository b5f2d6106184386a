/*
 * Room table row for a chat list entry, also Serializable; besides the constructor values Room
 * stores id, assigned on insert, and isSystem, which stays false unless set.
 */
package com.galnetix.opiiohd.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class ChatListInfo(
    val type: Int,
    val title: String,
    val content: String,
    val prologue: String,
    val info: String,
    val image: String,
    val time: Long
) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var isSystem: Boolean = false
}
