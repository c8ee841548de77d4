/*
 * Resolves the launcher activity through the package manager instead of naming a class, so it
 * follows whatever the manifest declares. print then walks the content view depth-first and pairs
 * each bar with the text view met before it.
 */
package com.normedor.regulator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, run by the README's start command; not a test. It launches
 * the manifest's MAIN/LAUNCHER activity and prints each label with its bar's progress and max.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0);
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		// asSubclass throws ClassCastException if the resolved component is not an Activity.
		Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, main).setup().get();
		System.out.println(activity.getTitle());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), null);
	}

	/**
	 * Returns the pending label. A TextView sets it, and a SeekBar prints it with its values and
	 * clears it; for example, "Music" followed by a bar at 5 of 15 prints "Music: 5 / 15". A group
	 * threads the label through its children in order. A label with no bar after it is printed
	 * alone when the next TextView replaces it.
	 */
	private static String print(View view, String label) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) { label = print(group.getChildAt(i), label); }
		} else if (view instanceof SeekBar) {
			SeekBar bar = (SeekBar) view;
			System.out.println(label + ": " + bar.getProgress() + " / " + bar.getMax());
			return null;
		} else if (view instanceof TextView) {
			if (label != null) { System.out.println(label); }
			return ((TextView) view).getText().toString();
		}
		return label;
	}
}
