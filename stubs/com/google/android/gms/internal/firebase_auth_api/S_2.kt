// Stand-in for Firebase Auth's rule on which apps may sign in with Facebook through a provider.
package com.google.android.gms.internal.firebase_auth_api

object S_2 {
    /** The names of the apps that the rule accepts. */
    @JvmField
    val acceptedApps = HashSet<String>()

    @JvmStatic
    fun c(app: String): Boolean = app in acceptedApps
}
