/*
 * Holds the single Room database for the app and fills it from the bundled seed.json the first
 * time the database is created. init must run before db is read, which App.onCreate does at
 * process start.
 */
package com.galnetix.opiiohd.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import org.json.JSONObject

class DatabaseSingle private constructor() {
    lateinit var db: AppDatabase

    /**
     * Room opens the file lazily, so the callback fires on the first DAO access of a fresh
     * install, not inside this method.
     */
    fun init(context: Context) {
        db = Room.databaseBuilder(context, AppDatabase::class.java, "opiiohd.db")
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // onCreate runs only when the database file is first created, so later edits
                    // to seed.json do not reach existing installs.
                    seed(db, context.assets.open("seed.json").bufferedReader().use { it.readText() })
                }
            })
            .build()
    }

    private fun seed(db: SupportSQLiteDatabase, json: String) {
        val seed = JSONObject(json)
        // Each role is an array of four strings (title, content, prologue, info), and all become
        // type 1 system rows with time 0.
        val roles = seed.getJSONArray("roles")
        for (i in 0 until roles.length()) {
            val r = roles.getJSONArray(i)
            db.execSQL(
                "INSERT INTO ChatListInfo (type, title, content, prologue, info, image, time, isSystem) VALUES (1, ?, ?, ?, ?, '', 0, 1)",
                arrayOf(r.getString(0), r.getString(1), r.getString(2), r.getString(3))
            )
        }
        val creations = seed.getJSONObject("creations")
        // creations maps each category name to entries of four strings (title, introduction,
        // image, inputs), and each entry starts uncollected and without history.
        for (category in creations.keys()) {
            val list = creations.getJSONArray(category)
            for (i in 0 until list.length()) {
                val c = list.getJSONArray(i)
                db.execSQL(
                    "INSERT INTO CreationListInfo (category, title, introduction, image, inputs, isCollect, isHistory) VALUES (?, ?, ?, ?, ?, 0, 0)",
                    arrayOf(category, c.getString(0), c.getString(1), c.getString(2), c.getString(3))
                )
            }
        }
    }

    companion object {
        /**
         * Created eagerly at class load; getInstance returns this same object.
         */
        @JvmField
        val instance = DatabaseSingle()

        @JvmStatic
        fun getInstance() = instance
    }
}
