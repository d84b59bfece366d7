package com.prirara.cube.base;

import com.prirara.cube.ui.MagicBaseFragment;

/**
 * Base fragment of the cube library's screens; the setup steps come from {@link MagicBaseFragment}.
 */
public class BaseFragment extends MagicBaseFragment {
}
