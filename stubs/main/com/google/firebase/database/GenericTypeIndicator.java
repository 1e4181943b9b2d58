/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase.database), which no registry
 * here serves. Subclassed anonymously to name the type that DataSnapshot.getValue returns.
 */
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
