/*
 * Bookmark kinds; the a–d prefixes make alphabetical sorting of values follow declaration order.
 */
package com.garsavel.lawsapp.app

enum class BOOKMARK_SCOPE(val value: String) {
     FOLDER ("aFOLDER"),
     SUB_CHAPTER ("bSUB_CHAPTER"),
     SECTION ("cSEC #"),
     NOTES ("dNOTES")
}
