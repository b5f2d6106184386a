/*
 * Serializable so it can travel in an Intent extra; DrawingResultActivity sends every field except
 * num and type.
 */
package com.galnetix.opiiohd.bean

import java.io.Serializable

class DrawBean(
    val prompt: String,
    val scale: String,
    val width: Int,
    val height: Int,
    val num: Int,
    val imagePath: String?,
    val strength: Float,
    val style: String,
    val negativePrompt: String,
    val type: String
) : Serializable
