/*
 * Shows ListItemActicleModel articles in two row styles. Position 0 becomes type 1, using
 * list_item_article_1 and ViewTitle with big_photo. Every other position becomes type 0, using
 * list_item_article and ViewHolder with title, htmlContent and smallPhoto. getItemViewType,
 * getChildLayoutId and createViewHolder all key on the same type numbers, so changing one means
 * changing the others.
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

public class ListItemMutilActicleAdapter extends
		MultiTypeFactoryAdapter<ListItemActicleModel> {

	public ListItemMutilActicleAdapter(Context context,
			List<ListItemActicleModel> datas) {
		super(context, datas);
	}

	@Override
	public int getViewTypeCount() {
		// Android expects every getItemViewType value to lie between 0 and this count minus one,
		// which here allows only 0 and 1.
		return 2;
	}

	@Override
	protected int getChildLayoutId(int itemViewType) {
		int layoutId = R.layout.list_item_article;
		switch (itemViewType) {
		case 1:
			layoutId = R.layout.list_item_article_1;
			break;

		default:
			layoutId = R.layout.list_item_article;
			break;
		}
		return layoutId;
	}

	@Override
	public int getItemViewType(int position) {
		int type = 0;
		// Only the first row gets the large title style. For example, with five articles the types
		// are 1, 0, 0, 0, 0.
		if (position == 0) {
			type = 1;
		} else {
			type = 0;
		}
		return type;
	}

	@Override
	protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(
			View view, int itemViewType) {
		MultiTypeViewHolderFactory<ListItemActicleModel> viewHolder = null;
		switch (itemViewType) {
		case 0:
			viewHolder = new ViewHolder(view);
			break;

		// Any type other than 0 gets ViewTitle. This matches getChildLayoutId, which gives the
		// list_item_article_1 layout to type 1.
		default:
			viewHolder = new ViewTitle(view);
			break;
		}
		return viewHolder;
	}

	static class ViewHolder implements
			MultiTypeViewHolderFactory<ListItemActicleModel> {
		@InjectView(R.id.list_item_article_title)
		TextView title;
		@InjectView(R.id.list_item_article_image)
		NetworkedCacheableImageView image;
		@InjectView(R.id.list_item_article_content)
		TextView content;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemActicleModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			content.setText(item.htmlContent);
			title.setText(item.title);
			// Loads smallPhoto into the image view and shows bg_acticle_default as the
			// placeholder.
			image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image)
					.placeholder(R.drawable.bg_acticle_default), null);
		}
	}

	static class ViewTitle implements
			MultiTypeViewHolderFactory<ListItemActicleModel> {

		@InjectView(R.id.list_item_article_image_1)
		NetworkedCacheableImageView image;
		@InjectView(R.id.list_item_article_title_1)
		TextView title;

		public ViewTitle(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemActicleModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			title.setText(item.title);
			// Loads big_photo and shows the larger bg_article_default_big placeholder.
			image.loadImage(item.big_photo, new PicassoBitmapOptions(image)
					.placeholder(R.drawable.bg_article_default_big), null);
		}
	}

}
