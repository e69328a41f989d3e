/*
 * Holds a typed mutable reference to ZSTEPNINE's Int property ZAFM.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

internal val ZSTEPNINEFieldZAFM: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::ZAFM
