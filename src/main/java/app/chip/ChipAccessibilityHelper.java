package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.explore.ExploreHelper;

import app.node.NodeAction;
import app.node.NodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        // Virtual view 0 is always reported. View 1 is reported only when the chip has a visible
        // close icon (Chip's close-icon listener is private, so it is not checked here).
        arrayList.add(0);
        Rect rect = new Rect();
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null && chip.isCloseIconVisible()) {
            arrayList.add(1);
        }
    }

    @Override
    public final void populateNode(int i, NodeInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // Any id other than 1 gets an empty description and empty bounds (Chip's EMPTY_BOUNDS).
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(new Rect());
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // A close-icon description, when set, takes precedence. Otherwise the description is a
        // formatted string built from the chip text and then trimmed.
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            // An empty chip text is formatted as an empty string
            accessibilityNodeInfo.setContentDescription(context.getString(2131951881, !TextUtils.isEmpty(text) ? text : "").trim());
        }
        accessibilityNodeInfo.setBoundsInParent(ChipBounds.closeIconTouchBounds(chip));
        // Only virtual view 1 gets the click action and mirrors the chip's enabled state.
        nodeInfo.addAction(NodeAction.clickAction);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
