/*
 * Holds one folder's path, display name, first picture and a picture count that starts at zero and
 * rises by one per addPics call.
 */
package com.galtevik.ai.app.manager.photo

class ImageFolder {
    var numberOfPics: Int = 0
    var firstPic: String? = null
    var path: String? = null
    var folderName: String? = null
    var type: TYPE = TYPE.FOLDER

    companion object {
        enum class TYPE {
            FOLDER, IMAGE, SAMPLE
        }
    }

    constructor()

    constructor(path: String?, folderName: String?) {
        this.path = path
        this.folderName = folderName
    }

    fun addPics() {
        numberOfPics++
    }
}
