/*
 * Covers the recruitment hub reached from the home screen. The tests check the paged job list,
 * search on the visible tab, the job and job-fair detail screens, the login and verification gates
 * for publishing, the form's field checks, publishing with a place picked on the map, and editing
 * from my publications. They reach the backend both through the app and directly with call(),
 * which seeds extra jobs and reads stored records back. No frames run, so list() and row() lay
 * each RecyclerView out through layOutAtItsSize before looking for children or view holders.
 */
package com.galreria.home.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galreria.digital.AppTestCase;
import com.galreria.home.R;
import com.galreria.home.auth.AuthenticationActivity;
import com.galreria.home.home.HomeActivity;
import com.galreria.home.location_map.LocationMapActivity;
import com.galreria.home.location_map.PointMapActivity;
import com.galreria.home.mypublish.MyPublishActivity;
import com.galreria.home.mypublish.MyPublishJobFragment;
import com.galreria.login.LoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 30–34: the recruitment hub, job and job-fair details, publishing and editing a job. */
public class RecruitJobsTest extends AppTestCase {

    /**
     * The package's launch intent is resolved through the package manager and launched as
     * HomeActivity, which is how a tap on the launcher icon would start it.
     */
    private HomeActivity openHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(HomeActivity.class, launch);
    }

    private RecruitMainActivity openHub(HomeActivity home) {
        home.findViewById(R.id.iv_zp).performClick();
        return openStarted(RecruitMainActivity.class);
    }

    /** The list of the first fragment of the type, once it shows rows. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) {
        // A one-slot array lets the lambda pass the list out. The wait ends at the first fragment
        // of the type whose list has children after a layout.
        RecyclerView[] found = new RecyclerView[1];
        waitUntil("rows of " + type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.recyclerview);
                    // An adapter alone is not enough; the children are counted after a forced
                    // layout, so rows must actually be bound.
                    if (rv.getAdapter() != null && layOutAtItsSize(rv).getChildCount() > 0) {
                        found[0] = rv;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling first lets a position past the laid-out rows get a holder; each poll lays the
        // list out again until that holder exists.
        rv.scrollToPosition(position);
        waitUntil("row " + position, () -> layOutAtItsSize(rv).findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A page of the ViewPager2 may still be sliding in (no frames run here): lays the list out at its size. */
    private static RecyclerView layOutAtItsSize(RecyclerView rv) {
        // A width or height of 0 means the list was never laid out, so 1080 x 2400 is used in its
        // place; a real size is kept as it is.
        int w = rv.getWidth() > 0 ? rv.getWidth() : 1080;
        int h = rv.getHeight() > 0 ? rv.getHeight() : 2400;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        // Left and top are kept, so only the list's size is forced.
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + h);
        return rv;
    }

    private static void search(RecruitMainActivity hub, String text) {
        type(hub.findViewById(R.id.et_search), text);
        hub.findViewById(R.id.btn_search).performClick();
    }

    /** Logs in with the seed enterprise user and opens 我的 once, which stores the nickname. */
    private HomeActivity verifiedHome() {
        // A logged-in user without a stored nickname is sent to AuthenticationActivity by the
        // publish button (see publishAsksForLoginThenForVerification), so the nickname must be
        // stored before openPublishForm can reach the form.
        logIn("13800000001");
        HomeActivity home = openHome();
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_user);
        // The wait reads the nickname from shared preferences until it is non-empty; the home tab
        // is then selected again before the home screen is returned.
        waitUntil("the nickname", () -> !com.fentebex.core.utils.SharePreferenceUtil.getString("nickname").isEmpty());
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_home);
        return home;
    }

    @Test
    public void hubPagesJobsSearchesTheVisibleTabAndOpensRows() throws Exception {
        // a second page: 7 more jobs, published over HTTP by the seed person user
        call("GET", "captchaSms?phonenumber=13800000002", null, null);
        // The login sends the SMS code that the backend recorded for the captcha request just
        // made, so that request must come first.
        JsonObject login = call("POST", "login", null,
                "{\"phonenumber\":\"13800000002\",\"smsCode\":\"" + backend.lastSmsCode("13800000002") + "\"}");
        String token = login.getAsJsonObject("data").get("token").getAsString();
        // Seven new jobs plus the 4 already on the backend make 11, one more than the first page
        // of 10 checked below.
        for (int i = 1; i <= 7; i++) {
            call("POST", "addRecruitmentJobs", token, "{\"title\":\"帮工" + i + "\",\"salary\":\"100\",\"welfareTags\":\"\"}");
        }
        RecruitMainActivity hub = openHub(openHome());
        assertEquals("人才招聘", text(hub, R.id.base_topBar_tv_title));
        RecyclerView jobs = list(hub, JobFragment.class);
        assertEquals(10, jobs.getAdapter().getItemCount());
        // The most recent post comes first: 帮工7, the last one posted, heads the list, and 货车司机 is
        // last at index 10.
        assertEquals("帮工7", text(row(jobs, 0), R.id.tv_jobName));
        // Scrolling far past the end loads the second page, which brings the count to 11.
        jobs.scrollBy(0, 100000);
        waitUntil("page 2", () -> jobs.getAdapter().getItemCount() == 11);
        assertEquals("货车司机", text(row(jobs, 10), R.id.tv_jobName));

        search(hub, "无此职位");
        // The no-data view is found in the list's grandparent; a search with no match hides the
        // list and shows that view instead.
        View noData = ((View) jobs.getParent().getParent()).findViewById(R.id.no_data_include);
        waitUntil("the no-data view", () -> noData.getVisibility() == View.VISIBLE && jobs.getVisibility() == View.GONE);
        // Spaces around and between the words still find 果园管理员 and only it.
        search(hub, " 果园 管理 ");
        waitUntil("the search", () -> jobs.getVisibility() == View.VISIBLE && jobs.getAdapter().getItemCount() == 1);
        View first = row(jobs, 0);
        assertEquals("果园管理员", text(first, R.id.tv_jobName));
        assertTrue(visibleTexts(first).containsAll(List.of("4000-5000元/月", "陈经理", "河口农业发展有限公司", "包吃住", "五险一金")));

        ((TabLayout) hub.findViewById(R.id.tab)).getTabAt(1).select();
        RecyclerView fairs = list(hub, JobFairsFragment.class);
        waitUntil("3 fairs", () -> fairs.getAdapter().getItemCount() == 3);
        assertEquals(List.of("2024年春风行动专场招聘会", "县人力资源市场", "2024-07-06 09:00-12:00"), visibleTexts(row(fairs, 0)));
        // A search while the fairs tab is shown filters only the fairs, from 3 to 2; the job list
        // keeps its single result from the earlier search, as the next assertion checks.
        search(hub, "招聘会");
        waitUntil("fairs found", () -> fairs.getAdapter().getItemCount() == 2);
        assertEquals(1, jobs.getAdapter().getItemCount());

        // Row 1 of the filtered fairs carries id 903; only the intent's extras are checked, and
        // the screen is not launched.
        row(fairs, 1).performClick();
        Intent fair = nextStartedIntent();
        assertEquals(JobFairsDetailsActivity.class.getName(), fair.getComponent().getClassName());
        assertEquals(903L, fair.getExtras().getLong("id"));
        ((TabLayout) hub.findViewById(R.id.tab)).getTabAt(0).select();
        // After switching back to the jobs tab, the single filtered row starts the job screen with
        // id 801 and the job's title as extras.
        row(jobs, 0).performClick();
        Intent job = nextStartedIntent();
        assertEquals(JobDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(801L, job.getExtras().getLong("id"));
        assertEquals("果园管理员", job.getExtras().getString("title"));
    }

    @Test
    public void jobDetailsShowFieldsDistanceDialAndMap() {
        deviceAt(22.4695, 111.2820); // one degree south of the job
        RecruitMainActivity hub = openHub(openHome());
        row(list(hub, JobFragment.class), 0).performClick();
        JobDetailsActivity details = openStarted(JobDetailsActivity.class);
        waitUntil("the distance", () -> text(details, R.id.tv_distance).startsWith("与我相距"));
        // The expected figure is one degree of arc on a sphere of radius 6371 km: 6371 × π / 180 ≈
        // 111.19, shown with two decimals and km.
        assertEquals("与我相距111.19km", text(details, R.id.tv_distance));
        assertEquals("果园管理员", text(details, R.id.tv_jobName));
        assertEquals("4000-5000元/月", text(details, R.id.tv_salary));
        assertEquals("2024-06-12 09:00:00", text(details, R.id.tv_date));
        assertEquals("河口农业发展有限公司", text(details, R.id.tv_company));
        // The contact line puts four spaces between the person's name and the phone number after
        // the 联系人： label.
        assertEquals("联系人：陈经理    13800000001", text(details, R.id.tv_contacts));
        assertEquals("岗位要求：负责荔枝园日常管理，有种植经验优先。", text(details, R.id.tv_desc));
        assertEquals("太平镇荔枝园", text(details, R.id.tv_address));
        assertTrue(visibleTexts(details.findViewById(R.id.tags_view)).equals(List.of("包吃住", "五险一金")));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_company_msg).getVisibility());

        // The call button only starts a dial intent with a tel: URI; nothing is launched here.
        details.findViewById(R.id.tv_call).performClick();
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
        // The map row passes the job's address and coordinates as extras to PointMapActivity; the
        // coordinates are compared within 1e-9.
        details.findViewById(R.id.mapLayout).performClick();
        Intent map = nextStartedIntent();
        assertEquals(PointMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("太平镇荔枝园", map.getStringExtra("address"));
        assertEquals(23.4695, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(111.2820, map.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void jobDetailsHideTheCompanyLineAndTagsWhenEmpty() {
        RecruitMainActivity hub = openHub(openHome());
        RecyclerView jobs = list(hub, JobFragment.class);
        row(jobs, 2).performClick(); // 民宿服务员, by a person: no company size or industry
        JobDetailsActivity person = openStarted(JobDetailsActivity.class);
        // Each detail screen waits on its salary text, which differs per job, so the visibility
        // checks read the job that was opened.
        waitUntil("details", () -> text(person, R.id.tv_salary).equals("3000元/月"));
        // A job published by a person hides the company line but keeps the welfare layout; the
        // next job, which has no tags, hides that layout instead.
        assertEquals(View.GONE, person.findViewById(R.id.tv_company_msg).getVisibility());
        assertEquals(View.VISIBLE, person.findViewById(R.id.fuli_layout).getVisibility());
        row(jobs, 3).performClick(); // 货车司机: no welfare tags
        JobDetailsActivity noTags = openStarted(JobDetailsActivity.class);
        waitUntil("details", () -> text(noTags, R.id.tv_salary).equals("6000-8000元/月"));
        assertEquals(View.GONE, noTags.findViewById(R.id.fuli_layout).getVisibility());
    }

    @Test
    public void jobFairDetailsShowHtmlOrLinkByBriefType() {
        RecruitMainActivity hub = openHub(openHome());
        ((TabLayout) hub.findViewById(R.id.tab)).getTabAt(1).select();
        RecyclerView fairs = list(hub, JobFairsFragment.class);
        row(fairs, 0).performClick();
        JobFairsDetailsActivity html = openStarted(JobFairsDetailsActivity.class);
        assertEquals("2024年春风行动专场招聘会", text(html, R.id.base_topBar_tv_title));
        // The detail view is the Tencent SDK WebView; its getView() returns the android WebView
        // whose shadow records what was loaded.
        ShadowWebView htmlWeb = shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) html.findViewById(R.id.detail_web)).getView());
        waitUntil("the HTML", () -> htmlWeb.getLastLoadDataWithBaseURL() != null);
        // A fair with an HTML brief is shown through loadDataWithBaseURL with that HTML as its
        // data.
        assertEquals("<p>60余家企业提供岗位1200个。</p>", htmlWeb.getLastLoadDataWithBaseURL().data);
        row(fairs, 1).performClick();
        JobFairsDetailsActivity link = openStarted(JobFairsDetailsActivity.class);
        ShadowWebView linkWeb = shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) link.findViewById(R.id.detail_web)).getView());
        waitUntil("the link", () -> linkWeb.getLastLoadedUrl() != null);
        // A fair with a link brief loads a URL, here a page served by the local backend on its
        // port.
        assertEquals("http://127.0.0.1:" + backend.port() + "/h5/jobsfair-902.html", linkWeb.getLastLoadedUrl());
    }

    @Test
    public void publishAsksForLoginThenForVerification() {
        RecruitMainActivity hub = openHub(openHome());
        assertEquals("发布职位", text(hub, R.id.base_topBar_tv_right));
        // Before any login, the publish button starts LoginActivity; after a login without a
        // nickname, it starts AuthenticationActivity.
        hub.findViewById(R.id.base_topBar_tv_right).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        logIn("13900000013"); // a fresh user: logged in, no nickname
        hub.findViewById(R.id.base_topBar_tv_right).performClick();
        assertEquals(AuthenticationActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    private JobPublishActivity openPublishForm(HomeActivity home) {
        RecruitMainActivity hub = openHub(home);
        hub.findViewById(R.id.base_topBar_tv_right).performClick();
        JobPublishActivity form = openStarted(JobPublishActivity.class);
        assertEquals("发布职位", text(form, R.id.base_topBar_tv_title));
        return form;
    }

    @Test
    public void publishFormChecksFieldsInOrderAndShowsTypedTags() throws Exception {
        JobPublishActivity form = openPublishForm(verifiedHome());
        View send = form.findViewById(R.id.tv_send);
        // fields and values are paired by index; toasts has one entry more than fields.
        int[] fields = {R.id.et_jobName, R.id.et_salary, R.id.et_contact, R.id.et_phone, R.id.et_desc, R.id.et_welfare, R.id.et_address};
        String[] values = {"采茶工", "150元/天", "黄先生", "13700000000", "采摘春茶", "包午餐 日结", "茶山"};
        String[] toasts = {"请输入职位名", "请输入职位薪资或薪资范围", "请输入联系人", "请输入联系电话",
                "请输入职位描述（岗位要求、岗位职责等，500字以内）", "请填写职位福利", "请输入工作地点", "请在地图选择工作地点"};
        // Each click shows the toast for the first empty field, which is then typed in, so the
        // order of the checks is proven; on pass 0, for example, the job-name toast shows and 采茶工
        // is typed. The eighth click, with all seven fields filled, asks for a place on the map,
        // so a typed address alone is not enough.
        for (int i = 0; i < toasts.length; i++) {
            send.performClick();
            assertEquals(toasts[i], latestToast());
            if (i < fields.length) {
                type(form.findViewById(fields[i]), values[i]);
            }
        }
        // The welfare text 包午餐 日结 is split at the space into the two tags shown.
        assertEquals(List.of("包午餐", "日结"), visibleTexts(form.findViewById(R.id.tags_view)));
        // settle lets any pending work finish before the backend's job count is read.
        settle();
        assertEquals(4, call("GET", "getRecruitmentJobsPageList", null, null).getAsJsonArray("data").size()); // nothing sent
    }

    @Test
    public void publishJobWithAPlaceFromTheMap() throws Exception {
        deviceAt(23.4768, 111.3065);
        HomeActivity home = verifiedHome();
        JobPublishActivity form = openPublishForm(home);
        type(form.findViewById(R.id.et_jobName), "采茶工");
        type(form.findViewById(R.id.et_salary), "150元/天");
        type(form.findViewById(R.id.et_contact), "黄先生");
        type(form.findViewById(R.id.et_phone), "13700000000");
        type(form.findViewById(R.id.et_desc), "采摘春茶");
        type(form.findViewById(R.id.et_welfare), "包午餐 日结");

        form.findViewById(R.id.iv_map).performClick();
        Intent pick = nextStartedIntent();
        // The pick intent started by iv_map is launched by hand; the map's result code and intent
        // then go back to the form through receiveResult, which fills the address field.
        LocationMapActivity map = launch(LocationMapActivity.class, pick);
        RecyclerView places = map.findViewById(R.id.recyclerview);
        waitUntil("nearby places", () -> places.getAdapter() != null && places.getAdapter().getItemCount() > 2);
        row(places, 2).performClick(); // entry 0 is the address of the centre, then the places nearest first
        map.findViewById(R.id.confirm_tv).performClick();
        assertTrue(map.isFinishing());
        shadowOf(form).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("梧州中山公园", text(form, R.id.et_address));

        form.findViewById(R.id.tv_send).performClick();
        // On success the form shows 发布成功 and finishes itself.
        waitForToast("发布成功");
        assertTrue(form.isFinishing());

        RecyclerView jobs = list(openHub(home), JobFragment.class);
        View first = row(jobs, 0);
        assertEquals("采茶工", text(first, R.id.tv_jobName));
        // The hub row shows the typed tags and the enterprise's company name, although the form
        // has no company field.
        assertTrue(visibleTexts(first).containsAll(List.of("包午餐", "日结", "河口农业发展有限公司")));
        // Reading the stored job back shows that the picked place's name and coordinates (23.4824,
        // 111.3094) were sent, not the device position (23.4768, 111.3065).
        JsonObject detail = call("GET", "getRecruitmentJobsDetail?recruitmentJobsId=805", null, null).getAsJsonObject("data");
        assertEquals("梧州中山公园", detail.get("address").getAsString());
        assertEquals(23.4824, detail.get("latitude").getAsDouble(), 1e-9);
        assertEquals(111.3094, detail.get("longitude").getAsDouble(), 1e-9);

        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_user);
        settle();
        // The new job also heads the jobs tab of my publications.
        home.findViewById(R.id.publish_c).performClick();
        MyPublishActivity mine = openStarted(MyPublishActivity.class);
        assertEquals("采茶工", text(row(list(mine, MyPublishJobFragment.class), 0), R.id.tv_jobName));
    }

    @Test
    public void editJobFromMyPublications() {
        HomeActivity home = verifiedHome();
        ((BottomNavigationView) home.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.bnv_user);
        settle();
        home.findViewById(R.id.publish_c).performClick();
        MyPublishActivity mine = openStarted(MyPublishActivity.class);
        RecyclerView jobs = list(mine, MyPublishJobFragment.class);
        assertEquals("果园管理员", text(row(jobs, 0), R.id.tv_jobName));
        // The edit button opens the same form in update mode, titled 更新职位信息 and filled from the
        // stored job; the welfare tags come back as one space-joined text.
        row(jobs, 0).findViewById(R.id.tv_edit).performClick();
        JobPublishActivity form = openStarted(JobPublishActivity.class);
        assertEquals("更新职位信息", text(form, R.id.base_topBar_tv_title));
        waitUntil("the form filled", () -> text(form, R.id.et_jobName).equals("果园管理员"));
        assertEquals("4000-5000元/月", text(form, R.id.et_salary));
        assertEquals("包吃住 五险一金", text(form, R.id.et_welfare));
        assertEquals("太平镇荔枝园", text(form, R.id.et_address));
        type(form.findViewById(R.id.et_salary), "5000元/月");
        form.findViewById(R.id.tv_send).performClick();
        waitForToast("修改成功");
        assertTrue(form.isFinishing());
        // The list refreshes after the form finishes, so the wait reads the holder at position 0
        // until it shows the new salary.
        waitUntil("the list refreshed", () -> jobs.findViewHolderForAdapterPosition(0) != null
                && text(jobs.findViewHolderForAdapterPosition(0).itemView, R.id.tv_salary).equals("5000元/月"));
        // The count stays at 3 and the tags are kept: the edit changed the existing job and added
        // no row.
        assertEquals(3, jobs.getAdapter().getItemCount());
        assertTrue(visibleTexts(jobs.findViewHolderForAdapterPosition(0).itemView).containsAll(List.of("包吃住", "五险一金")));
    }
}
