/*
 * Three plain enums with no fields; declaration order sets each ordinal.
 */
package com.ly.tool.constants

enum class FunctionEnum { CHAT_FUNCTION, DRAWING_FUNCTION }

enum class SysConfigEnum { FREE_TRIALS, AITOOL_CONTINUOUS_CHAT_COUNT }

enum class FeatureEnum { AI_TOOL }
