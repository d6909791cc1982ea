// Stand-in for me.imid.swipebacklayout (not served by any registry): SwipeBackActivity, a
// FragmentActivity whose swipe-back simply finishes it.
package me.imid.swipebacklayout.lib.app;

import android.support.v4.app.FragmentActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends FragmentActivity {
    private final SwipeBackLayout swipeBackLayout = new SwipeBackLayout();

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void scrollToFinishActivity() {
        // Finishes at once; the library first slides the content off screen.
        finish();
    }
}
