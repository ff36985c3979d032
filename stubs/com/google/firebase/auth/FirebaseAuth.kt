// Plain stand-in for Firebase's sign-in service.
package com.google.firebase.auth

/** The sign-in service of the app named a. */
class FirebaseAuth(@JvmField val a: String)
