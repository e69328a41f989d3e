// Stand-in for Firebase's ktx entry object (com.google.firebase:firebase-common-ktx, served by no
// registry here): the receiver of the `Firebase.remoteConfig` and `Firebase.storage` extensions.
package com.google.firebase.ktx

object Firebase
