package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * String typed, so reads through this reference need no null handling.
 */
internal val ZSTEPNINEFieldZFCODEDESC: KMutableProperty1<ZSTEPNINE, String> = ZSTEPNINE::ZFCODEDESC
