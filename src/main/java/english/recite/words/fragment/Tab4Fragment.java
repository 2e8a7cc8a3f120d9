/*
 * Translation tab: text typed into an input box is translated with BaiduTranslator from sourceCode
 * to targetCode and shown below, and buttons pick either language, swap them, copy the result or
 * share it. Every text change retranslates at once, while each button tap only stores the tapped
 * view in clickedView and calls showAd; onAdClosed then compares clickedView with the cached views
 * to decide which action to run, and clears it. All views are reached through getCachedView, which
 * finds them by id in the current view hierarchy and memoises them until onDestroyView.
 */
package english.recite.words.fragment;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

public final class Tab4Fragment extends AdFragment {
    /**
     * Maps view ids to looked-up views; created lazily by getCachedView and emptied in
     * onDestroyView so a recreated layout is not served old views.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * "auto" lets the translator detect the source; while it holds, the swap button does nothing.
     */
    private String sourceCode = "auto";
    private String targetCode = "en";
    /**
     * View whose tap is waiting on the ad; null when nothing is pending.
     */
    private View clickedView;

    /**
     * Must run after the layout exists, since getCachedView returns null before then and each
     * setOnClickListener call would fail.
     */
    private final void bindListeners() {
        getCachedView(ResourceIds.qtv_language1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        });

        getCachedView(ResourceIds.qtv_language2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        });
        // Swapping is not possible while the source language is auto-detected
        getCachedView(ResourceIds.ib_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // With source "auto" the tap is dropped entirely: clickedView stays as it was and
                // no ad is shown.
                if (!Intrinsics.areEqual(sourceCode, "auto")) {
                    clickedView = it;
                    showAd();
                }
            }
        });
        ((EditText)getCachedView(ResourceIds.et_translate)).addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, deletions included, so each edit that leaves text starts
                // its own translation call.
                doTranslate();
            }
        });
        getCachedView(ResourceIds.ib_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        });
        getCachedView(ResourceIds.ib_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickedView = it;
                showAd();
            }
        });
    }

    private final void doTranslate() {
        EditText etTranslate = (EditText)getCachedView(ResourceIds.et_translate);
        CharSequence query = etTranslate.getText();

        // An empty box clears the result instead of calling the translator, e.g. after deleting
        // the last character.
        if (query.toString().length() == 0) {
            TextView textView = (TextView)getCachedView(ResourceIds.tv_translate);
            textView.setText("");
        }
        else{
            // Passes the fragment plus the current codes; a result lands in tv_translate, while
            // errors go to TranslateDispatcher.
            BaiduTranslator.translate(this, query.toString(), sourceCode, targetCode, new TranslateCallback() {
                @Override
                public void onSuccess(String result) {
                    TextView textView = (TextView)getCachedView(ResourceIds.tv_translate);
                    textView.setText(result);
                }

                @Override
                public void onError(String errorMsg) {
                    // this here is the callback object, not the fragment, because the call sits
                    // inside the anonymous class.
                    TranslateDispatcher.dispatchResult(this, errorMsg);
                }
            });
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
        View qtvLanguage1 = getCachedView(ResourceIds.qtv_language1);
        // Posted through qtv_language1 so the chosen action runs as a later UI-thread message
        // after the ad's close callback returns.
        qtvLanguage1.post(new Runnable() {
            @Override
            public final void run() {
                if (clickedView != null) {
                    View it = clickedView;
                    LanguageDialogBuilder languageDialogBuilder;
                    ArrayList<LanguageModel> languages;
                    DialogInterface.OnClickListener listener;
                    // Views are compared by identity via areEqual, which also tolerates a null
                    // cache result.
                    if (Intrinsics.areEqual(it, Tab4Fragment.this.getCachedView(ResourceIds.qtv_language1))) {
                        languageDialogBuilder = new LanguageDialogBuilder(Tab4Fragment.this.getContext());
                        languages = FileUtils.getSourceLanguages();
                        listener = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                // i is the tapped row, read back from a fresh call to
                                // getSourceLanguages rather than from languages.
                                LanguageModel languageModel = FileUtils.getSourceLanguages().get(i);
                                // Choosing the current target keeps the dialog open with a toast,
                                // so this dialog never makes source and target equal; e.g. with
                                // target "en", tapping the row whose code is "en" only shows the
                                // toast.
                                if (Intrinsics.areEqual(targetCode, languageModel.getCode())) {
                                    Toast.makeText( Tab4Fragment.this.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialogInterface.dismiss();
                                    sourceCode = languageModel.getCode();
                                    TextView textView = (TextView)Tab4Fragment.this.getCachedView(ResourceIds.qtv_language1);
                                    textView.setText(languageModel.getTitle());

                                    // Retranslates the existing text with the new source right
                                    // away.
                                    doTranslate();
                                }
                            }
                        };

                        languageDialogBuilder.addLanguageItems(languages,listener);
                        languageDialogBuilder.show();
                    } else {
                        View qtvLanguage2 = Tab4Fragment.this.getCachedView(ResourceIds.qtv_language2);
                        if (Intrinsics.areEqual(it, qtvLanguage2)) {
                            languageDialogBuilder = new LanguageDialogBuilder(Tab4Fragment.this.getContext());
                            languages = FileUtils.getTargetLanguages();
                            listener = new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int i) {
                                    LanguageModel languageModel = FileUtils.getTargetLanguages().get(i);
                                    // Mirrors the source dialog's guard, this time comparing
                                    // against sourceCode.
                                    if (Intrinsics.areEqual(sourceCode, languageModel.getCode())) {
                                        Toast.makeText( Tab4Fragment.this.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        dialogInterface.dismiss();
                                        targetCode = languageModel.getCode();
                                        TextView textView = (TextView)Tab4Fragment.this.getCachedView(ResourceIds.qtv_language2);
                                        textView.setText(languageModel.getTitle());
                                        // tv_language2 is a second label showing the target name,
                                        // kept in step here and in the swap branch.
                                        TextView tvLanguage2 = (TextView)getCachedView(ResourceIds.tv_language2);
                                        tvLanguage2.setText(languageModel.getTitle());
                                        doTranslate();
                                    }
                                }
                            };

                            languageDialogBuilder.addLanguageItems(languages,listener);
                            languageDialogBuilder.show();
                        } else {
                            View ibCopy = getCachedView(ResourceIds.ib_copy);
                            if (Intrinsics.areEqual(it, ibCopy)) {
                                TextView textView = (TextView)getCachedView(ResourceIds.tv_translate);
                                String message = textView.getText().toString();

                                // Nothing is copied when the result is empty.
                                if (message.length() > 0) {
                                    App.getContext().copyToClipboard(message);
                                }
                            } else {
                                View ibShare = getCachedView(ResourceIds.ib_share);
                                if (Intrinsics.areEqual(it, ibShare)) {
                                    TextView textView = (TextView)getCachedView(ResourceIds.tv_translate);
                                    String translate = textView.getText().toString();

                                    // Sharing is likewise skipped for an empty result.
                                    if (translate.length() > 0) {
                                        ShareUtil.share(Tab4Fragment.this.getContext(), translate);
                                    }
                                } else {
                                    View ibSwitch = getCachedView(ResourceIds.ib_switch);
                                    // The listener stores ib_switch only while the source is not
                                    // "auto", so the swap below never moves "auto" into
                                    // targetCode.
                                    if (Intrinsics.areEqual(it, ibSwitch)) {
                                        // Swap example: source "fr" with target "en" becomes
                                        // source "en", target "fr"; the two labels trade texts the
                                        // same way before retranslating.
                                        String tempCode = sourceCode;
                                        TextView qtvLanguage1 = (TextView)getCachedView(ResourceIds.qtv_language1);
                                        String tempLanguage = qtvLanguage1.getText().toString();
                                        // qtvLanguage2 is the view fetched in the outer else
                                        // branch, cast to TextView here.
                                        qtvLanguage1.setText(((TextView)qtvLanguage2).getText());
                                        ((TextView)qtvLanguage2).setText(tempLanguage);
                                        TextView tvLanguage2 = (TextView)getCachedView(ResourceIds.tv_language2);
                                        tvLanguage2.setText(tempLanguage);
                                        sourceCode = targetCode;
                                        targetCode = tempCode;
                                        doTranslate();
                                    }
                                }
                            }
                        }
                    }
                }

                // Always cleared, so a later close without a new tap runs nothing.
                clickedView = null;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old views die with the view hierarchy; clearing the cache makes getCachedView look
        // them up again in a recreated layout.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null while the fragment has no view, e.g. before its view is created or after
     * onDestroyView; otherwise finds the view once by id and memoises it. A null findViewById
     * result is stored too, but get returns null for it, so the next call searches again.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View cached = viewCache.get(id);
        if (cached == null) {
            View view = getView();
            if (view == null) {
                return null;
            }

            cached = view.findViewById(id);
            viewCache.put(id, cached);
        }

        return cached;
    }
}
