// Stand-in for NetworkedCacheableImageView, which the served bitmapcache 2.3 jar does not hold: a CacheableImageView that loads a url.
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * Shows the placeholder, then the picture fetched from a url on a background thread. Pictures are kept in one
 * memory {@link BitmapLruCache}, so a url already fetched shows at once.
 */
public class NetworkedCacheableImageView extends CacheableImageView {

	public interface OnImageLoadedListener {
		void onImageLoaded(CacheableBitmapDrawable result);
	}

	private static BitmapLruCache cache;
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "image-loader");
			t.setDaemon(true);
			return t;
		}
	});

	private String currentUrl;

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private static synchronized BitmapLruCache cache(Context context) {
		if (cache == null) {
			cache = new BitmapLruCache.Builder(context.getApplicationContext()).setMemoryCacheEnabled(true)
					.setMemoryCacheMaxSizeUsingHeapSize().build();
		}
		return cache;
	}

	/**
	 * Shows the url's picture: at once when cached (returns true), else the placeholder until it is fetched.
	 * A null or empty url keeps the placeholder. The listener (may be null) hears of the picture shown.
	 */
	public boolean loadImage(final String url, final PicassoBitmapOptions options,
			final OnImageLoadedListener listener) {
		currentUrl = url;
		if (TextUtils.isEmpty(url)) {
			showPlaceholder(options);
			return false;
		}
		final BitmapLruCache lru = cache(getContext());
		CacheableBitmapDrawable cached = lru.getFromMemoryCache(url);
		if (cached != null) {
			setImageDrawable(cached);
			if (listener != null) {
				listener.onImageLoaded(cached);
			}
			return true;
		}
		showPlaceholder(options);
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final CacheableBitmapDrawable result = fetch(lru, url, options);
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (result != null && url.equals(currentUrl)) {
							setImageDrawable(result);
							if (listener != null) {
								listener.onImageLoaded(result);
							}
						}
					}
				});
			}
		});
		return false;
	}

	private void showPlaceholder(PicassoBitmapOptions options) {
		if (options != null && options.placeholderResId != 0) {
			setImageResource(options.placeholderResId);
		} else {
			setImageDrawable(null);
		}
	}

	private static CacheableBitmapDrawable fetch(BitmapLruCache lru, String url, BitmapFactory.Options options) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			byte[] bytes = out.toByteArray();
			Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
			return bitmap == null ? null : lru.put(url, bitmap);
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
