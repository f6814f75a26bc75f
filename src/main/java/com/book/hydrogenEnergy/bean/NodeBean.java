/*
 * Holds one flat catalogue entry. The only constructor needs all three values, and the setters can
 * change them afterwards. The parentId value is a plain number, and nothing here checks that an
 * entry with that id exists.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One flat catalogue entry: its id, the id of its parent (0 for a top entry) and its name. The
 * tree adapters build their Node tree from a list of these.
 */
public class NodeBean {

    private int id;
    private int parentId;
    private String name;

    /**
     * There is no no-argument constructor, so an instance only exists after this constructor has
     * run.
     */
    public NodeBean(int id, int parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
