/*
 * Empty class; only its type carries meaning to receivers.
 */
package com.ly.tool.bean

class LoginSucceedEvent
