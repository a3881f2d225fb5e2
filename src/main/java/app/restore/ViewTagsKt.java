package app.restore;

import android.view.View;

import app.internal.Checks;

public final class ViewTagsKt {
    /**
     * A null owner clears the tag; the view itself must be non-null.
     */
    public static final void setViewOwner(View view, RestartOwner owner) {
        Checks.checkParameterNotNull(view, "<this>");
        view.setTag(TagKeys.ownerTagKey, owner);
    }
}
