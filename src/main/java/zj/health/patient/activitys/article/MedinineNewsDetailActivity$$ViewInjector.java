/*
 * Binds the views of MedinineNewsDetailActivity. inject looks up eight views by resource id in
 * source, casts each one to its field's type, stores it on target, and makes a click on the source
 * line call target.downLoad(). reset nulls those same eight fields. Every lookup is required, so
 * inject must run after a layout holding all these ids is in place, or it stops with an
 * IllegalStateException.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.cd.junqun.patient.R;

public class MedinineNewsDetailActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it. source is whatever the
   * Finder searches, so the same steps work for any source the Finder accepts.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_body);
    // A null lookup throws at once, so fields assigned before it stay set and the ones after it
    // stay unset. A view of the wrong class would fail the cast with a ClassCastException instead.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296313' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_photo_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296311' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout = (android.widget.FrameLayout) view;
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296315' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (com.yaming.widget.LinearListView) view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296312' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296314' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field is typed as a plain View, so no cast is needed here.
    target.view = view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The listener calls target.downLoad() on every tap, and it stays attached after reset,
    // because reset only clears fields.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.downLoad(
          );
        }
      });
  }

  /**
   * Assigns null to each injected field. It does not remove the click listener and does not touch
   * the views themselves.
   */
  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.body = null;
    target.layout = null;
    target.listView = null;
    target.title = null;
    target.photo = null;
    target.date = null;
    target.view = null;
    target.from = null;
  }
}
