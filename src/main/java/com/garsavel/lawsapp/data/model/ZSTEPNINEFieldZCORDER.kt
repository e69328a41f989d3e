/*
 * Reads and writes ZSTEPNINE's Int property ZCORDER through a typed reference.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

internal val ZSTEPNINEFieldZCORDER: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::ZCORDER
