/*
 * Callback contract for being told that a fragment was attached to a fragment manager.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {
    void onFragmentAttached(FragmentManager fm, Fragment fragment);
}
