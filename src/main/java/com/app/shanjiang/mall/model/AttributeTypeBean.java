package com.app.shanjiang.mall.model;

import java.io.Serializable;
import java.util.List;

/**
 * One filter group of a goods list: its name, its type, whether several values may be chosen at
 * once, and its values. A value with an empty typeId stands for no filter on the group.
 */
public class AttributeTypeBean implements Serializable {
    private String name;
    /**
     * The dialog joins this type into attributeType, once for each chosen value.
     */
    private String type;
    /**
     * When false, the filter dialog keeps at most one value of the group selected.
     */
    private boolean isMultiple;
    /**
     * May be null; the dialog then shows the group's title with no values.
     */
    private List<AttrBean> attr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    public List<AttrBean> getAttr() {
        return attr;
    }

    public void setAttr(List<AttrBean> attr) {
        this.attr = attr;
    }

    /**
     * One value of a filter group; typePressName is the text shown once it is chosen.
     */
    public static class AttrBean implements Serializable {
        /**
         * An empty typeId marks the "all" value. Choosing it clears the group, and it is never
         * selected itself.
         */
        private String typeId;
        private String typeName;
        private String typePressName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypePressName() {
            return typePressName;
        }

        public void setTypePressName(String typePressName) {
            this.typePressName = typePressName;
        }
    }
}
