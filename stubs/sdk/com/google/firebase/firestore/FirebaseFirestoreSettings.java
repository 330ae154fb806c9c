// Stand-in for Firebase Firestore (com.google.firebase.firestore.FirebaseFirestoreSettings), which
// no registry serves.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

    /**
     * Unlike Firestore's isPersistenceEnabled(), nothing here reads the stored flag back.
     */
    private final boolean persistenceEnabled;

    private FirebaseFirestoreSettings(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    public static final class Builder {

        private boolean persistenceEnabled = true;

        public Builder setPersistenceEnabled(boolean enabled) {
            persistenceEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(persistenceEnabled);
        }
    }
}
