/*
 * Shows six season pictures in a grid beside a text list of season names, with one picture
 * enlarged in fullImag. imageIDs is the single source for both the ImageAdapter and the grid's
 * click listener, so a tapped position is a valid index for the picture to enlarge. onCreate
 * repeats the ad SDK consent setup, Fresco start and banner load used by the other screens before
 * it inflates the layout. The first picture is enlarged before any tap.
 */
package com.valdaza.telugulearn.acitivity;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.telugulearn.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SeasonActivity extends AppCompatActivity implements View.OnClickListener {
	private GridView gridView;
	private TextView txtSeasons;
	private ImageView fullImag;
	InMobiBanner bannerAd;
	// references to our images
	Integer[] imageIDs = {R.drawable.vasantha, R.drawable.grisma, R.drawable.varsa, R.drawable.hemantha, R.drawable.sisira, R.drawable.sarath
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//init InmobiSDK

		JSONObject consentObject = new JSONObject();
		try {
			consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		InMobiSdk.init(this, getString(R.string.inmob_appid), consentObject);
		InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
		Fresco.initialize(this);
		setContentView(R.layout.activity_season);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.guthuvulu));
		getSupportActionBar().setIcon(getResources().getDrawable(R.drawable.ic_launcher));
		bannerAd=findViewById(R.id.banner);
		bannerAd.load();
		txtSeasons = findViewById(R.id.txt_weekdays);
		gridView = findViewById(R.id.grid_season);
		fullImag = findViewById(R.id.img_full);
		// The six season strings are joined with single newlines, so each name sits on its own
		// line.
		txtSeasons.setText(getResources().getString(R.string.guthuvulu1)+"\n"+getResources().getString(R.string.guthuvulu2)+"\n"+
				getResources().getString(R.string.guthuvulu3)+"\n"+getResources().getString(R.string.guthuvulu4)+"\n"+
				getResources().getString(R.string.guthuvulu5)+"\n"+getResources().getString(R.string.guthuvulu6));

		// The adapter reports imageIDs.length items, which keeps every position the grid can
		// deliver inside imageIDs.
		gridView.setAdapter(new ImageAdapter(this));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
									int position, long id) {
				// For example, tapping the third cell gives position 2, and the picture at
				// imageIDs[2] is enlarged.
				fullImag.setImageResource(imageIDs[position]);
			}
		});
		// Index 0 is shown up front so the large view is not empty before the first tap.
		fullImag.setImageResource(imageIDs[0]);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow behaves like Back. Other menu items return false and fall through to
		// default handling.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		} else
			return false;
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Declared as an inner class, so it reads the activity's imageIDs and calls the activity's
	 * obtainStyledAttributes.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context context;
		private int itemBackground;

		public ImageAdapter(Context c) {
			context = c;
			// item background taken from the Gallery1 style attribute
			TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
			// If the style does not set the attribute, the default 0 is used, and
			// setBackgroundResource(0) leaves the cells without a background.
			itemBackground = a.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
			// The TypedArray goes back to the framework pool here and must not be read afterwards.
			a.recycle();
		}

		// returns the number of images
		public int getCount() {
			return imageIDs.length;
		}

		// returns the position as the item
		public Object getItem(int position) {
			// The item is the position itself, boxed as an Integer, not the drawable id.
			return position;
		}

		// returns the ID of an item
		public long getItemId(int position) {
			return position;
		}

		// returns an ImageView view
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a fresh ImageView on every call; convertView is not used.
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(imageIDs[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Cells get a fixed 150 by 120 pixel size, and FIT_XY stretches each picture to that
			// box without keeping its aspect ratio.
			imageView.setLayoutParams(new GridView.LayoutParams(150, 120));
			imageView.setBackgroundResource(itemBackground);
			return imageView;
		}

	}
}
