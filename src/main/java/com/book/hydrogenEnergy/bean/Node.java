/*
 * Serves two roles in one class: the id, name and nested level lists hold parsed catalogue data,
 * while parent, children and expand make a collapsible display tree. The parentId field only
 * stores a number and never sets up links, so parent and children must be wired with their setters
 * before getLevel, isLeaf or isParentExpand mean anything. A node built from either constructor
 * starts collapsed, with no parent and an empty children list.
 */
package com.book.hydrogenEnergy.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A catalogue entry. Gson reads the catalogue JSON into it (id, name and the nested oneList,
 * twoList and threeList); the tree adapters use it as a node of a collapsible tree (parentId,
 * parent, children, expanded flag).
 */
public class Node {

    private int id;
    private int parentId;
    private String name;
    /**
     * Each of the three level lists is null until set; they are separate from children and never
     * feed it.
     */
    private List<Node> oneList;
    private List<Node> twoList;
    private List<Node> threeList;

    /**
     * Starts false, so a new node is collapsed and its children are hidden by isParentExpand.
     */
    private boolean expand;
    private Node parent;
    /**
     * Starts as an empty list so that isLeaf and setExpand work without a null check; setChildren
     * must not be given null, or both of those methods throw.
     */
    private List<Node> children = new ArrayList<>();

    public Node() {
    }

    public Node(int id, int parentId, String name) {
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

    public List<Node> getOneList() {
        return oneList;
    }

    public void setOneList(List<Node> oneList) {
        this.oneList = oneList;
    }

    public List<Node> getTwoList() {
        return twoList;
    }

    public void setTwoList(List<Node> twoList) {
        this.twoList = twoList;
    }

    public List<Node> getThreeList() {
        return threeList;
    }

    public void setThreeList(List<Node> threeList) {
        this.threeList = threeList;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Collapsing a node collapses all nodes below it too, so they stay hidden when it is opened
     * again.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            // Collapse recurses through every descendant; expanding sets only this node, so
            // children reopen collapsed.
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    /**
     * Depth in the tree: 0 for a top entry.
     */
    public int getLevel() {
        // Walks the parent chain on each call, so a top node gives 0, its child 1 and that child's
        // child 2; the parent links must not form a cycle.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        // A node whose children list is empty counts as a leaf, whatever its parentId says.
        return children.isEmpty();
    }

    /**
     * A node is shown when it is a top entry or its parent is expanded.
     */
    public boolean isParentExpand() {
        return parent == null || parent.isExpand();
    }
}
