// Stand-in for Firebase Instance ID, which needs a Firebase project and Google's servers: no token
// is ever issued here, so getToken answers null as it does before registration.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return null;
    }
}
