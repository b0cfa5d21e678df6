/*
 * Shows a weekly article and links to its sub-articles. onCreate binds the views, reads the chosen
 * ListItemActicleModel, and starts WeekArticleDetailTask for its id. onLoadFinish receives an
 * ArticleWeekDetailModel, loads its big photo, renders its HTML body, and lists its datas entries.
 * Tapping an entry opens WeekArticleDetail2Activity with that entry, so both screens must use the
 * same LIST_ITEM key string.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {

	/**
	 * The tapped list entry. It supplies the id for the task and the title and date shown before
	 * loading finishes.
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

	@InjectView(R.id.article_detial_sub_article)
	View view;

	@InjectView(R.id.article_detial_sub_list)
	LinearListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_article_detail);
		BK.inject(this);
		this.init(savedInstanceState);
		// Uses a fixed string resource for the title, unlike the sub-article screen, which uses
		// the item's own title.
		new HeaderView(this).setTitle(R.string.article_week_detail_title);
		new WeekArticleDetailTask(this, this).setClass(model.id).requestIndex();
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
	public void onLoadFinish(final ArticleWeekDetailModel model) {
		photo.loadImage(model.big_photo,
				new PicassoBitmapOptions(photo).placeholder(R.drawable.bg_article_default_big),
				null);
		body.setText(Html.fromHtml(model.content));
		// With no sub-articles, the section keeps the visibility the layout gives it, and no
		// adapter is set.
		if(!model.datas.isEmpty()){
			ViewUtils.setGone(view, false);
			// The adapter receives the same datas list that the click handler indexes, so row
			// positions map one to one onto list entries.
			listView.setAdapter(new ListItemActicleAdapter(this, model.datas));
		}
		// The listener is set even when datas is empty, but with no rows there is nothing to
		// trigger it.
		listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {

			@Override
			public void onItemClick(LinearListView parent, View view, int position, long id) {
				Intent intent = new Intent(parent.getContext(), WeekArticleDetail2Activity.class);
				// This uses the captured week model, not the field. For example, tapping the third
				// row sends datas.get(2), and WeekArticleDetail2Activity reads it back under the
				// same "list_item" key.
				intent.putExtra(LIST_ITEM, model.datas.get(position));
				startActivity(intent);
			}
		});
	}
}
