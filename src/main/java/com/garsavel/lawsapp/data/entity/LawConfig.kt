/*
 * Holds ten optional string values that default to null, plus a nullable flag defaulting to false,
 * so an instance can be built with no arguments.
 */
package com.garsavel.lawsapp.data.entity

data class LawConfig (
    var ttl: String? = null,
    var des: String? = null,
    var vr: String? = null,
    var cd: String? = null,
    var sz: String? = null,
    var id: String? = null,
    var cld: String? = null,
    var pth: String? = null,
    var rnotes: String? = null,
    var off: String? = null,
    /* Disable Subscriptions
     *  Default False */
    var disableSub: Boolean? = false
)
