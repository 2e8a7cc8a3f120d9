package english.recite.words.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        homeFrament.list1 = c.c(view, R.id.list1, "field 'list1'", RecyclerView.class);
        homeFrament.list2 = c.c(view, R.id.list2, "field 'list2'", RecyclerView.class);
        homeFrament.iv_npc = c.c(view, R.id.iv_npc, "field 'iv_npc'", ImageView.class);
    }
}
