/*
 * Pairs a drawing style name with an integer image value.
 */
package com.galnetix.opiiohd.bean

class DrawingStyleInfo(val name: String, val image: Int)
