package com.garsavel.lawsapp.data.model

import kotlin.reflect.KMutableProperty1

/**
 * String property reference, so null never comes back from get.
 */
internal val ZSTEPNINEFieldZGCATG: KMutableProperty1<ZSTEPNINE, String> = ZSTEPNINE::ZGCATG
