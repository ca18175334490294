/*
 * Helpers shared by the training-hub tests: launching HomeActivity, moving the main looper's clock
 * on, and reading RecyclerView rows. row forces a layout that is large along the scroll axis so
 * that the requested position gets a bound view holder. rows walks every position up to count,
 * calling row and collecting each row's visibleTexts; firsts keeps the first text of each. base
 * gives the backend URL prefix that the expected links and files are built from.
 */
package com.galreria.home.train_class;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galreria.digital.AppTestCase;
import com.galreria.home.home.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** What the training and 粤桂 tests share: the home screen, laying out, rows, asking the stand-in. */
public abstract class ScreenTestCase extends AppTestCase {

    protected static HomeActivity home() {
        return launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Lets animations run: the main looper's clock moves on. */
    protected static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static int count(RecyclerView list) {
        // A list whose adapter is not yet set counts as 0 rows, so waitUntil conditions can poll
        // before the fragment has finished wiring the list.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        // Scrolling first brings the position into the laid-out window; without it a far row would
        // have no holder.
        list.scrollToPosition(position);
        boolean across = list.getLayoutManager().canScrollHorizontally();
        // A horizontal list gets 20000 by 1000 and a vertical one 1080 by 20000, huge along the
        // scroll direction so that many rows are bound in one pass.
        laidOut(list, across ? 20000 : 1080, across ? 1000 : 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // The message records the child count, size and layout manager, which is what shows
            // why no holder was bound.
            throw new AssertionError("no row " + position + ": " + list.getChildCount() + " children, " + list.getWidth() + "x" + list.getHeight() + ", " + list.getLayoutManager());
        }
        return holder.itemView;
    }

    /** The texts of each row, in adapter order. */
    protected static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            rows.add(visibleTexts(row(list, i)));
        }
        return rows;
    }

    protected static List<String> firsts(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (List<String> row : rows(list)) {
            // A row that shows no text makes get(0) throw.
            titles.add(row.get(0));
        }
        return titles;
    }

    /** The system WebView that shows the page of the app's X5 WebView. */
    protected static android.webkit.WebView shown(View web) {
        // The cast assumes the given view is the X5 WebView; the returned system WebView is what
        // Robolectric shadows can inspect.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web).getView();
    }

    protected String base() {
        return "http://127.0.0.1:" + backend.port();
    }
}
