/*
 * Binds ArticleDetailActivity's top bar, progress web view and banner container by view id into
 * its fields. A missing id or a wrong view type makes binding throw an exception naming the field,
 * before initView can use the fields.
 */
package english.recite.words.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The bound views live as long as their screen, so there is nothing to release.
  }
}
