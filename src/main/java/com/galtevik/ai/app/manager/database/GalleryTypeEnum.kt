/*
 * Names the three kinds of gallery entry, each with the int code that GalleryTable stores.
 */
package com.galtevik.ai.app.manager.database

enum class GalleryTypeEnum(val type: Int) {
    USED(1),
    UPLOADED(2),
    SERVER(3);

    companion object {
        /**
         * Codes 1 and 2 map to their own kinds; any other code, such as 0 or 7, becomes SERVER.
         */
        fun instance(type: Int): GalleryTypeEnum {
            return when (type) {
                1 -> USED
                2 -> UPLOADED
                else -> SERVER
            }
        }
    }
}
