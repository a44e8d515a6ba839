/*
 * Runs a free-drawing screen with an ad banner. onCreate sets up the InMobi SDK with a consent
 * flag, initialises Fresco, inflates the layout, starts the banner load, wires the three tool
 * images to onClick, and only then adds a new DrawingView into the frame. A colour picked in
 * ColorPickerDialog returns through colorChanged, which applies it to the drawing view and stores
 * it in SharedPreference, so the next picker opens with that colour. The stroke icon is redrawn
 * from the stored stroke position after each stroke tap and on every resume.
 */
package com.valdaza.telugulearn.acitivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.telugulearn.ColorPickerDialog;
import com.valdaza.telugulearn.R;
import com.valdaza.telugulearn.write.drawview.DrawingView;
import com.valdaza.telugulearn.write.utility.AppConstant;
import com.valdaza.telugulearn.write.utility.SharedPreference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PaintingActivity extends AppCompatActivity implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener {
	public static final String TAG = PaintingActivity.class.getSimpleName();
	private FrameLayout drawingLayout;
	private TextView contentTxt;
	ImageView colorImg, clearImg, strokeImg;
	DrawingView drawingView;
	SharedPreference sharedPreference;
	RelativeLayout adsLayout;
	String[] content;
	InMobiBanner bannerAd;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//init InmobiSDK

		JSONObject consentObject = new JSONObject();
		// If put fails, the exception is only printed and init still runs with the consent object
		// as it stands.
		try {
			consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
		InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
		Fresco.initialize(this);
		setContentView(R.layout.activity_paint);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		bannerAd=findViewById(R.id.banner);
		bannerAd.load();
		sharedPreference = new SharedPreference(this);
		// Must run before the DrawingView is added, because drawingLayout stays null until this
		// helper assigns it.
		findViewById();
		drawingView = new DrawingView(this);
		drawingLayout.addView(drawingView);
	}
	@Override
	public void onResume() {
		// Also runs on the first show after onCreate, so the stroke icon matches the saved
		// position from the start.
		setStrokeImage();
		super.onResume();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	private void findViewById() {
		drawingLayout = findViewById(R.id.drawing_view);
		colorImg = findViewById(R.id.color_img);
		clearImg = findViewById(R.id.clear_img);
		strokeImg = findViewById(R.id.stroke_img);
		adsLayout=findViewById(R.id.admob_ads);
		colorImg.setOnClickListener(this);
		clearImg.setOnClickListener(this);
		strokeImg.setOnClickListener(this);
		Typeface typeface = Typeface.createFromAsset(this.getAssets(), getResources().getString(R.string.font_name));

	}

	@Override
	public void colorChanged(int newColor) {
		drawingView.setColor(newColor);
		sharedPreference.setColor(newColor);
	}

	private void setStrokeImage() {
		// The stored position indexes STROKE_IMAGE directly, so it must lie within that array's
		// bounds.
		strokeImg.setImageResource(AppConstant.STROKE_IMAGE[sharedPreference.getStrokeSizePosition()]);
	}

	@Override
	public void onClick(View view) {
		// Views are matched by reference against the three tool images; taps on any other view do
		// nothing.
		if (view == colorImg) {

			new ColorPickerDialog(PaintingActivity.this, this, sharedPreference.getColor()).show();
		} else if (view == clearImg) {

			drawingView.reset();
		} else if (view == strokeImg) {

			// The icon is refreshed after changeStroke, so it shows whatever position the
			// preference holds once the stroke has changed.
			drawingView.changeStroke();
			setStrokeImage();
		}
	}
	public boolean isConnectingToInternet(){
		return false;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action-bar up arrow acts as Back. Any other item returns false, so default menu
		// handling still applies.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		} else
			return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
