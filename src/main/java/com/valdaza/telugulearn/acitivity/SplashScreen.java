package com.valdaza.telugulearn.acitivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.TextView;

import com.valdaza.telugulearn.R;
import com.valdaza.telugulearn.SelectionActivity;

/**
 * Splash screen listing the topics. It opens SelectionActivity after about three seconds, or
 * sooner on a touch.
 */
public class SplashScreen extends Activity {

	protected volatile boolean active = true;

	/**
	 * The wait in milliseconds: 3000 is 30 polls of 100 ms each.
	 */
	protected int time = 3000;

	private TextView txtTitle;

	private final Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.main);
		txtTitle = findViewById(R.id.txt_app_sub_title);
		Typeface typeface = Typeface.createFromAsset(this.getAssets(), getResources().getString(R.string.font_name));
		txtTitle.setTypeface(typeface);
		txtTitle.setText(getResources().getString(R.string.telugu) + "\n" + getResources().getString(R.string.halulu) + "\n" +
				getResources().getString(R.string.achullu) + "\n" + getResources().getString(R.string.number_t) + "\n" +
				getResources().getString(R.string.padalu) + "\n" + getResources().getString(R.string.months) + "\n" +
				getResources().getString(R.string.githam) + "\n" + getResources().getString(R.string.guthuvulu) + "\n" +
				getResources().getString(R.string.varamulu_1) + "\n" + getResources().getString(R.string.kalamu) + "\n" +
				getResources().getString(R.string.dikulu));
		// thread for displaying the SplashScreen
		Thread splashThread = new Thread() {
			public void run() {
				try {
					int waited = 0;
					// The loop polls every 100 ms and ends either when a touch clears active or when
					// waited reaches time.
					while (active && (waited < time)) {
						sleep(100);
						if (active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// The finally block runs on a normal exit and on an interrupt alike, so the
					// selection screen is opened unless the user has already left with Back.
					// Calling finish first keeps the splash off the back stack.
					if (!SplashScreen.this.isFinishing()) {
						SplashScreen.this.finish();
						Intent selectionIntent = new Intent(SplashScreen.this,
								SelectionActivity.class);
						SplashScreen.this.startActivity(selectionIntent);
					}
				}

			}

		};
		splashThread.start();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A touch ends the wait within at most one 100 ms poll.
			active = false; // if user press the screen any where the thread
			// should stop
		}
		return true;
	}

}
