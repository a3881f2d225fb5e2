/*
 * Stores a SavedStateRegistryOwner on a view as a keyed tag under TagKeys.ownerTagKey, after
 * rejecting a null view.
 */
package app.restore;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTagsKt {
    public static final void setViewOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(TagKeys.ownerTagKey, owner);
    }
}
