/*
 * Holds one picture's name, path, size, content Uri and selection flag, with its type defaulting
 * to IMAGE.
 */
package com.galtevik.ai.app.manager.photo

import android.net.Uri

class Photo {
    var pictureName: String? = null
    var picturePath: String? = null
    var pictureSize: Long = 0
    var imageUri: Uri? = null
    var selected: Boolean = false
    var type: ImageFolder.Companion.TYPE = ImageFolder.Companion.TYPE.IMAGE
}
