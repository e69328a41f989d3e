/*
 * Cloud providers, each value matching its constant name.
 */
package com.garsavel.lawsapp.app

enum class CLOUD(val value: String) {
    AWS ("AWS"),
    GPC ("GPC"),
    APPLE ("APPLE")
}
