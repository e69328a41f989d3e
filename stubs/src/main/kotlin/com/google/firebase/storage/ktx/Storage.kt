// Stand-in for the Storage ktx extension (com.google.firebase:firebase-storage-ktx, served by no
// registry here): `Firebase.storage` gives the one FirebaseStorage stand-in.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.instance
