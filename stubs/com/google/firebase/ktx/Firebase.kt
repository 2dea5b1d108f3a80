// Stand-in for Firebase's ktx entry point: Firebase.remoteConfig and Firebase.crashlytics hang off it.
package com.google.firebase.ktx

object Firebase
