/*
 * Holds shared string constants: the section sign, remote config key names, and flag and label
 * strings, most of whose values equal their own names.
 */
package com.garsavel.lawsapp.app

object AppConstant {

    const val SECTION_SYMBOL = "§"

    //Remote Config Keys

    const val TVN_US_LAWS_POLICY_DISCLAIMER = "TVN_US_LAWS_POLICY_DISCLAIMER"
    const val TVN_US_LAWS_POLICY_SUBSCRIPTION = "TVN_US_LAWS_POLICY_SUBSCRIPTION"
    const val TVN_US_LAWS_POLICY_PRIVATE = "TVN_US_LAWS_POLICY_PRIVATE"

    const val REMOTE_CONFIG_LAWS_KEYS_DEBUG = "TVN_US_LAWS_UPDATE_V2_DEBUG"

    const val BREAD_CRUMB_OFF = "BREAD_CRUMB_OFF"
    const val DEBUG = "DEBUG"
    const val BOOKMARK_TITLE = "Bookmarks"
    const val EXP_TIME = "expTime"

}
