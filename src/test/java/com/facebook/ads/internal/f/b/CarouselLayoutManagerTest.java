/*
 * Unit test that calls the layout manager's measuring and scrolling methods directly, as a
 * horizontal RecyclerView would. Fixed paddings, item size and margins give exact measured sizes
 * to check, and a counting recycler shows whether a view was fetched for measuring. The scrolling
 * tests read the scroller that smoothScrollToPosition starts and check its target, its dx toward a
 * laid-out item, and its speed for two values passed to layout.a.
 */
package com.facebook.ads.internal.f.b;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drives the carousel layout manager as its RecyclerView would, laid out horizontally. */
@RunWith(RobolectricTestRunner.class)
public class CarouselLayoutManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * sizes is handed to the layout manager's constructor and is the store from which a size for a
     * position is later read back.
     */
    private final a sizes = new a();
    private final b layout = new b(context, new d(), sizes);
    private final RecyclerView view = new RecyclerView(context);
    private final RecyclerView.State state = new RecyclerView.State(3);
    private final View item = new View(context);
    private int asked;
    /**
     * Hands back the same item view for any position and counts each request in asked.
     */
    private final RecyclerView.Recycler recycler = new RecyclerView.Recycler((position, scrap) -> {
        asked++;
        return item;
    });

    @Before
    public void setUp() {
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layout);
        // Padding left 20, top 10, right 30, bottom 11; the item below is 100x40 with margins left
        // 5, top 3, right 7, bottom 2.
        view.setPadding(20, 10, 30, 11);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(100, 40);
        lp.setMargins(5, 3, 7, 2);
        item.setLayoutParams(lp);
    }

    private void measure(int widthSpec, int heightSpec) {
        layout.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    // Measuring

    @Test
    public void measuresToFirstItemWithMarginsPlusCrossPadding() {
        // Width may be up to 500 and height is free, so both should come from the first item.
        measure(makeMeasureSpec(500, AT_MOST), makeMeasureSpec(0, UNSPECIFIED));

        // One view is fetched for measuring; width is 100 + 5 + 7 = 112 with no padding on the
        // main axis, and height adds both margins and the vertical padding to 40, which gives 66.
        assertEquals(1, asked);
        assertEquals(100 + 5 + 7, view.getMeasuredWidth());
        assertEquals(40 + 3 + 2 + 10 + 11, view.getMeasuredHeight());
    }

    @Test
    public void exactSpecWins() {
        // An exact width of 500 replaces the 112 computed from the item, while the unspecified
        // height is still 66.
        measure(makeMeasureSpec(500, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        assertEquals(500, view.getMeasuredWidth());
        assertEquals(66, view.getMeasuredHeight());

        // This time the exact height of 90 replaces the computed 66.
        measure(makeMeasureSpec(500, AT_MOST), makeMeasureSpec(90, EXACTLY));
        assertEquals(500, view.getMeasuredWidth());
        assertEquals(90, view.getMeasuredHeight());
    }

    @Test
    public void sizeCachedForPendingPositionIsReusedWithoutMeasuring() {
        // A size of 150x70 is stored for position 2, and layout.a(2) is called with that position
        // before measuring.
        sizes.a(2, new int[] {150, 70});
        layout.a(2);

        measure(makeMeasureSpec(500, AT_MOST), makeMeasureSpec(0, UNSPECIFIED));

        // No view is fetched, and the stored 150x70 is taken as the measured size, without the
        // margins or padding added in the first test.
        assertEquals(0, asked);
        assertEquals(150, view.getMeasuredWidth());
        assertEquals(70, view.getMeasuredHeight());
    }

    // Scrolling

    @Test
    public void smoothScrollToPositionStartsScrollerAimedThere() {
        layout.smoothScrollToPosition(view, state, 2);

        // The running scroller is read from the layout manager to check where it aims and who owns
        // it.
        b$a scroller = (b$a) layout.getRunningScroller();
        assertEquals(2, scroller.getTargetPosition());
        assertSame(layout, scroller.getLayoutManager());
    }

    @Test
    public void offsetIsUsedByScrollToPositionAndScrollerDx() {
        // After layout.b(15) and scrollToPosition(4), both the pending position 4 and the offset
        // 15 are expected to be kept.
        layout.b(15);
        layout.scrollToPosition(4);
        assertEquals(4, layout.getPendingScrollPosition());
        assertEquals(15, layout.getPendingScrollOffset());

        // The parent spans 500x66, and the item's left edge is at 100, so its left margin starts
        // at 95.
        view.layout(0, 0, 500, 66);
        item.layout(100, 0, 200, 40);
        layout.smoothScrollToPosition(view, state, 1);
        b$a scroller = (b$a) layout.getRunningScroller();

        // Worked through: 20 - (100 - 5) + 15 = 20 - 95 + 15 = -60 pixels.
        int dx = scroller.calculateDxToMakeVisible(item, scroller.getHorizontalSnapPreference());

        // The item's start (margin included) aligns to the left padding, then moves by the offset.
        assertEquals(20 - (100 - 5) + 15, dx);
    }

    @Test
    public void speedRatioDividesScrollTime() {
        DisplayMetrics metrics = new DisplayMetrics();
        // At 160 dpi the density scale is 1, which keeps the expected values as simple fractions
        // of 160.
        metrics.densityDpi = 160;

        layout.a(2.0);
        layout.smoothScrollToPosition(view, state, 1);
        // After layout.a(2.0) the speed per pixel is expected to be 25/160 = 0.15625, half of the
        // 50/160 = 0.3125 below.
        assertEquals(25f / 160, ((b$a) layout.getRunningScroller()).calculateSpeedPerPixel(metrics), 1e-6f);

        layout.a(0.0);
        layout.smoothScrollToPosition(view, state, 1);
        // After layout.a(0.0) the time per pixel is expected to stay at 50/160, not divided.
        assertEquals(50f / 160, ((b$a) layout.getRunningScroller()).calculateSpeedPerPixel(metrics), 1e-6f);
    }
}
