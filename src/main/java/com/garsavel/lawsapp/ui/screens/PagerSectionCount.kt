package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.app.AppInstance

/**
 * Supplies the page count of the HTML view pager from [AppInstance.sectionCount].
 */
internal object PagerSectionCount : () -> Int {
    override fun invoke(): Int {
        // Reads the count on every call rather than caching it once.
        return AppInstance.sectionCount
    }
}
