/*
 * RecyclerView subclass with no added behavior. @JvmOverloads emits the (Context) and (Context,
 * AttributeSet) constructors used by XML inflation.
 */
package com.galnetix.opiiohd.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
