package com.elrorix.Mizan_Android_Acc.helper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of an in-memory tree: its data, its parent (null for the root) and its children, which
 * are never null.
 */
public class TreeNode<T> implements Serializable {
    private T data;
    private TreeNode<T> parent;
    /**
     * Set here, so getChildren never returns null, even for a leaf.
     */
    private List<TreeNode<T>> children = new ArrayList<>();

    public TreeNode(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * This is the live list. Adding to it directly does not set the child's parent.
     */
    public List<TreeNode<T>> getChildren() {
        return children;
    }

    /**
     * Appends the nodes to the children and makes this node their parent.
     */
    public void addChildren(List<TreeNode<T>> pChildren) {
        for (TreeNode<T> child : pChildren) {
            // The child's former parent still lists it; only the back link moves.
            child.parent = this;
            children.add(child);
        }
    }

    public TreeNode<T> getParent() {
        return parent;
    }
}
