// Stand-in for firebase-config FirebaseRemoteConfigInfo (see FirebaseRemoteConfig); -1 before any fetch.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();
}
