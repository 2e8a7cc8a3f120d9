package english.recite.words.fragment;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import english.recite.words.App;
import english.recite.words.R;
import english.recite.words.ResourceIds;
import english.recite.words.ad.AdFragment;
import english.recite.words.util.FileUtils;
import english.recite.words.util.ShareUtil;
import english.recite.words.translate.util.BaiduTranslator;
import english.recite.words.translate.util.TranslateCallback;
import english.recite.words.translate.util.TranslateDispatcher;
import english.recite.words.entity.LanguageModel;
import english.recite.words.view.LanguageDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every button here only records the clicked view and shows an ad, and onAdClosed then acts on
 * that view. Views are looked up by id through a per-fragment cache.
 */
public final class Tab4Fragment extends AdFragment {
    private HashMap _$_findViewCache;
    /**
     * The source starts at "auto", which the swap button refuses. The target starts at "en".
     */
    private String sourceCode = "auto";
    private String targetCode = "en";
    /**
     * The control that triggered the pending ad, or null when no action is pending.
     */
    private View clickedView;

    private final void bindListeners() {
        ((QMUIAlphaTextView)getCachedView(ResourceIds.qtv_language1)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        }));

        ((QMUIAlphaTextView)getCachedView(ResourceIds.qtv_language2)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        }));
        // Swapping is not possible while the source language is auto-detected
        ((QMUIAlphaImageButton)getCachedView(ResourceIds.ib_switch)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!Intrinsics.areEqual(sourceCode, "auto")) {
                    clickedView = it;
                    showAd();
                }
            }
        }));
        ((EditText)getCachedView(ResourceIds.et_translate)).addTextChangedListener((TextWatcher)(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke calls the translator again with the
                // current language codes.
                doTranslate();
            }
        }));
        ((QMUIAlphaImageButton)getCachedView(ResourceIds.ib_copy)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        }));
        ((QMUIAlphaImageButton)getCachedView(ResourceIds.ib_share)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        }));
    }

    private final void doTranslate() {
        EditText etTranslate = (EditText)getCachedView(ResourceIds.et_translate);
        CharSequence query = etTranslate.getText();

        // An empty field clears the result without calling the translator, so deleting all text
        // also empties the output.
        if (query.toString().length() == 0) {
            TextView textView = (TextView)getCachedView(ResourceIds.tv_translate);
            textView.setText((CharSequence)"");
        }
        else{
            // sourceCode and targetCode are read at call time, so changing either and calling this
            // again re-translates the same text.
            BaiduTranslator.translate(this, query.toString(), sourceCode, targetCode, (TranslateCallback)(new TranslateCallback() {
                @Override
                public void onSuccess(String result) {
                    TextView textView = (TextView)getCachedView(ResourceIds.tv_translate);
                    textView.setText((CharSequence)result);
                }

                @Override
                public void onError(String errorMsg) {
                    TranslateDispatcher.dispatchResult(this, errorMsg);
                }
            }));
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = (QMUITopBarLayout)getCachedView(ResourceIds.topbar);
        topbar.setTitle("翻译神器");
        bindListeners();
    }

    @Override
    protected void onAdClosed() {
        View qtvLanguage1 = (View)getCachedView(ResourceIds.qtv_language1);
        // Posted so the dialog or action runs after the ad-close callback returns. Each branch
        // compares clickedView with one control, and at most one of them matches.
        qtvLanguage1.post((Runnable)(new Runnable() {
            @Override
            public final void run() {
                if (clickedView != null) {
                    View it = clickedView;
                    LanguageDialogBuilder languageDialogBuilder;
                    ArrayList<LanguageModel> languages;
                    DialogInterface.OnClickListener listener;
                    if (Intrinsics.areEqual(it, (QMUIAlphaTextView)Tab4Fragment.this.getCachedView(ResourceIds.qtv_language1))) {
                        languageDialogBuilder = new LanguageDialogBuilder(Tab4Fragment.this.getContext());
                        languages = FileUtils.getSourceLanguages();
                        listener = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                // Position i is looked up in a fresh getSourceLanguages call, so
                                // that call must return the same order as the list handed to the
                                // dialog.
                                LanguageModel languageModel = (LanguageModel)FileUtils.getSourceLanguages().get(i);
                                // Choosing the current target only shows a toast and leaves the
                                // dialog open, so the source and target codes never match.
                                if (Intrinsics.areEqual(targetCode, languageModel.getCode())) {
                                    Toast.makeText( Tab4Fragment.this.context, (CharSequence)"请选择不同语言进行翻译！", 0).show();
                                } else {
                                    dialogInterface.dismiss();
                                    sourceCode = languageModel.getCode();
                                    TextView textView = (TextView)Tab4Fragment.this.getCachedView(ResourceIds.qtv_language1);
                                    textView.setText((CharSequence)languageModel.getTitle());

                                    doTranslate();
                                }
                            }
                        };

                        languageDialogBuilder.addLanguageItems(languages,listener);
                        languageDialogBuilder.show();
                    } else {
                        View qtvLanguage2 = (View)Tab4Fragment.this.getCachedView(ResourceIds.qtv_language2);
                        if (Intrinsics.areEqual(it, qtvLanguage2)) {
                            languageDialogBuilder = new LanguageDialogBuilder(Tab4Fragment.this.getContext());
                            languages = FileUtils.getTargetLanguages();
                            listener = new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int i) {
                                    // Same rule as the source dialog: position i is read from a
                                    // fresh list, and picking the current source is refused.
                                    LanguageModel languageModel = (LanguageModel)FileUtils.getTargetLanguages().get(i);
                                    if (Intrinsics.areEqual(sourceCode, languageModel.getCode())) {
                                        Toast.makeText( Tab4Fragment.this.context, (CharSequence)"请选择不同语言进行翻译！", 0).show();
                                    } else {
                                        dialogInterface.dismiss();
                                        targetCode = languageModel.getCode();
                                        TextView textView = (TextView)Tab4Fragment.this.getCachedView(ResourceIds.qtv_language2);
                                        textView.setText((CharSequence)languageModel.getTitle());
                                        // The target title is shown in both qtv_language2 and
                                        // tv_language2, and both must change together.
                                        TextView tvLanguage2 = (TextView)getCachedView(ResourceIds.tv_language2);
                                        tvLanguage2.setText((CharSequence)languageModel.getTitle());
                                        doTranslate();
                                    }
                                }
                            };

                            languageDialogBuilder.addLanguageItems(languages,(DialogInterface.OnClickListener)listener);
                            languageDialogBuilder.show();
                        } else {
                            View ibCopy = getCachedView(ResourceIds.ib_copy);
                            if (Intrinsics.areEqual(it, ibCopy)) {
                                TextView textView10 = (TextView)getCachedView(ResourceIds.tv_translate);
                                String message = textView10.getText().toString();

                                boolean isCopy;
                                // Copy does nothing while the result text is empty.
                                if (message.length() > 0) {
                                    isCopy = true;
                                } else {
                                    isCopy = false;
                                }

                                if (isCopy) {
                                    App app01 = App.getContext();
                                    app01.copyToClipboard(message);
                                }
                            } else {
                                QMUIAlphaImageButton ibShare = (QMUIAlphaImageButton)getCachedView(ResourceIds.ib_share);
                                if (Intrinsics.areEqual(it, ibShare)) {
                                    TextView textView13 = (TextView)getCachedView(ResourceIds.tv_translate);
                                    String translate = textView13.getText().toString();

                                    boolean isCopy;
                                    // Share does nothing while the result text is empty.
                                    if (translate.length() > 0) {
                                        isCopy = true;
                                    } else {
                                        isCopy = false;
                                    }

                                    if (isCopy) {
                                        ShareUtil.share(Tab4Fragment.this.getContext(), translate);
                                    }
                                } else {
                                    QMUIAlphaImageButton ibSwitch = (QMUIAlphaImageButton)getCachedView(ResourceIds.ib_switch);
                                    if (Intrinsics.areEqual(it, ibSwitch)) {
                                        // The old source code and label are saved first, because
                                        // both are overwritten before the target receives them.
                                        // For example, with source "zh" and target "en", the swap
                                        // leaves source "en" and target "zh".
                                        String tempCode = sourceCode;
                                        View qtvLanguage13 = (View)getCachedView(ResourceIds.qtv_language1);
                                        String tempLanguage = ((TextView)qtvLanguage13).getText().toString();
                                        View qtvLanguage1 = (View)getCachedView(ResourceIds.qtv_language1);
                                        ((TextView)qtvLanguage1).setText(((TextView)getCachedView(ResourceIds.qtv_language2)).getText());
                                        TextView qtvLanguage21 = (TextView)getCachedView(ResourceIds.qtv_language2);
                                        qtvLanguage21.setText((CharSequence)tempLanguage);
                                        TextView tvLanguage21 = (TextView)getCachedView(ResourceIds.tv_language2);
                                        // tv_language2 mirrors qtv_language2 here, just as it does
                                        // in the target dialog.
                                        tvLanguage21.setText((CharSequence)tempLanguage);
                                        sourceCode = targetCode;
                                        targetCode = tempCode;
                                        doTranslate();
                                    }
                                }
                            }
                        }
                    }
                }

                // Cleared after every ad close, so a later close without a new click does nothing.
                clickedView = null;
            }
        }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so that a recreated view hierarchy is not served views from the
        // destroyed one.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks up a view by id and reuses it on later calls. Returns null while the fragment has no
     * view, either before it is created or after it is destroyed.
     */
    public View getCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }

        View cached = (View)_$_findViewCache.get(id);
        if (cached == null) {
            View view = getView();
            if (view == null) {
                return null;
            }

            cached = view.findViewById(id);
            // Cached entries belong to the current hierarchy, so clearViewCache has to run
            // whenever that hierarchy is destroyed.
            _$_findViewCache.put(id, cached);
        }

        return (View)cached;
    }
}
