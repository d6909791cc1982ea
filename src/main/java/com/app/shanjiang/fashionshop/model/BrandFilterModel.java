/*
 * Serializable holder for a list of attribute types, so a filter result can travel in an Intent or
 * Bundle.
 */
package com.app.shanjiang.fashionshop.model;

import com.app.shanjiang.mall.model.AttributeTypeBean;
import com.app.shanjiang.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BrandFilterModel extends BaseBean implements Serializable{

    private List<AttributeTypeBean> attributes;

    public List<AttributeTypeBean> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributeTypeBean> attributes) {
        this.attributes = attributes;
    }

}
