// Stand-in for the Remote Config ktx extension (com.google.firebase:firebase-config-ktx, served
// by no registry here): `Firebase.remoteConfig` gives the one FirebaseRemoteConfig stand-in.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance
