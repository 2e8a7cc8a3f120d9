/*
 * Lets the user pick pictures, videos or audio from device storage in a four-column grid and hands
 * the chosen items back to the caller. initView reads a PickerMediaParameter and an optional
 * preselected MediaModel list from the intent, builds the adapter and wires the top bar, then asks
 * for storage access. A full grant leads to loadMedia, which calls the MediaLoader method for the
 * type, and each loader callback fills the adapter and then updates the empty view. A denial
 * instead shows a prompt in the empty view with a button that opens the permission screen.
 * confirmSelection enforces the min and max bounds before setting the result and finishing.
 */
package english.recite.words.activty

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import english.recite.words.R
import english.recite.words.ResourceIds.emptyView
import english.recite.words.ResourceIds.recyclerPickerMedia
import english.recite.words.ResourceIds.topBar
import english.recite.words.adapter.MediaPickerAdapter
import english.recite.words.base.BaseActivity
import english.recite.words.util.MediaLoader
import english.recite.words.entity.MediaModel
import english.recite.words.entity.PickerMediaParameter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PickerMediaActivity : BaseActivity() {
    /**
     * Assigned only in initView; the loader callbacks, refresh and confirmSelection all read it,
     * so none of them may run before initView.
     */
    private lateinit var adapter: MediaPickerAdapter
    private lateinit var pickerMediaParameter: PickerMediaParameter
    /**
     * Derived from the type and reused in the title, the tips and the empty view text.
     */
    private lateinit var title: String

    override fun getLayoutId(): Int = R.layout.activity_picker_media

    override fun initView() {
        findViewById<QMUITopBarLayout>(topBar)
            .addLeftBackImageButton()
            .setOnClickListener {
                finish()
            }
        findViewById<QMUITopBarLayout>(topBar)
            .addRightTextButton("确定", R.id.qmui_dialog_edit_right_icon)
            .setOnClickListener {
                confirmSelection()
            }
        // When the extra is missing, a default PickerMediaParameter is used, so type, min and max
        // take its default values.
        pickerMediaParameter = intent.getParcelableExtra("PickerMediaOptions") ?: PickerMediaParameter()
        // Any type other than picture or video gets the audio wording, matching the else branch in
        // loadMedia.
        title =
            if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) "图片" else if (pickerMediaParameter.type == PickerMediaParameter.TYPE_VIDEO) "视频" else "音频"
        findViewById<QMUITopBarLayout>(topBar).setTitle("选择$title")

        // The preselected list reaches the adapter only when it is present and non-empty; a null
        // list and an empty list both build the two-argument adapter. The data list starts empty
        // and is filled later by updateData.
        adapter = intent
            .getParcelableArrayListExtra<MediaModel>("PickerMedia")
            ?.let {
                if (it.isNotEmpty()) {
                    MediaPickerAdapter(
                        ArrayList(),
                        pickerMediaParameter.max,
                        it
                    )
                } else {
                    MediaPickerAdapter(ArrayList(), pickerMediaParameter.max)
                }
            } ?: MediaPickerAdapter(ArrayList(), pickerMediaParameter.max)

        // The adapter calls this when the user tries to select past max. The tip combines max, a
        // unit word (one for pictures, another for every other type) and the title.
        adapter.setMaxReachedListener(object : MediaPickerAdapter.MaxReachedListener {
            override fun onMaxReached() {
                val unit = if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) "张" else "个"
                showTip(
                    findViewById(topBar),
                    "最多${pickerMediaParameter.max}${unit}${title}"
                )
            }
        })
        findViewById<RecyclerView>(recyclerPickerMedia).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(recyclerPickerMedia).adapter = adapter
        (findViewById<RecyclerView>(recyclerPickerMedia).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant is handled the same way as a denial, and no media is loaded.
                    if (allGranted) {
                        loadMedia()
                    } else {
                        showPermissionRequest()
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    doNotAskAgain: Boolean
                ) {
                    showPermissionRequest()
                }
            })

    }

    private fun confirmSelection() {
        // The empty check comes first, so an empty selection always gets the "choose" tip rather
        // than the minimum tip. For example, with min 3 and two items selected, the code passes
        // this check and stops at the min check.
        if (adapter.getSelectedMedia().isEmpty()) {
            showTip(findViewById(topBar), "请选择${title}")
            return
        }
        if (adapter.getSelectedMedia().size < pickerMediaParameter.min) {
            val unit = if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) "张" else "个"
            showTip(
                findViewById(topBar),
                "最少${pickerMediaParameter.min}$unit${title}"
            )
            return
        }
        val returnIntent = Intent()
        returnIntent.putExtra("PickerMediaOptions", adapter.getSelectedMedia())
        // The result code is PickerMediaParameter.RESULT_OK (1000), not Activity.RESULT_OK. The
        // selection goes back under the same "PickerMediaOptions" key used for the incoming parameter.
        setResult(PickerMediaParameter.RESULT_OK, returnIntent)
        finish()
    }

    private fun loadVideos() {
        MediaLoader.loadVideos(this, object : MediaLoader.MediaLoadCallback {
            override fun onLoaded(mediaModels: ArrayList<MediaModel>) {
                // updateEmptyView has to run after updateData because it reads the adapter's new
                // itemCount.
                adapter.updateData(mediaModels)
                updateEmptyView()
            }
        })
    }

    private fun loadAudios() {
        MediaLoader.loadAudios(this, object : MediaLoader.MediaLoadCallback {
            override fun onLoaded(mediaModels: ArrayList<MediaModel>) {
                adapter.updateData(mediaModels)
                updateEmptyView()
            }
        })
    }

    private fun loadImages() {
        MediaLoader.loadImages(this, object : MediaLoader.MediaLoadCallback {
            override fun onLoaded(mediaModels: ArrayList<MediaModel>) {
                adapter.updateData(mediaModels)
                updateEmptyView()
            }
        })
    }

    private fun updateEmptyView() {
        // In the empty branch, the RecyclerView's visibility is left as it is and only the empty
        // view is shown.
        if (adapter.itemCount > 0) {
            findViewById<QMUIEmptyView>(emptyView).hide()
            findViewById<RecyclerView>(recyclerPickerMedia).visibility = View.VISIBLE
        } else {
            // The first argument is false, so no loading indicator is shown. refresh passes true
            // while it loads.
            findViewById<QMUIEmptyView>(emptyView).show(
                false,
                "暂无$title",
                null,
                null,
                null
            )
        }
    }

    // Anything that is neither pictures nor videos is audio
    private fun loadMedia() {
        when (pickerMediaParameter.type) {
            PickerMediaParameter.TYPE_PICTURE -> loadImages()
            PickerMediaParameter.TYPE_VIDEO -> loadVideos()
            else -> loadAudios()
        }
    }

    /**
     * The button only opens the system permission screen and reloads nothing itself. Once access
     * is granted, a later refresh loads the media.
     */
    private fun showPermissionRequest() {
        findViewById<QMUIEmptyView>(emptyView).show(
            false,
            "未授予访问存储权限，无法访问本地${title}！",
            "",
            "去授权",
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    XXPermissions.startPermissionActivity(this@PickerMediaActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")
                }
            })
    }

    override fun refresh() {
        super.refresh()
        // Only reload when storage access has already been granted
        if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // The loading state shown here is replaced when the loader callback calls
            // updateEmptyView.
            findViewById<QMUIEmptyView>(emptyView).show(
                true,
                "正在加载...",
                null,
                null,
                null
            )
            loadMedia()
        }
    }
}
