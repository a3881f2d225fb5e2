// Stand-in for firebase-dynamic-links, which is not served here: the pending link is the Uri the app was
// opened with, if any (no result when there is none).
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {}

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(intent != null && intent.getData() != null ? new PendingDynamicLinkData(intent.getData()) : null);
    }
}
