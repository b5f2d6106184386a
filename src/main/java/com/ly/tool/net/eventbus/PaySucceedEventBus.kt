/*
 * Empty class with no members; only its type carries meaning.
 */
package com.ly.tool.net.eventbus

class PaySucceedEventBus
