/*
 * Abstract fragment base whose subclasses must react to delete-state and tab-selection changes.
 */
package com.app.shanjiang.main.frame;

import com.app.shanjiang.main.BaseFragment;

public abstract class BaseFavorFragment extends BaseFragment{
    public abstract  void  notifyDeleteStatusChange();
    public abstract  void  notifyTabSelectChange();
}
