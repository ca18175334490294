/*
 * Drives real-name verification from the 我的 tab for both a personal and an enterprise applicant.
 * Each test logs in, opens the form through openForm and submits it step by step with send, so
 * that each missing field yields its own toast in turn. It then reopens the form to check that the
 * submitted values come back with the audit status shown and the send button gone. pickTag works
 * the enterprise popups that choose size and industry, and the string arrays read from resources
 * give the expected labels.
 */
package com.galreria.home.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galreria.home.R;
import com.galreria.home.user.UserCentreTestCase;
import com.galreria.home.user.UserFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Real-name verification (job 11): the personal and the enterprise form. */
public class AuthenticationTest extends UserCentreTestCase {

    /**
     * Taps the verification entry on the 我的 tab and returns the root view of the requested form
     * fragment. The personal form needs no switch. For the enterprise form, the radio group is
     * tapped and the looper settled first, so the switch has taken effect before the activity's
     * fragments are searched. If no fragment of that class is present, the test fails with an
     * AssertionError naming it.
     */
    private static View openForm(UserFragment my, Class<? extends Fragment> form) {
        my.getView().findViewById(R.id.auth_layout).performClick();
        AuthenticationActivity auth = openStarted(AuthenticationActivity.class);
        if (form == GroupAuthFragment.class) {
            auth.findViewById(R.id.radio_group).performClick();
            settle();
        }
        for (Fragment f : auth.getSupportFragmentManager().getFragments()) {
            if (form.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + form.getSimpleName());
    }

    /**
     * Presses the form's send button, then blocks until the given toast appears, so each call
     * asserts which validation or success message the current state of the form produces.
     */
    private static void send(View form, String toast) {
        form.findViewById(R.id.tv_send).performClick();
        waitForToast(toast);
    }

    /**
     * Opens a tag popup by tapping its anchor, then taps an entry in the newest popup window:
     * within the flow layout of the given id, the child at the position is a group whose first
     * child is clicked. For example, position 1 in size_view picks the entry the test later
     * compares with sizes[1].
     */
    private static void pickTag(View anchor, int flowId, int position) {
        anchor.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) ((ViewGroup) popup.findViewById(flowId)).getChildAt(position)).getChildAt(0).performClick();
        settle();
    }

    @Test
    public void personalVerificationIsSubmittedAndShownAsUnderReview() {
        logIn("13900000020");
        UserFragment my = openMyTab();
        View form = openForm(my, PersonAuthFragment.class);
        // With the form empty, the first press asks for the name, and filling each field in order
        // moves the complaint to the next one; only once the ID photo is picked does the
        // submission succeed.
        send(form, "输入您的真实姓名");
        type(form.findViewById(R.id.et_name), "王小明");
        send(form, "输入您的身份证号码");
        type(form.findViewById(R.id.et_idnum), "450422199202023456");
        send(form, "请上传您的身份证正面照片");
        pickInGallery(form.findViewById(R.id.iv_idphoto), photo("idcard"));
        send(form, "提交成功，请等待审核");
        // the 我的 tab refreshes: the verified name shows
        waitUntil("the verified name", () -> my.getView().findViewById(R.id.top_auth_layout).getVisibility() == View.VISIBLE);
        assertEquals("王小明", text(my.getView(), R.id.head_auth_name));

        // Reopening shows what was submitted: the name and ID number are filled in, the audit
        // status is visible, the send button is hidden, and the photo's source contains /files/u.
        View again = openForm(my, PersonAuthFragment.class);
        assertEquals("王小明", text(again, R.id.et_name));
        assertEquals("450422199202023456", text(again, R.id.et_idnum));
        assertEquals(View.VISIBLE, again.findViewById(R.id.audit_status).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_send).getVisibility());
        assertTrue(String.valueOf(shownImage(again.findViewById(R.id.iv_idphoto))).contains("/files/u"));
    }

    @Test
    public void enterpriseVerificationIsSubmittedWithSizeAndIndustry() {
        logIn("13900000021");
        UserFragment my = openMyTab();
        View form = openForm(my, GroupAuthFragment.class);
        send(form, "输入企业/单位名称");
        type(form.findViewById(R.id.et_name), "那坡县果蔬合作社");
        send(form, "输入统一社会信用代码");
        type(form.findViewById(R.id.et_idnum), "93451026MA5N000002");
        // Size and industry are chosen in popups rather than typed; indexes 1 and 2 select the
        // texts at those positions in the enterprise_size and enterprise_industry arrays.
        pickTag(form.findViewById(R.id.tv_enterpriseSize), R.id.size_view, 1);
        pickTag(form.findViewById(R.id.tv_enterpriseIndustry), R.id.industry_view, 2);
        String[] sizes = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.enterprise_size);
        String[] industries = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.enterprise_industry);
        assertEquals(sizes[1], text(form, R.id.tv_enterpriseSize));
        send(form, "请上传营业执照（副本）照片");
        pickInGallery(form.findViewById(R.id.iv_idphoto), photo("license"));
        send(form, "提交成功，请等待审核");
        // For an enterprise, the tab shows the organisation's name in head_auth_name, so the wait
        // is on that text.
        waitUntil("the verified name", () -> "那坡县果蔬合作社".equals(text(my.getView(), R.id.head_auth_name)));

        View again = openForm(my, GroupAuthFragment.class);
        assertEquals("那坡县果蔬合作社", text(again, R.id.et_name));
        assertEquals("93451026MA5N000002", text(again, R.id.et_idnum));
        assertEquals(sizes[1], text(again, R.id.tv_enterpriseSize));
        assertEquals(industries[2], text(again, R.id.tv_enterpriseIndustry));
        assertEquals(View.VISIBLE, again.findViewById(R.id.audit_status).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_send).getVisibility());
        assertTrue(String.valueOf(shownImage(again.findViewById(R.id.iv_idphoto))).contains("/files/u"));
    }
}
