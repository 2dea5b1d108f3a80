/*
 * Two list row kinds whose fixed ints serve as view types.
 */
package com.galtevik.ai.app.utils.api

/**
 * Row kind of the home, view-all, gallery and pager lists; value is the adapters' view type.
 */
enum class ItemType(val value: Int) {
    ITEM(0),
    AD(1)
}
