/*
 * Binds the three views of an article row to the fields of ListItemActicleAdapter.ViewHolder and
 * clears them again. inject looks up each view by id in source through the ButterKnife finder,
 * casts it to the field's type, and stops with an IllegalStateException naming the field at the
 * first id that is absent. reset nulls the same three fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_content);
    // A null lookup means the row view has no view with this id; failing here keeps init from
    // reaching a NullPointerException later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296492' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296491' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296305' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast to NetworkedCacheableImageView is what lets init call loadImage on this field.
    target.image = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemActicleAdapter.ViewHolder target) {
    target.content = null;
    target.title = null;
    target.image = null;
  }
}
