package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * Plain Int, distinct from ZSTEPNINEFieldZEIGHT, which holds a ZSTEPEIGHT? object.
 */
internal val ZSTEPNINEFieldZSTEPNINETOEIGHT: KMutableProperty1<ZSTEPNINE, Int> = ZSTEPNINE::ZSTEPNINETOEIGHT
