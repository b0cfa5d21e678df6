/*
 * Feeds a ViewPager with image pages built from the slides that HomePageConfig.init puts into the
 * SparseArray. instantiateItem creates a new image view for each page and adds it to the
 * container, and destroyItem removes it again. The view itself is the key the pager keeps, which
 * isViewFromObject checks by identity.
 */
package zj.health.patient.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrelor.cd.junqun.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HomePageConfig;

/**
 * The three header slides of the home screen, from HomePageConfig.init. The page title is the
 * slide's text; a slide with an article opens it in the browser.
 */
public class HomePagerAdapter extends PagerAdapter {

	private final Activity activity;
	private final SparseArray<HomePagerItem> items = new SparseArray<HomePagerItem>();

	public HomePagerAdapter(Activity activity) {
		this.activity = activity;
		// Slides are read by the key that equals the page position, so init must store them under
		// keys 0 to count − 1. A missing key gives null, and reading that slide's fields then
		// throws.
		HomePageConfig.init(activity, items);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return items.get(position).text;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final HomePagerItem item = items.get(position);
		NetworkedCacheableImageView image = new NetworkedCacheableImageView(activity, null);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// A null url means a bundled picture. A set url is loaded into the view, with bg_header_1
		// shown as placeholder until it arrives.
		if (item.url == null) {
			image.setImageResource(item.resId);
		} else {
			image.loadImage(item.url,
					new PicassoBitmapOptions(image).placeholder(R.drawable.bg_header_1), null);
		}
		// A null or empty article leaves the picture with no click action.
		if (!TextUtils.isEmpty(item.article)) {
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// ACTION_VIEW with the article's uri lets the system choose which app opens
					// it.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.article)));
				}
			});
		}
		container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * One slide: a bundled picture (resId) or a picture url, its text and an optional article url.
	 */
	public static class HomePagerItem {
		public int resId;
		public String text;
		public String url;
		public String article;
	}
}
