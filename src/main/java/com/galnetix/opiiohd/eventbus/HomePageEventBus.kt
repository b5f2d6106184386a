/*
 * Holds one immutable page number, set at construction; nothing else.
 */
package com.galnetix.opiiohd.eventbus

class HomePageEventBus(val page: Int)
