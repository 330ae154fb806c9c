// Stand-in for Firebase Firestore (com.google.firebase.firestore.FirebaseFirestore), which no
// registry serves: documents are kept in this process only, nothing leaves the device.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /**
     * Settings are accepted at any time here, while Firestore throws IllegalStateException once
     * the instance is in use.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return CollectionReference.at(collectionPath);
    }
}
