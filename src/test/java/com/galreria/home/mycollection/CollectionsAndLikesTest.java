/*
 * Checks that a folk-culture item marked with the collect or like heart on its detail screen
 * becomes the only row of the matching list under 我的, that this row opens a detail screen for the
 * same id, and that tapping the row's heart removes it. markAndOpen must run before openAndRemove,
 * because it stores the 我的 tab view that openAndRemove taps again to reopen the list.
 */
package com.galreria.home.mycollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galreria.home.R;
import com.galreria.home.culture.CultureDetailsActivity;
import com.galreria.home.mylike.LikeActivity;
import com.galreria.home.user.UserCentreTestCase;

import org.junit.Test;

/** My collections (job 12) and my likes (13): marked on a detail screen, listed, opened, removed. */
public class CollectionsAndLikesTest extends UserCentreTestCase {
    /**
     * The 我的 tab's view, set by markAndOpen and used again by openAndRemove; it is null until
     * markAndOpen has run.
     */
    private View my;

    /** Marks a folk-culture item on its detail screen, then opens the list from the 我的 tab. */
    private <A extends Activity> A markAndOpen(long id, int heart, int marked, int entry, Class<A> list) {
        logIn("13900000030");
        ARouter.getInstance().build("/home/CultureDetailsActivity").withLong("id", id).navigation();
        CultureDetailsActivity details = openStarted(CultureDetailsActivity.class);
        settle();
        android.widget.ImageView icon = details.findViewById(heart);
        icon.performClick();
        // The click's effect shows up later, so the wait polls the resource the icon was last
        // created from until it is the marked drawable.
        waitUntil("the heart marked", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == marked);
        my = openMyTab().getView();
        my.findViewById(entry).performClick();
        return openStarted(list);
    }

    /** The row opens its detail screen; the heart removes it, and the list opened again is empty. */
    private void openAndRemove(Activity screen, long id, String title, int heart, int entry, String empty) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitUntil("the list", () -> rows(list) == 1);
        assertEquals(title, ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // The row click starts the detail screen; its intent is then read and launched by hand to
        // check the id and the shown title.
        row(list, 0).performClick();
        Intent details = nextStartedIntent();
        assertEquals(CultureDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getLongExtra("id", 0));
        TextView name = launch(CultureDetailsActivity.class, details).findViewById(R.id.tv_name);
        waitUntil("the detail screen", () -> title.equals(name.getText().toString()));
        // This is the heart on the list row, not the one on the detail screen, so the removal is
        // done from the list itself.
        row(list, 0).findViewById(heart).performClick();
        waitUntil("the row removed", () -> rows(list) == 0);
        // Reopening the list through the same 我的 entry shows whether the removal held; with
        // nothing left, the screen shows the given empty toast.
        my.findViewById(entry).performClick();
        openStarted(screen.getClass());
        waitForToast(empty);
    }

    @Test
    public void collectedItemIsListedOpensAndIsRemoved() {
        // Item 101 goes through the collect heart and the collection list; the like test below
        // uses item 102 with the like heart.
        CollectionActivity screen = markAndOpen(101, R.id.iv_collect, R.drawable.icon_collect_check, R.id.collect_c, CollectionActivity.class);
        openAndRemove(screen, 101, "舞火狮", R.id.iv_collect, R.id.collect_c, "暂无收藏内容");
    }

    @Test
    public void likedItemIsListedOpensAndIsRemoved() {
        LikeActivity screen = markAndOpen(102, R.id.iv_like, R.drawable.icon_like_check, R.id.like_c, LikeActivity.class);
        openAndRemove(screen, 102, "龙舟竞渡", R.id.iv_like, R.id.like_c, "暂无点赞内容");
    }
}
