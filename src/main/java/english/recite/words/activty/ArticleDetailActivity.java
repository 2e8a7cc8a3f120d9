/*
 * Shows an HTML article loaded from a local file. start2 passes the DataModel and its filePath as
 * extras. initView reads the file and hands its text to loadArticle. That method reworks the HTML
 * on a background thread and posts the result back to the UI thread to load into the web view. A
 * banner ad is shown alongside, whether or not the article loads.
 */
package english.recite.words.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.ad.AdActivity;
import english.recite.words.util.FileUtils;
import english.recite.words.entity.DataModel;
import english.recite.words.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void loadArticle(final String content) {
        showLoading("加载中...");
        // Parsing runs off the main thread. Views are touched only inside the Runnables posted
        // back through topBar.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(content);
                    Elements img = document.getElementsByTag("img");
                    for (Element element : img) {
                        element.removeAttr("style");
                        // Images stretch to the web view's width and keep their aspect ratio, in
                        // place of any inline style.
                        element.attr("width", "100%").attr("height", "auto");
                    }

                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        // With href removed, links still show but tapping them goes nowhere.
                        link.removeAttr("href");
                    }

                    Elements divList = document.getElementsByClass("reply-read");
                    // remove() takes every element of that class out of the document. If nothing
                    // matches, nothing is removed.
                    if (divList != null) divList.remove();

                    final String html = document.html();
                    // topBar.post runs the Runnable on the UI thread, where the loading dialog and
                    // web view must be used.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // A null base URL makes the page load as about:blank, so relative
                            // image or link paths do not resolve to any site.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * filePath is sent as its own extra, and initView reads the path from that extra, not from the
     * model.
     */
    public static void start2(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("filePath", model.filePath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The model extra is required. If it is missing, model.title throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        String filePath = getIntent().getStringExtra("filePath");
        String html = FileUtils.readFile(filePath);
        loadArticle(html);
        showAds(bannerView);
    }
}
