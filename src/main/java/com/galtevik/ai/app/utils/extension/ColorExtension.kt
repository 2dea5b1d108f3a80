/*
 * String-to-color parsing, once as an extension and once under a Java-callable name that delegates
 * to it.
 */
package com.galtevik.ai.app.utils.extension

import android.graphics.Color

/**
 * "#RRGGBB" or "#AARRGGBB" as a color int; throws IllegalArgumentException for anything else.
 */
fun String.parseColor(): Int = Color.parseColor(this)

@JvmName("parseColorOf")
fun parseColor(color: String): Int = color.parseColor()
