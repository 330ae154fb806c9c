// Stand-in for Firebase Firestore (com.google.firebase.firestore.CollectionReference), which no
// registry serves: add() keeps the document in memory under a generated id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {

    private static final Map<String, List<Object>> DOCUMENTS = new HashMap<>();

    private final String path;

    private CollectionReference(String path) {
        this.path = path;
    }

    static CollectionReference at(String path) {
        return new CollectionReference(path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        synchronized (DOCUMENTS) {
            // The data goes to a list for each collection path, not under the returned id, unlike
            // Firestore's add.
            DOCUMENTS.computeIfAbsent(path, p -> new ArrayList<>()).add(data);
        }
        return Tasks.forResult(document(UUID.randomUUID().toString().replace("-", "")));
    }
}
