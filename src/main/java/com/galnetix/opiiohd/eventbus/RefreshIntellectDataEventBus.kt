/*
 * Stateless marker class; instances differ in nothing but type.
 */
package com.galnetix.opiiohd.eventbus

class RefreshIntellectDataEventBus
