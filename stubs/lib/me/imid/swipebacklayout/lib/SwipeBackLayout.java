// Stand-in for me.imid.swipebacklayout (not served by any registry): SwipeBackLayout, holds the
// swipe settings; there is no swipe gesture.
package me.imid.swipebacklayout.lib;

public class SwipeBackLayout {
    public static final int EDGE_LEFT = 1;

    /**
     * Not a view here, unlike the library, where this is a FrameLayout.
     */
    private int edgeFlags = EDGE_LEFT;
    private boolean enableGesture = true;

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }
}
