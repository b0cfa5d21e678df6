/*
 * Shows a single weekly sub-article, opened from the week detail list. init takes the
 * ListItemActicleModel from the intent or from saved state, the header shows that item's own
 * title, and WeekArticleDetailTask2 fetches the full article by id. onLoadFinish then loads the
 * big photo and renders the HTML body.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask2;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity<ArticleDetailModel> {

	/**
	 * Set by init. Both the header title and the task's id depend on it.
	 */
	ListItemActicleModel model;

	private static final String LIST_ITEM = "list_item";

	@InjectView(R.id.article_detail_title)
	TextView title;
	@InjectView(R.id.article_detail_date)
	TextView date;
	@InjectView(R.id.article_body)
	TextView body;

	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView photo;

	@InjectView(R.id.article_detail_from)
	TextView from;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		BK.inject(this);
		this.init(savedInstanceState);
		// Must run after init, because this header takes its title from model.title rather than
		// from a fixed string resource.
		new HeaderView(this).setTitle(model.title);
		new WeekArticleDetailTask2(this, this).setClass(model.id).requestIndex();
	}


	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra(LIST_ITEM);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		from.setText(R.string.article_source);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@OnClick(R.id.article_detail_from)
	void downLoad(){
		// Every tap builds a new ACTION_VIEW intent for this fixed address and lets the system
		// choose the app that handles it.
		Uri uri = Uri.parse("http://downloads.example/app.apk");  
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	@Override
	protected int loadResId() {
		return R.id.article_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.article_detail_scroll;
	}
	@Override
	public void onLoadFinish(ArticleDetailModel model) {
		// The default big background drawable is shown as a placeholder until big_photo loads. The
		// third argument is passed as null.
		photo.loadImage(model.big_photo,
				new PicassoBitmapOptions(photo).placeholder(R.drawable.bg_article_default_big),
				null);
		// HTML tags in content become styled text instead of appearing literally.
		body.setText(Html.fromHtml(model.content));
	}
}
