/*
 * Fills the layout from the "model" extra. The title goes in the top bar, the model's url field
 * becomes the body text, and img1 is loaded into the image view by Glide. It then adds a
 * right-side back button that finishes the activity and shows the banner ad.
 */
package english.recite.words.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.ad.AdActivity;
import english.recite.words.entity.ArticleModel;

/**
 * Shows an article's name, image and text taken from the serialized ArticleModel extra.
 */
public class ArticleDetailActivity1 extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void initView() {
        // The model extra is required; without it model.title throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.title);
        content.setText(model.url);
        // Glide.with(this) ties the image request to this activity's lifecycle, so the load stops
        // when the screen is destroyed.
        Glide.with(this)
                .load(model.img1)
                .into(img);
        topbar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        showAds(bannerView);
    }
}
