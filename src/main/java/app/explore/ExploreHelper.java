/*
 * Adapts ExploreByTouchHelper for subclasses that report virtual view ids into an ArrayList and
 * fill a NodeInfo wrapper instead of the raw AccessibilityNodeInfoCompat. The two bridging
 * overrides are final, so subclasses must implement the abstract forms.
 */
package app.explore;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import app.node.NodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Alias of androidx.customview ExploreByTouchHelper: getVisibleVirtualViews(ArrayList) and
 * populateNode = onPopulateNodeForVirtualView. A subclass that gives no hit test or action gets
 * none (INVALID_ID, false).
 */
public abstract class ExploreHelper extends ExploreByTouchHelper {
    public ExploreHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViews(ArrayList ids);

    public abstract void populateNode(int id, NodeInfo node);

    @Override
    protected final void getVisibleVirtualViews(List ids) {
        // The ids are collected into a fresh list first and then appended, so the subclass never
        // sees ids already in the framework's list.
        ArrayList found = new ArrayList();
        getVisibleVirtualViews(found);
        ids.addAll(found);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfoCompat node) {
        populateNode(id, new NodeInfo(node));
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int id, int action, android.os.Bundle arguments) {
        return false;
    }
}
