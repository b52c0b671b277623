package app.core;

import java.util.Map;

public final class TreeNode4 extends Row implements Cloneable {
  /**
   * The next node.
   */
  public TreeNode4 next;
  public int flags;
  public TreeNode4 parent;

  /**
   * Creates a node with key 0 and no value.
   */
  public TreeNode4() {
    super(0, null);
  }

  /**
   * Creates a node with both link flags set.
   * @param  key  the node's key
   * @param  val  the node's value
   */
  public TreeNode4(final int key, final Object val) {
    // 0xc0000000 sets bit 31 (next) and bit 30 (parent), with height 0. The no-argument
    // constructor leaves all flags clear.
    super(key, val);
    this.flags = 0xc0000000;
  }

  /**
   * Returns whether this node has a parent.
   *
   * @return  {@code true} if this node has a parent
   */
  public final boolean hasParent() {
    return (flags & 0x4000_0000) != 0;
  }

  /**
   * Returns the parent node if the parent flag is set; otherwise follows the next links from the
   * parent until a node with the next flag set is reached.
   *
   * @return  the parent or previous node
   */
  public final TreeNode4 getPrevious() {
    // parent must be non-null. When the parent flag is clear, the chain of next links must reach a
    // node with bit 31 set, or this throws NullPointerException.
    TreeNode4 result = parent;
    if ((flags & 0x4000_0000) == 0)
      while ((result.flags & 0x80000000) == 0)
        result = result.next;
    return result;
  }

  /**
   * Returns whether this node has a next node.
   *
   * @return  {@code true} if this node has a next node
   */
  public final boolean hasNext() {
    return (flags & 0x8000_0000) != 0;
  }

  /**
   * Sets the height stored in the low byte of the flags.
   *
   * @param  height  the new height for this node
   */
  public final void setHeight(final int height) {
    // Only the low byte is kept and the upper bits are preserved, so setHeight(300) stores 44.
    flags = (flags & 0xffff_ff00) | (height & 0xff);
  }

  /**
   * Sets or clears the flag tested by {@link #hasParent()}.
   *
   * @param  red  {@code true} to set the flag
   */
  public final void setRed(final boolean red) {
    // 0xbfffffff clears only bit 30, the same bit setParent sets.
    flags = red ? flags | 0x40000000 : flags & 0xbfffffff;
  }

  /**
   * Sets the next node.
   *
   * @param  next  the new next node
   */
  public final void setNext(final TreeNode4 next) {
    // The flag is set even when next is null.
    flags |= 0x8000_0000;
    this.next = next;
  }

  /**
   * Sets whether this node has a next node.
   *
   * @param  hasNext  {@code true} if this node has a next node
   */
  public final void setHasNext(final boolean hasNext) {
    // 0x7fffffff clears only bit 31.
    flags = hasNext ? flags | 0x8000_0000 : flags & 0x7fffffff;
  }

  /**
   * Sets the parent of this node and sets the parent flag.
   *
   * @param  parent  the new parent
   */
  public final void setParent(final TreeNode4 parent) {
    flags |= 0x4000_0000;
    this.parent = parent;
  }

  /**
   * Returns {@code true} if instance equals another map entry.
   *
   * @param  obj  an {@link Object}
   *
   * @return  {@code true} if instance equals another map entry
   */
  @Override
  public final boolean equals(final Object obj) {
    if (!(obj instanceof Map.Entry)) return false;
    final Map.Entry<?, ?> e = (Map.Entry<?, ?>) obj;
    // The other entry's key must be an Integer; any other type throws ClassCastException, and null
    // throws NullPointerException.
    return key == ((Integer) e.getKey()).intValue()
        && (value == null ? e.getValue() == null : value.equals(e.getValue()));
  }

  /**
   * Returns a hash code value for this key/value pair.
   *
   * @return  a hash code value for this entry
   */
  @Override
  public final int hashCode() {
    // key XOR value hash, the Map.Entry formula, since an Integer's hash is its int value.
    return key ^ (value == null ? 0 : value.hashCode());
  }

  /**
   * Replaces the value corresponding to this entry with the specified value.
   *
   * @param  v  new value to be stored in this entry
   *
   * @return  the old value corresponding to the entry
   */
  @Override
  public final Object setValue(final Object v) {
    final Object ov = value;
    value = v;
    return ov;
  }

  /**
   * Creates a copy of this instance.
   *
   * @return  a copy of this instance
   */
  @Override
  public final TreeNode4 clone() {
    TreeNode4 node;
    try {
      // The class is Cloneable, so the catch cannot run. next and parent are shared with the copy.
      node = (TreeNode4) super.clone();
    } catch (final CloneNotSupportedException e) {
      throw new InternalError();
    }
    node.value = value;
    node.flags = flags;
    return node;
  }

  /**
   * Returns a {@link String} representation of this key/value pair.
   *
   * @return  a {@link String} representation of this entry
   */
  @Override
  public final String toString() {
    // For example, key 3 with value x gives "3=>x".
    return key + "=>" + value;
  }
}
