/*
 * Persists up to three home-page banner entries, each an image URL, a title and an article link,
 * into a private SharedPreferences file, and later turns them back into pager items. store copies
 * the first three objects of a JSON array into fixed keys per slot. init reads those same keys for
 * slots 0 to 2 and puts one HomePagerItem per slot into the given SparseArray. A slot whose image
 * key was never stored falls back to a bundled drawable and a header text built from the hospital
 * name.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.cd.junqun.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter.HomePagerItem;

public class HomePageConfig {
	private final static String PICTURE_CONFIG = "pictrue_config";
	public final static String TOP_PIC_1 = "top_pic_1";
	public final static String TOP_TEXT_1 = "top_text_1";
	public final static String TOP_ARTICLE_1 = "top_article_1";
	public final static String TOP_PIC_2 = "top_pic_2";
	public final static String TOP_TEXT_2 = "top_text_2";
	public final static String TOP_ARTICLE_2 = "top_articlet_2";
	public final static String TOP_PIC_3 = "top_pic_3";
	public final static String TOP_TEXT_3 = "top_text_3";
	public final static String TOP_ARTICLE_3 = "top_article_3";

	/**
	 * 保存首页顶部图片配置文件
	 * 
	 * @param context
	 * @param topJsonArray
	 */
	public static void store(Context context, JSONArray topJsonArray) {
		// A null array or context writes nothing, so whatever an earlier call stored stays in
		// place.
		if (topJsonArray == null) {
			return;
		}
		if (context == null) {
			return;
		}

		SharedPreferences sharedPs = context.getSharedPreferences(
				PICTURE_CONFIG, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPs.edit();
		JSONObject topObj;
		int length = topJsonArray.length();
		// Only indexes 0, 1 and 2 are mapped and later entries fall to the default branch, so a
		// five-object array writes nine keys. An index holding no JSON object leaves that slot's
		// earlier values untouched.
		for (int i = 0; i < length; i++) {
			topObj = topJsonArray.optJSONObject(i);
			if (topObj != null) {
				switch (i) {
				case 0:
					// optString returns an empty string for a missing field, so a stored slot
					// always has a non-null image value and init takes the remote branch for it.
					edit.putString(TOP_PIC_1, topObj.optString("imgurl"));
					edit.putString(TOP_TEXT_1, topObj.optString("title"));
					edit.putString(TOP_ARTICLE_1,
							topObj.optString("article_url"));
					break;
				case 1:
					edit.putString(TOP_PIC_2, topObj.optString("imgurl"));
					edit.putString(TOP_TEXT_2, topObj.optString("title"));
					edit.putString(TOP_ARTICLE_2,
							topObj.optString("article_url"));
					break;
				case 2:
					edit.putString(TOP_PIC_3, topObj.optString("imgurl"));
					edit.putString(TOP_TEXT_3, topObj.optString("title"));
					edit.putString(TOP_ARTICLE_3,
							topObj.optString("article_url"));
					break;
				default:
					break;
				}
			}

		}
		// Nothing is written until this commit, which applies every put of this call together.
		edit.commit();
	}

	/**
	 * 初始化首页顶部图片
	 * 
	 * @param context
	 * @param items
	 */
	public static void init(Context context,
			SparseArray<HomePagerItem> items) {
		if (context == null) {
			return;
		}
		if (items == null) {
			return;
		}

		SharedPreferences sharedPs = context.getSharedPreferences(
				PICTURE_CONFIG, Context.MODE_PRIVATE);
		// Positions 0 to 2 are always filled, replacing any items already at those keys.
		init(context, items, 0, sharedPs);
		init(context, items, 1, sharedPs);
		init(context, items, 2, sharedPs);
	}

	private static void init(Context context,
			SparseArray<HomePagerItem> items, int position,
			SharedPreferences sharedPs) {
		// Each slot gets a new item that carries either a drawable id or a URL with its title and
		// article, never both.
		HomePagerItem item = new HomePagerItem();
		String url = null;
		switch (position) {
		case 0:
			url = sharedPs.getString(TOP_PIC_1, null);
			// Null only when store never wrote this slot, for example when the stored array had
			// fewer than three objects.
			if (url == null) {//第一页，没有数据，当地图片1
				item.resId = R.drawable.bg_header_1;
				item.text = context.getString(R.string.head_text,
						context.getString(R.string.hospital_name));
			} else {
				item.url = url;
				item.text = sharedPs.getString(TOP_TEXT_1, null);
				item.article = sharedPs.getString(TOP_ARTICLE_1, null);
			}

			items.put(position, item);
			break;
		case 1:
			url = sharedPs.getString(TOP_PIC_2, null);
			if (url == null) {//当地图片2
				item.resId = R.drawable.bg_header_2;
				item.text = context.getString(R.string.head_text,
						context.getString(R.string.hospital_name));
			} else {
				item.url = url;
				item.text = sharedPs.getString(TOP_TEXT_2, null);
				item.article = sharedPs.getString(TOP_ARTICLE_2, null);
			}
			items.put(position, item);
			break;
		case 2:
			url = sharedPs.getString(TOP_PIC_3, null);
			if (url == null) {//当地图片3
				item.resId = R.drawable.bg_header_3;
				item.text = context.getString(R.string.head_text,
						context.getString(R.string.hospital_name));
			} else {
				item.url = url;
				item.text = sharedPs.getString(TOP_TEXT_3, null);
				item.article = sharedPs.getString(TOP_ARTICLE_3, null);
			}
			items.put(position, item);
			break;
		default:
			break;
		}
	}
}
