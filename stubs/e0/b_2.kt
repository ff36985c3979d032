// Stand-in for Firebase Auth's OAuth provider builder.
package e0

import com.google.firebase.auth.FirebaseAuth

/** Builds the provider providerId for the sign-in service auth. */
class b_2(@JvmField val providerId: String, @JvmField val auth: FirebaseAuth)
