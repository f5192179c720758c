// Stand-in for firebase-iid's FirebaseInstanceId (the library is replaced: push tokens come from
// Google Play services, which can't answer under Robolectric). The token (and the id that the kept
// Analytics library asks for) is a random UUID made once per install and kept in the default
// FirebaseApp's SharedPreferences file "firebase_instance_id".
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseInstanceId {

    private final SharedPreferences preferences;

    private FirebaseInstanceId(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("firebase_instance_id", 0));
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult(stored("token")));
    }

    /** Called by Analytics (kept real) for its app instance id. */
    public String getId() {
        return stored("id");
    }

    private String stored(String key) {
        synchronized (FirebaseInstanceId.class) {
            String value = preferences.getString(key, null);
            if (value == null) {
                value = UUID.randomUUID().toString();
                preferences.edit().putString(key, value).apply();
            }
            return value;
        }
    }
}
