/*
 * Carries no fields; receivers can tell it apart only by its class.
 */
package com.galnetix.opiiohd.eventbus

class RefreshHistoryEventBus
