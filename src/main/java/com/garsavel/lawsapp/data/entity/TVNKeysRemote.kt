/*
 * Holds a flat set of mutable string settings: storage paths with debug variants, policy and terms
 * links, feedback texts and policy wording.
 */
package com.garsavel.lawsapp.data.entity

/**
 * Every property defaults to empty text except SOURCE, which starts as "AWS", so an instance can
 * be built with no arguments and filled in field by field.
 */
data class TVNKeysRemote(

    var TEST_VALUE: String = "",

    var SOURCE : String = "AWS",
    var EMAIL: String = "",

    var S3_PATH: String = "",
    var S3_PATH_DEBUG: String = "",
    var FB_PATH: String = "",
    var FB_PATH_DEBUG: String = "",

    var PRIVACY_POLICY_URL : String = "",
    var TOS_URL : String = "",

    // feedback
    var ATTACH_LOG : String = "",
    var FAQ_MESSAGE : String = "",
    var FEED_BACK_EMAIL : String = "",

    var TVN_US_LAWS_POLICY_DISCLAIMER : String = "",
    var TVN_US_LAWS_POLICY_PRIVATE : String = "",
    var TVN_US_LAWS_POLICY_SUBSCRIPTION : String = ""

)
