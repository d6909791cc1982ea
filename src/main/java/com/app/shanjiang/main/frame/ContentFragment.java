package com.app.shanjiang.main.frame;

import com.app.shanjiang.main.StatisticsBaseFragment;

/**
 * A page swapped into a host's content frame, such as the login and register pages.
 */
public class ContentFragment extends StatisticsBaseFragment {
}
