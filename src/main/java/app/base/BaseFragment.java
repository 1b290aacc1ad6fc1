package app.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment base with a back-press hook. MenuActivity offers each back press to its visible
 * BaseFragments first.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Returns true when the fragment handled the back press itself.
     */
    public abstract boolean handleBackPressed();
}
