/*
 * Lists the plist element names the handler recognizes, plus two boolean tokens and a fallback.
 */
package com.garsavel.lawsapp.util.plist

enum class DictTokenType {
    // known tokens
    plist,
    dict,
    key,
    string,
    date,
    integer,
    data,
    array,
    // values
    bool_true,
    bool_false,
    unknown;

    companion object {
        /**
         * Holds the enum names as written, so "true" and "false" are not found here.
         */
        private val stringTokens = values().map(Any::toString)
        fun contains(token: String) = stringTokens.contains(token)
    }
}
