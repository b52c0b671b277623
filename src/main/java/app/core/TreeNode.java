/*
 * Tree node whose child list is created lazily by the first addChild call. Until then children
 * stays null, and every reader treats null as having no children. Lookups filter children either
 * by Java class or by the symbol type of LeafNode children, and the indexed lookups count only the
 * matching children. copyFrom takes over another node's links, markers and children, and
 * re-parents ChildNode children to this node.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TreeNode extends TreeNode2 {
    public static final TreeNode EMPTY = new TreeNode();
    public List<TreeElement> children;
    public Marker endMarker;
    public Marker startMarker;

    public TreeNode() {
    }

    public TreeNode(TreeNode treeNode, int i) {
        super(treeNode, i);
    }

    @Override
    public int childCount() {
        if (this.children != null) {
            return this.children.size();
        }
        return 0;
    }

    @Override
    public TreeElement child(int i) {
        // An index outside the child list returns null instead of throwing.
        if (this.children == null || i < 0 || i >= this.children.size()) {
            return null;
        }
        return this.children.get(i);
    }

    public <T extends TreeElement> T addChild(T t) {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(t);
        return t;
    }

    /**
     * When nothing matches, including when there are no children, the result is the immutable
     * Collections.emptyList(). A new ArrayList is created only at the first match.
     */
    public <T extends TreeNode> List<? extends T> getChildrenOfType(Class<? extends T> cls) {
        if (this.children == null) {
            return Collections.emptyList();
        }
        List list = null;
        Iterator<TreeElement> it = this.children.iterator();
        while (it.hasNext()) {
            TreeElement next = it.next();
            if (cls.isInstance(next)) {
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(cls.cast(next));
            }
        }
        return list == null ? Collections.emptyList() : list;
    }

    public <T extends TreeNode> T getChildOfType(Class<? extends T> cls, int i) {
        // The early range check uses the total child count, but the index then counts only
        // matching children. With children [A, B, A], asking for class A at index 1 returns the
        // third child. An index past the last match returns null.
        if (this.children == null || i < 0 || i >= this.children.size()) {
            return null;
        }
        int i2 = -1;
        Iterator<TreeElement> it = this.children.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            TreeElement next = it.next();
            if (cls.isInstance(next)) {
                i2++;
                if (i2 == i) {
                    return (T) cls.cast(next);
                }
            }
        }
    }

    public List<? extends LeafNode> getChildrenWithType(int i) {
        if (this.children == null) {
            return Collections.emptyList();
        }
        List list = null;
        Iterator<TreeElement> it = this.children.iterator();
        while (it.hasNext()) {
            TreeElement next = it.next();
            // Only LeafNode children whose symbol type equals i are collected. Other children are
            // skipped, whatever their own type.
            if ((next instanceof LeafNode) && ((LeafNode) next).getSymbol().getType() == i) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add((LeafNode) next);
            }
        }
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Counting works as in getChildOfType, but over LeafNode children with symbol type i. With
     * leaf types [2, 5, 2], the call (2, 1) returns the third child.
     */
    public LeafNode findByTypeAndIndex(int i, int i2) {
        if (this.children == null || i2 < 0 || i2 >= this.children.size()) {
            return null;
        }
        int i3 = -1;
        for (TreeElement element : this.children) {
            if (element instanceof LeafNode) {
                LeafNode leaf = (LeafNode) element;
                if (leaf.getSymbol().getType() == i) {
                    i3++;
                    if (i3 == i2) {
                        return leaf;
                    }
                }
            }
        }
        return null;
    }

    public void copyFrom(TreeNode treeNode) {
        this.next = treeNode.next;
        this.index = treeNode.index;
        this.startMarker = treeNode.startMarker;
        this.endMarker = treeNode.endMarker;
        // The child objects are shared with the source, not copied. ChildNode children are
        // re-parented to this node. If the source has no children, this node's existing list is
        // left as it was.
        if (treeNode.children != null) {
            this.children = new ArrayList();
            for (TreeElement element : treeNode.children) {
                if (element instanceof ChildNode) {
                    ((ChildNode) element).parent = this;
                }
                addChild(element);
            }
        }
    }
}
