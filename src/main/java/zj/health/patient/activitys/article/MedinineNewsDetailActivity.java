/*
 * Shows one medicine article. onCreate sets the layout, binds the views, and fills title, date and
 * source from the ListItemActicleModel passed in. It then starts MedicineNewsDetailTask for that
 * item's id. When the result arrives, onLoadFinish renders its HTML content into body. The model
 * field is shared state: init must set it before the task reads model.id.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {

	/**
	 * The list entry this screen was opened for. On first launch it is read from the intent under
	 * LIST_ITEM.
	 */
	ListItemActicleModel model;

	private static final String LIST_ITEM = "list_item";

	@InjectView(R.id.article_detail_title)
	TextView title;
	@InjectView(R.id.article_detail_date)
	TextView date;
	@InjectView(R.id.article_body)
	TextView body;

	@InjectView(R.id.article_photo_layout)
	FrameLayout layout;
	@InjectView(R.id.article_photo)
	NetworkedCacheableImageView photo;

	@InjectView(R.id.article_detail_from)
	TextView from;

	@InjectView(R.id.article_detial_sub_article)
	View view;

	@InjectView(R.id.article_detial_sub_list)
	LinearListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		// Binding must follow setContentView, because the views are looked up in the layout just
		// set. It must also come before init, which writes to title, date and from.
		BK.inject(this);
		this.init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);
		// The photo frame is hidden up front because this screen never loads an image into photo.
		ViewUtils.setGone(layout, true);
		// model.id selects which article the task fetches, so init must already have filled model.
		new MedicineNewsDetailTask(this, this).setClass(model.id).requestIndex();
	}


	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			model = getIntent().getParcelableExtra(LIST_ITEM);
		} else {
			// When the activity is re-created, saved state is restored onto it instead of the
			// intent being read again.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		title.setText(model.title);
		date.setText(model.date);
		from.setText(R.string.article_source);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes this activity's state into outState so init can restore it after re-creation.
		Bundles.saveInstanceState(this, outState);
	}

	@OnClick(R.id.article_detail_from)
	void downLoad(){
		// Opens the app download link in a browser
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
		body.setText(Html.fromHtml(model.content));
	}
}
