/*
 * Looks up the four views HomeFrament needs in its inflated layout and stores them in its fields,
 * failing with a message that names the field if an id is missing or the view has another type.
 */
package english.recite.words.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;

public class HomeFrament_ViewBinding implements Unbinder {
    /**
     * Every id is searched beneath view, so view must be the root that holds the whole home
     * layout.
     */
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        homeFrament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        homeFrament.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
        homeFrament.iv_npc = Utils.findRequiredViewAsType(view, R.id.iv_npc, "field 'iv_npc'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The bound views live as long as their screen, so there is nothing to release.
    }
}
