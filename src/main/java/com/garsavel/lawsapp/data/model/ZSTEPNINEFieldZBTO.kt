/*
 * Typed mutable reference to the Int property ZBTO of ZSTEPNINE.
 */
package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

internal val ZSTEPNINEFieldZBTO: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::ZBTO
