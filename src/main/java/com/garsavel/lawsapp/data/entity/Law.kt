/*
 * Holds one law record as five mutable, non-null strings; the generated equality compares all
 * five.
 */
package com.garsavel.lawsapp.data.entity

data class Law (
    var title: String,
    var desc: String,
    var index: String,
    var category: String,
    var pk: String
)
