package com.book.hydrogenEnergy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One category, tag or dictionary entry, with its sub-categories. The two-argument constructor
 * makes a local filter choice (an id and the name shown).
 */
public class CategoryData implements Serializable {

    private String id;
    private String name;
    private String dictValue;
    private List<CategoryData> children;

    public CategoryData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDictValue() {
        return dictValue;
    }

    public List<CategoryData> getChildren() {
        return children;
    }
}
