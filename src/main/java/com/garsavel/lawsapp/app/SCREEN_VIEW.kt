/*
 * Screen view kinds whose values repeat their constant names.
 */
package com.garsavel.lawsapp.app

enum class SCREEN_VIEW(val value: String) {
     HTML_VIEW ("HTML_VIEW"),
     ABOUT_VIEW ("ABOUT_VIEW")
}
