package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * String property, so null is not a valid value to read or write.
 */
internal val ZSTEPNINEFieldZDSECINDEX: KMutableProperty1<ZSTEPNINE, String> = ZSTEPNINE::ZDSECINDEX
