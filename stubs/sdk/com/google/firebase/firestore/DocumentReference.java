// Stand-in for Firebase Firestore (com.google.firebase.firestore.DocumentReference), which no
// registry serves.
package com.google.firebase.firestore;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return CollectionReference.at(path + "/" + collectionPath);
    }
}
