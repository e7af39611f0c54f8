package app.node;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Alias of AccessibilityNodeInfoCompat: info = unwrap(); wraps the same node as the compat it is made from. */
public class NodeInfo extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfoCompat node) {
        super(node.unwrap());
        this.info = node.unwrap();
    }
}
