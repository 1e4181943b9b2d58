/*
 * Stand-in for Firebase Authentication (com.google.firebase.auth), a sign-in service that is not rebuilt:
 * accounts live in memory for the life of the process.
 */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
