/*
 * Holds one immutable page number, fixed at construction, and no other state.
 */
package com.galnetix.opiiohd.eventbus

class PageEventBus(val page: Int)
