/*
 * Empty abstract Fragment base shared by the fragments in this package.
 */
package app.listener;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
