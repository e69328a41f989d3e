/*
 * Mutable holder for one cell's display values, where title, subTitle and imageId are Int values.
 */
package com.garsavel.lawsapp.data.entity

import androidx.compose.ui.graphics.Color

class AboutCell {
    var title: Int = 0
    var imageId: Int = 0
    var subTitle: Int = 0
    var chevron: Boolean = false
    var color: Color? = null
    var subTitle2: String = ""
    var inxdDesc: String = ""
    /**
     * Defaults to a single row, and color stays null unless assigned.
     */
    var noOfRows: Int = 1
}
