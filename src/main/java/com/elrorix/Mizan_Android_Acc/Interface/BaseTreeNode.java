/*
 * Contract for tree nodes: display text, type information, ID, and whether the node is a root or a
 * leaf.
 */
package com.elrorix.Mizan_Android_Acc.Interface;

import java.lang.reflect.Type;

public interface BaseTreeNode {
    public Type getTypeList();

    public String getStringToDisplay();

    public String getType();

    public boolean isRoot();

    public boolean isLeaf();

    public String getID();
}
