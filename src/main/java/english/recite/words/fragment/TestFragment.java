/*
 * Sets up a demo screen whose four buttons launch a media picker through one activity-result
 * launcher, and reports each pick as a tip anchored on the top bar. onAttach registers the
 * launcher with a PickerMediaContract before any view exists. initViews wires the buttons, and
 * each button sends a distinct request code from 1 to 4. The result callback switches on that code
 * to choose the tip text. Views are found through an id-keyed cache that is filled lazily and
 * emptied in onDestroyView.
 */
package english.recite.words.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;
import english.recite.words.ResourceIds;
import english.recite.words.base.BaseFragment;
import english.recite.words.entity.PickerMediaParameter;
import english.recite.words.entity.PickerMediaResutl;
import english.recite.words.view.PickerMediaContract;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {

    /**
     * Assigned in onAttach and null before that, which is why every click handler checks it before
     * launching.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    /**
     * Maps a view id to the view found in the current root view; created on first lookup.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Static bridge used by the anonymous listeners to reach the private launcher.
     */
    public static final ActivityResultLauncher getPickerLauncher(TestFragment fragment) {
        return fragment.pickerLauncher;
    }

    /**
     * Forwards to the instance showTip so the result callback can call it through the fragment
     * reference.
     */
    public static final void showTip(final TestFragment testFragment, final View view, final String text) {
        testFragment.showTip(view, text);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initData() {
    }

    /**
     * Runs only when the root view exists, because getCachedView returns null without one.
     */
    @Override
    protected void initViews() {
        ((QMUITopBarLayout)this.getCachedView(ResourceIds.topBar)).setTitle(R.string.app_name);
        this.getCachedView(ResourceIds.pickImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    // Request code 1 asks for pictures without setting max, so the callback shows
                    // one path for this code.
                    launcher.launch((new PickerMediaParameter()).picture().requestCode(1));
                }

            }
        });
        this.getCachedView(ResourceIds.pickImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    // Request code 2 allows up to 9 pictures and is reported as a count.
                    launcher.launch((new PickerMediaParameter()).picture().max(9).requestCode(2));
                }

            }
        });
        this.getCachedView(ResourceIds.pickVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    launcher.launch((new PickerMediaParameter()).video().max(9).requestCode(3));
                }

            }
        });
        this.getCachedView(ResourceIds.pickAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                if (launcher != null) {
                    launcher.launch((new PickerMediaParameter()).audio().max(9).requestCode(4));
                }

            }
        });
    }

    /**
     * Only empties the map and keeps it, so later lookups refill it from the new root view.
     */
    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view in the fragment's root view once and caches it by id
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view;
        View cached = this.viewCache.get(id);
        // A miss also happens when findViewById returned null before, so an id absent from the
        // layout is searched again on every call.
        if (cached == null) {
            View root = this.getView();
            // Nothing is stored here, so a call made after the view is created still finds and
            // caches the view.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The launcher is registered in onAttach because AndroidX requires registration before the
        // fragment is created; registering in initViews would be too late.
        this.pickerLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public final void onActivityResult(PickerMediaResutl it) {
                // Results that are not picks are ignored, so a cancelled picker shows nothing.
                if (it.isPicker()) {
                    String text;
                    switch(it.getRequestCode()) {
                        case 1:
                            // For code 1 the tip is the path of the first selected item.
                            TestFragment.showTip(TestFragment.this, TestFragment.this.getCachedView(ResourceIds.topBar), it.getResultData().get(0).getPath());
                            break;
                        case 2:
                            // For codes 2 to 4 the tip is the item count; for example, 3 pictures
                            // gives "选择了3张图片".
                            text = "选择了" + it.getResultData().size() + "张图片";
                            TestFragment.showTip(TestFragment.this, TestFragment.this.getCachedView(ResourceIds.topBar), text);
                            break;
                        case 3:
                            text = "选择了" + it.getResultData().size() + "个视频";
                            TestFragment.showTip(TestFragment.this, TestFragment.this.getCachedView(ResourceIds.topBar), text);
                            break;
                        case 4:
                            text = "选择了" + it.getResultData().size() + "个音频";
                            TestFragment.showTip(TestFragment.this, TestFragment.this.getCachedView(ResourceIds.topBar), text);
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view hierarchy is destroyed so the cache cannot hand back views from
        // the old hierarchy when a new view is created.
        this.clearViewCache();
    }
}
