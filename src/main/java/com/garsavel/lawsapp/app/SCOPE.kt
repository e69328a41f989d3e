/*
 * Scope kinds, each carrying a readable label as its value.
 */
package com.garsavel.lawsapp.app

enum class SCOPE(val value: String) {
    TITLE ("Titles"),
    CONTENT ("Content"),
    SECTION ("Section #")
}
