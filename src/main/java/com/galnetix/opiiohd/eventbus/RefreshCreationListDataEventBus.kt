/*
 * Empty class with no state; only its type carries meaning.
 */
package com.galnetix.opiiohd.eventbus

class RefreshCreationListDataEventBus
