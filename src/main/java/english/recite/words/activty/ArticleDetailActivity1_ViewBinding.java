/*
 * Binds ArticleDetailActivity1's top bar, image, content text and banner container by view id. The
 * banner is looked up as a plain ViewGroup to match its field type. If an id is missing from the
 * layout or the type does not match, binding throws with the given field description in the
 * message.
 */
package english.recite.words.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;

public class ArticleDetailActivity1_ViewBinding implements Unbinder {
  public ArticleDetailActivity1_ViewBinding(ArticleDetailActivity1 target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The bound views live as long as their screen, so there is nothing to release.
  }
}
