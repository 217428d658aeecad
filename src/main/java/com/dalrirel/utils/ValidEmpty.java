/*
 * Disables a target view until each EditText in the list contains text, showing a purple
 * background while disabled and a white one once enabled. One shared TextWatcher on all fields
 * calls hasEmpty after every edit, so typing in any field re-evaluates the whole list.
 */
package com.dalrirel.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dalrirel.dalrirel_util_library.R.drawable;

import java.util.ArrayList;

public class ValidEmpty {
	public static void setEmptyWatcher(final ArrayList<EditText> views,final  View targetView){
		// Starts disabled without checking the fields; prefilled text has no effect until the next
		// edit in any field.
		targetView.setEnabled(false);
		targetView.setBackgroundResource(drawable.button_bk_purple);
		TextWatcher watcher = new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Enable the target only when every field has text
				if(hasEmpty(views)){
					targetView.setEnabled(false);
					targetView.setBackgroundResource(drawable.button_bk_purple);
				}else{
					targetView.setEnabled(true);
					targetView.setBackgroundResource(drawable.button_bk_white);
				}
			}};

			for (EditText d: views) {
				d.addTextChangedListener(watcher);
			}
	}

	/**
	 * A single empty field is enough to return true, so the target is enabled only when all fields
	 * are non-empty. Whitespace-only text counts as non-empty.
	 */
	private static boolean hasEmpty(ArrayList<EditText> views){
		for (EditText d: views) {
			if(d.getText().toString().equals("")){
				return true;
			}
		}
		return false;
	}

}
