/*
 * Theme choices: a default plus explicit light and dark.
 */
package com.garsavel.lawsapp.app

enum class THEME {
     DEFAULT,
     LIGHT,
     DARK
}
