package unnamed;

import android.app.Fragment;

/**
 * The app's fragment base: the framework's Fragment.
 */
public class FragmentBase extends Fragment {
}
