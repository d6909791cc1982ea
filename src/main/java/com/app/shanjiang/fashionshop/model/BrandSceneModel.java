package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The scenes a brand's goods can be narrowed to.
 */
public class BrandSceneModel extends BaseBean {
    /**
     * Null until setSceneList is called; check it before iterating.
     */
    private List<SceneModel> sceneList;

    public List<SceneModel> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<SceneModel> sceneList) {
        this.sceneList = sceneList;
    }
}
