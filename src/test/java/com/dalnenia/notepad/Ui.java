package com.dalnenia.notepad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers shared by the screen tests.
 */
final class Ui {

    private Ui() {
    }

    /**
     * Clicks, then runs what the click posted. ButterKnife's listeners swallow further clicks until
     * the main looper has run, so every click idles it.
     */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds. The screens' AsyncTasks work on real
     * threads and deliver their results through the main looper.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Runs, on this thread, the AsyncTasks that an executor override has queued, then what they
     * posted.
     */
    static void run(List<Runnable> queued) {
        for (int i = 0; i < queued.size(); i++) {
            queued.get(i).run();
        }
        queued.clear();
        idle();
    }

    /**
     * Starts the activity that the given one started last, as the system would, and checks that it
     * is of the expected class.
     */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * The row view at a position of a RecyclerView, laying the list out first.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The row at a position of the list in the popup that is showing.
     */
    static View popupRow(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return row((RecyclerView) dialog.findViewById(R.id.popup_item_rv), position);
    }
}
