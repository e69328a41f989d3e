/*
 * Title-cases space-separated words after lowercasing everything, so "PENAL CODE" becomes "Penal
 * Code".
 */
package com.garsavel.lawsapp.util

import java.util.Locale

fun String.getCapitalizeWords(): String {
        return this.lowercase(Locale.ROOT).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        }
    }
