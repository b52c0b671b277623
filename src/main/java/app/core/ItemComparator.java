/*
 * Orders item keys by version and breaks ties by id; an unversioned key compares as if it had
 * DEFAULT's version.
 */
package app.core;

import java.util.Comparator;

/**
 * ItemKey 比较器。
 *
 * <p>先按版本比较，版本相同时按 ID 比较。
 * 无版本信息的键使用默认版本参与比较。
 */
public class ItemComparator implements Comparator {
    public static final ItemVersion DEFAULT = new ItemVersion(0, 0, false, true, "0");
    @Override
    public int compare(Object first, Object second) {
        ItemKey left = (ItemKey) first;
        ItemKey right = (ItemKey) second;
        // Keys that report being versioned are cast to VersionedItemKey, so they must be of that
        // type.
        int s = (left.isUnversioned() ? DEFAULT : ((VersionedItemKey) left).version)
                .compareTo(right.isUnversioned() ? DEFAULT : ((VersionedItemKey) right).version);
        return s == 0 ? left.id.compareTo(right.id) : s;
    }
}
