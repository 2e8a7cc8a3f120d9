/*
 * Resolves the list, title bar and image of Tab3Frament from its inflated layout by id, stopping
 * with an error naming the field when one is missing or mistyped.
 */
package english.recite.words.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    /**
     * Tab3Frament attaches its listeners in initViews, so this constructor only assigns fields.
     */
    public Tab3Frament_ViewBinding(Tab3Frament tab3Frament, View view) {
        tab3Frament.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        tab3Frament.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        tab3Frament.iv_npc = Utils.findRequiredViewAsType(view, R.id.iv_npc, "field 'iv_npc'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The bound views live as long as their screen, so there is nothing to release.
    }
}
