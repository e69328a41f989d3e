/*
 * Typed reference to ZSTEPNINE's nullable ZEIGHT property, so get may return null.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

internal val ZSTEPNINEFieldZEIGHT: KMutableProperty1<ZSTEPNINE, ZSTEPEIGHT?> = ZSTEPNINE::ZEIGHT
