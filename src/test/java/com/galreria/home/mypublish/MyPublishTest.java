/*
 * Logs in as the seed enterprise, opens my publications from the 我的 tab and runs the same check on
 * each of its two tabs: the jobs tab first, then the market tab after its tab button is tapped.
 * openEditDelete checks the row count and first title. It then checks that a row click and the
 * row's edit button start the details and editor screens for the same id. Cancelling the delete
 * dialog must keep the row, and confirming must remove it once the list reloads. The titles it
 * returns show which item went.
 */
package com.galreria.home.mypublish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galreria.home.R;
import com.galreria.home.user.UserCentreTestCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** My publications (job 14): the jobs and the market tab list, open, edit and delete. */
public class MyPublishTest extends UserCentreTestCase {

    /**
     * Polls until a fragment of the given type is attached and has a view. The window is laid out
     * on each poll before the fragments are read; if several match, the last one found is kept.
     */
    private static Fragment tab(MyPublishActivity screen, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(type.getSimpleName(), () -> {
            layOut(screen.getWindow().getDecorView());
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<String> titles(RecyclerView list, int titleId) {
        List<String> titles = new ArrayList<>();
        // rows(list) is read again on each pass, so the loop follows the row count as it stands
        // while the titles are read.
        for (int i = 0; i < rows(list); i++) {
            titles.add(((TextView) row(list, i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    /** Checks a tab: rows, open, edit, delete with its confirm dialog; returns the list afterwards. */
    private static List<String> openEditDelete(Fragment tab, int titleId, String first, int count, Class<?> details, Class<?> editor) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview);
        waitUntil("the list", () -> rows(list) == count);
        assertEquals(first, titles(list, titleId).get(0));
        row(list, 0).performClick();
        Intent open = nextStartedIntent();
        assertEquals(details.getName(), open.getComponent().getClassName());
        // The id from the details intent is kept to check that the editor opens the same item.
        long id = open.getLongExtra("id", 0);
        row(list, 0).findViewById(R.id.tv_edit).performClick();
        Intent edit = nextStartedIntent();
        assertEquals(editor.getName(), edit.getComponent().getClassName());
        // isUpdate true, together with the same id, marks the editor as opened for editing an item
        // rather than for a new one.
        assertTrue(edit.getBooleanExtra("isUpdate", false));
        assertEquals(id, edit.getLongExtra("id", 0));

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        // Cancel comes first and must leave the count unchanged; only the second delete is
        // confirmed.
        tapInDialog(tab.getChildFragmentManager(), R.id.tv_cancel);
        assertEquals(count, rows(list));
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        tapInDialog(tab.getChildFragmentManager(), R.id.tv_confirm);
        waitForToast("已删除");
        // After the confirm, the list reloads with one row fewer: with 3 rows at the start, the
        // wait ends at 2.
        waitUntil("the list reloaded", () -> rows(list) == count - 1);
        return titles(list, titleId);
    }

    @Test
    public void myJobsAndMarketItemsAreListedOpenedEditedAndDeleted() {
        logIn("13800000001"); // the seed enterprise owns three jobs and three market items
        openMyTab().getView().findViewById(R.id.publish_c).performClick();
        MyPublishActivity screen = openStarted(MyPublishActivity.class);

        List<String> jobs = openEditDelete(tab(screen, MyPublishJobFragment.class), R.id.tv_jobName, "果园管理员", 3,
                com.galreria.home.recruit.JobDetailsActivity.class, com.galreria.home.recruit.JobPublishActivity.class);
        // The first row's item is the one deleted, so its title must be gone while another seed
        // title stays.
        assertTrue(jobs.toString(), !jobs.contains("果园管理员") && jobs.contains("电商客服"));

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).view.performClick();
        // The market tab's rows use tv_name for the title; its editor is the market product form,
        // opened in the same update mode.
        List<String> market = openEditDelete(tab(screen, MyPublishProductFragment.class), R.id.tv_name, "新鲜妃子笑荔枝", 3,
                com.galreria.home.market.MarketDetailsActivity.class, com.galreria.home.market.SendMarketProductActivity.class);
        assertTrue(market.toString(), !market.contains("新鲜妃子笑荔枝") && market.contains("沙田柚树苗"));
    }
}
