// Stand-in for Amplify's base exception (com.amplifyframework:core, served by no registry here):
// the failure type of the Amplify stand-ins.
package com.amplifyframework

open class AmplifyException(message: String, cause: Throwable? = null) : Exception(message, cause)
