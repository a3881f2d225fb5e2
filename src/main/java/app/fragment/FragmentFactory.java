/*
 * Base for objects that look up views by id, report whether a view exists, and create fragments by
 * class name.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactory {
    public abstract View findViewById(int i);

    public abstract boolean hasView();

    /**
     * Delegates to Fragment.instantiate, which builds the fragment from its class name and applies
     * the given arguments bundle.
     */
    public Fragment instantiateFragment(Context context, String className, Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }
}
