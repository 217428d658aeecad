/*
 * Prints, rather than asserts, what each util-library view does once it is built from an
 * AttributeSet and driven one time. The font chosen by custom_font is identified by comparing
 * Typefaces with probes built from FontHelper's shared cache. Then come the loading states of
 * LoadingButton and DalrirelButton, the remaining-character count of NumberEditView, bank-card
 * grouping, the AutoCompleteDEditText field, a posted notification and the ValidEmpty button
 * enabling.
 */
package com.dalrirel.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import com.dalrirel.dalrirel_util_library.R;
import com.dalrirel.utils.FontHelper;
import com.dalrirel.utils.NotificationHelper;
import com.dalrirel.utils.ValidEmpty;
import com.solririo.customviews.AutoCompleteDEditText;
import com.solririo.customviews.DalrirelButton;
import com.solririo.customviews.DalrirelTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

/** The util library's example: each view inflated with its attributes and driven once. */
@RunWith(RobolectricTestRunner.class)
public class UtilLibraryExample {

    @Test
    public void showEachView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FontTextView font = new FontTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.custom_font, "ARICA").build());
        String[] names = {"MSJH", "ARICA", "HELVETICA"};
        // FontHelper caches one Typeface per index, so an identity match against a probe shows
        // which index custom_font "ARICA" resolved to.
        for (int i = 0; i < names.length; i++) {
            FontTextView probe = new FontTextView(activity);
            FontHelper.getInstance(activity).applyFont(probe, i);
            if (probe.getTypeface() == font.getTypeface()) {
                System.out.println("FontTextView custom_font=ARICA: font " + i + " (assets/fonts/" + names[i] + ".ttf)");
            }
        }

        LoadingButton loading = new LoadingButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.button_title, "@string/app_name").build());
        // The loading title replaces the button text while loading, so the first print reads it
        // from the progress title view.
        loading.setLoadingTitle("Saving");
        loading.showProgressBar();
        System.out.println("LoadingButton after showProgressBar: enabled=" + loading.isEnabled() + ", shows \""
                + ((FontTextView) loading.findViewById(R.id.loading_button_preogess_title)).getText() + "\"");
        loading.hideProgressBar();
        System.out.println("LoadingButton after hideProgressBar: enabled=" + loading.isEnabled() + ", shows \""
                + ((android.widget.TextView) loading.findViewById(R.id.loading_button_text)).getText() + "\"");

        NumberEditView number = new NumberEditView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxSize, "10").build());
        // Eleven characters against a maxSize of 10 leave a remnant of -1. The counter then turns
        // red, which the print reports.
        number.setText("hello chat!");
        DalrirelTextView counter = (DalrirelTextView) number.findViewById(R.id.show_number_num);
        System.out.println("NumberEditView maxSize=10 with \"hello chat!\": counter " + counter.getText()
                + (counter.getCurrentTextColor() == Color.RED ? " in red" : "") + ", remnant " + number.getRemnant());

        DalrirelButton pay = new DalrirelButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "Pay").build());
        pay.showProgrssBar(activity);
        System.out.println("DalrirelButton \"" + pay.getmTextView().getText() + "\" while loading: enabled=" + pay.isEnabled());

        DalrirelTextView card = new DalrirelTextView(activity);
        // Shows how setBankCardStyle treats a 16-digit number.
        card.setText("6222021234567890");
        card.setBankCardStyle();
        System.out.println("DalrirelTextView bank card style: " + card.getText());

        System.out.println("AutoCompleteDEditText field: "
                + new AutoCompleteDEditText(activity).getAutoCompleteEditText().getClass().getSimpleName());

        new NotificationHelper().showNotification(activity, "New message", "seller: still available");
        // Counts every notification the shadow NotificationManager holds after one
        // showNotification call.
        System.out.println("NotificationHelper posted " + Shadows.shadowOf((NotificationManager)
                activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size() + " notification");

        EditText name = new EditText(activity);
        EditText phone = new EditText(activity);
        Button submit = new Button(activity);
        // The submit button is enabled only when both fields have text, so the two prints show
        // false and then true.
        ValidEmpty.setEmptyWatcher(new ArrayList<>(Arrays.asList(name, phone)), submit);
        name.setText("Li");
        System.out.println("ValidEmpty with one field filled: submit enabled=" + submit.isEnabled());
        phone.setText("138");
        System.out.println("ValidEmpty with both fields filled: submit enabled=" + submit.isEnabled());
    }
}
