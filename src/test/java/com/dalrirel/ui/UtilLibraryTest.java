/*
 * Robolectric tests of the util library's views and helpers, each built with an AttributeSet the
 * way a layout would build it. The attrs helper turns alternating attribute ids and strings into
 * that set. The background helper reads the drawable resource a background was inflated from. The
 * font helper fetches the shared Typeface for an index, so assertSame can tell which font a view
 * got. Each test gets a freshly set-up Activity.
 */
package com.dalrirel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrirel.dalrirel_util_library.R;
import com.dalrirel.utils.FontHelper;
import com.dalrirel.utils.NotificationHelper;
import com.dalrirel.utils.VaildEmptyExtra;
import com.dalrirel.utils.ValidEmpty;
import com.solririo.customviews.AutoCompleteDEditText;
import com.solririo.customviews.DalrirelButton;
import com.solririo.customviews.DalrirelTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import testsupport.Screens;

/** The util library's views and helpers, inflated with their attributes as a layout would. */
@RunWith(RobolectricTestRunner.class)
public class UtilLibraryTest {
    private Activity activity;

    @Before
    public void createActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The arguments alternate between an attribute id and its string value. An odd count reads
     * past the end and throws, and a wrong type throws ClassCastException.
     */
    private static AttributeSet attrs(Object... pairs) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < pairs.length; i += 2) {
            builder.addAttribute((Integer) pairs[i], (String) pairs[i + 1]);
        }
        return builder.build();
    }

    private static int background(View view) {
        // Robolectric records which resource a drawable was created from, so backgrounds are
        // compared by drawable id rather than by pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private Typeface font(int index) {
        TextView view = new TextView(activity);
        FontHelper.getInstance(activity).applyFont(view, index);
        return view.getTypeface();
    }

    private static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    @Test
    public void loadingButtonGoesThroughLoadingAndSuccess() {
        LoadingButton button = new LoadingButton(activity, attrs(R.attr.button_title, "@string/app_name"));
        activity.setContentView(button);
        // A one-element array lets the handler lambda increment a count it cannot reassign.
        final int[] successes = {0};
        button.setSuccessHandler(() -> successes[0]++);
        // The title "@string/app_name" resolves to "OverseasSales" in the library's resources.
        assertEquals("OverseasSales", ((TextView) button.findViewById(R.id.loading_button_text)).getText().toString());
        assertEquals(R.drawable.purple_button, background(button));

        // While loading, the button is disabled, the progress holder replaces the title and the
        // background changes to button_bk_purple.
        button.showProgressBar();
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, visibility(button, R.id.loading_button_pregress_holder));
        assertEquals(View.GONE, visibility(button, R.id.loading_button_text));
        assertEquals(R.drawable.button_bk_purple, background(button));

        button.hideProgressBar();
        assertTrue(button.isEnabled());
        assertEquals(View.VISIBLE, visibility(button, R.id.loading_button_text));
        // After hiding, the background is button_bk_white, not the purple_button the button
        // started with.
        assertEquals(R.drawable.button_bk_white, background(button));

        // When nothing is loading, showSuccess calls the handler at once.
        button.showSuccess();
        assertEquals(1, successes[0]);

        button.showProgressBar();
        // A success shown while loading displays the success holder and keeps the button disabled.
        // The handler runs later, so the count is polled.
        button.showSuccess();
        assertEquals(View.VISIBLE, visibility(button, R.id.loading_button_success_holder));
        assertFalse(button.isEnabled());
        Screens.waitFor(() -> successes[0] == 2);
    }

    @Test
    public void loadRedButtonKeepsWhiteTitlesOnItsOwnBackgrounds() {
        LoadRedButton button = new LoadRedButton(activity, attrs(R.attr.button_title, "@string/app_name",
                R.attr.button_background, "@drawable/button_bk_extra_isenable"));
        activity.setContentView(button);
        final int[] successes = {0};
        button.setSuccessHandler(() -> successes[0]++);
        // The title is white on this variant, and the background attribute replaces the default
        // background.
        assertEquals(Color.WHITE, ((TextView) button.findViewById(R.id.loading_button_text)).getCurrentTextColor());
        assertEquals(R.drawable.button_bk_extra_isenable, background(button));

        button.showProgressBar();
        assertFalse(button.isEnabled());
        assertEquals(R.drawable.button_bk_extra, background(button));
        button.showSuccess();
        assertEquals(View.VISIBLE, visibility(button, R.id.loading_button_success_holder));
        Screens.waitFor(() -> successes[0] == 1);

        // Unlike LoadingButton, hiding the progress leaves the loading background button_bk_extra
        // in place. A later showSuccess calls the handler immediately, which makes the count 2.
        button.hideProgressBar();
        assertEquals(R.drawable.button_bk_extra, background(button));
        button.showSuccess();
        assertEquals(2, successes[0]);
    }

    @Test
    public void numberEditViewCountsWhatRemains() {
        NumberEditView view = new NumberEditView(activity, attrs(R.attr.maxSize, "5"));
        TextView counter = (TextView) view.findViewById(R.id.show_number_num);
        // The counter shows maxSize minus the text length, so empty text shows 5.
        assertEquals("5", counter.getText().toString());

        view.getEditText().setText("abc");
        // "abc" leaves 5 - 3 = 2, drawn in gray_828585.
        assertEquals("2", counter.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.gray_828585), counter.getCurrentTextColor());
        // "abcdefg" gives 5 - 7 = -2, drawn in red, and setText puts the cursor after the last of
        // the 7 characters.
        view.setText("abcdefg");
        assertEquals("-2", counter.getText().toString());
        assertEquals(Color.RED, counter.getCurrentTextColor());
        assertEquals(7, view.getEditText().getSelectionStart());

        // Raising the maximum to 10 keeps the text and recomputes the remnant as 10 - 7 = 3.
        view.setMax(10);
        assertEquals(3, view.getRemnant());
        assertEquals("abcdefg", view.getText());

        NumberEditView inCode = new NumberEditView(activity);
        inCode.setText("abc");
        // Without a maxSize attribute the remnant is 97 for three characters, which puts the
        // default maximum at 100.
        assertEquals(97, inCode.getRemnant());
        assertEquals("abc", inCode.getText());
    }

    @Test
    public void fontTextViewPicksTheFontByName() {
        // With no custom_font the view falls back to font 0, the same as "MSJH".
        assertSame(font(0), new FontTextView(activity, attrs()).getTypeface());
        assertSame(font(0), new FontTextView(activity, attrs(R.attr.custom_font, "MSJH")).getTypeface());
        assertSame(font(1), new FontTextView(activity, attrs(R.attr.custom_font, "ARICA")).getTypeface());
        assertSame(font(2), new FontTextView(activity, attrs(R.attr.custom_font, "HELVETICA")).getTypeface());
        // Names match case-sensitively: "arica" yields a typeface different from all three cached
        // fonts.
        Typeface other = new FontTextView(activity, attrs(R.attr.custom_font, "arica")).getTypeface();
        for (int i = 0; i < 3; i++) {
            assertNotSame(font(i), other);
        }
    }

    @Test
    public void dalrirelTextViewTakesItsFontAndGroupsCardDigits() {
        // DalrirelTextView_font takes a numeric index; "2" picks the third cached font.
        DalrirelTextView view = new DalrirelTextView(activity, attrs(R.attr.DalrirelTextView_font, "2"));
        assertSame(font(2), view.getTypeface());
        view.setText("6222021234567890123");
        view.setBankCardStyle();
        // Nineteen digits are split into groups of four, leaving "123" as the last group. The
        // 12-digit number below is left unchanged.
        assertEquals("6222 0212 3456 7890 123", view.getText().toString());
        view.setText("622202123456");
        view.setBankCardStyle();
        assertEquals("622202123456", view.getText().toString());
    }

    @Test
    public void dalrirelButtonSwapsTitleForProgress() {
        DalrirelButton button = new DalrirelButton(activity, attrs(R.attr.title, "Pay"));
        assertEquals("Pay", button.getmTextView().getText().toString());
        // The background sits on the inner layout view, not on the button itself.
        assertEquals(R.drawable.bg_dalrirel_button, background(button.findViewById(R.id.layout)));

        // Loading disables the button and swaps the text view for the loading view; hiding swaps
        // them back and enables the button again.
        button.showProgrssBar(activity);
        assertFalse(button.isEnabled());
        assertEquals(View.VISIBLE, visibility(button, R.id.loading));
        assertEquals(View.GONE, visibility(button, R.id.text));
        button.hideProgressBar();
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, visibility(button, R.id.loading));
        assertEquals(View.VISIBLE, visibility(button, R.id.text));
    }

    @Test
    public void autoCompleteDEditTextHoldsItsAutoCompleteField() {
        for (AutoCompleteDEditText view : Arrays.asList(new AutoCompleteDEditText(activity),
                new AutoCompleteDEditText(activity, attrs()))) {
            AutoCompleteTextView field = view.getAutoCompleteEditText();
            // Both constructors give the same result: the returned field is the very d_edit_text
            // view inflated inside the widget.
            assertSame(view.findViewById(R.id.d_edit_text), field);
        }
    }

    @Test
    public void notificationHelperPostsEachUnderANewId() {
        // NotificationHelper.id is static and carries over between calls, so the starting value is
        // read instead of assumed.
        int first = NotificationHelper.id;
        new NotificationHelper().showNotification(activity, "Order", "Shipped");
        new NotificationHelper().showNotification(activity, "Order", "Delivered");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).size());
        // The second notification is posted under first + 1. Its title, text, ticker text and icon
        // come from the arguments and the library's launcher icon.
        Notification second = shadowOf(manager).getNotification(first + 1);
        assertEquals("Order", second.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Delivered", second.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Delivered", second.tickerText.toString());
        assertEquals(R.drawable.ic_launcher, second.icon);
    }

    @Test
    public void validEmptyEnablesOnlyWhenEveryFieldHasText() {
        // Runs the same sequence through ValidEmpty and through VaildEmptyExtra, which differ only
        // in their two backgrounds.
        check(false);
        check(true);
    }

    private void check(boolean extra) {
        EditText name = new EditText(activity);
        EditText phone = new EditText(activity);
        Button target = new Button(activity);
        int disabled = extra ? R.drawable.button_bk_extra : R.drawable.button_bk_purple;
        int enabled = extra ? R.drawable.button_bk_extra_isenable : R.drawable.button_bk_white;
        if (extra) {
            VaildEmptyExtra.setEmptyWatcher(new ArrayList<>(Arrays.asList(name, phone)), target);
        } else {
            ValidEmpty.setEmptyWatcher(new ArrayList<>(Arrays.asList(name, phone)), target);
        }
        // With every field empty, the target starts disabled with the disabled background.
        assertFalse(target.isEnabled());
        assertEquals(disabled, background(target));
        name.setText("Li");
        // One filled field is not enough; all of the fields must have text.
        assertFalse(target.isEnabled());
        phone.setText("138");
        assertTrue(target.isEnabled());
        assertEquals(enabled, background(target));
        // Clearing any field disables the target and restores the disabled background.
        name.setText("");
        assertFalse(target.isEnabled());
        assertEquals(disabled, background(target));
    }
}
