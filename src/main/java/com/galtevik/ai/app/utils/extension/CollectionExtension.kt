/*
 * Reorders a list by the key order of another list.
 */
package com.galtevik.ai.app.utils.extension

/**
 * This list reordered by other: first the items whose key is in other, in other's order, then the
 * rest in their own order. Items of other whose key this list lacks are left out.
 */
fun <T> List<T>.mergeLists(other: List<T>, key: (T?) -> String): List<T> {
    val byKey = associateBy(key)
    // With this list a,b,c and other c,a,c,x, first is c,a, so the result is c,a,b.
    val first = other.mapNotNull { byKey[key(it)] }.distinct()
    return first + filterNot { it in first }
}
