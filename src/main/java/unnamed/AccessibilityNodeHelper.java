/*
 * Static helpers that forward to AccessibilityNodeInfo methods. They set and read a node's unique
 * id and its text-selectable flag, read extra rendering info and collection-item titles, and build
 * collection-item info. Parent and child lookups wrap a non-null result in NodeInfoWrapper and
 * return null unchanged, so callers must check for null before using the wrapper.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeHelper {

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
        accessibilityNodeInfo.setUniqueId(uniqueId);
    }

    /**
     * The selector goes unchanged to getParent(int). A missing parent yields null, never an empty
     * wrapper.
     */
    public static NodeInfoWrapper getParent(AccessibilityNodeInfo accessibilityNodeInfo, int selector) {
        AccessibilityNodeInfo nodeInfo = accessibilityNodeInfo.getParent(selector);
        return nodeInfo != null ? new NodeInfoWrapper((Object) nodeInfo) : null;
    }

    /**
     * Each argument feeds the CollectionItemInfo builder in a single chain, and the built info is
     * returned inside a CollectionItemWrapper.
     */
    public static CollectionItemWrapper buildCollectionItem(
            boolean heading,
            int columnIndex,
            int rowIndex,
            int columnSpan,
            int rowSpan,
            boolean selected,
            String rowTitle,
            String columnTitle) {

        CollectionItemWrapper collectionItemWrapper = new CollectionItemWrapper(new AccessibilityNodeInfo.CollectionItemInfo.Builder()
                .setHeading(heading)
                .setColumnIndex(columnIndex)
                .setRowIndex(rowIndex)
                .setColumnSpan(columnSpan)
                .setRowSpan(rowSpan)
                .setSelected(selected)
                .setRowTitle(rowTitle)
                .setColumnTitle(columnTitle)
                .build());

        return collectionItemWrapper;
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    /**
     * The argument must be a CollectionItemInfo, or the cast throws ClassCastException. The
     * column-title helper below has the same requirement.
     */
    public static String getCollectionRowTitle(Object collectionItem) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItem).getRowTitle();
    }

    public static String getCollectionColumnTitle(Object collectionItem) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItem).getColumnTitle();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
        accessibilityNodeInfo.setTextSelectable(selectable);
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    /**
     * Both ints go unchanged to getChild(int, int). A null child yields null instead of a wrapper.
     */
    public static NodeInfoWrapper getChildNode(AccessibilityNodeInfo accessibilityNodeInfo, int selector, int childEndIndex) {
        AccessibilityNodeInfo nodeInfo = accessibilityNodeInfo.getChild(selector, childEndIndex);
        return nodeInfo != null ? new NodeInfoWrapper((Object) nodeInfo) : null;
    }

}
