/*
 * Loads each font listed in FONTS from the app's assets once and hands it to TextViews by index.
 * getInstance lazily builds the one shared instance, and applyFont sets the cached Typeface at the
 * given index.
 */
package com.dalrirel.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The library's fonts from assets/fonts, by index: 0 MSJH, 1 ARICA, 2 HELVETICA.
 */
public class FontHelper {

	private static final String[] FONTS = {"fonts/MSJH.ttf", "fonts/ARICA.ttf", "fonts/HELVETICA.ttf"};

	private static FontHelper instance;

	private final Typeface[] typefaces = new Typeface[FONTS.length];

	private FontHelper(Context context) {
		for (int i = 0; i < FONTS.length; i++) {
			typefaces[i] = Typeface.createFromAsset(context.getAssets(), FONTS[i]);
		}
	}

	public static synchronized FontHelper getInstance(Context context) {
		if (instance == null) {
			// The application context is kept rather than whatever context the first caller
			// passed, so the shared instance does not hold on to a screen.
			instance = new FontHelper(context.getApplicationContext());
		}
		return instance;
	}

	public void applyFont(TextView view, int font) {
		// An index outside 0 to 2 throws ArrayIndexOutOfBoundsException, since the array holds one
		// Typeface per entry in FONTS.
		view.setTypeface(typefaces[font]);
	}
}
