/*
 * Ties each tab's start-up to the view lifecycle: context comes from onAttach, the layout from
 * onCreateView, and bindings plus the init hooks from onViewCreated. Bindings are released in
 * onDestroyView.
 */
package english.recite.words.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Tab base: inflates getLayoutRes, binds the views through the fragment's *_ViewBinding once
 * getView() exists, then runs initViews and initData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is available before any view exists.
     */
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutRes();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
    }

    public void showTip(View view, String text) {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Unbound here rather than in onDestroy because the view can be destroyed while the
        // fragment lives on, and a later onViewCreated binds again.
        unbinder.unbind();
        super.onDestroyView();
    }
}
