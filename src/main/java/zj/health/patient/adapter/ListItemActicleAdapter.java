/*
 * Shows article models as list rows in the list_item_article layout. The adapter gives
 * FactoryAdapter its row layout id and a ViewHolder for each row view. Each ViewHolder binds its
 * views once, and init fills them from one model: the content, the title and a small photo loaded
 * from the network.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemActicleModel;

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {
	public ListItemActicleAdapter(Context context,
			List<ListItemActicleModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_article;
	}

	static class ViewHolder extends
			ViewHolderFactoryAdapter<ListItemActicleModel> {
		@InjectView(R.id.list_item_article_content)
		TextView content;
		@InjectView(R.id.list_item_article_title)
		TextView title;
		@InjectView(R.id.list_item_article_image)
		NetworkedCacheableImageView image;

		public ViewHolder(View view) {
			// Views are bound once in the constructor, and init only sets values, so init can run
			// again with another model on the same row view.
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemActicleModel e) {
			content.setText(e.htmlContent);
			title.setText(e.title);

			// The smallPhoto image loads through the cacheable image view, with bg_acticle_default
			// set as the placeholder image.
			image.loadImage(
					e.smallPhoto,
					new PicassoBitmapOptions(image)
							.placeholder(R.drawable.bg_acticle_default), null);

		}
	}
}
