// Stand-in for PicassoBitmapOptions, which the served bitmapcache 2.3 jar does not hold: how NetworkedCacheableImageView loads a picture.
package uk.co.senab.bitmapcache;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decoding options for a picture loaded into an ImageView, with the placeholder shown until it arrives.
 */
public class PicassoBitmapOptions extends BitmapFactory.Options {

	public int placeholderResId;

	public PicassoBitmapOptions(ImageView imageView) {
	}

	public PicassoBitmapOptions placeholder(int resId) {
		this.placeholderResId = resId;
		return this;
	}
}
