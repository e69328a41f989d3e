package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Plain Int, distinct from ZEIGHTField, which holds a ZSTEPEIGHT? object.
 */
internal val ZSTEPNINETOEIGHTField: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::ZSTEPNINETOEIGHT
