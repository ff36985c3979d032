// Stand-in for Firebase Auth's OAuth provider builder.
package e0

import com.google.firebase.auth.FirebaseAuth

/** Builds the provider a for the sign-in service b. */
class b_2(@JvmField val a: String, @JvmField val b: FirebaseAuth)
