/*
 * Empty class: instances carry no data, and only the type distinguishes them.
 */
package com.galnetix.opiiohd.eventbus

class ExitLoginEventBus
