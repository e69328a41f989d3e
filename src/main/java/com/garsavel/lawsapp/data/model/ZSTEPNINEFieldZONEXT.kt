/*
 * Typed mutable reference to ZSTEPNINE's Int property ZONEXT for generic access.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

internal val ZSTEPNINEFieldZONEXT: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::ZONEXT
