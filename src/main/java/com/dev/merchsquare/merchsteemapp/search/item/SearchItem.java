package com.dev.merchsquare.merchsteemapp.search.item;

/**
 * One row of the search bar list: a category (type 0) or a user (type 1). For a category,
 * parent is its parent category; for a user entry it is the second part of the saved
 * "name@@parent" text.
 */
public class SearchItem {

    private String name;
    private String parent = "";
    private int cateId;
    private int parentId;
    private int depth;
    private int type = 0;

    public SearchItem(String name) {
        this.name = name;
    }

    public SearchItem(String name, String parent, int cateId, int parentId, int depth) {
        this.name = name;
        this.parent = parent;
        this.cateId = cateId;
        this.parentId = parentId;
        this.depth = depth;
    }

    public SearchItem(String name, String parent, int type) {
        this.name = name;
        this.parent = parent;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public int getCateId() {
        return cateId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getDepth() {
        return depth;
    }

    public int getType() {
        return type;
    }
}
