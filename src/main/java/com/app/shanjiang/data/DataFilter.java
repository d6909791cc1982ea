package com.app.shanjiang.data;

import java.util.ArrayList;
import java.util.List;

/**
 * An attribute of the goods filter with its options (typeId, typeName, typePressName in step)
 * and what is chosen; position 0 is "全部".
 */
public class DataFilter {
    public String name;
    public int type;
    public String[] typeId;
    public String[] typeName;
    public String[] typePressName;
    /**
     * The chosen lists start empty and are never null.
     */
    public List<String> selectTypeId = new ArrayList<String>();
    public List<String> selectNameForTypeId = new ArrayList<String>();
    public List<Integer> selectPosition = new ArrayList<Integer>();
}
