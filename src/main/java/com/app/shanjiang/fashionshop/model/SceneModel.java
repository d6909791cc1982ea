package com.app.shanjiang.fashionshop.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.app.shanjiang.BR;

/**
 * One scene of a brand. Only the selected flag notifies the bound view of changes.
 */
public class SceneModel extends BaseObservable {
    private String sceneId;
    private String sceneName;
    private boolean isSelect;
    private boolean isLastOne;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Notifies bindings under property id 23 so the scene's background and text colour refresh.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyPropertyChanged(BR.select);
    }

    public boolean isLastOne() {
        return isLastOne;
    }

    /**
     * This flag is not bindable, so a change shows only when the item is bound again.
     */
    public void setLastOne(boolean lastOne) {
        isLastOne = lastOne;
    }
}
